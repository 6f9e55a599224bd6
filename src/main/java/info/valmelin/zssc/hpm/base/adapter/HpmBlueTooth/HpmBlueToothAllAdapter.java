/*
 * Lists BluetoothDevice objects in rows from RecyclerviewHpmBlueToothAllBinding, each showing the
 * device's name and address. A tap passes the row's device, captured at bind time, to the listener
 * if one is set; with none set, taps do nothing. Because setList only swaps the reference, the
 * caller refreshes the adapter after handing it a new list.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmBlueTooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import info.valmelin.zssc.databinding.RecyclerviewHpmBlueToothAllBinding;

/**
 * The printers found by the scan: name and address of each device; a tap hands the device to the listener.
 */
public class HpmBlueToothAllAdapter extends RecyclerView.Adapter<HpmBlueToothAllAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(BluetoothDevice bluetoothDevice);
    }

    private final Context context;
    private List<BluetoothDevice> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HpmBlueToothAllAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<BluetoothDevice> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerviewHpmBlueToothAllBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only the lint warning is silenced; the Bluetooth permission must still be held at run time
     * for getName.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BluetoothDevice device = list.get(position);
        // getName may return null for a device with no name; the TextView then shows nothing.
        holder.binding.tvName.setText(device.getName());
        holder.binding.tvAddress.setText(device.getAddress());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(device);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 0 rows when setList was given null.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewHpmBlueToothAllBinding binding;

        ViewHolder(RecyclerviewHpmBlueToothAllBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
