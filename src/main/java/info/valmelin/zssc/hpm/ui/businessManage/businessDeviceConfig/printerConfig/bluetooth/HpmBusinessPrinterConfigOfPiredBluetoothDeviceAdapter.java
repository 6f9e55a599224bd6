/*
 * Lists paired Bluetooth devices, one row each, showing an icon chosen from the device class and
 * the device name. A row is styled as saved when the map entry at the same position has the same
 * address as the device in that row. Taps on the row and on its unbind label go to OnItemClick
 * together with the bound position. The map is shared with the caller by reference, so changes to
 * it, including those made through delUnSaveDevice, appear only on the next bind; the adapter
 * never notifies itself.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter extends BaseRecycleViewAdapter<BluetoothDevice, HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder> {

    /**
     * Keyed by list position, not by address; the field's initial map is replaced by the one
     * passed to the constructor.
     */
    private Map<Integer, BluetoothDevice> mHasSavedBluetoothDevicesMap = new HashMap<Integer, BluetoothDevice>();
    private OnItemClick mOnItemClick;


    /**
     * Keeps the given list and map as references, so the caller's later edits to them reach this
     * adapter.
     */
    public HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter(Context context, List<BluetoothDevice> list,
                                                                 Map<Integer, BluetoothDevice> hasSavedBluetoothDevicesMap) {
        super(context, list);
        this.mList = list;
        this.mHasSavedBluetoothDevicesMap = hasSavedBluetoothDevicesMap;
    }

    @Override
    public HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View itemView = mLayoutInflater.inflate(R.layout.recycle_item_business_printer_config_of_pired_bluetooth_device, parent, false);
        return new HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HpmBusinessPrinterConfigOfPiredBluetoothDeviceAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(mList.get(position));

        // Both listeners capture the position of this bind, so the row must be rebound after the
        // list changes for the reported index to match.
        holder.mClDevice.setOnClickListener(v -> {
            if (null != mOnItemClick) {
                mOnItemClick.onItemClick(position, holder);
            }
        });
        holder.mTvUnbind.setOnClickListener(v -> {
            if (null != mOnItemClick) {
                mOnItemClick.onUnbind(position);
            }
        });

        // Example: with map {0: device at address AA} and list[0] at AA, row 0 is saved; row 1 has
        // no map entry and goes to the unsaved branch. A null entry or a null address also counts
        // as unsaved.
        if (null != mHasSavedBluetoothDevicesMap.get(position) && null != mHasSavedBluetoothDevicesMap.get(position).getAddress() && mHasSavedBluetoothDevicesMap.get(position).getAddress().equals(mList.get(position).getAddress())) {
            holder.setSelceted();
        } else {
            // Logs the address and name of each unsaved row at debug level.
            Log.d("BusinessPrinterConfigOfBluetooth: UnSelcet",mList.get(position).getAddress()+" "+mList.get(position).getName());
            holder.setUnSelcet();
        }

    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        public SwipeMenuLayout mSmDevice;
        public ConstraintLayout mClDevice;
        public ImageView mIvDeviceIcon;
        public TextView mTvDeviceName;
        public TextView mTvStatus;
        public ImageView mIvMore;
        public TextView mTvUnbind;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mSmDevice = (SwipeMenuLayout) itemView.findViewById(R.id.sm_device);
            mClDevice = (ConstraintLayout) itemView.findViewById(R.id.cl_device);
            mIvDeviceIcon = (ImageView) itemView.findViewById(R.id.iv_device_icon);
            mTvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mIvMore = (ImageView) itemView.findViewById(R.id.iv_more);
            mTvUnbind = (TextView) itemView.findViewById(R.id.tv_unbind);
        }

        @Override
        public void setContent(Object object) {
            BluetoothDevice device = (BluetoothDevice) object;
            // The value from BlueToothUtils.getDeviceType is used directly as a drawable resource
            // id.
            int deviceType = BlueToothUtils.getDeviceType(device.getBluetoothClass());
            mIvDeviceIcon.setImageResource(deviceType);
            mTvDeviceName.setText(device.getName());
        }

        /**
         * The saved and unsaved styles each set every attribute they touch, because holders are
         * recycled and would otherwise keep the previous row's look.
         */
        public void setSelceted() {
            mTvDeviceName.setTextColor(mContext.getColor(R.color.blue_100));
            mTvStatus.setVisibility(View.VISIBLE);
            // Shows a fixed status label for saved devices; setUnSelcet hides it again.
            mTvStatus.setText("已保存");
        }

        public void setUnSelcet() {
            mTvDeviceName.setTextColor(mContext.getColor(R.color.black_333));
            mTvStatus.setVisibility(View.GONE);
        }

        @Override
        public void initAdapter(Object object) {

        }

        @Override
        public void setListContent(List list) {

        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public Map<Integer, BluetoothDevice> getHasSavedBluetoothDevicesMap() {
        return mHasSavedBluetoothDevicesMap;
    }

    public void setHasSavedBluetoothDevicesMap(Map<Integer, BluetoothDevice> hasSavedBluetoothDevicesMap) {
        this.mHasSavedBluetoothDevicesMap = hasSavedBluetoothDevicesMap;
    }

    /**
     * Removes only the entry at this position; the other entries keep their keys, so nothing
     * shifts. Call notify yourself to redraw the rows.
     */
    public void delUnSaveDevice(int position) {
        mHasSavedBluetoothDevicesMap.remove(position);
    }

    /**
     * Adds an unbind callback to the shared item-click contract.
     */
    public interface OnItemClick extends OnItemClickListener {
        void onUnbind(int position);
    }

}
