/*
 * Checks two failure paths of the post-login steps, each run on a bare Activity with a scripted
 * reply. A not-found reply to the business lookup must remove a shop stored by an earlier user. An
 * error from ShareDaren/GetDaren after the user info loads must leave the login flag false.
 */
package info.valmelin.zssc.page.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user without a shop signing in after a merchant keeps none of the merchant's shop. */
@RunWith(RobolectricTestRunner.class)
public class LoginSuccessedUtilTest {

    @Test
    public void aUserWithoutAShopForgetsThePreviousShop() {
        TestServer.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A shop is stored and confirmed present first, so the null check at the end proves it was
        // removed.
        PersistenceUtil.saveBusinessDetailForUserInfo(activity, "{\"Id\":\"1\",\"Name\":\"Tea House\"}");
        assertNotNull(PersistenceUtil.getBusinessDetailForUserInfo(activity));
        // The status is not OK, which is the not-found case under test.
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"没有找到\",\"message\":\"没有找到\"}");

        // Only the business lookup is called, with no activity flow around it.
        new LoginSuccessedUtil(activity, null, false).getBusinessDetail();

        assertNotNull(TestServer.await("HaiPaiMao/Business/GetDetailForUser"));
        assertNull(PersistenceUtil.getBusinessDetailForUserInfo(activity));
    }

    @Test
    public void aLoginThatFailsAfterTheUserInfoLeavesTheUserLoggedOut() {
        TestServer.reset();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"id\":4}}");
        // User.GetUserInfo succeeds, but the step after it fails.
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"Error\",\"message\":\"Error\"}");

        // GetDetail for user 4 starts with the user-info request and then asks for GetDaren.
        new LoginSuccessedUtil(activity, null, false).GetDetail("4");

        assertNotNull(TestServer.await("ShareDaren/GetDaren"));
        assertFalse(PersistenceUtil.getIsLogin(activity));
    }
}
