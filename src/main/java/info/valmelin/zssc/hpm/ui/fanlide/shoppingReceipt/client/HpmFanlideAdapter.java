/*
 * A RecyclerView adapter that shows a mixed list of rebate rows: a header block with apply and
 * invite buttons, and receipt rows in one of three review states. setList supplies the shared list
 * of MultiLayoutBean items. getItemViewType reads each item's own view type, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the item at that position to
 * FanLiDeShoppingReceiptInfo for the three receipt holders. All clicks go out through one
 * OnItemClickListener field, which is checked for null only when a click happens. The approved and
 * rejected holders also read the stored user details to load a portrait.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptInfo;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmFanlideAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * These four values are what items return from getViewType. onCreateViewHolder maps 0 to the
     * header layout and 1, 2 and 3 to the in-review, approved and rejected receipt layouts.
     */
    public static final int MY_FANLI = 0;         //我的返利申请

    public static final int AUDITING = 1;         //审核中
    public static final int AUDIT_PASS = 2;       //通过
    public static final int AUDIT_REJECTED = 3;   //拒绝

    /**
     * Built once from the constructor's context. The inner holder classes share it for every
     * portrait they load.
     */
    private ImageLoader imageLoader;

    /**
     * getItemCount, getItemViewType and onBindViewHolder all read this list. setList stores the
     * caller's list object itself, and the field stays null until setList is first called.
     */
    private List<MultiLayoutBean> multiLayoutBeanList;


    public HpmFanlideAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    public void initView(){
    }

    /**
     * Only swaps the reference and calls no notify method. Callers must notify the adapter
     * themselves before the RecyclerView redraws with the new rows.
     */
    public void setList(List<MultiLayoutBean> multiLayoutBeanList){
        this.multiLayoutBeanList = multiLayoutBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false, so the RecyclerView attaches the row
        // itself. The holder type returned here later decides which branch of onBindViewHolder
        // runs.
        if(viewType == MY_FANLI){
            View view = LayoutInflater.from(context).inflate(R.layout.recyle_view_hpm_my_fanlide, parent, false);//加载布局
            MyFanliViewHolder myFanliViewHolder =new MyFanliViewHolder(view);
            return myFanliViewHolder;
        }else if(viewType == AUDITING){
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_fanlide_auditing, parent, false);//加载布局
            AuditingViewHolder auditingViewHolder =new AuditingViewHolder(view);
            return auditingViewHolder;
        }else if(viewType == AUDIT_PASS){
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_fanlide_audit_pass, parent, false);//加载布局
            AuditPassViewHolder auditPassViewHolder =new AuditPassViewHolder(view);
            return auditPassViewHolder;
        }else if(viewType == AUDIT_REJECTED){
            View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_fanlide_audit_rejected, parent, false);//加载布局
            AuditRejectedViewHolder auditRejectedViewHolder =new AuditRejectedViewHolder(view);
            return auditRejectedViewHolder;
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, not the item. The header holder takes nothing from
        // the list. The three receipt holders need the item at position to be a
        // FanLiDeShoppingReceiptInfo, or the cast throws ClassCastException.
        if(holder instanceof MyFanliViewHolder){
            MyFanliViewHolder myFanliViewHolder =(MyFanliViewHolder)holder;
            myFanliViewHolder.setContent();
        }else if(holder instanceof AuditingViewHolder){
            final FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo = (FanLiDeShoppingReceiptInfo) multiLayoutBeanList.get(position);
            AuditingViewHolder auditingViewHolder = (AuditingViewHolder)holder;
            auditingViewHolder.setContent(hpmFanLiDeShoppingReceiptInfo);

            // The listener is set again on every bind because holders are recycled. The anonymous
            // class captures this bind's final item, so a reused row reports the receipt it shows
            // now. Only in-review rows get item clicks.
            auditingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check runs at click time, so a listener set after binding still
                    // receives clicks.
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(hpmFanLiDeShoppingReceiptInfo);
                    }
                }
            });

        }else if(holder instanceof AuditPassViewHolder){
            FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo = (FanLiDeShoppingReceiptInfo) multiLayoutBeanList.get(position);
            AuditPassViewHolder auditPassViewHolder = (AuditPassViewHolder)holder;
            auditPassViewHolder.setContent(hpmFanLiDeShoppingReceiptInfo);
        }else if(holder instanceof AuditRejectedViewHolder){
            FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo = (FanLiDeShoppingReceiptInfo) multiLayoutBeanList.get(position);
            AuditRejectedViewHolder auditRejectedViewHolder = (AuditRejectedViewHolder)holder;
            auditRejectedViewHolder.setContent(hpmFanLiDeShoppingReceiptInfo);
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. The RecyclerView then asks for no view types or binds
        // until setList provides data.
        return multiLayoutBeanList == null ? 0 : multiLayoutBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a non-empty list, the item's own type decides the layout. For example, an item whose
        // getViewType returns 2 is inflated with the approved layout and bound by
        // AuditPassViewHolder.
        if(multiLayoutBeanList.size() > 0){
            return multiLayoutBeanList.get(position).getViewType();
        }else{
            return super.getItemViewType(position);
        }

    }

    /**
     * 我的返利窗口
     */
    public class MyFanliViewHolder extends RecyclerView.ViewHolder{
        private Button btnApplyFanli;
        private ImageView ivUseInstruction;
        private Button btnInvite;


        /**
         * Views are looked up and click handlers attached once per holder, not on each bind,
         * because these buttons do not depend on any list item.
         */
        public MyFanliViewHolder(@NonNull View itemView) {
            super(itemView);

            btnApplyFanli = itemView.findViewById(R.id.btn_apply_fanli);
            ivUseInstruction = itemView.findViewById(R.id.iv_use_instruction);
            btnInvite = itemView.findViewById(R.id.btn_invite);

            btnApplyFanli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null){
                        // Passes the clicked button itself, so the listener can use it, for
                        // example as an anchor or to get a context.
                        onItemClickListener.onApplyFanli(v);
                    }
                }
            });

            btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener != null){
                        onItemClickListener.onInvite();
                    }
                }
            });
        }

        public void setContent() {

        }
    }

    /**
     * 审核中
     */
    public class AuditingViewHolder extends RecyclerView.ViewHolder{
        TextView tvStatus;                  //审核状态
        TextView tvAmount;                  //金额
        TextView tvBusinessName;            //商家
        TextView tvApplyTime;               //申请时间

        public AuditingViewHolder(@NonNull View itemView) {
            super(itemView);

            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);

        }

        public void setContent(FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo) {
            // The amount goes through String.valueOf, then Utils.formatClientDecimal, then
            // Utils.removeZeroAndDot before it is shown. All three receipt holders use the same
            // chain, so amounts look the same in every state.
            tvAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(hpmFanLiDeShoppingReceiptInfo.getAmount()))));

            tvBusinessName.setText(hpmFanLiDeShoppingReceiptInfo.getBusinessName());

            tvApplyTime.setText(hpmFanLiDeShoppingReceiptInfo.getApplyTime());
        }
    }

    /**
     * 审核通过
     */
    public class AuditPassViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView ivImg;
        TextView tvUsername;
        TextView tvStatus;
        TextView tvAmount;        //金额
        TextView tvBusinessName;    //商家
        TextView tvApplyTime;    //申请时间


        public AuditPassViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = (RoundedImageView) itemView.findViewById(R.id.iv_img);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);

            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);

        }

        public void setContent(FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo) {
            // The user details are read from persistence on every bind. The portrait comes from
            // the stored user, not from the receipt, so every approved row shows the same image
            // while the name comes from getApplyUserName.
            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
            imageLoader.loadImage("http://files.example:80/" + userDetailInfo.getPortrait(), ivImg);

            // The applicant name, merchant and apply time are copied as-is from the receipt with
            // no formatting.
            tvUsername.setText(hpmFanLiDeShoppingReceiptInfo.getApplyUserName());

            tvAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(hpmFanLiDeShoppingReceiptInfo.getAmount()))));

            tvBusinessName.setText(hpmFanLiDeShoppingReceiptInfo.getBusinessName());

            tvApplyTime.setText(hpmFanLiDeShoppingReceiptInfo.getApplyTime());
        }
    }

    /**
     * 审核拒绝
     */
    public class AuditRejectedViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView ivImg;
        TextView tvUsername;
        TextView tvStatus;
        TextView tvAmount;        //金额
        TextView tvBusinessName;    //商家
        TextView tvApplyTime;    //申请时间

        public AuditRejectedViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = (RoundedImageView) itemView.findViewById(R.id.iv_img);
            tvUsername = (TextView) itemView.findViewById(R.id.tv_username);

            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvApplyTime = (TextView) itemView.findViewById(R.id.tv_apply_time);

        }

        public void setContent(FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo) {
            // Same as in the approved holder: the stored user's portrait is loaded on each bind,
            // and the name beside it comes from the receipt.
            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
            imageLoader.loadImage("http://files.example:80/" + userDetailInfo.getPortrait(), ivImg);

            tvUsername.setText(hpmFanLiDeShoppingReceiptInfo.getApplyUserName());

            // Uses the same amount formatting chain as the other two receipt holders.
            tvAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(hpmFanLiDeShoppingReceiptInfo.getAmount()))));

            tvBusinessName.setText(hpmFanLiDeShoppingReceiptInfo.getBusinessName());

            tvApplyTime.setText(hpmFanLiDeShoppingReceiptInfo.getApplyTime());

        }
    }

    /**
     * 点击监听
     */
    public interface OnItemClickListener{
        /**
         * Called with the clicked apply button. It comes only from the header row's apply button.
         */
        void onApplyFanli(View view);

        /**
         * Comes only from the header row's invite button and carries no data.
         */
        void onInvite();

        /**
         * Called with the receipt bound to a clicked in-review row. Approved and rejected rows
         * never call it.
         */
        void onItemClick(FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo);

    }

    /**
     * One listener serves every holder. Inner holder classes read this field directly on each
     * click, so replacing it affects rows already on screen.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Can be called before or after setList. Passing null silences all clicks, because every call
     * site checks for null first.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
