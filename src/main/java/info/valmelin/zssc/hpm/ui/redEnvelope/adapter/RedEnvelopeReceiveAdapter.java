/*
 * Lists red envelopes that can be received, one row per envelope, all from the same row layout.
 * Each bind fills the row from the envelope and, when a listener is set, wires the receive button
 * to report that envelope through onReceiveClick. The show-receive flag, the list and the listener
 * are set from outside and read only at bind time, so changes reach rows as they are next bound.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class RedEnvelopeReceiveAdapter extends RecyclerView.Adapter<RedEnvelopeReceiveAdapter.MyViewHolder> {
    private Context context;
    private List<RedEnvelopes> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts true, so the receive button shows unless setShowReceive(false) is called.
     */
    private boolean isShowReceive = true;

    public RedEnvelopeReceiveAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Kept by reference; getItemCount returns 0 while it is null.
     */
    public void setList(List<RedEnvelopes> list) {
        this.list = list;
    }

    public void setShowReceive(boolean showReceive) {
        isShowReceive = showReceive;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setContent(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Amount)
        TextView tvAmount;
        @BindView(R.id.tv_MinimumCharge)
        TextView tvMinimumCharge;
        @BindView(R.id.ll_bg)
        LinearLayout llBg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_UseRule)
        TextView tvUseRule;
        @BindView(R.id.tv_ReceiveEndTime)
        TextView tvReceiveEndTime;
        @BindView(R.id.tv_Text)
        TextView tvText;
        @BindView(R.id.tv_Receive)
        TextView tvReceive;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RedEnvelopes redEnvelopes) {
            // The receive button follows the show-receive flag on every bind, whatever the item holds.
            tvReceive.setVisibility(isShowReceive ? View.VISIBLE : View.GONE);
            // A business id of "0" means platform-wide use with an orange background; any other id
            // gets red and names the only merchant it works at.
            if (redEnvelopes.getBusinessId().equals("0")) {
                llBg.setBackgroundColor(context.getResources().getColor(R.color.orange_200));
                tvUseRule.setText("全平台通用");
            } else {
                llBg.setBackgroundColor(context.getResources().getColor(R.color.red_200));
                tvUseRule.setText("仅限" + redEnvelopes.getBusinessName() + "商户使用");
            }

            tvName.setText(redEnvelopes.getName());
            // The project's Utils helpers format the value read from the envelope before it goes
            // into the "spend at least ... to use" text.
            tvMinimumCharge.setText("满" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(redEnvelopes.getMinimumCharge()))) + "可用");
            tvReceiveEndTime.setText("截止日期：" + redEnvelopes.getReceiveEndTime());
            // The size span covers index 0 to 1, so only the ￥ sign is drawn at 14dp and the
            // amount keeps the TextView's size.
            SpannableString text = new SpannableString("￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(redEnvelopes.getAmount()))));
            text.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(text);
            // Only the receive button takes the click, not the whole row, and with no listener set
            // the button gets no handler from this bind.
            if (onItemClickListener != null) {
                tvReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onReceiveClick(redEnvelopes);
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onReceiveClick(RedEnvelopes redEnvelopes);
    }
}
