/*
 * Opens the LAN and the Bluetooth printer settings screens in turn and reads each one's R.id.title
 * text. The expected titles are "局域网打印机" (LAN printer) and "蓝牙打印机" (Bluetooth printer). TestServer
 * is reset first, so any request either screen makes during setup meets a fresh server.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.bluetooth.HpmBusinessPrinterConfigOfBluetoothActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan.HpmBusinessPrinterConfigOfLanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each printer settings screen names itself in its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class PrinterConfigTitleTest {

    @Test
    public void eachPrinterScreenNamesItselfInItsToolbar() {
        TestServer.reset();
        assertEquals("局域网打印机", title(Robolectric.buildActivity(HpmBusinessPrinterConfigOfLanActivity.class).setup().get()));
        assertEquals("蓝牙打印机", title(Robolectric.buildActivity(HpmBusinessPrinterConfigOfBluetoothActivity.class).setup().get()));
    }

    /**
     * Casts the title view to TextView. A screen without an R.id.title view fails here with a null
     * pointer instead of a mismatch.
     */
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }
}
