/*
 * Shows icon-and-title rows and passes taps to one optional listener as the row's position. Rows
 * are inflated through the generated view binding and filled in onBindViewHolder from the list
 * given at construction. That list is kept by reference, so the caller's later changes to it
 * appear only after the caller notifies the adapter.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmMainItemBinding;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;

import java.util.List;

/**
 * Rows of icon, title and arrow, as on the earnings tab; clicks report the row position.
 */
public class HpmMainItemAdapter extends RecyclerView.Adapter<HpmMainItemAdapter.ViewHolder> {
    private final Context context;
    private final List<HpmTextImageResource> list;
    private OnItemClickListener onItemClickListener;

    public HpmMainItemAdapter(Context context, List<HpmTextImageResource> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself.
        return new ViewHolder(RecyclerviewHpmMainItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmTextImageResource item = list.get(position);
        holder.binding.image.setImageResource(item.getImageResource());
        holder.binding.tvTitle.setText(item.getText());
        // The position is read when the tap happens rather than at bind time, so it stays correct
        // after rows move. It can be RecyclerView.NO_POSITION (-1) while the row is leaving the
        // list.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmMainItemBinding binding;

        ViewHolder(RecyclerviewHpmMainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The listener can be set or replaced at any time, since each tap reads the field again.
     * Passing null turns taps off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
