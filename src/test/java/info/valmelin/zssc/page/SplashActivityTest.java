/*
 * Runs the launcher screen through its first second of main-looper time and checks where it goes
 * next. Without stored consent, a consent dialog fragment appears; agreeing records consent and
 * opens login, and stopping the screen within that second shows nothing. With consent and a stored
 * login, the screen restores the session, loads the user and chat account, and must open the home
 * shell once. That holds even with no network, a missing chat account or a restore that returns no
 * data. Each stored-login test saves consent, the login flag and a UserInfo cookie before the
 * activity is built.
 */
package info.valmelin.zssc.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;

/** The launcher asks for consent first; agreeing sets up the SDKs and opens the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void consentAgreedOpensLogin() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        // Runs main-thread work delayed up to one second; the dialog is expected only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Runs whatever the delayed work posted in turn.
        shadowOf(Looper.getMainLooper()).idle();

        AgreeWithTheStatementDlgFragment dlg = null;
        // The test has no handle on the dialog, so it scans the fragment manager for it.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreeWithTheStatementDlgFragment) dlg = (AgreeWithTheStatementDlgFragment) f;
        }
        assertNotNull("consent dialog shown", dlg);
        Tap.tap(dlg.getDialog().findViewById(R.id.tv_agree));
        // Lets the agree handler's posted work run before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PersistenceUtil.getIsAgreeTheDeal(splash));
    }

    /** Leaving the splash within its first second ends it: no consent dialog comes after. */
    @Test
    public void leavingWithinTheFirstSecondShowsNothingAfter() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pauses and stops before the second runs out. After that, no fragment is added and no
        // activity starts.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(c.get().getSupportFragmentManager().getFragments().isEmpty());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void aStoredLoginIsRestoredOpensHomeOnceAndLogsChatIn() {
        TestServer.reset();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PersistenceUtil.setIsAgreeTheDeal(context, true);
        PersistenceUtil.setIsLogin(context, true);
        // The first and fourth constructor values come back in the restore request as userId=42
        // and session=old.
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "old", "", "", "", true));
        // The restore answers with "fresh", which must become the stored access token.
        TestServer.answer("User.RestoreSession", "{\"status\":\"OK\",\"data\":\"fresh\"}");
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":42,\"name\":\"Li\"}}");
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"3\",\"Level\":0}}");
        TestServer.answer("JiGuangIm/GetUser", "{\"status\":\"OK\",\"data\":{\"UserName\":\"u42\",\"Password\":\"p42\"}}");
        TestServer.answer("JiGuangIm/GetAuth", "{\"status\":\"OK\",\"data\":{\"appkey\":\"k\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        // The restore must carry the stored id and old session.
        assertTrue(TestServer.await("User.RestoreSession").contains("userId=42&session=old"));
        assertNotNull(TestServer.await("JiGuangIm/GetAuth"));
        // Another second lets the answers be handled on the main thread before the token and the
        // navigation are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("fresh", PersistenceUtil.getAccessToken(context));
        assertNotNull(TestServer.await("User.GetUserInfo"));

        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HpmMainHomeActivity.class.getName(), home.getComponent().getClassName());
        // A second read finds nothing: several answers come in, but home starts only once.
        assertNull("the home shell opens once", shadowOf(splash).getNextStartedActivity());
        // The chat login uses the UserName returned by JiGuangIm/GetUser.
        assertNotNull("chat is logged in", JMessageClient.getMyInfo());
        assertEquals("u42", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void aStoredLoginWithoutNetworkOpensHome() throws Exception {
        TestServer.reset();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PersistenceUtil.setIsAgreeTheDeal(context, true);
        PersistenceUtil.setIsLogin(context, true);
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "old", "", "", "", true));
        // No network: the app's requests go through a proxy that no one answers; the connections
        // kept from earlier requests are dropped first, so that none goes round it.
        int nowhere;
        // Takes a free port and closes the socket at once, so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0)) {
            nowhere = socket.getLocalPort();
        }
        // Reads MainManager's private static Retrofit, whose client's pooled connections are
        // evicted below.
        Field retrofit = MainManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        ((OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory()).connectionPool().evictAll();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(nowhere));
        // The JVM's default non-proxy list includes localhost; emptying it sends local requests
        // through the dead proxy too.
        System.setProperty("http.nonProxyHosts", "");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Intent home = null;
            // Settles the server and rechecks up to 100 times until home has started.
            for (int i = 0; i < 100 && home == null; i++) {
                TestServer.settle();
                home = shadowOf(splash).getNextStartedActivity();
            }

            assertTrue("no request reached the server: " + TestServer.requests(), TestServer.requests().isEmpty());
            assertNotNull("the splash goes on", home);
            assertEquals(HpmMainHomeActivity.class.getName(), home.getComponent().getClassName());
        } finally {
            // Clears the proxy settings so later tests in the same JVM connect directly.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    @Test
    public void aStoredLoginWithoutAChatAccountOpensHomeOnce() {
        TestServer.reset();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PersistenceUtil.setIsAgreeTheDeal(context, true);
        PersistenceUtil.setIsLogin(context, true);
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "old", "", "", "", true));
        TestServer.answer("User.RestoreSession", "{\"status\":\"OK\",\"data\":\"fresh\"}");
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":42,\"name\":\"Li\"}}");
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"3\",\"Level\":0}}");
        // No chat account: GetUser answers with an Error status, and no GetAuth answer is
        // registered.
        TestServer.answer("JiGuangIm/GetUser", "{\"status\":\"Error\",\"message\":\"no chat account\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertNotNull(TestServer.await("JiGuangIm/GetUser"));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash goes on", home);
        assertEquals(HpmMainHomeActivity.class.getName(), home.getComponent().getClassName());
        // Counts restore requests. Exactly one means the failed chat step does not repeat the
        // restore.
        long restores = TestServer.requests().stream().filter(r -> r.contains("User.RestoreSession")).count();
        assertEquals("the session is restored once", 1, restores);
    }

    @Test
    public void aRestoreAnsweredWithoutDataOpensHome() {
        TestServer.reset();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PersistenceUtil.setIsAgreeTheDeal(context, true);
        PersistenceUtil.setIsLogin(context, true);
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "old", "", "", "", true));
        // Status OK but data null: nothing to store as a token, and home must still open.
        TestServer.answer("User.RestoreSession", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertNotNull(TestServer.await("User.RestoreSession"));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash goes on", home);
        assertEquals(HpmMainHomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
