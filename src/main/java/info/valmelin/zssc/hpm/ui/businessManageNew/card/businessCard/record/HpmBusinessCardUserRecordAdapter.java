/*
 * Shows the buyers of a business card as rows in a RecyclerView and passes taps on each row's two
 * record links to a caller-supplied listener, along with the row position. The base adapter's
 * onCreateViewHolder runs first, and its mRecycleItemView is then wrapped in a ViewHolder. On
 * bind, the row is filled from the base list at that position and both click handlers are
 * attached. setOnClickListener must be called before any row is tapped, because the handlers call
 * mOnClickListener directly.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardDetailBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmBusinessCardUserRecordAdapter extends BaseRecycleViewAdapter<HpmBusinessCardDetailBean, HpmBusinessCardUserRecordAdapter.ViewHolder> {

    /**
     * Receives both link taps. It is set only through setOnClickListener and is shared by every
     * row.
     */
    private OnClickListener mOnClickListener;

    public HpmBusinessCardUserRecordAdapter(Context context, List<HpmBusinessCardDetailBean> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @Override
    public HpmBusinessCardUserRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // mRecycleItemView is read after the super call, so the holder wraps whatever view the
        // base class prepared for this call.
        return new HpmBusinessCardUserRecordAdapter.ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(HpmBusinessCardUserRecordAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(super.getList().get(position));
        // The handlers are replaced on every bind, so a recycled row view reports the position it
        // was last bound to and not the position of its earlier item.
        holder.mTvUserRecord.setOnClickListener(view -> mOnClickListener.onUserRecord(position));
        holder.mTvRechargeRecode.setOnClickListener(view -> mOnClickListener.onRechargeRecord(position));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Callers get the adapter position and look the item up in their own list, for example
     * position 3 for the fourth buyer.
     */
    public interface OnClickListener{
        void onUserRecord(int position);
        void onRechargeRecord(int position);
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder{

        private RoundedImageView mRivImg;
        private TextView mTvUserName;
        private TextView mTvPhone;
        private TextView mTvBuyTime;
        private TextView mTvUserRecord;
        private TextView mTvRechargeRecode;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivImg = itemView.findViewById(R.id.riv_img);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvPhone = itemView.findViewById(R.id.tv_phone);
            mTvBuyTime = itemView.findViewById(R.id.tv_buy_time);
            mTvUserRecord = itemView.findViewById(R.id.tv_user_record);
            mTvRechargeRecode = itemView.findViewById(R.id.tv_recharge_recode);
        }

        @Override
        public void setContent(Object info) {
            HpmBusinessCardDetailBean bean = (HpmBusinessCardDetailBean) info;
            // The buyer's portrait path is appended to a fixed base URL. The other fields also
            // come from getBuyer(), so each bean needs a buyer object.
            HpmBusinessCardUserRecordAdapter.this.mImageLoader.loadAddImage("http://upfiles.example:80/" + bean.getBuyer().getPortrait(), mRivImg);
            mTvUserName.setText(bean.getBuyer().getName());
            mTvPhone.setText(bean.getBuyer().getPhone());
            mTvBuyTime.setText(bean.getBuyTime());
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List list) {

        }
    }
}
