/*
 * Shows order shortcuts as icon-over-label cells, one per bean in the list given at construction.
 * It has no click handling of its own. The list is held by reference, so the caller must notify
 * the adapter after changing it.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecycleItemHpmOrderItemBinding;
import info.valmelin.zssc.hpm.ui.main.bean.HpmOrderImgTextBean;

import java.util.List;

/**
 * The order shortcuts of the "my" tab, icon over label.
 */
public class HpmOrderItemApdater extends RecyclerView.Adapter<HpmOrderItemApdater.ViewHolder> {
    private final Context context;
    private final List<HpmOrderImgTextBean> list;

    public HpmOrderItemApdater(Context context, List<HpmOrderImgTextBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to itself.
        return new ViewHolder(RecycleItemHpmOrderItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon and the label both come from the same list entry at this position.
        holder.binding.ivImg.setImageResource(list.get(position).getImg());
        holder.binding.tvText.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecycleItemHpmOrderItemBinding binding;

        ViewHolder(RecycleItemHpmOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
