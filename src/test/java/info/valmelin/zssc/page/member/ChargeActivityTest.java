/*
 * Opens the top-up screen with money "10", taps confirm, then checks the request it sends, the
 * toast it shows and that the screen stays open.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A call-time top-up the server refuses tells the user its words and stays open, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    @Test
    public void showsARefusedTopUp() {
        TestServer.reset();
        // The refusal text sits in status and the message is empty, so the toast must show the
        // status text.
        TestServer.answer("User.Prepaid", "{\"status\":\"未支付：此处不收款\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeActivity.class).putExtra("money", "10");
        ChargeActivity activity = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();

        Tap.tap(activity.findViewById(R.id.btn_confirm));
        String request = TestServer.await("User.Prepaid");
        // The money extra "10" is sent multiplied by 100, as amount=1000, with the payment type
        // weixinpay.
        assertTrue(request, request.contains("amount=1000") && request.contains("type=weixinpay"));
        // Lets the reply be handled before the toast is read.
        TestServer.settle();
        assertEquals("未支付：此处不收款", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
