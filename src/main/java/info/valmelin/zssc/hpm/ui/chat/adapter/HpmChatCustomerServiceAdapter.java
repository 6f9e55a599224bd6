/*
 * Shows a list of staff members as rows with a portrait and a name, and reports which staff member
 * was tapped to a listener set by the host. The host stores the list with setList and the listener
 * with setOnItemClickListener; each bind then reads the entry for its row from that list.
 */
package info.valmelin.zssc.hpm.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.RecyclerviewHpmChatCustomerServiceBinding;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffs;

import java.util.List;

/**
 * A shop's customer-service staff, portrait and name; a tap picks the one to chat with.
 */
public class HpmChatCustomerServiceAdapter extends RecyclerView.Adapter<HpmChatCustomerServiceAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it show up at the
     * next bind.
     */
    private List<HpmStaffs> list;
    private OnItemClickListener onItemClickListener;

    public HpmChatCustomerServiceAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmStaffs> list) {
        // Only stores the reference; rows change when the adapter is next refreshed.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmChatCustomerServiceBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the click listener below, so a tap reports the staff member bound at that
        // moment, even after the row is reused.
        HpmStaffs staff = list.get(position);
        holder.binding.tvName.setText(staff.getName());
        imageLoader.loadHpmPortrait(staff.getPortrait(), holder.binding.imagePortrait);
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives the tap.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(staff);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmChatCustomerServiceBinding binding;

        ViewHolder(RecyclerviewHpmChatCustomerServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HpmStaffs hpmStaffs);
    }
}
