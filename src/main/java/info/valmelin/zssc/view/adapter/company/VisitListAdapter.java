/*
 * Shows VisitList records as read-only rows of enterprise name, tv_lxr text, visit time and status
 * text, and forwards a tap on any row, as its position, to a registered OnVisitItemListener.
 * setData supplies the list, and binding reads it by position.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;

import java.util.List;

public class VisitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Null until setData runs; getItemCount returns 0 until then.
     */
    private List<VisitList> visitLists;

    public VisitListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VisitListViewHolder(layoutInflater.inflate(R.layout.rv_layout_visit_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((VisitListViewHolder)holder).setContent(visitLists.get(position));

        // A new tap listener is set on every bind, replacing the previous one on a recycled row.
        // The callback is looked up on each tap, so one registered after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnVisitItemListener != null) {

                    // Uses the position at tap time rather than the bound position, which can be
                    // stale once items move.
                    mOnVisitItemListener.onVisitItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visitLists == null ? 0 : visitLists.size();
    }

    /**
     * Stores the reference only; the view does not refresh until the adapter is notified.
     */
    public void setData(List<VisitList> visitLists) {
        this.visitLists = visitLists;
    }

    class VisitListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_lxr)
        TextView tv_lxr;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_status)
        TextView tv_status;

        public VisitListViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

        /**
         * Every text is overwritten on each bind, so a recycled row never shows the previous
         * record's values.
         */
        public void setContent(VisitList visitList) {
            tv_company.setText(visitList.getEnterpriseName());
            tv_lxr.setText(visitList.getName());
            tv_time.setText(visitList.getVisitTime());
            tv_status.setText(visitList.getStatusText());
        }
    }

    private OnVisitItemListener mOnVisitItemListener;

    public void setOnVisitItemListener(OnVisitItemListener onVisitItemListener) {
        this.mOnVisitItemListener = onVisitItemListener;
    }

    public interface OnVisitItemListener {
        void onVisitItemClick(int position);
    }

}
