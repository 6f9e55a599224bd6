/*
 * Lists VisitList records with the enterprise name, tv_lxr text, visit time and status, and offers
 * agree and reject buttons only on records whose status is "1". setData supplies the list.
 * onBindViewHolder fills the row and sets a whole-row tap, and the holder wires the buttons. All
 * three actions reach the single registered OnSpListener as the row's position at tap time, so the
 * listener maps that position back to the list it supplied.
 */
package info.valmelin.zssc.view.adapter.company;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;

import java.util.ArrayList;

public class SpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Null until setData runs, and counted as zero rows until then.
     */
    private ArrayList<VisitList> visitListList;

    public SpAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpViewHolder(layoutInflater.inflate(R.layout.rv_sp_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Only SpViewHolder rows are filled; onCreateViewHolder creates only that holder type, so
        // every row passes this check.
        if (holder instanceof SpViewHolder) {
            ((SpViewHolder)holder).setContent(visitListList.get(position));

            // The listener is looked up when tapped, so one set after binding still receives the
            // tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSpListener != null) {
                        mOnSpListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return visitListList == null ? 0 : visitListList.size();
    }

    class SpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company)
        TextView tv_company;
        @BindView(R.id.tv_lxr)
        TextView tv_lxr;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.btn_status)
        TextView tv_status;
        @BindView(R.id.ll_btns)
        LinearLayout ll_btns;
        @BindView(R.id.tv_agree)
        TextView tv_agree;
        @BindView(R.id.tv_reject)
        TextView tv_reject;

        public SpViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }

        public void setContent(VisitList visitList) {
            tv_company.setText(visitList.getEnterpriseName());
            tv_lxr.setText(visitList.getName());
            tv_time.setText(visitList.getVisitTime());
            tv_status.setText(visitList.getStatusText());

            // A status of "1" shows the button bar and wires both buttons; any other status hides
            // the bar with GONE, so it takes no space. Both branches set visibility because a
            // recycled row keeps the last value.
            if (visitList.getStatus().equals("1")) {
                ll_btns.setVisibility(View.VISIBLE);

                // Both button handlers call getAdapterPosition on tap, so they report the row's
                // current position, and they do nothing when no listener is set.
                tv_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSpListener != null) {
                            mOnSpListener.onSpAgree(getAdapterPosition());
                        }
                    }
                });

                tv_reject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSpListener != null) {
                            mOnSpListener.onSpReject(getAdapterPosition());
                        }
                    }
                });

            } else {
                ll_btns.setVisibility(View.GONE);
            }

        }
    }

    public void setData(ArrayList<VisitList> visitListList) {
        this.visitListList = visitListList;
    }

    private OnSpListener mOnSpListener;

    public void setOnSpListener(OnSpListener onSpListener) {
        this.mOnSpListener = onSpListener;
    }

    /**
     * Receives positions, not records: onSpAgree and onSpReject come from the buttons, and
     * onItemClick from the whole row.
     */
    public interface OnSpListener {
        void onSpAgree(int position);
        void onSpReject(int position);
        void onItemClick(int position);
    }

}
