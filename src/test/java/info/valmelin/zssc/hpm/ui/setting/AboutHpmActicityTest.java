/*
 * Reaches the about screen from settings as a user does, checks the installed version text, taps
 * the update check and reads the latest dialog. The server's latest version name varies by test
 * (1.1, 1.0 or 0.9) against the installed 1.0. Only the newer one is expected to leave a showing
 * ChooseUpdateDialog.
 */
package info.valmelin.zssc.hpm.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.update.ChooseUpdateDialog;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings -> about shows the installed version and offers the server's newer one. */
@RunWith(RobolectricTestRunner.class)
public class AboutHpmActicityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
        // Every test starts with a stored cookie, session and login flag.
        PersistenceUtil.setCookie(context, new UserInfo("42", "13800000000", "pw", "tok", "", "", "", true));
        PersistenceUtil.setSession(context, "S=tok");
        PersistenceUtil.setIsLogin(context, true);
    }

    private static String update(String latest) {
        return "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"LatestVersionName\":\"" + latest + "\","
                + "\"LatestVersionDesc\":\"修复问题\",\"DownloadUrl\":\"http://localhost/zssc.apk\",\"VersionDescList\":[]}}";
    }

    /** Settings -> about, as the user goes; then a tap on the update check, answered by the server. */
    private Dialog checkForUpdate(String latest) {
        // The same answer serves every Other/GetAppUpdateData request the two screens send.
        TestServer.answer("Other/GetAppUpdateData", update(latest));
        HpmSettingsActivity settings = Robolectric.buildActivity(HpmSettingsActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.ll_about));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutHpmActicity.class.getName(), next.getComponent().getClassName());
        AboutHpmActicity about = Robolectric.buildActivity(AboutHpmActicity.class, next).setup().get();

        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        Tap.tap(about.findViewById(R.id.ll_check_update));
        // Settles until a second update request has been recorded, giving up after 250 rounds; the
        // next 15 rounds let its answer be handled before the dialog is read.
        for (int i = 0; i < 250 && count("Other/GetAppUpdateData") < 2; i++) {
            TestServer.settle();
        }
        for (int i = 0; i < 15; i++) {
            TestServer.settle();
        }
        // Exactly two update requests are expected by the time the tap's check is done.
        assertEquals(2, count("Other/GetAppUpdateData"));
        // getLatestDialog can return null when no dialog was shown, and the instanceof checks then
        // read false.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Counts the recorded requests whose text contains the given path, so each matching request
     * counts once whatever else it carries.
     */
    private static int count(String action) {
        int n = 0;
        for (String request : TestServer.requests()) {
            if (request.contains(action)) n++;
        }
        return n;
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        Dialog dialog = checkForUpdate("1.1");
        assertTrue(dialog instanceof ChooseUpdateDialog);
        assertTrue(dialog.isShowing());
        // The title names the offered version, here 是否升级到 1.1 版本？ (upgrade to version 1.1?).
        assertEquals("是否升级到 1.1 版本？",
                ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
    }

    @Test
    public void theInstalledVersionOffersNoUpdate() {
        Dialog dialog = checkForUpdate("1.0");
        // Equal versions, 1.0 against 1.0, must leave no showing update dialog; another dialog or
        // none at all passes.
        assertFalse(dialog instanceof ChooseUpdateDialog && dialog.isShowing());
    }

    @Test
    public void anOlderVersionOnTheServerOffersNoUpdate() {
        Dialog dialog = checkForUpdate("0.9");
        assertFalse(dialog instanceof ChooseUpdateDialog && dialog.isShowing());
    }
}
