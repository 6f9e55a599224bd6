/*
 * Drives a pair-and-reconnect loop for Bluetooth devices from system broadcasts. A discovery
 * result whose name contains a fixed substring stops discovery and starts bonding. A finished bond
 * stops discovery and calls connect(), while a removed bond or an A2DP disconnect starts discovery
 * again through search(). Each broadcast overwrites the device field, and isConnected follows A2DP
 * connect and disconnect events.
 */
package info.valmelin.zssc.broadcast;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothBroadcastReceiver";
    BluetoothDevice device;
    /**
     * Fetched once per receiver instance; only search() checks it for null.
     */
    BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();

    private boolean isConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A switch on a String compares with equals, so the action must be non-null.
        switch (action) {
            case BluetoothDevice.ACTION_FOUND:
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    String name = device.getName();
                    // Devices that report no name are skipped, since matching is done on the name.
                    if (name != null) {
                        Log.d(TAG, "onReceive: " + name);
                        if (name.contains("PuppyGo")) {
                            // Discovery is cancelled before createBond so scanning does not
                            // continue alongside bonding.
                            if (blueToothAdapter.isDiscovering()) {
                                blueToothAdapter.cancelDiscovery();
                            }
                            device.createBond();
                        }
                    }
                }
                break;
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                // -1 marks a missing extra; it matches no case below, so nothing changes.
                int state = intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothA2dp.STATE_CONNECTED:
                        isConnected = true;
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        Log.d(TAG, "device: " + device.getName() + " connected");
                        break;
                    case BluetoothA2dp.STATE_DISCONNECTED:
                        isConnected = false;
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        Log.d(TAG, "device: " + device.getName() + " disconnected");
                        // A disconnect restarts discovery so the device can be found and bonded
                        // again.
                        search();
                        break;
                    case BluetoothA2dp.STATE_CONNECTING:
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        Log.d(TAG, "device: " + device.getName() + " connecting");
                        break;
                    case BluetoothA2dp.STATE_DISCONNECTING:
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        break;
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.d(TAG, "配对中");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        // Discovery is cancelled here as well, covering a bond that completes
                        // while a scan is running.
                        blueToothAdapter.cancelDiscovery();
                        Log.d(TAG, "配对成功");
                        connect();
                        break;
                    case BluetoothDevice.BOND_NONE:
                        Log.d(TAG, "取消配对");
                        // Bond removed or failed: scanning restarts and repeats the find-and-bond
                        // cycle.
                        search();
                        break;
                }
                break;
        }
    }

    private void connect() {
    }


    /**
     * Does nothing when there is no adapter or it is switched off; no retry is scheduled.
     */
    private void search() {
        if (blueToothAdapter != null) {
            if (blueToothAdapter.isEnabled()) {
                blueToothAdapter.startDiscovery();
            }
        }
    }
}
