/*
 * RecyclerView adapter that inflates each row from a row layout and keeps that row's line,
 * container, table-number text, status icon and status text in a ViewHolder. Binding a row
 * delegates to the holder's setContent, which does not take a position.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.settleAccounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;

public class HpmBusinessSettleAccountsStatusAdapter extends RecyclerView.Adapter<HpmBusinessSettleAccountsStatusAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * The context may be null; onCreateViewHolder then falls back to the parent's context.
     */
    public HpmBusinessSettleAccountsStatusAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept in the field, so later rows reuse it without checking
        // again.
        if(mContext == null) {
            mContext = parent.getContext();
        }
        // A new inflater is obtained on each holder creation from whichever context is stored.
        mLayoutInflater = LayoutInflater.from(mContext);
        // Passing the parent lets the row root's layout params apply, and attachToRoot false
        // leaves adding the view to RecyclerView.
        return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_view_business_settle_accounts_status, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{
        private  View mVLine;
        private  LinearLayout mLlItem;
        private  TextView mTvTableNumber;
        private  ImageView mIvIconStatus;
        private  TextView mTvStatusText;

        /**
         * All view lookups run once, when the holder is created, so binding a row does no
         * findViewById calls.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itmeView) {
            mVLine = itmeView.findViewById(R.id.v_line);
            mLlItem = itmeView.findViewById(R.id.ll_item);
            mTvTableNumber = itmeView.findViewById(R.id.tv_table_number);
            mIvIconStatus = itmeView.findViewById(R.id.iv_icon_status);
            mTvStatusText = itmeView.findViewById(R.id.tv_status_text);

        }


        public void setContent() {


        }
    }
}
