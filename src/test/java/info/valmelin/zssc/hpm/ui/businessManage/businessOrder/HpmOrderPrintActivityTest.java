/*
 * Drives the order-print screen for order 90. setUp re-enables ButterKnife clicks, scripts the
 * GetDetail/90 answer, starts the activity with OrderId and PrintType extras and waits for the
 * detail request, so each test begins with a filled screen. The test checks the formatted pay
 * amount, the address line and the goods count. It then taps print and, with no printer connected,
 * expects the Bluetooth picker to start carrying the slip parcel and the print type.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A delivery slip is loaded from HaiPaiMao/Order/GetDetail and goes to the Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderPrintActivityTest {
    private HpmOrderPrintActivity activity;

    @Before
    public void setUp() throws Exception {
        // This must run before the activity binds its views; otherwise taps on ButterKnife-bound
        // views such as tv_Print can be swallowed.
        enableButterKnifeClicks();
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"90\","
                + "\"Total\":\"1200\",\"Freight\":200,\"Payment\":{\"PaymentTime\":\"2026-12-14 12:00\","
                + "\"PaymentTypeText\":\"WeChat\",\"Price\":1000},\"Address\":{\"Address\":\"Main St 1\","
                + "\"Name\":\"Ann\",\"Phone\":\"13800000000\"},\"Business\":{\"Name\":\"Tea House\"},"
                + "\"Goods\":[{\"Name\":\"Tea\",\"Count\":2,\"Price\":500}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPrintActivity.class)
                .putExtra("OrderId", "90").putExtra("PrintType", "配送单");
        activity = Robolectric.buildActivity(HpmOrderPrintActivity.class, intent).setup().get();
        TestServer.await("Order/GetDetail/90");
    }

    @Test
    public void withoutAPrinterTheSlipGoesToThePrinterPicker() {
        // The 1200 from the answer is shown divided by a hundred with two decimals; Total, and
        // also the payment price plus the freight, both give 1200.
        assertEquals("12.00", ((TextView) activity.findViewById(R.id.tv_Pay)).getText().toString());
        // Address, name and phone are joined with single spaces.
        assertEquals("Main St 1 Ann 13800000000", ((TextView) activity.findViewById(R.id.tv_Address)).getText().toString());
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        // A count of 2 is shown with an x prefix; getChildAt(0) only works once the list has laid
        // out its rows.
        assertEquals("x2", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_Count)).getText().toString());

        Tap.tap(activity.findViewById(R.id.tv_Print));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertTrue(picker.getComponent().getClassName().endsWith(".HpmBlueToothActivity"));
        HpmOrderPrint slip = picker.getParcelableExtra("HpmOrderPrint");
        assertEquals("Tea House", slip.getBusinessName());
        // The slip keeps the raw Total string, not the formatted 12.00.
        assertEquals("1200", slip.getPrice());
        assertEquals("Ann", slip.getUserName());
        // The print type from the launching intent is passed on unchanged.
        assertEquals("配送单", picker.getStringExtra("PrintType"));
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the receiver is null; setAccessible is needed before a
        // non-public field can be written.
        enabled.setBoolean(null, true);
    }
}
