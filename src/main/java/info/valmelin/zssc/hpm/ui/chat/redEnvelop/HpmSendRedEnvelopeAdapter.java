/*
 * RecyclerView adapter for the envelope pick list, built on BaseRecycleViewAdapter. That base
 * class provides the item list mList and the inflated row view mRecycleItemView. Each row shows
 * the pack's activity name, send count, creation time, total money and minimum money. Selection
 * state is not kept here. After a row's content is set, the owner's CallBack gets the holder so it
 * can set the radio button. Taps on the row and on its radio button are passed out through
 * OnItemListener, and the owner uses them to change the selection.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.InviteRedEnvelopeBean;
import info.valmelin.zssc.model.CallBack;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

/**
 * 描述：发红包页面的红包列表
 */

public class HpmSendRedEnvelopeAdapter extends BaseRecycleViewAdapter<InviteRedEnvelopeBean, HpmSendRedEnvelopeAdapter.ViewHolder> {

    /**
     * Null until the owner sets it. Taps are then dropped quietly.
     */
    private OnItemListener mOnItemListener;
    /**
     * Optional. When set, it is called after each bind so the owner can adjust the row, for
     * example its checked state.
     */
    private CallBack mCallBack;


    public HpmSendRedEnvelopeAdapter(Context context, List<InviteRedEnvelopeBean> list, int recycleViewItemId) {
        super(context, list, recycleViewItemId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base call comes first, and the holder is built from the mRecycleItemView it leaves
        // behind.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Content is set before the callback runs, so the callback has the last word on the row's
        // views.
        holder.setContent(mList.get(position));
        if (mCallBack != null) {
            mCallBack.convert(holder, mList.get(position), position);
        }

        // The listener captures the position this holder was bound at. It is replaced on every
        // bind, so a recycled holder reports its new position.
        holder.itemView.setOnClickListener((view -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemClick(position, holder);
            }
        }));

        // The radio button gets its own listener, so a tap on the button itself also reaches the
        // owner as onRbClick.
        holder.mRbSelect.setOnClickListener((view -> {
            if (mOnItemListener != null) {
                mOnItemListener.onRbClick(position);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView mRivImg;
        private TextView mTvName;
        private TextView mTvSendNum;
        private TextView mTvCreateTime;
        private TextView mTvMoney;
        private TextView mTvMinMoney;
        private RadioButton mRbSelect;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivImg = (RoundedImageView) itemView.findViewById(R.id.riv_img);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvSendNum = (TextView) itemView.findViewById(R.id.tv_send_num);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            mTvMinMoney = (TextView) itemView.findViewById(R.id.tv_min_money);
            mRbSelect = (RadioButton) itemView.findViewById(R.id.rb_select);
        }

        @Override
        public void setListContent(List list) {

        }

        @Override
        public void setContent(Object info) {
            InviteRedEnvelopeBean inviteRedEnvelopeBean = (InviteRedEnvelopeBean) info;
            mTvName.setText(inviteRedEnvelopeBean.getActivityName());
            mTvSendNum.setText("分发数量：" + inviteRedEnvelopeBean.getTotalNum());
            mTvCreateTime.setText(inviteRedEnvelopeBean.getCreateTime());
            // Both money values are turned into strings before Utils.formatShowDecimal formats
            // them.
            mTvMoney.setText(Utils.formatShowDecimal(String.valueOf(inviteRedEnvelopeBean.getTotalMoney())));
            mTvMinMoney.setText("最小金额：" + Utils.formatShowDecimal(String.valueOf(inviteRedEnvelopeBean.getMiniMoney())));
        }

        @Override
        public void initAdapter(Object adapter) {

        }

        public RoundedImageView getRivImg() {
            return mRivImg;
        }

        public TextView getTvName() {
            return mTvName;
        }

        public TextView getTvSendNum() {
            return mTvSendNum;
        }

        public TextView getTvCreateTime() {
            return mTvCreateTime;
        }

        public TextView getTvMoney() {
            return mTvMoney;
        }

        public TextView getTvMinMoney() {
            return mTvMinMoney;
        }

        /**
         * The owner's CallBack uses this to check or uncheck the row's button.
         */
        public RadioButton getRbSelect() {
            return mRbSelect;
        }
    }


    public void setOnCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.mOnItemListener = onItemListener;
    }

    /**
     * Adds onRbClick to the base item click, so the owner can handle a tap on the radio button
     * apart from a tap on the row.
     */
    public interface OnItemListener extends OnItemClickListener {
        @Override
        void onItemClick(int position, RecyclerView.ViewHolder holder);

        void onRbClick(int position);
    }
}
