/*
 * Builds its list view in code, with no layout file. It asks BlueToothUtils for devices and shows
 * one row per device; a tap stores the chosen device both in a static field and through
 * PersistenceUtil, then closes the screen.
 */
package info.valmelin.zssc.model.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.CommentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired Bluetooth devices; the one tapped becomes the receipt printer (its address is
 * saved for the print screens) and the screen closes.
 */
public class HpmSearchBleToothActivity extends AppCompatActivity {

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择蓝牙打印机");
        List<BluetoothDevice> devices = BlueToothUtils.getBluetoothDevice(this);
        List<String> names = new ArrayList<>();
        // Rows are built in the same order as devices, so a tapped position indexes straight back
        // into devices.
        for (BluetoothDevice device : devices) {
            // Each row shows the name, then the address on a second line; a null name prints as
            // the text null through string concatenation.
            names.add(device.getName() + "\n" + device.getAddress());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BluetoothDevice device = devices.get(position);
            // Both the static field and the saved address are set before finish runs, so the
            // choice is in place when the screen closes.
            CommentUtils.bluetoothDevice = device;
            PersistenceUtil.saveBluetoothDeviceAddress(this, device.getAddress());
            finish();
        });
        setContentView(listView);
        // With no devices, the empty list still shows and the screen stays open behind the toast.
        if (devices.isEmpty()) {
            Toast.makeText(this, "请先在系统设置中配对蓝牙打印机", Toast.LENGTH_SHORT).show();
        }
    }
}
