/*
 * Checks phone-and-password sign-in: the session kept from the reply, a password sent only in a
 * POST body, what the next login screen fills in, and a short password refused without any
 * request. signIn fills both fields, ticks the agreement box and taps the login button. Each test
 * scripts the User.Login reply before calling it.
 */
package info.valmelin.zssc.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    /**
     * setUp builds this afresh for each test.
     */
    private UserLoginActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    private void signIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        Tap.tap(activity.findViewById(R.id.btn_login_or_code));
    }

    @Test
    public void signsInAndKeepsTheSession() {
        // The reply's UID and S are expected to become the stored cookie's UID and the access
        // token.
        TestServer.answer("User.Login", "{\"status\":\"OK\",\"data\":{\"UID\":\"42\",\"S\":\"tok\"}}");
        signIn("13800000000", "secret1");
        String request = TestServer.await("User.Login");
        assertNotNull(request);
        assertTrue(request, request.contains("phone=13800000000") && request.contains("password=secret1"));
        assertEquals("tok", PersistenceUtil.getAccessToken(activity));
        assertEquals("42", PersistenceUtil.getCookie(activity).getUID());
    }

    @Test
    public void thePasswordTravelsInTheBodyNotTheAddress() {
        TestServer.answer("User.Login", "{\"status\":\"OK\",\"data\":{\"UID\":\"42\",\"S\":\"tok\"}}");
        signIn("13800000000", "secret1");
        String request = TestServer.await("User.Login");
        assertNotNull(request);
        // The second space-separated word of the request text is the address, which must not
        // contain the password.
        assertTrue(request, request.startsWith("POST ") && !request.split(" ")[1].contains("secret1"));
    }

    @Test
    public void theNextLoginScreenFillsThePhoneButNotThePassword() {
        TestServer.answer("User.Login", "{\"status\":\"OK\",\"data\":{\"UID\":\"42\",\"S\":\"tok\"}}");
        signIn("13800000000", "secret1");
        assertNotNull(TestServer.await("User.Login"));
        // A second screen in the same application reads what the first sign-in stored.
        UserLoginActivity next = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        assertEquals("13800000000", ((EditText) next.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.et_password)).getText().toString());
        // Every value in the hpm_login preferences is checked, so the password is stored under no
        // key.
        assertFalse(next.getSharedPreferences("hpm_login", Context.MODE_PRIVATE).getAll().containsValue("secret1"));
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAskingTheServer() {
        // Three characters is too short; settle gives any request time to go out before requests()
        // is checked to be empty.
        signIn("13800000000", "123");
        TestServer.settle();
        assertTrue(TestServer.requests().isEmpty());
    }
}
