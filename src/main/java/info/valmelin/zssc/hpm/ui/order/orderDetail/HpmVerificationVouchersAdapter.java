/*
 * Lists verification voucher entries, each row showing the entry's code in tv_text, on top of
 * BaseRecycleViewAdapter, which holds the list and the inflated row view. Binding runs the base
 * binding first and then fills the text. Next it attaches a row click listener, but only for
 * entries that are not shared. Last, it hands the holder, entry and position to an optional
 * CallBack so callers can adjust the row further.
 */
package info.valmelin.zssc.hpm.ui.order.orderDetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.CancelAfterVerificationEntry;
import info.valmelin.zssc.model.CallBack;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

/**
 * 核销凭证
 */
public class HpmVerificationVouchersAdapter extends BaseRecycleViewAdapter<CancelAfterVerificationEntry, HpmVerificationVouchersAdapter.ViewHolder> {
    private CallBack mCallBack;

    public HpmVerificationVouchersAdapter(Context context, List<CancelAfterVerificationEntry> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //super.onCreateViewHolder()中设置了view，因此调用super.onCreateViewHolder()一定要在new之前
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(super.getRecycleItemView());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(super.getList().get(position));
        // Shared entries get no listener here, so tapping them does not reach
        // mOnItemClickListener, the listener field inherited from the base adapter.
        if (!super.getList().get(position).getShared()) {
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time together with the holder.
                    mOnItemClickListener.onItemClick(position, holder);
                }
            });
        }


        // Runs last, so anything the callback sets on the holder overrides the text and listener
        // set above.
        if (mCallBack != null) {
            mCallBack.convert(holder, super.getList().get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Checks the list for null before delegating, so an adapter without data reports zero
        // rows.
        return super.getList() == null ? 0 : super.getItemCount();
    }


    @Override
    public List<CancelAfterVerificationEntry> getList() {
        return super.getList();
    }

    @Override
    public void setList(List<CancelAfterVerificationEntry> list) {
        super.setList(list);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }


    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private TextView mTvText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
        }

        @Override
        public void setContent(Object info) {
            // Info must be a CancelAfterVerificationEntry; any other type makes this cast throw
            // ClassCastException.
            CancelAfterVerificationEntry entry = (CancelAfterVerificationEntry) info;
            mTvText.setText(entry.getCode());
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List infoList) {

        }

        /**
         * Lets code holding the holder, such as a CallBack's convert, change the text view
         * directly.
         */
        public TextView getTvText() {
            return mTvText;
        }
    }
}
