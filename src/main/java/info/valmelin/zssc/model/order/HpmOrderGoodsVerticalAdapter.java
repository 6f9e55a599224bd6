/*
 * Binds order goods into a vertical list, showing picture, name, formatted price, spec name and
 * count per row. onCreateViewHolder wraps the item view in the inner holder, which finds its five
 * views once and fixes the name colour. onBindViewHolder fills those views from the goods bean at
 * that position. It also attaches a click listener that forwards the position and holder to the
 * adapter's item click listener, if one is set.
 */
package info.valmelin.zssc.model.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.List;

public class HpmOrderGoodsVerticalAdapter
        extends BaseRecycleViewAdapter<HpmOrderListBean.GoodsBean, HpmOrderGoodsVerticalAdapter.ViewHolder> {


    public HpmOrderGoodsVerticalAdapter(Context context, List<HpmOrderListBean.GoodsBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @Override
    public HpmOrderGoodsVerticalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call's returned holder is discarded. mRecycleItemView is read only after it, so
        // this call must come first.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(HpmOrderGoodsVerticalAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(mList.get(position));
        // A new listener replaces the old one on every bind, so a click reports the position from
        // the latest bind of that row.
        holder.itemView.setOnClickListener(view -> {
            // Clicks are ignored when no item click listener has been set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {


        private RoundedImageView mRivGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvSpecName;
        private TextView mTvSpecNumber;
        private PriceView mPvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivGoodsImg = itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mPvPrice = itemView.findViewById(R.id.pv_price);
            mTvSpecName = itemView.findViewById(R.id.tv_spec_name);
            mTvSpecNumber = itemView.findViewById(R.id.tv_spec_number);

            // The colour is set once per created view, not per bind, so every recycled row keeps
            // it.
            mTvGoodsName.setTextColor(mContext.getColor(R.color.black_000));
        }

        @Override
        public void setContent(Object info) {
            HpmOrderListBean.GoodsBean bean = (HpmOrderListBean.GoodsBean) info;
            mImageLoader.loadAddImage("http://images.example:80/" + bean.getPicture(), mRivGoodsImg);

            mTvGoodsName.setText(bean.getName());

            // The raw price goes through Utils.formatShowDecimal before PriceView shows it.
            mPvPrice.setTextPrice(Utils.formatShowDecimal(bean.getPrice()));

            mTvSpecName.setText(bean.getSpecName());

            // The count is shown with an "x" prefix, so a count of 3 reads "x3".
            mTvSpecNumber.setText("x" + bean.getCount());

        }

        /**
         * Both hooks are left empty because each row shows a single goods bean and no nested list.
         */
        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List list) {

        }
    }
}
