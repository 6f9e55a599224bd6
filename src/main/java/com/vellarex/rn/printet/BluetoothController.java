/*
 * Each init call ends in at most one PrinterInterface callback, checked in order: no adapter,
 * Bluetooth off, no paired match, or a bound printer. The last two cases also rewrite the static
 * AppInfo fields, which BtService reads before printing, so init decides whether printing can
 * happen. setPrinterInterface must come first; without a listener init does nothing.
 */
package com.vellarex.rn.printet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.vellarex.rn.printet.base.AppInfo;

/**
 * Finds the state of the phone's Bluetooth and of the bound printer, and tells the screen
 * through PrinterInterface. The printer is the one the device settings chose (the address saved
 * in the "bluetooth_device" preferences), if it is paired.
 */
public class BluetoothController {
    private final Activity activity;
    private final BluetoothAdapter mAdapter;
    private PrinterInterface printerInterface;

    public interface PrinterInterface {
        void NoBT();

        void BT_NoOpen();

        void BT_NoBind();

        void BT_Bind(String name, String address);
    }

    public BluetoothController(Activity activity) {
        this.activity = activity;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void setPrinterInterface(PrinterInterface printerInterface) {
        this.printerInterface = printerInterface;
    }

    public BluetoothAdapter getmAdapter() {
        return mAdapter;
    }

    @SuppressLint("MissingPermission")
    public void init() {
        if (printerInterface == null) return;
        if (mAdapter == null) {
            printerInterface.NoBT();
            return;
        }
        if (!mAdapter.isEnabled()) {
            printerInterface.BT_NoOpen();
            return;
        }
        // Falls back to the address already in AppInfo when the preferences hold none.
        String address = activity.getSharedPreferences("bluetooth_device", Context.MODE_PRIVATE)
                .getString("address", AppInfo.btAddress);
        BluetoothDevice device = null;
        if (!TextUtils.isEmpty(address)) {
            // Compares case-insensitively against paired devices only; if several match, the last
            // one wins.
            for (BluetoothDevice bonded : mAdapter.getBondedDevices()) {
                if (address.equalsIgnoreCase(bonded.getAddress())) device = bonded;
            }
        }
        if (device == null) {
            // Clearing the address makes BtService refuse to print until a printer is bound again.
            AppInfo.btAddress = "";
            AppInfo.btName = "";
            printerInterface.BT_NoBind();
        } else {
            AppInfo.btAddress = device.getAddress();
            // A device without a name is stored as an empty string, so BT_Bind never gets a null
            // name.
            AppInfo.btName = device.getName() == null ? "" : device.getName();
            printerInterface.BT_Bind(AppInfo.btName, AppInfo.btAddress);
        }
    }
}
