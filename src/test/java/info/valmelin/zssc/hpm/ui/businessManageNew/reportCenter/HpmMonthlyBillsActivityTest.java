package info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J50: the statistics tab of the report centre pages through the month's sales and sums them. */
@RunWith(RobolectricTestRunner.class)
public class HpmMonthlyBillsActivityTest {
    private static final String EMPTY = "{\"status\":\"OK\",\"data\":{\"TotalAmount\":0,\"TotalQuantity\":0,\"GoodsSales\":[]}}";

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void statisticsSumTheMonthOverEveryPage() throws Exception {
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        HpmMonthlyBillsActivity activity = Robolectric.buildActivity(HpmMonthlyBillsActivity.class).setup().get();
        TestServer.await("GoodsSalesTotal");
        TestServer.reset();
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", "{\"status\":\"OK\",\"data\":{\"TotalAmount\":1500,"
                + "\"TotalQuantity\":4,\"GoodsSales\":[{\"Amount\":1500,\"Quantity\":4}]}}");
        Tap.tap(activity.findViewById(R.id.tab_statistics));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && TestServer.requests().isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // a later page is empty: the chain ends, shows the sums and asks for the daily sales
        TestServer.answer("HaiPaiMao/BusinessTotal/GoodsSalesTotal", EMPTY);
        assertNotNull(TestServer.await("DaySalesTotal"));
        int pages = 0;
        for (String request : TestServer.requests()) {
            if (request.contains("GoodsSalesTotal?pageIndex=" + (pages + 1) + "&")) pages++;
        }
        assertTrue(TestServer.requests().toString(), pages >= 2);
        assertEquals(String.valueOf(4 * (pages - 1)), ((TextView) activity.findViewById(R.id.tv_total_num)).getText().toString());
    }
}
