/*
 * Lists an order's goods in a RecyclerView. setList stores the list, and getItemCount reports 0
 * while no list is set. Each row inflates the goods item layout. Its holder loads the picture from
 * a fixed address prefix plus the item's picture path and shows the name, count, unit price and
 * row total, with prices formatted by Utils.formatShowDecimal.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.hpm.bean.ordering.HpmOrderingStatusBean;

import java.util.List;

public class HpmOrderingInfoGoodsDetailAdapter extends RecyclerView.Adapter {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Kept as the list passed in, and every row reads from it directly.
     */
    List<HpmOrderingStatusBean.GoodsBean> list;
    ImageLoader imageLoader;

    public HpmOrderingInfoGoodsDetailAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Does not notify the RecyclerView; the caller has to call notifyDataSetChanged afterwards, as
     * the activity does.
     */
    public void setList(List<HpmOrderingStatusBean.GoodsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_ordering_status_goods, parent, false);
        return new OrderingInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this check always matches.
        if (holder instanceof OrderingInfoHolder) {
            OrderingInfoHolder orderingInfoHolder = (OrderingInfoHolder) holder;
            orderingInfoHolder.setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With no list set, the RecyclerView asks for no rows, so onBindViewHolder never reads the
        // list before setList has been called.
        return list == null ? 0 : list.size();
    }

    public class OrderingInfoHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvCount;
        TextView tvUnitPrice;
        TextView tvTotal;

        public OrderingInfoHolder(View itemview) {
            super(itemview);
            // The holder's fields carry no binding annotations, so the views are assigned by the
            // findViewById calls below.
            ButterKnife.bind(itemview);
            ivImg = itemview.findViewById(R.id.iv_img);
            tvName = itemview.findViewById(R.id.tv_name);
            tvCount = itemview.findViewById(R.id.tv_count);
            tvUnitPrice = itemview.findViewById(R.id.tv_unitPrice);
            tvTotal = itemview.findViewById(R.id.tv_total);
        }

        public void setContent(HpmOrderingStatusBean.GoodsBean goodsBean) {
            final String USER_IMG_URL_HEADER = "http://upfiles.shop.example:80/";//http获取图片的固定开头
            // The picture value is treated as a path relative to the fixed prefix.
            String url = USER_IMG_URL_HEADER + goodsBean.getPicture();
            imageLoader.loadImage(url, ivImg);
            tvName.setText(goodsBean.getName());
            tvCount.setText(String.valueOf(goodsBean.getCount()));
            // The unit price goes through the same formatting as the row total and the bill total.
            tvUnitPrice.setText(Utils.formatShowDecimal(goodsBean.getPrice()));
            // The row total is count × price in cents, for example 3 × 1200 = 3600, shown as
            // 36.00. This is the same product the activity sums into its bill total.
            int total=Integer.valueOf(goodsBean.getCount())*Integer.valueOf(goodsBean.getPrice());
            tvTotal.setText(Utils.formatShowDecimal(total));
        }
    }
}
