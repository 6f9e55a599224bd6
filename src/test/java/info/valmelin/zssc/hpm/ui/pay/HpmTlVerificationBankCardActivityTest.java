/*
 * Checks that after a refused agreement confirm, clearing the SMS code and tapping confirm again
 * sends nothing. The request list must still hold exactly the one AllinPayment/AgreementConfirm
 * call for agreement G3.
 */
package info.valmelin.zssc.hpm.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a bank card: the agreement is confirmed with the SMS code the user types. */
@RunWith(RobolectricTestRunner.class)
public class HpmTlVerificationBankCardActivityTest {

    @Test
    public void aClearedCodeIsNotSentAgain() {
        TestServer.reset();
        // The first confirm gets an Error answer with a message rather than OK.
        TestServer.answer("AllinPayment/AgreementConfirm", "{\"status\":\"Error\",\"message\":\"验证码错误\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTlVerificationBankCardActivity.class)
                .putExtra("Id", "G3");
        HpmTlVerificationBankCardActivity activity = Robolectric.buildActivity(HpmTlVerificationBankCardActivity.class, intent)
                .setup().get();
        EditText code = activity.findViewById(R.id.edit_Message);
        code.setText("000000");
        Tap.tap(activity.findViewById(R.id.tv_Confirm));
        assertNotNull(TestServer.await("AllinPayment/AgreementConfirm"));

        code.setText("");
        Tap.tap(activity.findViewById(R.id.tv_Confirm));
        // settle gives any request from the second tap time to be recorded before the list is
        // counted.
        TestServer.settle();
        assertEquals(TestServer.requests().toString(), 1, TestServer.requests().size());
    }
}
