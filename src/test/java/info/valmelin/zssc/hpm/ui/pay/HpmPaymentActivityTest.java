/*
 * Tests the WeChat Pay path of HpmPaymentActivity. setUp opens group-buy order C90 for 3000 fen,
 * checks the amount field, taps pay and waits for the Payment request with PayType weixinpay. Each
 * test then plays WeChat's answer by sending the PayResult broadcast with an errCode: 0 must open
 * HpmTgOrderInfoActivity for order 90 and finish, and -2 must keep the page. Two more cases start
 * their own page for a red envelope and a rebate-merchant payment, with no answer registered for
 * those paths. They check that the page neither finishes nor returns RESULT_OK.
 */
package info.valmelin.zssc.hpm.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a group-buy order with WeChat Pay; the WeChat result decides what follows. */
@RunWith(RobolectricTestRunner.class)
public class HpmPaymentActivityTest {
    private HpmPaymentActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/Payment", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"appid\":\"wxapp\","
                + "\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmPaymentActivity.class)
                .putExtra("Type", "商品").putExtra("Code", "C90").putExtra("OrderId", "90")
                .putExtra("PayMoney", "3000").putExtra("GoodsType", "团购");
        activity = Robolectric.buildActivity(HpmPaymentActivity.class, intent).setup().get();
        // 3000 fen shows as 30 in the amount field.
        assertEquals("30", ((EditText) activity.findViewById(R.id.et_amount)).getText().toString());
        Tap.tap(activity.findViewById(R.id.btn_pay_submit));
        String request = TestServer.await("HaiPaiMao/Order/Payment");
        assertNotNull(request);
        assertTrue(request, request.contains("Code=C90") && request.contains("PayType=weixinpay"));
    }

    private void weChatAnswers(int errCode) {
        // The broadcast is limited to the app's own package, and settle lets the receiver's work
        // run before the checks.
        activity.sendBroadcast(new Intent("info.valmelin.zssc.PayResult")
                .setPackage(activity.getPackageName()).putExtra("errCode", errCode));
        TestServer.settle();
    }

    @Test
    public void paidOrderOpensItsDetail() {
        weChatAnswers(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmTgOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("90", next.getStringExtra("OrderId"));
        // The page must also finish, so the user does not return to a paid checkout.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPaymentKeepsThePageOpen() {
        // -2 is the WeChat SDK's user-cancel code.
        weChatAnswers(-2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedRedEnvelopePaymentIsNotReportedAsPaid() {
        // setUp has already run for this test, so its Payment request was made before this page is
        // built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmPaymentActivity.class)
                .putExtra("Type", HpmPaymentActivity.INVITE_RED_ENVELOPE).putExtra("RedEnvelope", "r1")
                .putExtra("PayMoney", "1000");
        HpmPaymentActivity page = Robolectric.buildActivity(HpmPaymentActivity.class, intent).setup().get();
        Tap.tap(page.findViewById(R.id.btn_pay_submit));
        // Only the request is checked; no answer is registered for the RedPack path.
        assertNotNull(TestServer.await("RedPack/WeChatPay/r1"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aRefusedRebateMerchantPaymentIsNotReportedAsPaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmPaymentActivity.class)
                .putExtra("Type", "返利商户预支付").putExtra("Code", "R7").putExtra("PayMoney", "1000");
        HpmPaymentActivity page = Robolectric.buildActivity(HpmPaymentActivity.class, intent).setup().get();
        Tap.tap(page.findViewById(R.id.btn_pay_submit));
        assertNotNull(TestServer.await("FanLiDe/Businsess/RechargePayment"));
        // The result code must not be RESULT_OK, so the caller does not read the payment as done.
        assertNotEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
