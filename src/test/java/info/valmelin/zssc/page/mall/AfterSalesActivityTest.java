/*
 * Covers AfterSalesActivity's apply form for an order line with two items bought. setUp opens the
 * form with the order id, bought quantity and order line id as extras. The first test changes the
 * quantity and type, adds a remark and submits; the body sent to AfterSales/Apply must carry those
 * values, and the form then closes with the ApplyAfterSales result code. The second test submits
 * the defaults, has the server refuse them, and expects the form to stay open with its quantity
 * unchanged.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Applying for after-sales on a received order line sends AfterSales/Apply. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesActivityTest {
    /**
     * The form built fresh for each test in setUp.
     */
    private AfterSalesActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSalesActivity.class)
                .putExtra("status", "待收货").putExtra("orderID", "70").putExtra("num", "2")
                .putExtra("orderSlaveId", "701");
        // num "2" caps the quantity that the add button can reach.
        activity = Robolectric.buildActivity(AfterSalesActivity.class, intent).setup().get();
    }

    @Test
    public void exchangeOfOneItemIsSentAndReturnsTheResult() {
        TestServer.answer("AfterSales/Apply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_add)); // already at the 2 bought: stays 2
        // Quantity goes from 2 to 1, the value later sent for the product.
        Tap.tap(activity.findViewById(R.id.tv_reduce));
        // Choosing the exchange option sends ApplyType 3.
        Tap.tap(activity.findViewById(R.id.ll_huanhuo));
        ((EditText) activity.findViewById(R.id.tv_shuoming)).setText("wrong size");
        Tap.tap(activity.findViewById(R.id.tv_apply));

        String request = TestServer.await("AfterSales/Apply");
        // The request has text before its JSON body, so parsing starts at the first '{'.
        JsonObject api = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("70", api.get("OrderId").getAsString());
        assertEquals("3", api.get("ApplyType").getAsString());
        assertEquals("wrong size", api.get("Remark").getAsString());
        // The single product entry pairs the order line id 701 from setUp with the quantity chosen
        // above.
        JsonObject product = api.getAsJsonArray("Products").get(0).getAsJsonObject();
        assertEquals("701", product.get("OrderSlaveId").getAsString());
        assertEquals("1", product.get("Quantity").getAsString());
        assertEquals(AfterSalesActivity.ApplyAfterSales, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedApplicationStaysOnTheForm() {
        // Answers with status "Error" and message "closed"; the toast is expected to show the
        // status, not the message.
        TestServer.answer("AfterSales/Apply", "{\"status\":\"Error\",\"message\":\"closed\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_apply));
        String request = TestServer.await("AfterSales/Apply");
        assertTrue(request, request.contains("\"ApplyType\":\"1\"")); // return goods is the default here
        assertFalse(activity.isFinishing());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // No quantity button was tapped, so the count is still the 2 from setUp.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
    }
}
