/*
 * Binds each coupon-split record to one row of a RecyclerView, on top of a generic base adapter
 * that receives the context, the list and the row layout id. onCreateViewHolder wraps the row view
 * in the inner ViewHolder, which looks up the row's child views once. onBindViewHolder passes the
 * record at each position to setContent, which fills the row with the goods pictures, name, price,
 * share code, time and status.
 */
package info.valmelin.zssc.hpm.ui.card.couponsSplit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HpmCouponsSplitAdapter extends BaseRecycleViewAdapter<HpmCouponsSplitBean, HpmCouponsSplitAdapter.ViewHolder> {
    public HpmCouponsSplitAdapter(Context context, List<HpmCouponsSplitBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @Override
    public HpmCouponsSplitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call comes first, and the holder then wraps whatever getRecycleItemView
        // returns.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(getRecycleItemView());
    }

    @Override
    public void onBindViewHolder(HpmCouponsSplitAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getList is read on every bind, so once the activity calls setList and notifies, the rows
        // show the new list.
        holder.setContent(getList().get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing; otherwise the base class's count is
        // used.
        return getList() == null ? 0 : super.getItemCount();
    }

    /**
     * Keeps the row's child views so that binding does not search the view tree again; initView
     * runs once, from the constructor.
     */
    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        /** 背景图 */
        private RoundedImageView mRivBgImg;
        /** 描述布局 */
        private LinearLayout mLlDescribe;
        /** 图标 */
        private RoundedImageView mIvGoodsImg;
        /** 商品名 */
        private TextView mTvGoodsName;
        /** 金额 */
        private TextView mTvAmount;
        /** 领取码 */
        private TextView mTvCode;
        /** 领取时间 */
        private TextView mTvTime;
        /** 状态 */
        private TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivBgImg = (RoundedImageView) itemView.findViewById(R.id.riv_bg_img);
            mLlDescribe = (LinearLayout) itemView.findViewById(R.id.ll_describe);
            mIvGoodsImg = (RoundedImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            mTvCode = (TextView) itemView.findViewById(R.id.tv_code);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }

        @Override
        public void setContent(Object info) {
            HpmCouponsSplitBean mBean = (HpmCouponsSplitBean) info;
            // The same URL feeds both images below, so goods must be non-null or this line throws.
            String imgUrl = "http://img.example:80/" + mBean.getGoods().getPicture();

            // The background gets a blurred copy of the goods picture (radius 5, sampling 5),
            // while the icon below gets it unblurred.
            Glide.with(mContext)
                    .load(imgUrl)
                    .transform(new BlurTransformation(5, 5))
                    .into(mRivBgImg);

            mImageLoader.loadAddImage(imgUrl, mIvGoodsImg);
            mTvGoodsName.setText(mBean.getGoods().getName());
            mTvStatus.setText(mBean.getStatus());
            mTvCode.setText(mBean.getShareCode());
            // Drops the last nine characters, so a 19-character value keeps characters 0 to 9;
            // takeTime must be non-null and at least nine characters long, or this throws.
            mTvTime.setText(mBean.getTakeTime().substring(0, mBean.getTakeTime().length()-9));
            // The amount comes from the goods price, not from the record's money field.
            mTvAmount.setText(Utils.formatClientDecimal(mBean.getGoods().getPrice()));
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List list) {
            
        }
    }
}
