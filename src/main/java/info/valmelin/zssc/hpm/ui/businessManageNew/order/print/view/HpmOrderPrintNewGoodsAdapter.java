/*
 * Binds each goods entry of an order detail to a list row that shows its picture, name and
 * formatted price, using one row layout for every item. The base adapter supplies the inflater,
 * the item list and the image loader. onBindViewHolder passes the item at the row's position to
 * the holder's setContent, which fills the three views that initView looked up.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.List;

public class HpmOrderPrintNewGoodsAdapter extends BaseRecycleViewAdapter<HpmOrderDetailBean.GoodsBean, BaseRecycleViewAdapter.ViewHolder> {

    public HpmOrderPrintNewGoodsAdapter(Context context, List<HpmOrderDetailBean.GoodsBean> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public BaseRecycleViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_hpm_order_print_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each row position maps to the list entry at that index. setContent casts the entry to
        // GoodsBean, so an entry of any other type would fail the cast.
        holder.setContent(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView mRivGoodsImg;
        private TextView mTvGoodsName;
        private PriceView mTvGoodsPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // setContent writes to these three fields, so they must be assigned here before any
            // item is bound, or binding throws a NullPointerException.
            mRivGoodsImg = itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
        }

        @Override
        public void initAdapter(Object listener) {

        }

        @Override
        public void setListContent(List containers) {

        }

        @Override
        public void setContent(Object object) {
            HpmOrderDetailBean.GoodsBean hpmOrderPrintBean = (HpmOrderDetailBean.GoodsBean) object;
            mTvGoodsName.setText(hpmOrderPrintBean.getName());
            // The stored picture value is used as a relative path and appended to a fixed host
            // prefix. A null picture becomes the text "null" in the path, by Java string
            // concatenation.
            mImageLoader.loadAddImage("http://upfiles.example:80/" + hpmOrderPrintBean.getPicture(), mRivGoodsImg);
            // The raw price goes through the shared decimal formatter, and PriceView shows the
            // resulting text.
            mTvGoodsPrice.setTextPrice(Utils.formatShowDecimal(hpmOrderPrintBean.getPrice()));
        }
    }
}
