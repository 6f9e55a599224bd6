/*
 * Checks that dismissing the location prompt on the My tab leaves the home screen running. Login,
 * a stored user detail and a canned rider reply are set up, and the system location mode is
 * switched off through Settings.Secure, all before the home screen is built. The prompt is taken
 * as the latest dialog once the rider request has been seen.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The My tab of a rider whose phone has location off offers to turn it on. */
@RunWith(RobolectricTestRunner.class)
public class MainMyFragmentTest {

    @Test
    public void cancellingTheLocationPromptKeepsTheAppOpen() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Wang\",\"rank\":0,\"coupon\":\"0\",\"balance\":\"0\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}");
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\"}}");
        // Set before the activity is built, so the mode is already off when the My tab opens.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab5));
        // await gives null when the rider request never arrives, so the test fails here before any
        // dialog is read.
        assertNotNull(TestServer.await("Rider/GetRiderMess"));

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the cancel choice; the asserts check that the dialog closed and
        // the activity is not finishing.
        Tap.tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(prompt.isShowing());
        assertFalse("the app stays open", shell.isFinishing());
    }
}
