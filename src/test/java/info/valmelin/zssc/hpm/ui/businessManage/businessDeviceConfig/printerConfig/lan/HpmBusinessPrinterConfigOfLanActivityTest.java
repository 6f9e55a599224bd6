/*
 * Runs the LAN printer settings screen against canned PrintSetting answers. The first test loads
 * two saved printers, saves the first row through Modify and expects still two rows. The second
 * test adds two unsaved rows and saves the later one first, which the server then lists as Id 3.
 * It then saves the earlier one, listed as Id 4, and checks that saving that row again sends
 * Modify with Id "4". The GetAll answer is replaced before each save so that the reload afterwards
 * returns the new record.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.lan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The LAN printer screen shows one row for each printer after one is saved. */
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
        // Setup triggers the GetAll load. Waiting for it and then idling for a second lets the
        // list bind its two rows.
        TestServer.await("GetAll");
        RecyclerView list = activity.findViewById(R.id.rv_printer_config);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Row 0 already has Id 1, so saving it is expected to go through Modify.
        list.getChildAt(0).findViewById(R.id.tv_save).performClick();
        TestServer.await("Modify");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Two rows remain, so the save did not leave a copy of the printer behind.
        assertEquals(2, list.getChildCount());
    }

    /** Two printers are added and the second is saved first; later edits of each go to its own record. */
    @Test
    public void eachAddedPrinterKeepsItsOwnId() {
        TestServer.reset();
        String saved = "{\"Id\":1,\"PrintName\":\"前台\",\"PrintAddress\":\"192.168.1.50\"},"
                + "{\"Id\":2,\"PrintName\":\"后厨\",\"PrintAddress\":\"192.168.1.51\"}";
        TestServer.answer("HaiPaiMao/PrintSetting/GetAll", "{\"status\":\"OK\",\"data\":[" + saved + "]}");
        TestServer.answer("HaiPaiMao/PrintSetting/Save", "{\"status\":\"OK\"}");
        TestServer.answer("HaiPaiMao/PrintSetting/Modify", "{\"status\":\"OK\"}");
        HpmBusinessPrinterConfigOfLanActivity activity =
                Robolectric.buildActivity(HpmBusinessPrinterConfigOfLanActivity.class).setup().get();
        TestServer.await("GetAll");
        RecyclerView list = activity.findViewById(R.id.rv_printer_config);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Positions 2 and 3 follow the two loaded printers, so each added row lands at the end of
        // the list.
        addRow(activity, list, 2, "吧台", "192.168.1.52");
        addRow(activity, list, 3, "包间", "192.168.1.53");

        // GetAll is answered again before the save, so the reload that follows it lists 包间 as Id
        // 3.
        TestServer.answer("HaiPaiMao/PrintSetting/GetAll", "{\"status\":\"OK\",\"data\":[" + saved
                + ",{\"Id\":3,\"PrintName\":\"包间\",\"PrintAddress\":\"192.168.1.53\"}]}");
        row(list, 3).findViewById(R.id.tv_save).performClick();
        TestServer.await("Save");
        // Awaiting a request with pageSize=100 waits for the list reload that follows the save.
        TestServer.await("pageSize=100");
        TestServer.answer("HaiPaiMao/PrintSetting/GetAll", "{\"status\":\"OK\",\"data\":[" + saved
                + ",{\"Id\":3,\"PrintName\":\"包间\",\"PrintAddress\":\"192.168.1.53\"}"
                + ",{\"Id\":4,\"PrintName\":\"吧台\",\"PrintAddress\":\"192.168.1.52\"}]}");
        // The recorded requests are cleared so the next awaits match only requests made from here
        // on.
        TestServer.requests().clear();
        row(list, 2).findViewById(R.id.tv_save).performClick();
        TestServer.await("pageSize=100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // This second save of row 2 must use the Id 4 from the reload, not Id 3 or no id. So it
        // goes to Modify carrying "4".
        row(list, 2).findViewById(R.id.tv_save).performClick();
        String modify = TestServer.await("Modify");
        assertTrue(modify, modify.contains("\"Id\":\"4\""));
    }

    /**
     * Clicks add and idles so that the new empty row exists. Then it fills that row's name and IP
     * fields at the given position.
     */
    private static void addRow(HpmBusinessPrinterConfigOfLanActivity activity, RecyclerView list, int position,
            String name, String ip) {
        activity.findViewById(R.id.btn_add_device).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) row(list, position).findViewById(R.id.et_printer_name)).setText(name);
        ((EditText) row(list, position).findViewById(R.id.et_ip)).setText(ip);
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition returns null for a position that has
     * not been laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
