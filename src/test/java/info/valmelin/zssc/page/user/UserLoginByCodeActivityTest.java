/*
 * Checks the SMS-code sign-in screen opened for a given phone. Typing the code alone sends the
 * login request, with no tap. A wrong-code reply must leave the loading dialog closed, and an OK
 * reply must store a cookie holding the reply's S value.
 */
package info.valmelin.zssc.page.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Signing in with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginByCodeActivityTest {
    private UserLoginByCodeActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoginByCodeActivity.class)
                .putExtra("phone", "13800000004");
        // The phone comes from the intent, so the screen needs only the code.
        activity = Robolectric.buildActivity(UserLoginByCodeActivity.class, intent).setup().get();
    }

    @Test
    public void aWrongCodeClosesTheLoadingViewSoTheUserCanTypeAgain() {
        TestServer.answer("User.LoginOrRegisterWithCode", "{\"status\":\"验证码错误\",\"data\":null}");
        ((EditText) activity.findViewById(R.id.et_code)).setText("000000");
        // Entering the code above is enough to send this request.
        assertNotNull(TestServer.await("User.LoginOrRegisterWithCode"));
        // The latest dialog is taken as the loading view opened for the request.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aCodeSignInKeepsTheUserSoTheNextStartRestoresTheSession() {
        TestServer.answer("User.LoginOrRegisterWithCode",
                "{\"status\":\"OK\",\"data\":{\"UID\":\"4\",\"S\":\"abc\",\"accid\":\"zjsq_4\",\"token\":\"abc\"}}");
        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        assertNotNull(TestServer.await("User.LoginOrRegisterWithCode"));
        // settle lets the OK reply be handled before the stored cookie is read.
        TestServer.settle();
        assertNotNull(PersistenceUtil.getCookie(activity));
        // The cookie keeps the reply's S value, "abc".
        assertEquals("abc", PersistenceUtil.getCookie(activity).getS());
    }
}
