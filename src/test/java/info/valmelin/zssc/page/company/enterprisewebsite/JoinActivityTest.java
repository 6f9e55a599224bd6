/*
 * Opens the join form for store id 8 and sends it through a helper that fills four fields, taps
 * confirm and settles. An OK answer sends a JSON body with the store id and the form fields, and
 * then the screen finishes. An error answer keeps the form open and toasts the status text. An
 * empty email is caught before anything is sent.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** Applying to join a store sends UserJoinStore/Apply with the form and the store id. */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest {
    /**
     * A new activity is built in setUp for each test, with store id 8.
     */
    private JoinActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinActivity.class).putExtra("id", "8");
        activity = Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
    }

    /**
     * Settling after the tap lets the request go out and its answer be handled before the caller
     * makes its assertions.
     */
    private void fill(String contact, String phone, String address, String email) {
        ((EditText) activity.findViewById(R.id.et_contact)).setText(contact);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_address)).setText(address);
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        Tap.tap(activity.findViewById(R.id.tv_confirm));
        TestServer.settle();
    }

    @Test
    public void applySendsTheFormAndCloses() {
        TestServer.answer("UserJoinStore/Apply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        fill("Li", "13800000000", "Main St 1", "li@example.com");
        String request = TestServer.await("UserJoinStore/Apply");
        // The request text is parsed from its first '{', so the JSON body follows whatever comes
        // before it in the recorded request. storeId comes from the "id" extra, not from the form.
        JsonObject join = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("8", join.get("storeId").getAsString());
        assertEquals("Li", join.get("contact").getAsString());
        assertEquals("13800000000", join.get("phone").getAsString());
        assertEquals("li@example.com", join.get("email").getAsString());
        // The screen finishes only after the OK answer has been handled, which the settle in fill
        // allows.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusalKeepsTheFormOpen() {
        TestServer.answer("UserJoinStore/Apply", "{\"status\":\"Error\",\"message\":\"already\",\"data\":null}");
        fill("Li", "13800000000", "Main St 1", "li@example.com");
        TestServer.await("UserJoinStore/Apply");
        assertFalse(activity.isFinishing());
        // The toast shows the answer's status field, "Error", not its message field.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingEmailIsAskedForBeforeSending() {
        fill("Li", "13800000000", "Main St 1", "");
        TestServer.settle();
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());
        // Validation runs before any network call: an empty email gives the prompt toast, and the
        // request list stays empty.
        assertTrue(TestServer.requests().isEmpty());
    }
}
