/*
 * Stores a phone and session, then opens ChangePasswordActivity from the account-security screen
 * with the old, new and repeated passwords filled. One test sends the SMS code and confirms,
 * expecting the stored cookie gone and the login screen started. The other confirms without a code
 * having been sent and expects no request at all.
 */
package info.valmelin.zssc.hpm.ui.setting.accountSecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the password from the account-security screen (SMS code, then the new password). */
@RunWith(RobolectricTestRunner.class)
public class HpmAccountSecurityActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
        // Only the phone is stored as user detail, and GetCode must take its Mobile from it.
        UserDetailInfo user = new UserDetailInfo();
        user.setPhone("13800000000");
        PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(user));
        // No cookie is stored here; the test that checks its removal stores one itself.
        PersistenceUtil.setSession(context, "S=tok");
    }

    /** Opens the change-password page the way the user does, from the account-security screen. */
    private ChangePasswordActivity openChangePassword() {
        HpmAccountSecurityActivity security = Robolectric.buildActivity(HpmAccountSecurityActivity.class).setup().get();
        Tap.tap(security.findViewById(R.id.ll_chang_passwd));
        Intent next = shadowOf(security).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // The new and repeated passwords match, newpass1 twice, so only the code step varies
        // between tests.
        ChangePasswordActivity page = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((EditText) page.findViewById(R.id.et_old_password)).setText("oldpass1");
        ((EditText) page.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) page.findViewById(R.id.et_repeat_password)).setText("newpass1");
        return page;
    }

    @Test
    public void changesThePasswordWithTheSmsCodeAndSignsOut() {
        TestServer.answer("User.GetCode", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        TestServer.answer("User.ChangePassword", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "tok", "", "", "", true));
        ChangePasswordActivity page = openChangePassword();

        Tap.tap(page.findViewById(R.id.btn_code));
        String code = TestServer.await("User.GetCode");
        assertNotNull(code);
        // The code request carries the stored phone as Mobile.
        assertTrue(code, code.contains("Mobile=13800000000"));

        ((EditText) page.findViewById(R.id.et_code)).setText("1234");
        Tap.tap(page.findViewById(R.id.btn_confirm));
        String change = TestServer.await("User.ChangePassword");
        assertNotNull(change);
        // The change request carries the new password and the typed code 1234.
        assertTrue(change, change.contains("password=newpass1") && change.contains("Code=1234"));
        // After the OK answer the cookie is gone and the login screen is started.
        assertNull(PersistenceUtil.getCookie(context));
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmBeforeACodeWasSentNeverReachesTheServer() {
        // The code field is filled, but btn_code is never tapped.
        ChangePasswordActivity page = openChangePassword();
        ((EditText) page.findViewById(R.id.et_code)).setText("1234");
        Tap.tap(page.findViewById(R.id.btn_confirm));
        // Settling before the check lets any request the tap might send be recorded, so an empty
        // list means none was sent.
        TestServer.settle();
        assertTrue(TestServer.requests().isEmpty());
    }
}
