/*
 * Shows after-sales records in a RecyclerView, one generated view binding per row, and forwards
 * taps to an optional listener. The owner calls setList and setOnItemClickListener, and neither
 * call redraws anything. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it
 * from the record at that position. The list and the listener are shared fields that are read
 * again at each bind and each tap.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.databinding.RecyclerviewHpmAfterSaleBinding;
import info.valmelin.zssc.hpm.bean.HpmAfterSalesRecords;
import info.valmelin.zssc.util.Utils;

/**
 * After-sales requests: goods picture and name, request type, amount and status. A tap hands
 * the request to the listener, which opens its detail.
 */
public class HpmAfterSaleAdapter extends RecyclerView.Adapter<HpmAfterSaleAdapter.ViewHolder> {

    /**
     * Receives the whole record of the tapped row rather than its position, so the listener needs
     * no access to the list.
     */
    public interface HpmOnItemClickListener {
        void OnItemsClick(HpmAfterSalesRecords afterSalesRecords);
    }

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Starts empty so getItemCount works before setList is called; setList may still store null
     * here, which getItemCount treats as no rows.
     */
    private List<HpmAfterSalesRecords> list = new ArrayList<>();
    private HpmOnItemClickListener onItemClickListener;

    public HpmAfterSaleAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    /**
     * Keeps the caller's list reference itself and sends no change notification.
     */
    public void setList(List<HpmAfterSalesRecords> list) {
        this.list = list;
    }

    public void setOnItemClickListener(HpmOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmAfterSaleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HpmAfterSalesRecords records = list.get(position);
        // The picture field holds a path that is appended to a fixed host prefix; a null path
        // becomes the text "null" by Java string concatenation.
        imageLoader.loadImage("http://upfiles.example:80/" + records.getGoodsPicture(), holder.binding.image);
        holder.binding.tvName.setText(records.getGoodsName());
        holder.binding.tvOrderType.setText(records.getAfterSalesType());
        // The amount arrives as a string and is shown after the yuan sign in the form returned by
        // Utils.formatShowDecimal.
        holder.binding.tvPrice.setText("￥" + Utils.formatShowDecimal(records.getAmount()));
        holder.binding.tvStatus.setText(records.getStatusText());
        // The lambda captures this row's record, so a tap reports the record bound at that moment;
        // the listener is checked at tap time, so one set after binding still gets the tap.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.OnItemsClick(records);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the binding so that each bind reaches the row's views without findViewById lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmAfterSaleBinding binding;

        ViewHolder(RecyclerviewHpmAfterSaleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
