/*
 * Fills a RecyclerView with the merchant's red envelopes, one inflated row per list entry, showing
 * the amount, name, minimum spend and end date. The caller sets the list, and optionally a
 * listener, before rows are bound. setList only swaps the reference and does not notify the view,
 * so the caller must trigger a refresh. Each row's setContent formats money through Utils. When a
 * listener is present, taps on the whole row go to onItemClick and taps on the use-record text go
 * to onRecordClick.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopesManage;
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

/**
 * 商家红包管理RecyclerView的适配器
 */
public class RedEnvelopeManageAdapter extends RecyclerView.Adapter<RedEnvelopeManageAdapter.MyViewHolder> {
    private Context context;
    private ImageLoader imageLoader;
    private List<RedEnvelopesManage> list;

    public RedEnvelopeManageAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * The list is kept by reference and read live at bind time, so changes show only after the
     * view is told to rebind.
     */
    public void setList(List<RedEnvelopesManage> list) {
        this.list = list;
    }

    /**
     * This field is read inside setContent, so a listener set after rows are bound only takes
     * effect when those rows are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_manage, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // No null check is needed here, because getItemCount reports zero for a null list and
        // RecyclerView then never asks to bind a position.
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A non-static inner class, so setContent can read the adapter's current onItemClickListener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Amount)
        TextView tvAmount;
        @BindView(R.id.tv_MinimumCharge1)
        TextView tvMinimumCharge1;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_MinimumCharge2)
        TextView tvMinimumCharge2;
        @BindView(R.id.tv_EndTime)
        TextView tvEndTime;
        @BindView(R.id.tv_UseRedEnvelope)
        TextView tvUseRedEnvelope;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(RedEnvelopesManage redEnvelopes) {
            // The currency sign sits at index 0 of this string, which is the one character the
            // size span below covers.
            SpannableString spannableString = new SpannableString("￥" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getAmount())));
            // 金额前的货币符号使用较小字号
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spannableString);
            tvName.setText(redEnvelopes.getCardName());
            // Both minimum-charge lines show the same formatted value, each with its own wording
            // around it.
            tvMinimumCharge1.setText("满" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getMinimumCharge())) + "元可用");
            tvMinimumCharge2.setText("订单满" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getMinimumCharge())) + "元以上可用");
            tvEndTime.setText("有效期至：" + redEnvelopes.getReceiveEndTime());
            // Handlers are set anew on every bind and capture this row's item. getAdapterPosition
            // is read at tap time, so it follows later moves, and it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            if (onItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(redEnvelopes, getAdapterPosition());
                    }
                });
                tvUseRedEnvelope.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onRecordClick(redEnvelopes, getAdapterPosition());
                    }
                });
            }
        }

    }

    /**
     * Callbacks for the two tap targets in a row, each receiving the bound item and its adapter
     * position at the moment of the tap.
     */
    public interface OnItemClickListener {
        // 使用记录点击回调
        void onRecordClick(RedEnvelopesManage redEnvelopes, int position);

        // item点击回调
        void onItemClick(RedEnvelopesManage redEnvelopes, int position);
    }
}
