/*
 * Starts each test logged in with a stored cookie and session, opens the settings screen and taps
 * sign out. User.Logout is answered OK or Error, and the test checks the stored login, the result
 * code and whether the screen closes.
 */
package info.valmelin.zssc.hpm.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class HpmSettingsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HpmSettingsActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "tok", "", "", "", true));
        PersistenceUtil.setSession(context, "S=tok");
        PersistenceUtil.setIsLogin(context, true);
        // Built for each test after the login has been stored.
        activity = Robolectric.buildActivity(HpmSettingsActivity.class).setup().get();
    }

    @Test
    public void signingOutClearsTheStoredLoginAndTellsTheCaller() {
        TestServer.answer("User.Logout", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_LoginOut));
        // The stored state is checked only after the logout request has been awaited.
        assertNotNull(TestServer.await("User.Logout"));
        assertNull(PersistenceUtil.getCookie(context));
        assertFalse(PersistenceUtil.getIsLogin(context));
        // An OK logout removes the cookie, clears the login flag and finishes with result code 102
        // for the caller.
        assertEquals(102, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedSignOutKeepsTheLoginAndShowsTheStatus() {
        TestServer.answer("User.Logout", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_LoginOut));
        assertNotNull(TestServer.await("User.Logout"));
        // An Error answer leaves the cookie with uid 42 in place.
        assertEquals("42", PersistenceUtil.getCookie(context).getUID());
        // The toast shows the status text Error, while the answer's message is empty.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
