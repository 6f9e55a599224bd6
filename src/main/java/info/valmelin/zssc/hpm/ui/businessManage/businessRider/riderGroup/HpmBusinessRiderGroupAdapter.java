/*
 * Binds rider group rows that show a description and a head count, and reports taps on the row
 * body and on its delete text to one listener by position. The list is the caller's own object, so
 * the caller adds, clears or removes rows and then notifies the adapter.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmBusinessRiderGroupBean;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessRiderGroupAdapter extends RecyclerView.Adapter<HpmBusinessRiderGroupAdapter.ViewHolder> {
    private List<HpmBusinessRiderGroupBean> riderGroups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context context;

    public HpmBusinessRiderGroupAdapter(Context context, List<HpmBusinessRiderGroupBean> riderGroups) {
        // Keeps the caller's list itself, so the caller's additions and removals appear after it
        // notifies.
        this.riderGroups = riderGroups;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_hpm_rider_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position passed to both taps is fixed when the row is bound; after a removal the
        // caller has to rebind the rows that follow, or their taps report stale positions.
        holder.setContent(riderGroups.get(position));
        holder.llRiderGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // A delete tap only passes the position on; the removal and its server call happen in the
        // listener.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return riderGroups == null ? 0 : riderGroups.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvGroupDescribe;
        private TextView tvTotalMan;
        private TextView tvDelete;
        private LinearLayout llRiderGroup;
        private ImageView ivArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llRiderGroup = itemView.findViewById(R.id.ll_rider_group);
            tvGroupDescribe = itemView.findViewById(R.id.tv_group_describe);
            tvTotalMan = itemView.findViewById(R.id.tv_total_man);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }

        public void setContent(HpmBusinessRiderGroupBean bean) {
            tvGroupDescribe.setText(bean.getGroupDescribe());
            // The head count is followed by 人, so 5 is shown as 5人.
            tvTotalMan.setText(bean.getTotalMan() + "人");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDelete(int position);
    }
}
