/*
 * Checks the shop card recharge on HpmPayment_old_Activity. With the ChargeCard answer registered,
 * tapping pay must send a JSON body with card id c8 and money 5000. A PayResult broadcast with
 * errCode 0 must then make the page set result 1001 for its caller and finish.
 */
package info.valmelin.zssc.hpm.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharging a shop card with WeChat Pay on the older payment screen. */
@RunWith(RobolectricTestRunner.class)
public class HpmPayment_old_ActivityTest {

    @Test
    public void aPaidShopCardRechargeAnswersTheCallerAndCloses() {
        TestServer.reset();
        TestServer.answer("BusinessCard/ChargeCard", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"appid\":\"wxapp\","
                + "\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmPayment_old_Activity.class)
                .putExtra("Type", HpmPayment_old_Activity.BUSINESS_CARD_RECHARGE).putExtra("CardId", "c8")
                .putExtra("PayMoney", "5000");
        HpmPayment_old_Activity activity = Robolectric.buildActivity(HpmPayment_old_Activity.class, intent).setup().get();
        Tap.tap(activity.findViewById(R.id.btn_pay));
        String request = TestServer.await("BusinessCard/ChargeCard");
        assertNotNull(request);
        // This request carries a JSON body with quoted string values, not form fields.
        assertTrue(request, request.contains("\"id\":\"c8\"") && request.contains("\"money\":\"5000\""));

        activity.sendBroadcast(new Intent("info.valmelin.zssc.PayResult")
                .setPackage(activity.getPackageName()).putExtra("errCode", 0));
        // settle lets the receiver's work finish before the result code is read.
        TestServer.settle();
        assertEquals(1001, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
