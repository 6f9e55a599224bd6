/*
 * Tests PayActivity, the cashier screen. The first test pays an order's pay code by WeChat: it
 * checks the shown price and the User.Pay request, then sends WeChat's result broadcast and checks
 * the close. The second test starts an authentication payment by level and calls onLoginSuccess.
 * It checks that this sends the authentication pay request, not User.Pay. Each test resets the
 * server itself.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The cashier pays an order's pay code by WeChat (User.Pay) and closes with 4200 once WeChat reports it paid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void paysByWeChatAndReportsThePayment() {
        TestServer.reset();
        TestServer.answer("User.Pay", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\","
                + "\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        // PRICE is in fen, so 1750 shows as 17.50 with no currency sign.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra(PayActivity.PayCode, "P1").putExtra(PayActivity.PRICE, "1750");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals("17.50", ((TextView) activity.findViewById(R.id.txt_price)).getText().toString());

        ((RadioButton) activity.findViewById(R.id.rb_wxpay)).setChecked(true);
        Tap.tap(activity.findViewById(R.id.btn_pay));
        String request = TestServer.await("User.Pay");
        // With the WeChat radio button checked, the request carries type=weixinpay along with the
        // pay code P1.
        assertTrue(request, request.contains("PayCode=P1") && request.contains("type=weixinpay"));
        // Sending the pay request alone does not close the screen; it stays open until WeChat's
        // result arrives.
        assertFalse(activity.isFinishing());

        // WeChat's result arrives as an app broadcast, where errCode 0 means paid, and setPackage
        // limits it to this app.
        activity.sendBroadcast(new Intent("info.valmelin.zssc.PayResult")
                .setPackage(activity.getPackageName()).putExtra("errCode", 0));
        // Idling the main looper delivers the broadcast to the activity's receiver.
        ShadowLooper.idleMainLooper();
        // 4200 is the result code the screen closes with after a reported payment.
        assertEquals(4200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginAfterATimeoutRepeatsTheAuthenticationPayment() {
        TestServer.reset();
        // Level 2 with no PayCode makes this an authentication payment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("level", "2").putExtra(PayActivity.PRICE, "9900");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        ((RadioButton) activity.findViewById(R.id.rb_wxpay)).setChecked(true);

        // onLoginSuccess is called as if the user had just logged in again.
        activity.onLoginSuccess();

        // The level becomes the last path segment of the authentication pay request.
        assertNotNull(TestServer.await("SellerAuhentication/Pay/2"));
        // The order pay request is not sent in this case.
        assertFalse(TestServer.requests().toString().contains("User.Pay"));
    }
}
