/*
 * Prints a slip through BluetoothMultiPrintTask onto a socket from Robolectric's shadow Bluetooth
 * device and reads back what the shadow socket captured. One test decodes the bytes as GBK and
 * checks the kitchen slip's text; the other closes the capture stream first and expects print to
 * return false.
 */
package info.valmelin.zssc.util.blueTooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.util.blueTooth.blueToothUtils.BluetoothUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.InputStream;
import java.util.Collections;

/** A slip prints the lines it holds; a kitchen slip holds its goods alone. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMultiPrintTaskTest {

    @Test
    public void aKitchenSlipPrintsItsTypeAndGoods() throws Exception {
        HpmOrderDetailBean.GoodsBean goods = new HpmOrderDetailBean.GoodsBean();
        goods.setName("红烧肉");
        goods.setCount(2);
        // Expected to print as 38.00, so the price is given in hundredths: 3800 / 100 = 38.00.
        goods.setPrice(3800);
        HpmOrderPrint slip = new HpmOrderPrint(); // as HpmOrderPrintActivity fills a 厨房单: goods only
        slip.setGoods(Collections.singletonList(goods));
        BluetoothSocket socket = BluetoothUtils.connectDevice(ShadowBluetoothDevice.newInstance("00:11:22:33:44:01"));

        assertTrue(BluetoothMultiPrintTask.print(socket, slip, "厨房单"));
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // available() sizes the buffer to every byte the print wrote, since print has returned
        // before this read.
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        String text = new String(bytes, "GBK");
        assertTrue(text, text.contains("厨房单\n") && text.contains("红烧肉\nx2 ") && text.contains(" 38.00\n"));
        // With only goods set, no unset field may print as null and the total line is left out.
        assertFalse(text, text.contains("null") || text.contains("合计"));
    }

    /** A printer that stops taking the slip mid-print leaves it unprinted. */
    @Test
    public void aSlipTheWriteFailsOnIsNotPrinted() throws Exception {
        HpmOrderPrint slip = new HpmOrderPrint();
        slip.setGoods(Collections.<HpmOrderDetailBean.GoodsBean>emptyList());
        BluetoothSocket socket = BluetoothUtils.connectDevice(ShadowBluetoothDevice.newInstance("00:11:22:33:44:01"));
        // Closing the reading end makes later writes through the socket fail.
        shadowOf(socket).getOutputStreamSink().close();

        assertFalse(BluetoothMultiPrintTask.print(socket, slip, "厨房单"));
    }
}
