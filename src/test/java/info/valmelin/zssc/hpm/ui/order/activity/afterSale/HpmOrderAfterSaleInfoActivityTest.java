/*
 * Tests the after-sale detail screen, which looks its record up by id in the pages of
 * getAfterSalesRecords. record builds one list entry; amounts are in fen, so "990" shows as
 * "￥9.90" and "1250" as "￥12.50". The first test opens the list as a user, taps the second row,
 * builds the detail screen from the started intent and checks that it asks with searchType=1 from
 * page 1 and shows that row. The second test passes AfterSaleId 8 as a Business user; page 1 holds
 * only record 3, so the screen asks page 2 with searchType=2 and shows record 8 from there.
 */
package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/**
 * An after-sale request opened from the list shows what getAfterSalesRecords holds for it,
 * its amount in yuan as the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderAfterSaleInfoActivityTest {
    /**
     * Only the id, goods name and amount vary; picture, type and status text are fixed.
     */
    private static String record(String id, String name, String amount) {
        return "{\"Id\":\"" + id + "\",\"GoodsName\":\"" + name + "\",\"GoodsPicture\":\"g.jpg\",\"AfterSalesType\":\"退款\","
                + "\"Amount\":\"" + amount + "\",\"StatusText\":\"处理中\"}";
    }

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/AfterSale/getAfterSalesRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + record("3", "Tea", "1250") + "," + record("4", "Cake", "990") + "]}");
    }

    @Test
    public void theTappedRequestShowsItsAmountInYuan() {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), HpmOrderAfterSaleActivity.class).putExtra("UserType", "User");
        Activity activity = Robolectric.buildActivity(HpmOrderAfterSaleActivity.class, list).setup().get();
        assertNotNull(TestServer.await("getAfterSalesRecords"));
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Settles at most 50 times until the list has items and a laid-out child.
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        // Position 1 is record 4, Cake, whose 990 fen shows as ￥9.90.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("￥9.90", ((TextView) second.findViewById(R.id.tv_Price)).getText().toString());
        Tap.tap(second);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOrderAfterSaleInfoActivity.class.getName(), next.getComponent().getClassName());

        // Reset before the detail screen is built and the same two records canned again, so the
        // awaited request is the detail screen's own and not the list's.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/AfterSale/getAfterSalesRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + record("3", "Tea", "1250") + "," + record("4", "Cake", "990") + "]}");
        Activity info = Robolectric.buildActivity(HpmOrderAfterSaleInfoActivity.class, next).setup().get();
        String request = TestServer.await("getAfterSalesRecords");
        assertTrue(request, request.contains("searchType=1") && request.contains("pageIndex=1"));
        assertEquals("Cake", ((TextView) info.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("￥9.90", ((TextView) info.findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aRequestOnALaterPageIsLookedUpThere() {
        // Only record 3 on the first page, so id 8 is not found there.
        TestServer.answer("HaiPaiMao/AfterSale/getAfterSalesRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + record("3", "Tea", "1250") + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderAfterSaleInfoActivity.class)
                .putExtra("AfterSaleId", "8").putExtra("UserType", "Business");
        Activity info = Robolectric.buildActivity(HpmOrderAfterSaleInfoActivity.class, intent).setup().get();
        // Awaited by query text rather than path; the reply is then changed, so the next request
        // receives the page that holds record 8.
        TestServer.await("pageIndex=1");
        TestServer.answer("HaiPaiMao/AfterSale/getAfterSalesRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + record("8", "Bread", "1250") + "]}");
        String second = TestServer.await("pageIndex=2");
        // A Business user asks with searchType=2, where the user's request in the first test had
        // 1.
        assertTrue(second, second.contains("searchType=2"));
        assertEquals("Bread", ((TextView) info.findViewById(R.id.tv_goods_name)).getText().toString());
        // 1250 fen shows as ￥12.50.
        assertEquals("￥12.50", ((TextView) info.findViewById(R.id.tv_amount)).getText().toString());
    }
}
