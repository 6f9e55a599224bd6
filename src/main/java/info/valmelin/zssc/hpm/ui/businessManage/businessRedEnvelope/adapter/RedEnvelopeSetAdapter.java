/*
 * Lists red envelopes with an exclude toggle in each row, showing the same amount, name,
 * minimum-spend and end-date text as the management list. The caller supplies the list and,
 * optionally, a listener before rows are bound. setContent colors and labels the toggle from
 * isExcluded. A tap on the toggle reports the item and its position to onExcludeClick and leaves
 * the item unchanged, so any state change and refresh are up to the listener's owner.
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.ExcludeRedEnvelopes;
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

/**
 * 商家红包管理RecyclerView的适配器
 */
public class RedEnvelopeSetAdapter extends RecyclerView.Adapter<RedEnvelopeSetAdapter.MyViewHolder> {
    private Context context;
    private List<ExcludeRedEnvelopes> list;

    public RedEnvelopeSetAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is kept, and the caller must notify the view after replacing it.
     */
    public void setList(List<ExcludeRedEnvelopes> list) {
        this.list = list;
    }

    /**
     * Read when each row binds, so rows bound before a listener is set get no toggle handler until
     * they are rebound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_set, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static so setContent can use the adapter's context for colors and read its listener.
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
        @BindView(R.id.tv_Exclude)
        TextView tvExclude;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ExcludeRedEnvelopes redEnvelopes) {
            // The currency sign is index 0, matching the range of the smaller size span applied
            // next.
            SpannableString spannableString = new SpannableString("￥" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getAmount())));
            // 金额前的货币符号使用较小字号
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spannableString);
            tvName.setText(redEnvelopes.getCardName());
            tvMinimumCharge1.setText("满" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getMinimumCharge())) + "元可用");
            tvMinimumCharge2.setText("订单满" + Utils.removeZeroAndDot(Utils.formatClientMoney(redEnvelopes.getMinimumCharge())) + "元以上可用");
            tvEndTime.setText("有效期至：" + redEnvelopes.getReceiveEndTime());
            // Both branches set the text and the color, so a recycled row never keeps the toggle
            // look of the item it showed before.
            if (redEnvelopes.isExcluded()) {
                // The newline stacks the two characters vertically in the narrow toggle view.
                tvExclude.setText("禁\n用");
                tvExclude.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
            } else {
                tvExclude.setText("启\n用");
                tvExclude.setBackgroundColor(context.getResources().getColor(R.color.red_500));
            }
            // The handler captures this row's item and reads getAdapterPosition at tap time, which
            // can be RecyclerView.NO_POSITION while the row is being removed.
            if (onItemClickListener != null) {
                tvExclude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onExcludeClick(redEnvelopes, getAdapterPosition());
                    }
                });
            }
        }

    }

    /**
     * A single callback for taps on a row's exclude toggle.
     */
    public interface OnItemClickListener {
        void onExcludeClick(ExcludeRedEnvelopes redEnvelopes, int position);
    }
}
