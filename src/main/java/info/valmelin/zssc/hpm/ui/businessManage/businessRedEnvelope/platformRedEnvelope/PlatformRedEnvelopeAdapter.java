/*
 * Shows each platform card as a row with its amount, name, minimum charge, end time and an
 * enable/disable label, and reports clicks on that label. The activity supplies rows through
 * setList and registers an OnItemClickListener. Each holder binds its views in its constructor and
 * fills them in setContent, which also attaches the click handler. The adapter never changes a
 * row's excluded state itself; the listener decides which request to send.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.platformRedEnvelope;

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
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class PlatformRedEnvelopeAdapter extends RecyclerView.Adapter<PlatformRedEnvelopeAdapter.MyViewHolder> {
    /**
     * Stays null until setList is called, and getItemCount treats null as an empty list.
     */
    private List<ExcludeRedEnvelopes> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onExcludeClick(ExcludeRedEnvelopes redEnvelopes, int position);
    }

    public PlatformRedEnvelopeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only swaps the reference, so the caller has to call notifyDataSetChanged for the rows to
     * redraw.
     */
    public void setList(List<ExcludeRedEnvelopes> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_red_envelope_set, parent, false));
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

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final ExcludeRedEnvelopes redEnvelopes){
            // The amount is shown after a yuan sign, with the number passed through
            // formatClientDecimal and then removeZeroAndDot.
            SpannableString spanText1Color = new SpannableString("￥"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getAmount())));
            // The span covers index 0 to 1, so only the yuan sign is sized to 14 dp (true means
            // the size is in dip). For "￥8", the 8 keeps the TextView's own size.
            spanText1Color.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spanText1Color);

            tvName.setText(redEnvelopes.getCardName());
            tvMinimumCharge1.setText("满"+ Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getMinimumCharge()))+"元可用");
            tvMinimumCharge2.setText("订单满"+Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.getMinimumCharge())) +"元以上可用");
            tvEndTime.setText("有效期至："+redEnvelopes.getReceiveEndTime());
            // Excluded rows show a grey label and enabled rows a red one. Both branches set text
            // and color because recycled holders keep whatever the previous row set.
            if (redEnvelopes.isExcluded()){
                tvExclude.setText("禁\n用");
                tvExclude.setBackgroundColor(context.getResources().getColor(R.color.grey_400));
            }else {
                tvExclude.setText("启\n用");
                tvExclude.setBackgroundColor(context.getResources().getColor(R.color.red_500));
            }
            // The click handler is attached only if a listener was set before the row was bound;
            // rows bound earlier get it only when they are rebound.
            if (onItemClickListener!=null){
                tvExclude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time through getAdapterPosition, so it
                        // reflects the row's current place and can be RecyclerView.NO_POSITION if
                        // the row is being removed. The card passed is the one captured when the
                        // row was bound.
                        onItemClickListener.onExcludeClick(redEnvelopes,getAdapterPosition());
                    }
                });
            }
        }
    }
}
