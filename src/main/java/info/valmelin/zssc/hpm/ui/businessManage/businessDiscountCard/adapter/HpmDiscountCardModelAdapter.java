/*
 * Adapter for a RecyclerView that shows each discount-card model as one row: the shop name, or the
 * title when the shop name is null, and "有效期至：" followed by the end time. The caller hands over
 * the list and a click listener. The list is kept by reference and setList does not notify, so the
 * caller must call a notify method after setting or changing the list.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmBusinessCardModelBinding;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;

import java.util.List;

/**
 * Discount-card models: shop name (or title) and end time; a tap reports the model and row.
 */
public class HpmDiscountCardModelAdapter extends RecyclerView.Adapter<HpmDiscountCardModelAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not copied: changes the caller makes to this list show up at the next bind. It may be null
     * until setList is called.
     */
    private List<HpmBusinessCardModels> list;
    private OnItemClickListener onItemClickListener;

    public HpmDiscountCardModelAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HpmBusinessCardModels> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmBusinessCardModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmBusinessCardModels item = list.get(position);
        // A null shop name falls back to the title, so each row still shows a name.
        holder.binding.tvBusinessName.setText(item.getShopName() != null ? item.getShopName() : item.getTitle());
        // A null end time leaves the field blank, so the row never shows "有效期至：null".
        holder.binding.tvTime.setText(item.getEndTime() == null ? "" : "有效期至：" + item.getEndTime());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read when the tap happens, so it stays right after rows have
                // moved. During a removal it can be RecyclerView.NO_POSITION (-1).
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmBusinessCardModelBinding binding;

        ViewHolder(RecyclerviewHpmBusinessCardModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmBusinessCardModels models, int position);
    }
}
