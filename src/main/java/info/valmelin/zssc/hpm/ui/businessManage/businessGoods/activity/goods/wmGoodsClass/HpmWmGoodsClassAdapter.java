/*
 * Adapter for a RecyclerView that shows each HpmGoodsClass by name, one row each, and reports taps
 * through OnItemClickLitener with the clicked view and row. The caller owns the list, passes it in
 * with setList and must call a notify method itself, because the adapter keeps the same list
 * object and never refreshes on its own.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wmGoodsClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmTakeoutClassBinding;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsClass;

import java.util.List;

/**
 * The shop's takeout goods classes by name; a tap reports the row.
 */
public class HpmWmGoodsClassAdapter extends RecyclerView.Adapter<HpmWmGoodsClassAdapter.ViewHolder> {
    private final Context context;
    /**
     * Shared with the caller, not copied; may be null until setList is called.
     */
    private List<HpmGoodsClass> list;
    private OnItemClickLitener onItemClickLitener;

    public HpmWmGoodsClassAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmGoodsClass> list) {
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmTakeoutClassBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name is bound. The listener gets a row index, not the HpmGoodsClass, so the
        // caller looks the item up in its own list.
        holder.binding.tvName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                // The position is read at tap time, so it matches the current layout. It can be
                // RecyclerView.NO_POSITION (-1) if the row is being removed.
                onItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the view can be shown before setList is called.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmTakeoutClassBinding binding;

        ViewHolder(RecyclerviewHpmTakeoutClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
