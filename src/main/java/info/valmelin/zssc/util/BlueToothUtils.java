package info.valmelin.zssc.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import info.valmelin.zssc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The paired Bluetooth devices, the printer the business saved, and an icon per device kind.
 */
public class BlueToothUtils {

    /** The paired devices; empty without an adapter. */
    @android.annotation.SuppressLint("MissingPermission")
    public static List<BluetoothDevice> getBluetoothDevice(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        List<BluetoothDevice> list = new ArrayList<>();
        if (adapter != null && adapter.getBondedDevices() != null) {
            list.addAll(adapter.getBondedDevices());
        }
        return list;
    }

    /** The printer whose address PersistenceUtil keeps, or null. */
    public static BluetoothDevice getSavedBluetoothDevice(Context context) {
        String address = PersistenceUtil.getBluetoothDeviceAddress(context);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || TextUtils.isEmpty(address) || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    /** The icon of a device: printers (imaging class) get the printer icon. */
    public static int getDeviceType(BluetoothClass bluetoothClass) {
        if (bluetoothClass != null && bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
            return R.drawable.ic_bt_printer;
        }
        return R.drawable.ic_bt_device;
    }
}
