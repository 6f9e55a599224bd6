/*
 * Shows a mixed list of beans, a merchant header row followed by receipt rows, in a RecyclerView,
 * choosing each row's layout from the view type its bean reports. Bound rows turn taps into calls
 * on one shared OnClick listener. The confirm and reject actions first open a non-cancelable
 * dialog for a remark, then build an audit object from the row's bean and the typed text. The
 * caller must supply the list through setList and the listener through setClickListener; the
 * adapter keeps no other state besides the inflater and image loader it builds from the context.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptManageInfo;
import info.valmelin.zssc.hpm.bean.fanlide.FanlideBusinessDetailInfo;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanLiDeShoppingReceiptManageAuditDtoInfo;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * Row kinds are not worked out here: getItemViewType returns each bean's own getViewType value,
 * and onCreateViewHolder maps HEADER and BODY to the two holder classes.
 */
public class HpmFanlideManageAdapter extends RecyclerView.Adapter {
    public static final String TAG = "HpmFanlideBusinessAdapter";
    /**
     * HEADER and BODY must equal the values the beans return from getViewType, or
     * onCreateViewHolder inflates no holder for those rows.
     */
    public static final int HEADER = 1001;
    public static final int BODY = 1002;

    /**
     * 待处理
     **/
    private static final int STATUS_TO_BE_PROCESSED = 1;
    /**
     * 审核通过
     **/
    private static final int STATUS_AUDIT_THROUGH = 2;
    /**
     * 审核驳回
     **/
    private static final int STATUS_AUDIT_REJECT = 3;

    /**
     * The context is kept for building dialogs, reading colors and loading the persisted user in
     * the header, so it must be one that can show an AlertDialog.
     */
    private Context context;
    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;
    /**
     * setList stores the caller's list reference and does not notify the adapter, so the caller
     * has to trigger a refresh after swapping it.
     */
    private List<MultiLayoutBean> list;
    /**
     * Read at click time rather than at bind time, so a listener set after rows are bound still
     * receives their taps; the header clicks and the confirm button skip the call while it is
     * null.
     */
    private OnClick onClick;

    public HpmFanlideManageAdapter(Context context1) {
        this.context = context1;
        layoutInflater = LayoutInflater.from(context1);
        imageLoader = ImageLoader.with(context1);
    }

