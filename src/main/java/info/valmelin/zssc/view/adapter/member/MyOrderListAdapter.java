/*
 * Lists orders in a RecyclerView and shows a single placeholder row for no orders once the caller
 * marks the list as empty. setEmpty switches rows to the EMPTY view type and refreshes. setData
 * clears that flag and stores the new list without notifying. Order rows show the product picture,
 * name, price in 元 and count, using the layoutInflater and imageLoader from BaseAdapter.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.widget.RoundedImageViewCompat;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyOrder;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.viewholder.EmptyViewHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseAdapter<RecyclerView.ViewHolder> {
    /**
     * View type for the placeholder row, checked in onCreateViewHolder.
     */
    private static final int EMPTY = 998;
    private List<MyOrder> myOrderList;
    /**
     * Holds 0 or 1. It also serves as the item count when the list is null or empty, so setEmpty
     * produces exactly one placeholder row.
     */
    private int empty = 0;

    public MyOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY) {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.recyclerview_empty_item, parent, false));
        } else {
            return new MyOrderViewHolder(layoutInflater.inflate(R.layout.member_view_order_list_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Chooses the action by holder class. An EmptyViewHolder is created only for the EMPTY
        // view type.
        if (holder instanceof MyOrderViewHolder) {
            ((MyOrderViewHolder) holder).setContent(myOrderList.get(position));

        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).setContent(("暂无订单"));
        }


    }

    public void setEmpty() {
        empty = 1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // While the flag is set, every position returns EMPTY. setData resets the flag.
        if (empty != 0) {
            return EMPTY;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // After setEmpty with no list, the count is 1. With three orders, the count is 3.
        return myOrderList == null || myOrderList.size() == 0 ? empty : myOrderList.size();
    }


    /**
     * Clears the empty flag before storing the list. The caller still needs to notify the adapter.
     */
    public void setData(List<MyOrder> myOrders) {
        empty = 0;
        this.myOrderList = myOrders;
    }


    class MyOrderViewHolder extends RecyclerView.ViewHolder {

        RoundedImageViewCompat img_product;
        TextView txt_name;
        TextView txt_price;
        TextView txt_quantity;

        public MyOrderViewHolder(View itemView) {
            super(itemView);

            img_product = itemView.findViewById(R.id.img_product);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_price = itemView.findViewById(R.id.txt_price);
            txt_quantity = itemView.findViewById(R.id.txt_quantity);

        }


        public void setContent(MyOrder myOrder) {

            // A null order or product clears the row and returns early.
            if (myOrder == null) {
                clearContent();
                return;
            }
            final MyOrder.ProductBean product = myOrder.getProduct();
            if (product == null) {
                clearContent();
                return;
            }


            // The picture path is appended to the image host.
            imageLoader.loadImage("http://static.example:80/" + product.getPicture(), img_product);


            // Utils.formatClientDecimal formats the number, and 元 is appended after it.
            String price = Utils.formatClientDecimal(product.getPrice()) + "元";
            txt_name.setText(product.getName());
            txt_price.setText(price);


            // Shown as "x" followed by the count, for example "x2".
            String quantity = "x" + product.getCount();


            txt_quantity.setText(quantity);


        }

        /**
         * Blanks all four views so a recycled holder shows nothing from its previous order.
         */
        private void clearContent() {
            img_product.setImageDrawable(null);
            txt_name.setText("");
            txt_price.setText("");
            txt_quantity.setText("");
        }


    }


}
