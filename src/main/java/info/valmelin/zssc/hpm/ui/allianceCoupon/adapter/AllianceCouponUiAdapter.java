package info.valmelin.zssc.hpm.ui.allianceCoupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewAllianceCoupomUiBinding;
import info.valmelin.zssc.hpm.bean.allianceCoupon.AllianceCouponUi;

import java.util.List;

/**
 * The tiles of the alliance coupon page: icon, name and count; a tap reports the tile.
 */
public class AllianceCouponUiAdapter extends RecyclerView.Adapter<AllianceCouponUiAdapter.ViewHolder> {
    private final Context context;
    private List<AllianceCouponUi> list;
    private OnItemClickListener onItemClickListener;

    public AllianceCouponUiAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<AllianceCouponUi> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewAllianceCoupomUiBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllianceCouponUi item = list.get(position);
        holder.binding.image.setImageResource(item.getIcon());
        holder.binding.tvName.setText(item.getTitle());
        holder.binding.tvCount.setText(item.getValue());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewAllianceCoupomUiBinding binding;

        ViewHolder(RecyclerviewAllianceCoupomUiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
