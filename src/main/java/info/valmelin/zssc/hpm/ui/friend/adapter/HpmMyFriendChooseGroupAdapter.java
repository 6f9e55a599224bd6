/*
 * Lists friend groups in a RecyclerView, binding each group's name and icon and reporting the
 * tapped HpmFriendGroups object, not its position, to one OnItemClickListener.
 */
package info.valmelin.zssc.hpm.ui.friend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessClassBinding;
import info.valmelin.zssc.hpm.bean.friend.HpmFriendGroups;

import java.util.List;

/**
 * The user's friend groups, icon and name; a tap picks the group.
 */
public class HpmMyFriendChooseGroupAdapter extends RecyclerView.Adapter<HpmMyFriendChooseGroupAdapter.ViewHolder> {
    private final Context context;
    private List<HpmFriendGroups> list;
    private OnItemClickListener onItemClickListener;

    public HpmMyFriendChooseGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the reference; rows change after the caller notifies the adapter.
     */
    public void setList(List<HpmFriendGroups> list) {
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
        HpmFriendGroups item = list.get(position);
        holder.binding.tvName.setText(item.getName());
        ImageLoader.with(context).loadImage(item.getIcon(), holder.binding.image);
        // The group captured at bind time is the one reported; with no listener set, the tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList.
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
        void onItemClick(HpmFriendGroups item);
    }
}
