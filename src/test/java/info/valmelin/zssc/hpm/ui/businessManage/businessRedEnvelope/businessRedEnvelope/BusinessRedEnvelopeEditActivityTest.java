/*
 * Tests creating a shop red envelope; setUp resets the server and scripts a successful
 * CardManage/Save. The test fills the name, amount and total, then picks each of the three times
 * through pick(), which taps the field and confirms the picker dialog. It then saves and compares
 * the JSON body with what the fields showed. The intent carries no extras, so the screen starts
 * empty.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** A new shop red envelope gets its use start and receiving period picked and sent with HaiPaiMao/CardManage/Save. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRedEnvelopeEditActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/CardManage/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    @Test
    public void pickedTimesAreSavedWithTheEnvelope() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessRedEnvelopeEditActivity.class);
        BusinessRedEnvelopeEditActivity activity = Robolectric.buildActivity(BusinessRedEnvelopeEditActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_CardName)).setText("New guests");
        ((EditText) activity.findViewById(R.id.et_Amount)).setText("5");
        ((EditText) activity.findViewById(R.id.et_Total)).setText("100");

        String use = pick(activity, R.id.tv_UseStartTime);
        String start = pick(activity, R.id.tv_ReceiveStartTime);
        String end = pick(activity, R.id.tv_ReceiveEndTime);
        // After confirming, the use-start field shows a four-digit year, two-digit month and day,
        // then hour and minute.
        assertTrue(use, use.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        Tap.tap(activity.findViewById(R.id.btn_Save));

        String request = TestServer.await("HaiPaiMao/CardManage/Save");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("New guests", body.get("CardName").getAsString());
        // The amount 5 is sent as the string "500", a factor of a hundred.
        assertEquals("500", body.get("Amount").getAsString());
        assertEquals(use, body.get("UseStartTime").getAsString());
        assertEquals(start, body.get("ReceiveStartTime").getAsString());
        assertEquals(end, body.get("ReceiveEndTime").getAsString());
        // Picture must be non-empty even though the test never chooses one.
        assertFalse(body.get("Picture").getAsString().isEmpty());
        // The screen sets result code 1001 after a successful save.
        assertEquals(1001, org.robolectric.Shadows.shadowOf(activity).getResultCode());
    }

    /** Taps the time field, then the picker's submit; answers what the field shows. */
    private static String pick(Activity activity, int field) {
        Tap.tap(activity.findViewById(field));
        // The latest dialog is taken to be the picker opened by the tap just before, and
        // BUTTON_POSITIVE is its submit.
        Tap.tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The test settles so the chosen time is written into the field before it is read.
        TestServer.settle();
        return ((TextView) activity.findViewById(field)).getText().toString();
    }
}
