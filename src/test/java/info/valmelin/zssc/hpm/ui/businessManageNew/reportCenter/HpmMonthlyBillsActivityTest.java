package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

/** The statistics tab of the report centre pages through the month's sales and sums them. */
@RunWith(RobolectricTestRunner.class)
public class HpmMonthlyBillsActivityTest {
    private static final String EMPTY = "{\"status\":\"OK\",\"data\":{\"TotalAmount\":0,\"TotalQuantity\":0,\"GoodsSales\":[]}}";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void statisticsSumTheMonthOverEveryPage() throws Exception {
        HpmMonthlyBillsActivity activity = openStatistics("{\"status\":\"OK\",\"data\":{\"TotalAmount\":1500,"
                + "\"TotalQuantity\":4,\"GoodsSales\":[{\"Amount\":1500,\"Quantity\":4}]}}");
        int pages = 0;
        for (String request : TestServer.requests()) {
            if (request.contains("GoodsSalesTotal?pageIndex=" + (pages + 1) + "&")) pages++;
        }
        assertTrue(TestServer.requests().toString(), pages >= 2);
        assertEquals(String.valueOf(4 * (pages - 1)), ((TextView) activity.findViewById(R.id.tv_total_num)).getText().toString());
    }

    /** 展开全部 lays out every goods of the statistics list, not only those that fit the screen. */
    @Test
    public void theStatisticsListShowsEveryGoodsWhenOpened() throws Exception {
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= 5; i++) goods.append(i > 1 ? "," : "").append("{\"GoodsName\":\"G").append(i).append("\",\"Amount\":").append(i * 100).append(",\"Quantity\":1}");
        HpmMonthlyBillsActivity activity = openStatistics("{\"status\":\"OK\",\"data\":{\"TotalAmount\":1500,"
                + "\"TotalQuantity\":5,\"GoodsSales\":[" + goods + "]}}");
        for (int i = 0; i < 20; i++) TestServer.settle();
        Tap.tap(activity.findViewById(R.id.tv_txt_open));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_statistical);
        assertTrue(list.getAdapter().getItemCount() >= 5);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
    }

    /** The bills tab lists the month's sales under its title, and the totals add up every page. */
    @Test
    public void theBillsListTheMonthsSalesAndSumEveryPage() throws Exception {
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", "{\"status\":\"OK\",\"data\":{\"TotalAmount\":2500,"
                + "\"TotalQuantity\":2,\"GoodsSales\":[{\"GoodsName\":\"Tea\",\"Amount\":1500,\"Quantity\":1,"
                + "\"SaleTime\":\"2026-12-01 10:00:00\"},{\"GoodsName\":\"Cake\",\"Amount\":1000,\"Quantity\":1,"
                + "\"SaleTime\":\"2026-12-02 11:00:00\"}]}}");
        HpmMonthlyBillsActivity activity = Robolectric.buildActivity(HpmMonthlyBillsActivity.class).setup().get();
        // pages of sales, then the month ends with an empty page
        for (int i = 0; i < 250 && !requested("GoodsSalesTotal?pageIndex=2&"); i++) {
            Thread.sleep(20);
            if (!requested("GoodsSalesTotal?pageIndex=2&")) shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        for (int i = 0; i < 50; i++) TestServer.settle();
        // the answers race the pages: however many pages came with sales, both sums count them all
        String amount = ((TextView) activity.findViewById(R.id.tv_hover_total_amount)).getText().toString();
        int pages = (int) (Double.parseDouble(amount) / 25);
        assertTrue(amount, pages >= 2);
        assertEquals(String.format("%d.00", 25 * pages), amount);
        assertEquals(String.valueOf(2 * pages), ((TextView) activity.findViewById(R.id.tv_hover_total_quantity)).getText().toString());
        RecyclerView bills = activity.findViewById(R.id.rv_bill);
        bills.scrollToPosition(1);
        TestServer.settle();
        assertEquals("Tea", ((TextView) bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_goods_name))
                .getText().toString());
    }

    /** The month's header stays above the list: the first title row shows whole below it. */
    @Test
    public void theMonthHeaderCoversNoRow() {
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        HpmMonthlyBillsActivity activity = Robolectric.buildActivity(HpmMonthlyBillsActivity.class).setup().get();
        TestServer.await("GoodsSalesTotal");
        int[] header = new int[2];
        int[] list = new int[2];
        activity.findViewById(R.id.ll_hover_title_bar).getLocationInWindow(header);
        activity.findViewById(R.id.rv_bill).getLocationInWindow(list);
        assertTrue(header[1] + " / " + list[1], list[1] >= header[1] + activity.findViewById(R.id.ll_hover_title_bar).getHeight());
    }

    private static boolean requested(String text) {
        return TestServer.requests().stream().anyMatch(r -> r.contains(text));
    }

    /** Opens the statistics tab on the first page of sales ANSWER; a later page is empty, which ends the chain,
     *  shows the sums and asks for the daily sales. */
    private static HpmMonthlyBillsActivity openStatistics(String answer) throws Exception {
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        HpmMonthlyBillsActivity activity = Robolectric.buildActivity(HpmMonthlyBillsActivity.class).setup().get();
        TestServer.await("GoodsSalesTotal");
        TestServer.reset();
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", answer);
        Tap.tap(activity.findViewById(R.id.tab_statistics));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && TestServer.requests().isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        assertNotNull(TestServer.await("DaySalesTotal"));
        return activity;
    }
}
