/*
 * Renders each group-buy order as one list row. A holder inflates the order item layout, looks up
 * its views, and fills them from an order bean's time, status and goods fields. The list is the
 * one passed in by the caller, so rows reflect whatever that list holds when the adapter is
 * notified. Clicking a row forwards its bound position and holder to the item click listener, if
 * one is set.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmSpellGroupUserOrdersBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.List;

/**
 * 拼团订单列表适配器
 */
public class HpmSpellGroupOrderAdapter extends BaseRecycleViewAdapter<HpmSpellGroupUserOrdersBean, HpmSpellGroupOrderAdapter.ViewHolder> {

    public HpmSpellGroupOrderAdapter(Context context, List<HpmSpellGroupUserOrdersBean> list) {
        super(context, list);
        // mList is pointed at the caller's own list reference, so any additions or clears the
        // fragment makes to its list are what onBindViewHolder reads.
        mList = list;
    }

    @NonNull
    @Override
    public HpmSpellGroupOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // The row is inflated with the parent for its layout params but not attached, since
        // RecyclerView adds the row itself.
        return new HpmSpellGroupOrderAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.recycle_view_item_spell_group_order,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final HpmSpellGroupOrderAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // setContent runs on every bind and sets each field afresh, so no value from a recycled
        // row is left behind.
        holder.setContent(mList.get(position));
        // 设置点击事件处理
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {

        /** 时间 */
        private TextView mTvTime;
        /** 状态 */
        private TextView mTvStatus;
        /** 商品图片 */
        private RoundedImageView mRivGoodsImg;
        /** 商品名称 */
        private TextView mTvGoodsName;
        /** 商品规格名称 */
        private TextView mTvSpecName;
        /** 价格 */
        private PriceView mPvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mRivGoodsImg = itemView.findViewById(R.id.riv_goods_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpecName = itemView.findViewById(R.id.tv_spec_name);
            mPvPrice = itemView.findViewById(R.id.pv_price);
        }

        @Override
        public void initAdapter(Object adapter) {

        }

        @Override
        public void setContent(Object bean) {
            HpmSpellGroupUserOrdersBean spellGroupUserOrdersBean = (HpmSpellGroupUserOrdersBean) bean;
            mTvTime.setText(spellGroupUserOrdersBean.getCreateTime());
            // A null status, or one outside 0 to 4, leaves the text empty.
            mTvStatus.setText("");
            if (spellGroupUserOrdersBean.getStatue() != null) {
                switch (spellGroupUserOrdersBean.getStatue()) {
                    case 0:
                        mTvStatus.setText("全部");
                        break;
                    case 1:
                        mTvStatus.setText("拼团发起");
                        break;
                    case 2:
                        mTvStatus.setText("拼团中");
                        break;
                    case 3:
                        mTvStatus.setText("拼团成功");
                        break;
                    case 4:
                        mTvStatus.setText("拼团失败");
                        break;
                }
            }
            // The image URL is a fixed host prefix joined with the goods' picture path. getGoods
            // must return non-null here and in the lines below, or binding throws.
            mImageLoader.loadAddImage("http://images.example:80/" + spellGroupUserOrdersBean.getGoods().getPicture(), mRivGoodsImg);
            mTvGoodsName.setText(spellGroupUserOrdersBean.getGoods().getGoodsName());
            mTvSpecName.setText(spellGroupUserOrdersBean.getGoods().getSpec());
            // The price goes through Utils.formatShowDecimal and reaches the PriceView as text.
            mPvPrice.setTextPrice(Utils.formatShowDecimal(spellGroupUserOrdersBean.getGoods().getPrice()));
        }

        @Override
        public void setListContent(List list) {

        }
    }

}
