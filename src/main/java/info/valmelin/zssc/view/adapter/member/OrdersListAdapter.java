/*
 * Shows a member's orders in a RecyclerView, or a single placeholder row when there are none. The
 * order list and the integer flag empty decide everything: getItemCount returns the list size when
 * orders exist and otherwise the flag (0 or 1), and getItemViewType returns the placeholder type
 * 3600 whenever the flag is set, so onCreateViewHolder builds an EmptyViewHolder instead of an
 * order row. setEmpty turns the flag on and redraws, while setData clears it and stores the new
 * list.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyOrder;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.viewholder.EmptyViewHolder;

import java.util.List;

public class OrdersListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    private List<MyOrder> orders;

    /**
     * 0 means no placeholder row and 1 means one; the value doubles as the item count when there
     * are no orders.
     */
    private int empty = 0;

    public OrdersListAdapter(Context context) {
        super(context);
    }

    public void setEmpty() {
        this.empty = 1;
        // Without the notify the RecyclerView would keep the previous count; after it,
        // getItemCount returns 1 when orders is null or empty.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 3600) {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.recyclerview_empty_item, parent, false));
        }
        return new OrdersListAdapter.ItemViewHolder(layoutInflater.inflate(R.layout.member_view_order_list_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Dispatches on the holder class chosen in onCreateViewHolder, so an EmptyViewHolder never
        // reaches orders.get.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).setContent(orders.get(position));
        }else if(holder instanceof EmptyViewHolder){
            ((EmptyViewHolder) holder).setContent("暂无订单");
        }
    }

    @Override
    public int getItemCount() {
        // Example: orders null after setEmpty gives 1 row; a list of 4 orders gives 4 rows
        // whatever the flag holds.
        return (orders == null || orders.size() == 0) ? empty : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (empty != 0) {
            return 3600;
        }
        return super.getItemViewType(position);
    }

    public void setData(List<MyOrder> orders) {
        // Clears the placeholder flag; the new list is drawn only once the adapter is notified.
        empty = 0;
        this.orders = orders;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_product;
        private TextView txt_name;
        private TextView txt_price;
        private TextView txt_quantity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img_product = (ImageView) itemView.findViewById(R.id.img_product);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);
            txt_quantity = (TextView) itemView.findViewById(R.id.txt_quantity);
        }

        public void setContent(MyOrder myOrder) {

            // The product's picture path is appended to a fixed host prefix and loaded through the
            // imageLoader inherited from BaseAdapter.
            imageLoader.loadImage("http://upfiles.example:80/" + myOrder.getProduct().getPicture(), img_product);
            txt_name.setText(myOrder.getProduct().getName());
            String price = Utils.formatClientDecimal(myOrder.getPayment().getPrice()) + "元";
            txt_price.setText(price);
            // A count of 3 displays as "x3".
            String cout = "x" + myOrder.getProduct().getCount();
            txt_quantity.setText(cout);
        }
    }
}