    public void setList(List<MultiLayoutBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new HeaderViewHolder(layoutInflater.inflate(R.layout.recycle_item_hpm_fanlide_manage_header, parent, false));
        } else if (viewType == BODY) {
            return new BodyViewHolder(layoutInflater.inflate(R.layout.recycle_item_hpm_fanlide_manage_pending, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            // The cast requires that a row reporting HEADER really holds a
            // FanlideBusinessDetailInfo; any other bean type there throws ClassCastException.
            FanlideBusinessDetailInfo headerInfo = (FanlideBusinessDetailInfo) list.get(position);
            ((HeaderViewHolder) holder).setContent(headerInfo);

        }
        if (holder instanceof BodyViewHolder) {
            // Both info and position are final so the dialog closures can capture them; position
            // is the index at bind time and is what the callbacks receive.
            final FanLiDeShoppingReceiptManageInfo info = (FanLiDeShoppingReceiptManageInfo) list.get(position);
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            bodyHolder.setContent(info);
            // 给确认返利设置点击事件
            bodyHolder.tvConfirmCashback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        /** 弹出输入备注框 **/
                        View view = layoutInflater.inflate(R.layout.edittext_input_box, null);
                        final EditText editText = view.findViewById(R.id.edittext);
                        Button btnOk = (Button) view.findViewById(R.id.btn_ok);
                        Button btnCancle = (Button) view.findViewById(R.id.btn_cancle);
                        editText.setHint("请输入备注");
                        AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
                        localBuilder.setView(view);
                        // With cancel turned off, back presses and outside taps leave the dialog
                        // open, so only the OK or cancel button in the inflated layout closes it.
                        localBuilder.setCancelable(false);
                        final AlertDialog dialog = localBuilder.create();
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The audit sent on confirm uses status 2 and copies the expected
                                // rebate amount, not the amount shown on the row; for example, a
                                // receipt with amount 100 and expected rebate 5 is approved with a
                                // rebate of 5 and whatever remark was typed, which may be empty.
                                HpmFanLiDeShoppingReceiptManageAuditDtoInfo auditInfo = new HpmFanLiDeShoppingReceiptManageAuditDtoInfo();
                                auditInfo.setId(info.getId());
                                auditInfo.setStatus(STATUS_AUDIT_THROUGH);
                                auditInfo.setRebateAmount(info.getExpectRebateAmount());
                                auditInfo.setRemark(editText.getText().toString());
                                // The dialog is dismissed only after the callback returns, so the
                                // listener runs while it is still on screen.
                                onClick.onConfirmCashback(position, auditInfo);
                                dialog.dismiss();
                            }
                        });
                        btnCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // show() comes before getButton because an AlertDialog builds its button
                        // views only when it is shown.
                        dialog.show();
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.red_500));
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.red_500));
                    }
                }
            });
            //驳回申请
            bodyHolder.tvRejectApplyFor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /** 弹出输入备注框 **/
                    View view = layoutInflater.inflate(R.layout.edittext_input_box, null);
                    final EditText editText = view.findViewById(R.id.edittext);
                    Button btnOk = (Button) view.findViewById(R.id.btn_ok);
                    Button btnCancle = (Button) view.findViewById(R.id.btn_cancle);
                    editText.setHint("请输入驳回理由");
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(context);
                    localBuilder.setView(view);
                    localBuilder.setCancelable(false);
                    final AlertDialog dialog = localBuilder.create();
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HpmFanLiDeShoppingReceiptManageAuditDtoInfo auditInfo = new HpmFanLiDeShoppingReceiptManageAuditDtoInfo();
                            auditInfo.setId(info.getId());
                            // A rejection always carries status 3 and a rebate amount of 0,
                            // whatever the row's expected rebate, with the typed text as the
                            // reason.
                            auditInfo.setStatus(STATUS_AUDIT_REJECT);
                            auditInfo.setRebateAmount(0);
                            auditInfo.setRemark(editText.getText().toString());
                            onClick.onRejectedApply(position, auditInfo);
                            dialog.dismiss();
                        }
                    });
                    btnCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.red_500));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.red_500));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is bound before setList is called.
        return list == null ? 0 : list.size();
    }

    /**
     * The header holds the balance, the business name and the record and recharge links; it is
     * filled from a FanlideBusinessDetailInfo.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivProfile;
        TextView tvMyAmount;
        TextView tvBusinessName;
        LinearLayout llRebateRecord;
        LinearLayout llRechargRecord;
        LinearLayout llBeforehandRecharge;
        TextView tvInputAmount;
        TextView tvBeforehandRecharge;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ivProfile = (RoundedImageView) itemView.findViewById(R.id.iv_profile);
            tvMyAmount = (TextView) itemView.findViewById(R.id.tv_my_amount);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            llRebateRecord = (LinearLayout) itemView.findViewById(R.id.ll_rebate_record);
            llRechargRecord = (LinearLayout) itemView.findViewById(R.id.ll_recharge_record);
            llBeforehandRecharge = (LinearLayout) itemView.findViewById(R.id.ll_beforehand_recharge);
            tvInputAmount = (TextView) itemView.findViewById(R.id.tv_input_amount);
            tvBeforehandRecharge = (TextView) itemView.findViewById(R.id.tv_beforehand_recharge);
        }

        public void setContent(FanlideBusinessDetailInfo info) {
            // The portrait comes from the locally persisted user, not from info, so every header
            // shows the signed-in user's picture.
            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
            // The image address is a fixed host prefix joined to the portrait path of the
            // persisted user; a null portrait becomes the text "null" in that address.
            imageLoader.loadImage("http://upfiles.example:80/" + userDetailInfo.getPortrait(), ivProfile);
            // The balance goes through String.valueOf before Utils.formatClientDecimal, so
            // formatting is applied to its plain string form.
            tvMyAmount.setText(Utils.formatClientDecimal(String.valueOf(info.getBalance())));
            tvBusinessName.setText(info.getBusinessName());
            // Only when the business name equals this exact literal is the name made clickable and
            // the early-recharge block hidden; every other name shows the block.
            if ("申请返利商户".equals(info.getBusinessName())) {
                tvBusinessName.setClickable(true);
                llBeforehandRecharge.setVisibility(View.GONE);
            } else {
                tvBusinessName.setClickable(false);
                llBeforehandRecharge.setVisibility(View.VISIBLE);
            }
            //  返利商户点击事件
            tvBusinessName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.OnApplyForFanliBusiness();
                    }
                }
            });
            //返利记录
            llRebateRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.OnRebateRecord();
                    }
                }
            });
            //充值记录
            llRechargRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        onClick.OnRechargeRecord();
                    }
                }
            });
            // 提前充值
            tvBeforehandRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClick != null) {
                        // The amount is passed as the raw text of tvInputAmount with no parsing or
                        // checks, so the listener may receive an empty or non-numeric string.
                        onClick.OnBeforehandRecharge(tvInputAmount.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Each body row shows one FanLiDeShoppingReceiptManageInfo; its confirm and reject views get
     * their listeners in onBindViewHolder, not here.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView tvApplayForNum;
        TextView tvApplayforName;
        TextView tvRebateAmount;
        TextView tvUploadTime;
        TextView tvBusinessName;
        TextView tvClientWechat;
        LinearLayout llCheckConsumeImg;
        TextView tvConfirmCashback;
        TextView tvRejectApplyFor;

        public BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvApplayForNum = (TextView) itemView.findViewById(R.id.tv_applay_for_num);
            tvApplayforName = (TextView) itemView.findViewById(R.id.tv_applay_for_name);
            tvRebateAmount = (TextView) itemView.findViewById(R.id.tv_rebate_amount);
            tvUploadTime = (TextView) itemView.findViewById(R.id.tv_upload_time);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvClientWechat = (TextView) itemView.findViewById(R.id.tv_client_wechat);
            llCheckConsumeImg = (LinearLayout) itemView.findViewById(R.id.ll_check_consume_img);
            tvConfirmCashback = (TextView) itemView.findViewById(R.id.tv_confirm_cashback);
            tvRejectApplyFor = (TextView) itemView.findViewById(R.id.tv_reject_apply_for);
        }

        public void setContent(FanLiDeShoppingReceiptManageInfo info) {
            // The id is shown as the application number and is also the id sent in both audit
            // objects.
            tvApplayForNum.setText(String.valueOf(info.getId()));
            tvApplayforName.setText(info.getApplyUserName());
            // This shows getAmount, which is a different field from the expected rebate that the
            // confirm action sends.
            tvRebateAmount.setText(Utils.formatClientDecimal(String.valueOf(info.getAmount())));
            tvUploadTime.setText(info.getApplyTime());
            tvBusinessName.setText(info.getBusinessName());
            // tvClientWechat is filled from the bean's phone value.
            tvClientWechat.setText(info.getPhone());
        }

    }

    /**
     * Replacing the listener affects rows that are already bound too, since each click handler
     * reads the field when it fires.
     */
    public void setClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * The first four methods come from header taps and take no row data except the early-recharge
     * text; the last two come from the remark dialogs and carry the bind-time position and a
     * filled audit object.
     */
    public interface OnClick {
        //用户申请返利商户
        void OnApplyForFanliBusiness();

        //返利记录
        void OnRebateRecord();

        //充值记录
        void OnRechargeRecord();

        //提前充值
        void OnBeforehandRecharge(String amount);

        //确认返利
        void onConfirmCashback(int position, HpmFanLiDeShoppingReceiptManageAuditDtoInfo auditInfo);

        // 驳回申请
        void onRejectedApply(int position, HpmFanLiDeShoppingReceiptManageAuditDtoInfo auditInfo);

    }

    @Override
    public int getItemViewType(int position) {
        // The size check falls back to the base type for an empty list; with a non-empty list, the
        // bean at position decides the holder created in onCreateViewHolder.
        if (list.size() > 0) {
            return list.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

}
