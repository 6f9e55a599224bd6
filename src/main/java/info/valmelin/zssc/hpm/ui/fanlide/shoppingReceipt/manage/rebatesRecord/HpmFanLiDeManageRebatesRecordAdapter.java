/*
 * Draws rebate records as RecyclerView rows in one of two layouts, chosen per item from the view
 * type stored in the record. The activity supplies the list through setList and calls
 * notifyDataSetChanged itself. The adapter keeps that reference instead of copying it. Binding
 * casts each item to FanLiDeShoppingReceiptManageInfo, fills the holder's four text views, and
 * routes a row tap to the OnItemClick listener with the record id.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rebatesRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptManageInfo;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HpmFanLiDeManageRebatesRecordAdapter extends RecyclerView.Adapter {

    /**
     * View type codes: the activity sets them on each record and getItemViewType returns them;
     * onCreateViewHolder maps each one to a layout.
     */
    public static final int REBATED = 1000;
    public static final int REJECTED = 1001;


    private Context context;
    /**
     * Starts empty so the adapter reports zero rows before the first setList.
     */
    private List<MultiLayoutBean> list = new ArrayList<>();
    private LayoutInflater layoutInflater;

    private OnItemClick onItemClick;

    public HpmFanLiDeManageRebatesRecordAdapter(Context context){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list without copying; the caller must notify the adapter after changing
     * it.
     */
    public void setList(List<MultiLayoutBean> list){
        this.list = list;
    }


    /**
     * Only REBATED and REJECTED produce a holder, so every item in the list must carry one of
     * these two view types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==REBATED){
            return new RebatedVidwHolder(layoutInflater.inflate(R.layout.recycle_item_hpm_fanlide_manage_rebated,parent,false));
        }else if (viewType==REJECTED){
            return new RejectedVidwHolder(layoutInflater.inflate(R.layout.recycle_item_hpm_fanlide_manage_rejected,parent,false));
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. The cast assumes every list item is a
        // FanLiDeShoppingReceiptManageInfo.
        if (holder instanceof RebatedVidwHolder){
            FanLiDeShoppingReceiptManageInfo info = (FanLiDeShoppingReceiptManageInfo) list.get(position);
            ((RebatedVidwHolder) holder).setContent(info);
            // The click listener is set again on each bind because holders are recycled. It
            // captures this position's record, so a tap reports that record's id.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClick != null){
                        onItemClick.OnDetil(info.getId());
                    }
                }
            });
        }else if (holder instanceof RejectedVidwHolder){
            FanLiDeShoppingReceiptManageInfo info = (FanLiDeShoppingReceiptManageInfo) list.get(position);
            ((RejectedVidwHolder) holder).setContent(info);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClick != null){
                        onItemClick.OnDetil(info.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list ==null?0: list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list, the superclass default view type is returned.
        if(list.size() >0){
            return list.get(position).getViewType();
        }else {
            return super.getItemViewType(position);
        }

    }

    public void setOnItemClickListener(OnItemClick onItemClick){
        this.onItemClick = onItemClick;

    }

    /**
     * Callback that receives the id of the tapped record.
     */
    public interface OnItemClick{
        void OnDetil(int id);
    }

    /**
     * Holder for the rebated layout. Its view ids are the same ones the rejected holder looks up.
     */
    public class RebatedVidwHolder extends RecyclerView.ViewHolder {

        private TextView tvApplayForNum;
        private TextView tvApplayForName;
        private TextView tvRebateAmount;
        private TextView tvUploadTime;


        public RebatedVidwHolder(@NonNull View itemView) {
            super(itemView);
            tvApplayForNum = itemView.findViewById(R.id.tv_applay_for_num);
            tvApplayForName = itemView.findViewById(R.id.tv_applay_for_name);
            tvRebateAmount = itemView.findViewById(R.id.tv_rebate_amount);
            tvUploadTime = itemView.findViewById(R.id.tv_upload_time);
        }

        public void setContent(FanLiDeShoppingReceiptManageInfo info){
            tvApplayForNum.setText(String.valueOf(info.getId()));
            tvApplayForName.setText(info.getApplyUserName());
            // The amount is turned into a string and then formatted by Utils.formatClientDecimal
            // before display.
            tvRebateAmount.setText(Utils.formatClientDecimal(String.valueOf(info.getAmount())));
            tvUploadTime.setText(info.getApplyTime());
        }
    }

    /**
     * Same fields and binding as RebatedVidwHolder, but it is created from the rejected row
     * layout.
     */
    public class RejectedVidwHolder extends RecyclerView.ViewHolder {

        private TextView tvApplayForNum;
        private TextView tvApplayForName;
        private TextView tvRebateAmount;
        private TextView tvUploadTime;


        public RejectedVidwHolder(@NonNull View itemView) {
            super(itemView);
            tvApplayForNum = itemView.findViewById(R.id.tv_applay_for_num);
            tvApplayForName = itemView.findViewById(R.id.tv_applay_for_name);
            tvRebateAmount = itemView.findViewById(R.id.tv_rebate_amount);
            tvUploadTime = itemView.findViewById(R.id.tv_upload_time);
        }

        public void setContent(FanLiDeShoppingReceiptManageInfo info){
            tvApplayForNum.setText(String.valueOf(info.getId()));
            tvApplayForName.setText(info.getApplyUserName());
            tvRebateAmount.setText(Utils.formatClientDecimal(String.valueOf(info.getAmount())));
            tvUploadTime.setText(info.getApplyTime());
        }

    }
}
