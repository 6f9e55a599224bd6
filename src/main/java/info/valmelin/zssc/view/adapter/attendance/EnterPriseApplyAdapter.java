/*
 * Lists EnterPriseApply records, one row each, with a time-and-enterprise line, a status line and
 * a delete control. setData supplies the list, binding fills a row through setContent, and a
 * delete tap is passed as a position to the registered OnEnterPriseDelClick.
 */
package info.valmelin.zssc.view.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.EnterPriseApply;

import java.util.List;

public class EnterPriseApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Null until setData runs; getItemCount returns 0 until then.
     */
    private List<EnterPriseApply> enterPriseApplies;

    public EnterPriseApplyAdapter(Context context) {

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnterPriseApplyViewHolder(layoutInflater.inflate(R.layout.rv_enter_prise_apply,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EnterPriseApplyViewHolder)holder).setContent(enterPriseApplies.get(position));
    }

    @Override
    public int getItemCount() {
        return enterPriseApplies == null ? 0 : enterPriseApplies.size();
    }

    /**
     * Keeps the caller's list reference without copying it; nothing here refreshes the view, so
     * the adapter must be notified before the new list shows.
     */
    public void setData(List<EnterPriseApply> enterPriseApplies) {
        this.enterPriseApplies = enterPriseApplies;
    }

    class EnterPriseApplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.btn_status)
        TextView tv_status;
        @BindView(R.id.tv_del)
        TextView tv_del;

        public EnterPriseApplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setContent(EnterPriseApply apply) {
            // Joins the apply time, a space, a fixed phrase and the enterprise name with no
            // further separator; a time T and a name N give "T 申请加入N".
            tv_top.setText(apply.getApplyTime() + " 申请加入" + apply.getApplyEnterpriseName());

            // Prefixes the status text with a fixed label, so a status text S shows as "状态：S".
            tv_status.setText("状态："+apply.getStatusText());

            // A new listener replaces the old one on each bind. It asks for the position at tap
            // time, so a recycled row reports its current item rather than the one it was first
            // bound to.
            tv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The callback is checked at tap time, so one registered after binding still
                    // receives taps; with none registered the tap does nothing.
                    if (mOnEnterPriseDelClick != null) {
                        mOnEnterPriseDelClick.onEnterPriseDel(getAdapterPosition());
                    }

                }
            });

        }

    }

    private OnEnterPriseDelClick mOnEnterPriseDelClick;

    public void setOnEnterPriseDelClick(OnEnterPriseDelClick onEnterPriseDelClick) {
        this.mOnEnterPriseDelClick = onEnterPriseDelClick;
    }

    public interface OnEnterPriseDelClick {
        void onEnterPriseDel(int position);
    }

}
