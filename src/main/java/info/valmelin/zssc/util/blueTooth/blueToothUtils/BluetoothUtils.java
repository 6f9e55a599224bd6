/*
 * Opens RFCOMM sockets to printers using the serial-port service UUID. Callers get back either a
 * connected socket, which they must close, or null; no exception reaches them.
 */
package info.valmelin.zssc.util.blueTooth.blueToothUtils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.UUID;

/**
 * Serial-port (SPP) connections to Bluetooth printers.
 */
public class BluetoothUtils {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static BluetoothAdapter sBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Connects the device in CommentUtils.bluetoothDevice; null when that fails. */
    public static BluetoothSocket connectDevice() {
        return connectDevice(CommentUtils.bluetoothDevice);
    }

    /** Connects a device; null when that fails. Call it off the main thread. */
    @SuppressLint("MissingPermission")
    public static BluetoothSocket connectDevice(BluetoothDevice device) {
        // With no device, null is returned before any socket is made.
        if (device == null) {
            return null;
        }
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            BluetoothAdapter adapter = sBluetoothAdapter();
            if (adapter != null) {
                // A discovery scan in progress slows connecting, so it is stopped first. If there
                // is no adapter, this step is skipped.
                adapter.cancelDiscovery();
            }
            // Blocks until the link is up or throws when the connect fails.
            socket.connect();
            return socket;
        } catch (Exception e) {
            // A socket that was created but never connected is closed, so a failed attempt holds
            // nothing open.
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }
}
