package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessClassBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;

import java.util.List;

/**
 * Sub-classes of a shop class by name; a tap reports the class.
 */
public class HpmBusinessClassAdapter extends RecyclerView.Adapter<HpmBusinessClassAdapter.ViewHolder> {
    private final Context context;
    private List<HpmBusinessClass> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmBusinessClass> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmBusinessClassBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBusinessClass item = list.get(position);
        holder.binding.tvName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmBusinessClassBinding binding;

        ViewHolder(RecyclerviewHpmBusinessClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmBusinessClass hpmBusinessClass);
    }
}
