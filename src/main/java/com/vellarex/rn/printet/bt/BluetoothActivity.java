package com.vellarex.rn.printet.bt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that hears, while started, when Bluetooth is switched on or off (btStatusChanged).
 */
public class BluetoothActivity extends AppCompatActivity {

    private final BroadcastReceiver btReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            btStatusChanged(intent);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(btReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(btReceiver);
        super.onStop();
    }

    /** Called with the ACTION_STATE_CHANGED broadcast. */
    public void btStatusChanged(Intent intent) {
    }
}
