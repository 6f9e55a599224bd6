/*
 * Robolectric tests for the group-buy order info screen. Each test clears TestServer, gives it a
 * canned detail reply, opens the screen for order 90 as a User, and waits until the detail request
 * was really made before reading any view. The first test taps the bottom label and expects the
 * voucher QR code to be fetched with a GET. The second goes through the refund path, swapping the
 * detail reply to status 4 before handing back the refund screen's result, so that the reload
 * shows the after-sale state.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paid group-buy order shows its voucher's QR code, asked of the app's own server. */
@RunWith(RobolectricTestRunner.class)
public class HpmTgOrderInfoActivityTest {

    @Test
    public void theVoucherQrComesFromTheAppsServer() {
        // Resetting first keeps requests and answers left by an earlier test from satisfying the
        // awaits below.
        TestServer.reset();
        // Status 2 with OrderType 2 is the paid group-buy case in which the bottom label is
        // expected to offer the voucher scan.
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"90\",\"Code\":\"C90\","
                + "\"Status\":2,\"StatusText\":\"待使用\",\"OrderType\":2,\"Total\":\"2800\",\"Freight\":0,\"Payment\":{\"Price\":2800},"
                + "\"Business\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[]},\"Buyer\":{\"Id\":\"5\",\"Name\":\"Li\"},"
                + "\"Goods\":[{\"Id\":\"7\",\"Name\":\"Tea set\",\"Price\":2800,\"Count\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgOrderInfoActivity.class)
                .putExtra("OrderId", "90").putExtra("UserType", "User");
        Activity activity = Robolectric.buildActivity(HpmTgOrderInfoActivity.class, intent).setup().get();
        // Waiting for the detail request keeps the view assertions from running before the reply
        // could have been bound.
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetDetail/90"));
        TextView show = activity.findViewById(R.id.tv_BottomText);
        assertEquals("扫码验券", show.getText().toString());
        Tap.tap(show);
        String request = TestServer.await("HaiPaiMao/Order/GetGrouponOrderQRCode/90");
        assertNotNull("the QR code was not asked of the app's server", request);
        // The recorded request text is expected to begin with its HTTP method, so this passes only
        // for a GET; the request itself is the failure message.
        assertTrue(request, request.startsWith("GET"));
    }

    @Test
    public void anOrderRefundedFromItsDetailNoLongerOffersTheVoucherScan() {
        TestServer.reset();
        // The %d slot is the Status value: 2 for the first load and 4 for the reload, so the two
        // replies differ only there.
        String order = "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"90\",\"Code\":\"C90\","
                + "\"Status\":%d,\"OrderType\":2,\"Total\":\"2800\",\"Freight\":0,\"Payment\":{\"Price\":2800},"
                + "\"Business\":{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[]},\"Buyer\":{\"Id\":\"5\",\"Name\":\"Li\"},"
                + "\"Goods\":[{\"Id\":\"7\",\"Name\":\"Tea set\",\"Price\":2800,\"Count\":1}]}}";
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", String.format(order, 2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgOrderInfoActivity.class)
                .putExtra("OrderId", "90").putExtra("UserType", "User");
        Activity activity = Robolectric.buildActivity(HpmTgOrderInfoActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetDetail/90"));
        // The refund button starts another activity; its Intent is kept so that a result can be
        // fed back as if that screen had returned.
        Tap.tap(activity.findViewById(R.id.tv_ApplyRefund));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        // Resetting before the new answer means the await below can only match a request made by
        // the reload, not the first load.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetail/90", String.format(order, 4));
        shadowOf(activity).receiveResult(apply, 704, null);
        // This await only passes if the activity fetches its detail again after receiving result
        // code 704.
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetDetail/90"));
        assertEquals("查看售后", ((TextView) activity.findViewById(R.id.tv_OrderStatus)).getText().toString());
        // After the reload the voucher scan label is hidden outright, not merely relabelled.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_BottomText).getVisibility());
    }
}
