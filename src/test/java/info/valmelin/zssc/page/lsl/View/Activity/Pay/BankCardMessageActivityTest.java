/*
 * Checks BankCardMessageActivity when the user abandons a card binding. Pressing back shows a
 * confirmation dialog, and confirming must first send a DELETE to AgreementRemove with the card's
 * Id. Only after that answer may the activity dismiss its loading dialog and finish with a result
 * code.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Binding a card by an SMS code, and abandoning it. */
@RunWith(RobolectricTestRunner.class)
public class BankCardMessageActivityTest {

    @Before
    public void setUp() {
        // Clears answers and recorded requests so each test starts from nothing.
        TestServer.reset();
    }

    @Test
    public void abandoningTheBindingRemovesTheAgreementBeforeTheScreenCloses() {
        TestServer.answer("AllinPayment/AgreementRemove/7", "{\"status\":\"OK\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankCardMessageActivity.class)
                .putExtra("Id", "7");
        BankCardMessageActivity activity = Robolectric.buildActivity(BankCardMessageActivity.class, intent)
                .setup().get();

        activity.onBackPressed();
        // The latest dialog at this point is the confirmation raised by onBackPressed.
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.tv_Yes);
        assertTrue(yes.isShown());
        yes.performClick();
        // Checked right after the click, before the removal request is awaited, so finishing early
        // fails here.
        assertFalse("closed before the removal was answered", activity.isFinishing());

        String request = TestServer.await("AgreementRemove/7");
        assertNotNull(request);
        assertTrue(request, request.startsWith("DELETE"));
        // After the answer, the latest dialog is the loading one shown during removal, and it must
        // be dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(activity.isFinishing());
        // The caller receives 1001 as the result code.
        assertEquals(1001, shadowOf(activity).getResultCode());
    }
}
