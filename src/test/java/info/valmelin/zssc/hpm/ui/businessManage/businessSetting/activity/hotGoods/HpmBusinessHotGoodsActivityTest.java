/*
 * Checks that a row ticked on the hot-sale goods list before goods are added does not survive the
 * reload that follows. The picker returns goods id 3, the screen saves it and fetches the list
 * again, and a delete tap after that must send no batch-remove request. The data is chosen so that
 * a tick kept by position would land on another row: Cake is ticked at position 1, and the
 * reloaded list puts Juice at that position.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.hotGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The shop's hot-sale goods: ticked rows are deleted, picked goods are added. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessHotGoodsActivityTest {
    /**
     * Row template filled with Id, GoodsId and Name in that order; price and image are fixed
     * because the test looks only at row counts and delete requests.
     */
    private static final String ROW = "{\"Id\":\"%s\",\"GoodsId\":\"%s\",\"Name\":\"%s\",\"PreferentialPrice\":\"500\",\"Img\":\"g.png\"}";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aTickMadeBeforeAddingGoodsDeletesNoRowOfTheReloadedList() {
        TestServer.answer("HaiPaiMao/BusinessHotSaleGoods/GetHotSaleGoods/5", "{\"status\":\"OK\",\"data\":["
                + String.format(ROW, "1", "1", "Tea") + "," + String.format(ROW, "2", "2", "Cake") + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessHotGoodsActivity.class)
                .putExtra("BusinessId", "5");
        HpmBusinessHotGoodsActivity activity = Robolectric.buildActivity(HpmBusinessHotGoodsActivity.class, intent).setup().get();
        TestServer.await("GetHotSaleGoods");
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Ticks the second row, Cake, at adapter position 1.
        Tap.tap(rows.getChildAt(1));

        Tap.tap(activity.findViewById(R.id.tv_Add));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Earlier requests are dropped so that the scan after the delete sees only what the save,
        // the reload and the delete send.
        TestServer.requests().clear();
        TestServer.answer("HaiPaiMao/BusinessHotSaleGoods/SaveGoods", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("HaiPaiMao/BusinessHotSaleGoods/GetHotSaleGoods/5", "{\"status\":\"OK\",\"data\":["
                + String.format(ROW, "1", "1", "Tea") + "," + String.format(ROW, "3", "3", "Juice") + ","
                + String.format(ROW, "2", "2", "Cake") + "]}");
        // Hands back the picker's result with result code 740 and GoodsIds "3"; picker.intent is
        // the intent that the Add tap started.
        shadowOf(activity).receiveResult(picker.intent, 740, new Intent().putExtra("GoodsIds", "3"));
        TestServer.await("SaveGoods");
        TestServer.await("GetHotSaleGoods");
        assertEquals(3, rows.getAdapter().getItemCount());

        Tap.tap(activity.findViewById(R.id.tv_Delete));
        TestServer.settle();
        for (String request : TestServer.requests()) {
            assertFalse(request, request.contains("BatchRemoveGoods"));
        }
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
