/*
 * Shows the goods of an after-sale record as RecyclerView rows. The owner hands in a list through
 * setList. The RecyclerView then asks getItemCount, inflates rows in onCreateViewHolder and fills
 * each one in onBindViewHolder, which passes the item at that position to the holder's setContent.
 * The holder reads name, quantity, price and image path from the bean, and loads the image through
 * the ImageLoader built once in the constructor.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderAfterSalesInfo;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmOrderAfterSaleGoodsListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HpmOrderAfterSalesInfo.AfterSalesGoodsBean> list;
    private ImageLoader imageLoader;

    public HpmOrderAfterSaleGoodsListAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only the reference is stored, with no copy and no notify call, so the caller must notify the
     * adapter for rows to redraw.
     */
    public void setList(List<HpmOrderAfterSalesInfo.AfterSalesGoodsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position and
        // list.get is not reached.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_Goods)
        ImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_Count)
        TextView tvCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(HpmOrderAfterSalesInfo.AfterSalesGoodsBean goodsBean) {
            tvGoodsName.setText(goodsBean.getName());
            // A quantity of 3 is shown as "x3".
            tvCount.setText("x" + goodsBean.getQuantity());
            tvGoodsPrice.setText(Utils.formatClientDecimal(String.valueOf(goodsBean.getPrice())));
            imageLoader.loadImage("http://upfiles.example:80/" + goodsBean.getImg(), imageGoods);
        }
    }
}
