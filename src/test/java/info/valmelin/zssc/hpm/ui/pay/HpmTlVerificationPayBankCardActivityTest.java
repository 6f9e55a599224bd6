/*
 * Each test starts BankCardPayMessageActivity with payment id P7 and agreement A1, then types a
 * code and taps tv_Confirm through confirm. An empty code must stay on the page with a 请输入验证码
 * toast and send no request. A refused code must leave the page open. An accepted code must be
 * posted as Id and SmsCode and end the page with result 1002.
 */
package info.valmelin.zssc.hpm.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.lsl.View.Activity.Pay.BankCardPayMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A quick-pay order paid with a signed card is confirmed by its SMS code: the payment counts
 * as done (1002, which PayActivity shows as 支付成功) only when AllinPayment/PaymentConfirm takes
 * the code.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmTlVerificationPayBankCardActivityTest {
    private BankCardPayMessageActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardPayMessageActivity.class)
                .putExtra("Id", "P7").putExtra("agreeId", "A1");
        // A fresh activity per test; setUp registers no answers, so each test adds its own.
        activity = Robolectric.buildActivity(BankCardPayMessageActivity.class, intent).setup().get();
    }

    private void confirm(String code) {
        ((EditText) activity.findViewById(R.id.edit_Message)).setText(code);
        Tap.tap(activity.findViewById(R.id.tv_Confirm));
    }

    @Test
    public void anEmptyCodeIsNotTakenAsPaid() {
        confirm("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The request list is empty, so the empty-code check happens before anything is sent.
        assertTrue(TestServer.requests().isEmpty());
    }

    @Test
    public void aRefusedCodeIsNotTakenAsPaid() {
        TestServer.answer("AllinPayment/PaymentConfirm", "{\"status\":\"Error\",\"message\":\"验证码错误\",\"data\":null}");
        confirm("000000");
        assertNotNull(TestServer.await("AllinPayment/PaymentConfirm"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anAcceptedCodeReportsThePayment() {
        TestServer.answer("AllinPayment/PaymentConfirm", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        confirm("123456");
        String request = TestServer.await("AllinPayment/PaymentConfirm");
        // The request line starts with its method, and the body holds form fields such as Id=P7
        // and SmsCode=123456.
        assertTrue(request, request.startsWith("POST") && request.contains("Id=P7") && request.contains("SmsCode=123456"));
        assertEquals(1002, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
