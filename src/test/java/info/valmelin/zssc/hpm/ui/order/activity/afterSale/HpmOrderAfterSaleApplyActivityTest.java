/*
 * Tests the refund request screen, opened with OrderId 31, Code C31 and PayMoney 1250. The amount
 * is shown in yuan: 1250 / 100 gives "现金：12.50". submit writes the reason into the text field and
 * taps submit. An OK reply must yield a request whose JSON body carries OrderId and Remark, the
 * result code 704 and a finishing activity; a blank reason must send nothing; a non-OK status such
 * as Refunded appears as a toast and the screen stays.
 */
package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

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

/** Asking a refund for an order sends HaiPaiMao/AfterSale/Apply and answers the caller with 704. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderAfterSaleApplyActivityTest {
    private HpmOrderAfterSaleApplyActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderAfterSaleApplyActivity.class)
                .putExtra("OrderId", "31").putExtra("Code", "C31").putExtra("PayMoney", "1250");
        // Built with no canned reply; each test cans its own before submitting.
        activity = Robolectric.buildActivity(HpmOrderAfterSaleApplyActivity.class, intent).setup().get();
    }

    private void submit(String reason) {
        ((EditText) activity.findViewById(R.id.et_Text)).setText(reason);
        Tap.tap(activity.findViewById(R.id.btn_Submit));
    }

    @Test
    public void refundRequestIsSentAndTheCallerGets704() {
        assertEquals("现金：12.50", ((TextView) activity.findViewById(R.id.tv_Money)).getText().toString());
        TestServer.answer("HaiPaiMao/AfterSale/Apply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        submit("坏了");
        String request = TestServer.await("HaiPaiMao/AfterSale/Apply");
        // The body is parsed as JSON from the first '{' of the recorded request text onward.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("31", body.get("OrderId").getAsString());
        assertEquals("坏了", body.get("Remark").getAsString());
        assertEquals(704, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlankReasonAsksNothing() {
        // Three spaces count as blank; settle runs first, so a request sent anyway would already
        // be recorded.
        submit("   ");
        TestServer.settle();
        assertTrue(TestServer.requests().isEmpty());
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedRequestKeepsTheScreenAndShowsTheStatus() {
        TestServer.answer("HaiPaiMao/AfterSale/Apply", "{\"status\":\"Refunded\",\"message\":\"\"}");
        submit("坏了");
        TestServer.await("HaiPaiMao/AfterSale/Apply");
        // The toast shows the reply's status string itself.
        assertEquals("Refunded", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
