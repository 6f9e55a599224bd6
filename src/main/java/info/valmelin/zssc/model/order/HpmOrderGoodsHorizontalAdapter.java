/*
 * Binds order goods into a horizontal list, showing each item's picture and name. The adapter gets
 * its list and item layout id from the base adapter. Each created item view is wrapped in the
 * inner holder, which looks up its two views once. On each bind, the goods bean at that position
 * is handed to the holder's setContent to fill them. Items here get no click listener.
 */
package info.valmelin.zssc.model.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmOrderGoodsHorizontalAdapter
        extends BaseRecycleViewAdapter<HpmOrderListBean.GoodsBean, BaseRecycleViewAdapter.ViewHolder> {


    public HpmOrderGoodsHorizontalAdapter(Context context, List<HpmOrderListBean.GoodsBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    public HpmOrderGoodsHorizontalAdapter(Context context, int recycleItemViewId) {
        super(context, recycleItemViewId);
    }

    @Override
    public HpmOrderGoodsHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call's returned holder is discarded. mRecycleItemView is read only after it, so
        // this call has to stay first.
        super.onCreateViewHolder(parent, viewType);
        return new HpmOrderGoodsHorizontalAdapter.ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(BaseRecycleViewAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Position comes from the recycler and is assumed to be below getItemCount, which the base
        // adapter supplies.
        holder.setContent(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {

        private RoundedImageView mRivImg;
        private TextView mTvGoodsName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivImg = itemView.findViewById(R.id.riv_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        }

        @Override
        public void setContent(Object info) {
            // The cast fails with ClassCastException for anything that is not a goods bean.
            HpmOrderListBean.GoodsBean bean = (HpmOrderListBean.GoodsBean) info;
            // The picture path is appended to a fixed image host prefix. A null path becomes the
            // text "null" in the address.
            mImageLoader.loadAddImage("http://images.example:80/" + bean.getPicture(), mRivImg);
            mTvGoodsName.setText(bean.getName());
        }

        /**
         * Left empty because this holder has no nested list to set up.
         */
        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List list) {

        }
    }
}
