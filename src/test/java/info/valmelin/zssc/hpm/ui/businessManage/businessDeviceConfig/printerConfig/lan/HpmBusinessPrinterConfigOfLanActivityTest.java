package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J43: the LAN printer screen shows one row for each printer after one is saved. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessPrinterConfigOfLanActivityTest {

    @Test
    public void aSavedPrinterLeavesNoSecondRowBehind() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/PrintSetting/GetAll", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":1,\"PrintName\":\"前台\",\"PrintAddress\":\"192.168.1.50\"},"
                + "{\"Id\":2,\"PrintName\":\"后厨\",\"PrintAddress\":\"192.168.1.51\"}]}");
        TestServer.answer("HaiPaiMao/PrintSetting/Modify", "{\"status\":\"OK\"}");
        HpmBusinessPrinterConfigOfLanActivity activity =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfLanActivity.class).setup().get();
        TestServer.await("GetAll");
        RecyclerView list = activity.findViewById(R.id.rv_printer_config);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        list.getChildAt(0).findViewById(R.id.tv_save).performClick();
        TestServer.await("Modify");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(2, list.getChildCount());
    }
}
