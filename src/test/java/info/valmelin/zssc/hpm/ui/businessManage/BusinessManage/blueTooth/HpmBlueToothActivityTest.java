/*
 * Shows that a kitchen slip printed before any other slip in this run of the app reaches the
 * chosen printer through the Bluetooth printer picker. The test clears the stream PrintUtils
 * holds, grants the Bluetooth permissions and pairs one shadow device. It then starts the activity
 * with a slip that holds one dish and answers the activity the screen starts on setup with
 * RESULT_OK. After that it taps the first listed printer and polls the activity's socket until it
 * connects. Last, it decodes what the socket received as GBK and looks for the dish name and its
 * price.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.blueTooth;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.PrintUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.InputStream;
import java.util.Collections;

/** The first print of a kitchen slip, from the printer picker, reaches the chosen printer. */
@RunWith(RobolectricTestRunner.class)
public class HpmBlueToothActivityTest {

    @Test
    public void aKitchenSlipPrintedFromThePickerReachesThePrinter() throws Exception {
        // With no stream left from an earlier print, the print path starts from nothing, as it
        // would on the first slip after launch.
        PrintUtils.setOutputStream(null); // no slip printed before in this run of the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:01");
        shadowOf(printer).setName("Printer-58");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        HpmOrderDetailBean.GoodsBean goods = new HpmOrderDetailBean.GoodsBean();
        goods.setName("糖醋里脊");
        // The price 2800 is expected on the slip as "28.00", so the printed amount is the stored
        // value divided by 100.
        goods.setPrice(2800);
        HpmOrderPrint slip = new HpmOrderPrint(); // as HpmOrderPrintActivity fills a 厨房单: goods only
        slip.setGoods(Collections.singletonList(goods));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBlueToothActivity.class)
                .putExtra("HpmOrderPrint", slip).putExtra("PrintType", "厨房单");
        HpmBlueToothActivity activity = Robolectric.buildActivity(HpmBlueToothActivity.class, intent).setup().get();
        // The screen starts another activity during setup, and its intent is taken from the
        // shadow's queue. Answering it with RESULT_OK before idling the looper lets the screen go
        // on past that request.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        Tap.tap(((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0));
        // The socket connects off the main thread. The test checks up to 100 times at 20 ms, about
        // two seconds, until the socket exists and reports connected. If it never appears, the
        // assertion below fails.
        for (int i = 0; i < 100 && (activity.bluetoothSocket == null || !activity.bluetoothSocket.isConnected()); i++) {
            Thread.sleep(20);
        }
        assertNotNull(activity.bluetoothSocket);
        // Idling again runs work posted to the main thread after the connection, before the sink
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        InputStream sink = shadowOf(activity.bluetoothSocket).getOutputStreamSink();
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        // The text is decoded as GBK so the Chinese dish name can be found. The assertion message
        // is the whole decoded text, so a failure shows what was actually printed.
        String text = new String(bytes, "GBK");
        assertTrue(text, text.contains("糖醋里脊") && text.contains("28.00"));
    }
}
