/*
 * Shows a mixed list of red envelope entries in a RecyclerView, where some entries are section
 * titles and the rest are envelopes the user can pick. getItemViewType maps each entry's title
 * flag to a view type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * hands the entry to the matching holder. The list and the listener are set from outside and read
 * only at bind time. Tapping an envelope row passes its entry to the listener's onChoose.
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
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopesChoose;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class RedEnvelopeChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RedEnvelopesChoose> list;
    /**
     * Read when a row is bound, so a listener set later reaches only rows bound after that.
     */
    private OnItemClickListener onItemClickListener;

    public RedEnvelopeChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Kept by reference and read on every count and bind, so changes to it appear when the
     * RecyclerView rebinds.
     */
    public void setList(List<RedEnvelopesChoose> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for title entries, and every other type gets the
        // envelope row layout.
        if (viewType == 1) {
            return new MyTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_choose_title, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyTitleViewHolder) {
            ((MyTitleViewHolder) holder).setContent(list.get(position));
        } else if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Title entries give 1 and all others the default 0, so title, envelope, envelope yields
        // types 1, 0, 0.
        if (list.get(position).isTitle()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    /**
     * Non-static so setContent can reach the adapter's context and listener.
     */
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

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RedEnvelopesChoose redEnvelopes) {
            // One character per line makes the "use now" label stack vertically; the usable check
            // below decides whether it shows.
            tvText.setText("立\n即\n使\n用");
            tvName.setText(redEnvelopes.getUserRedEnvelopes().getName());
            tvMinimumCharge.setText("满" + Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getUserRedEnvelopes().getMinimumCharge())) + "可用");
            tvReceiveEndTime.setText("截止日期：" + redEnvelopes.getUserRedEnvelopes().getEndTime());
            // The span covers index 0 to 1, only the currency sign, and sets it to 14dp; in ￥20
            // the digits keep the TextView's own size.
            SpannableString text = new SpannableString("￥" + Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getUserRedEnvelopes().getAmount())));
            text.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(text);

            // A business id of "0" marks an envelope valid on the whole platform, and any other id
            // limits it to the named merchant.
            if (redEnvelopes.getUserRedEnvelopes().getBusinessId().equals("0")) {
                tvUseRule.setText("全平台通用");
            } else {
                tvUseRule.setText("仅限" + redEnvelopes.getUserRedEnvelopes().getBusinessName() + "商户使用");
            }
            // Usable envelopes show the label on orange and unusable ones hide it on grey; both
            // branches set both views, so a recycled row keeps nothing from its last entry.
            if (redEnvelopes.isUse()) {
                tvText.setVisibility(View.VISIBLE);
                llBg.setBackgroundColor(context.getResources().getColor(R.color.orange_200));
            } else {
                tvText.setVisibility(View.GONE);
                llBg.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
            }
            if (onItemClickListener != null) {
                // The listener sits on the whole row and fires for usable and unusable envelopes
                // alike.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onChoose(redEnvelopes);
                    }
                });
            }
        }
    }

    static class MyTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Title)
        TextView tvTitle;

        MyTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RedEnvelopesChoose chooseRedEnvelopes) {
            tvTitle.setText(chooseRedEnvelopes.getTitle());
        }
    }

    public interface OnItemClickListener {
        void onChoose(RedEnvelopesChoose chooseRedEnvelopes);
    }
}
