package info.valmelin.zssc.hpm.ui.allianceCoupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.RecyclerviewHpmAllianceCouponBinding;
import info.valmelin.zssc.hpm.bean.allianceCoupon.AllianceCouponUi;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's alliance vouchers: name, amount and date. The page gives it no data yet, so the
 * list stays empty.
 */
public class MyAllianceCouponAdapter extends RecyclerView.Adapter<MyAllianceCouponAdapter.ViewHolder> {
    private final Context context;
    private final List<AllianceCouponUi> list = new ArrayList<>();

    public MyAllianceCouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmAllianceCouponBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllianceCouponUi item = list.get(position);
        holder.binding.tvText.setText(item.getTitle());
        holder.binding.tvAmount.setText(item.getValue());
        holder.binding.tvDate.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmAllianceCouponBinding binding;

        ViewHolder(RecyclerviewHpmAllianceCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
