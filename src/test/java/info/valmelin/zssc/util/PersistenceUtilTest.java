/*
 * Checks the stored sign-in through PersistenceUtil on Robolectric's application context: a saved
 * cookie and session read back until clear(), the saved preferences hold no password, and a cookie
 * saved with no session reads back as no sign-in.
 */
package info.valmelin.zssc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import info.valmelin.zssc.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored sign-in the splash restores the session from, and what logging out leaves. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceUtilTest {
    /**
     * Robolectric gives each test a fresh application, so values saved by one test are not seen by
     * another.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedCookieRestoresUntilCleared() {
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "tok", "", "", "", true));
        PersistenceUtil.setSession(context, "S=tok; path=/; HttpOnly");
        UserInfo restored = PersistenceUtil.getCookie(context);
        assertEquals("42", restored.getUID());
        assertEquals("tok", restored.getS());
        assertEquals("S=tok; path=/; HttpOnly", PersistenceUtil.getSession(context));

        PersistenceUtil.clear(context);
        assertNull(PersistenceUtil.getCookie(context));
        // After clear() the cookie reads back as null but the session as the empty string, not
        // null.
        assertEquals("", PersistenceUtil.getSession(context));
    }

    @Test
    public void theStoredSignInKeepsNoPassword() {
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "secret1", "tok", "", "", "", true));
        assertEquals("13800000000", PersistenceUtil.getCookie(context).getPhone());
        // Searches every value in the user_cache preferences, so the password must be absent under
        // any key, not just one.
        assertFalse(context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).getAll().containsValue("secret1"));
    }

    @Test
    public void cookieWithoutSessionIsNoSignIn() {
        PersistenceUtil.setCookie(context, new UserInfo("42", "", "", "", "", "", "", false));
        assertNull(PersistenceUtil.getCookie(context));
    }
}
