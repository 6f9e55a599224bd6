/*
 * Lists the Bluetooth devices available for binding. A row tap passes the position and holder to
 * OnBind. One marked index, mCurPotsition, picks the single row whose holder is handed to
 * CallBack.convert on each bind, so the caller can style that row. removeData moves the mark so it
 * keeps pointing at the same device. Each holder remembers the last device it showed, so the
 * loading indicator is hidden only when a holder switches to a different device. The last row also
 * gets a bottom margin.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.CallBack;
import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter extends BaseRecycleViewAdapter<BluetoothDevice, HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder> {

    /**
     * -1 means no row is marked; any other value is an index into mList.
     */
    private int mCurPotsition = -1;
    private OnItemClick mOnItemClick;
    /**
     * Called only for the marked row.
     */
    private CallBack mCallBack;

    public HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter(Context context, List<BluetoothDevice> list) {
        super(context, list);
        this.mList = list;
    }

    @Override
    public HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        View itemView = mLayoutInflater.inflate(R.layout.recycle_item_business_printer_config_of_useful_equipment_bluetooth_device, parent, false);
        return new HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HpmBusinessPrinterConfigOfUsefulEquipmentBluetoothDeviceAdapter.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A holder bound to another device than before must not keep that device's indicator; a
        // rebind of the same device keeps it, so the spinner of a tapped row stays shown.
        if (!mList.get(position).equals(holder.mDevice)) {
            holder.mAvlivBounding.hide();
        }
        holder.setContent(mList.get(position));

        // The click reports the position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.OnBind(position, holder);
            }
        });
        // Example: with mCurPotsition 2, only the bind of position 2 calls convert, passing that
        // holder, the device and 2.
        if (mCurPotsition == position && null != mCallBack) {
            mCallBack.convert(holder, mList.get(position), position);
        }
        // Rows other than the last have their margins reset to zero because holders are recycled;
        // the last row's 10dp becomes pixels through Utils.dp2px.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position == mList.size() - 1) {
            layoutParams.setMargins(0, 0, 0, Utils.dp2px(mContext, 10.0F));
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        return mList == null ? 0 : mList.size();
    }


    public interface OnItemClick {
        void OnBind(int position, ViewHolder holder);
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        public ImageView mIvDeviceIcon;
        public TextView mTvDeviceName;
        public AVLoadingIndicatorView mAvlivBounding;
        /**
         * Null until the first setContent call, so a holder's first bind always hides the
         * indicator, since equals(null) is false.
         */
        private BluetoothDevice mDevice;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            mIvDeviceIcon = (ImageView) itemView.findViewById(R.id.iv_device_icon);
            mTvDeviceName = (TextView) itemView.findViewById(R.id.tv_device_name);
            mAvlivBounding = (AVLoadingIndicatorView) itemView.findViewById(R.id.avliv_bounding);
            // The indicator starts hidden; only the caller's code shows it.
            mAvlivBounding.hide();

        }

        @Override
        public void setContent(Object object) {
            BluetoothDevice device = (BluetoothDevice) object;
            mDevice = device;
            int deviceType = BlueToothUtils.getDeviceType(device.getBluetoothClass());
            mIvDeviceIcon.setImageResource(deviceType);
            mTvDeviceName.setText(device.getName());
        }

        @Override
        public void initAdapter(Object object) {

        }

        @Override
        public void setListContent(List list) {

        }
    }

    /**
     * Example with the mark at 3: removing 1 moves the mark to 2, the same device; removing 3
     * clears it to -1; removing 5 leaves it at 3. notifyDataSetChanged rebinds every row, which
     * refreshes the positions captured in the click listeners. An out-of-range position throws
     * IndexOutOfBoundsException from List.remove.
     */
    void removeData(int position) {
        mList.remove(position);
        if (position < mCurPotsition) {
            mCurPotsition--;
        } else if (position == mCurPotsition) {
            mCurPotsition = -1;
        }
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public int getCurPotsition() {
        return mCurPotsition;
    }

    /**
     * Does not notify the adapter, so convert runs for the new row only after that row is rebound.
     */
    public void setCurPotsition(int position) {
        mCurPotsition = position;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    /**
     * Replaces the callback; passing null stops convert from being called.
     */
    public void setOnCallBack(CallBack onCallBack) {
        this.mCallBack = onCallBack;
    }
}
