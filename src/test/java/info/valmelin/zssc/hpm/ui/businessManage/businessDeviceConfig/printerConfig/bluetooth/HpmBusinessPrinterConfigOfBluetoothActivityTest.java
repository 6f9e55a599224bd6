package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.LinkedHashSet;
import java.util.Set;

/** J43: the Bluetooth printer screen lists the phone's paired printers as soon as it opens. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessPrinterConfigOfBluetoothActivityTest {

    @Test
    public void thePairedPrintersShowWhenTheScreenOpens() {
        TestServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        Set<BluetoothDevice> bonded = new LinkedHashSet<>();
        bonded.add(device("00:11:22:33:44:55", "Printer-A"));
        bonded.add(device("00:11:22:33:44:66", "Printer-B"));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);

        HpmBusinessPrinterConfigOfBluetoothActivity activity =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup().get();
        TestServer.settle();

        RecyclerView paired = activity.findViewById(R.id.rv_pired_bluetooth_device);
        assertEquals(2, paired.getChildCount());
        assertEquals("Printer-A", ((TextView) paired.getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
    }

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        return device;
    }
}
