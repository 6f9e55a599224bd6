/*
 * setList hands over the entries, and getItemCount reports 0 until then, so the adapter can be
 * attached before data arrives. Each bind writes one entry's amount and time into the row binding
 * kept by its ViewHolder.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmRiderAccountBinding;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderAccount;
import info.valmelin.zssc.util.Utils;

import java.util.List;

/**
 * The rider's account entries (Rider/GetRiderAccount): amount and time.
 */
public class HpmRiderAccountAdapter extends RecyclerView.Adapter<HpmRiderAccountAdapter.ViewHolder> {
    private final Context context;
    private List<HpmRiderAccount> list;

    public HpmRiderAccountAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying, so callers must call a notify method afterwards for the
     * rows to refresh.
     */
    public void setList(List<HpmRiderAccount> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmRiderAccountBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmRiderAccount item = list.get(position);
        // Every amount gets a "+" prefix; the number is passed through String.valueOf and then
        // Utils.formatClientDecimal.
        holder.binding.tvMoney.setText("+" + Utils.formatClientDecimal(String.valueOf(item.getMoney())));
        holder.binding.tvTime.setText(item.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binds reach the row views without looking them up again.
         */
        final RecyclerviewHpmRiderAccountBinding binding;

        ViewHolder(RecyclerviewHpmRiderAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
