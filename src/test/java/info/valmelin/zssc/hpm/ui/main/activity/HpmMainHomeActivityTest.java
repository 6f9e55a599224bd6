/*
 * Drives the home shell activity under Robolectric and checks which fragment shows in the
 * container after each tab tap, and which screen each later tap starts. Each case resets the test
 * server and stores a login flag before the activity is built. Started screens are read from the
 * activity shadow's queue of started intents one at a time, so each assertion uses the intent from
 * the tap just before it. The static already flag is checked after setup and again after destroy.
 * A recreate case counts the visible container fragments to make sure only one tab survives
 * recreation.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.address.activity.HpmAddressActivity;
import info.valmelin.zssc.hpm.ui.card.HpmUserCardActivity;
import info.valmelin.zssc.hpm.ui.friend.activity.HpmMyFriendActivity;
import info.valmelin.zssc.hpm.ui.jiaMeng.activity.HpmMyJiaMengActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainHomeFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMessageFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderApplyActivity;
import info.valmelin.zssc.hpm.ui.setting.HpmSettingsActivity;
import info.valmelin.zssc.page.member.MyAccountActivity;
import info.valmelin.zssc.page.member.MyZiMaoActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home shell opens on the home tab, switches tabs, and marks itself open while it lives. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainHomeActivityTest {

    /**
     * One controller drives the whole lifecycle, so the destroy at the end can be checked against
     * the same flag that setup raised.
     */
    @Test
    public void opensOnHomeAndSwitchesToMessagesAndMy() {
        TestServer.reset();
        // The login flag is stored before the activity is built, so the shell starts logged in,
        // which the My-tab taps below rely on.
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        ActivityController<HpmMainHomeActivity> controller = Robolectric.buildActivity(HpmMainHomeActivity.class).setup();
        HpmMainHomeActivity activity = controller.get();
        // already is static, so it is read from the class rather than the instance; setup has run
        // create, start and resume by now.
        assertTrue(HpmMainHomeActivity.already);
        // The home tab is found by container id because it is the fragment shown when no tab has
        // been tapped.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HpmMainHomeFragment);

        Tap.tap(activity.findViewById(R.id.tab4));
        // shown() returns the last fragment that is not hidden, so the message tab can only be
        // found once the home tab has been hidden.
        assertTrue(shown(activity) instanceof HpmMainMessageFragment);

        Tap.tap(activity.findViewById(R.id.tab5));
        assertTrue(shown(activity) instanceof MainMyFragment);
        Tap.tap(activity.findViewById(R.id.iv_setting));
        // getNextStartedActivity removes the oldest unread intent, so this finds the settings
        // screen only if no earlier tap in this case started anything.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmSettingsActivity.class.getName(), next.getComponent().getClassName());

        controller.destroy();
        // Destroying the shell must clear the static flag again, or the next shell would see a
        // stale true.
        assertFalse(HpmMainHomeActivity.already);
    }

    @Test
    public void theMyTabOpensTheUsersOwnScreens() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        HpmMainHomeActivity activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.tab5));
        Tap.tap(activity.findViewById(R.id.ll_my_order_all));
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order screen is told the viewer's role through the UserType extra, and here it must
        // be "User".
        assertEquals("User", orders.getStringExtra("UserType"));
        Tap.tap(activity.findViewById(R.id.ll_my_Account));
        assertEquals(MyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView rows = activity.findViewById(R.id.rv_main_my_item);
        // Entry i of this array is the screen expected from adapter position i, so the array must
        // follow the list's row order.
        Class<?>[] opened = {HpmAddressActivity.class, MyZiMaoActivity.class, HpmMyJiaMengActivity.class,
                HpmRiderApplyActivity.class, HpmMyFriendActivity.class, HpmUserCardActivity.class};
        // the page scrolls as a whole, so its list lays out every entry
        assertEquals(opened.length, rows.getChildCount());
        for (int i = 0; i < opened.length; i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // each row is scrolled into place before it is tapped.
            rows.scrollToPosition(i);
            // Settling runs the pending looper work, so the layout from the scroll is done before
            // the holder is looked up.
            TestServer.settle();
            Tap.tap(rows.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(opened[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aGuestTappingAMyTabRowIsAskedToLogIn() {
        TestServer.reset();
        // With the login flag cleared, a My-tab row opens login instead of its own screen.
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), false);
        HpmMainHomeActivity activity = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.tab5));
        RecyclerView rows = activity.findViewById(R.id.rv_main_my_item);
        // Row 0 is the address entry when logged in, and here it must lead to login instead.
        Tap.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedShellShowsOnlyOneTab() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        ActivityController<HpmMainHomeActivity> controller = Robolectric.buildActivity(HpmMainHomeActivity.class).setup();
        // Switching to the My tab before recreating means the saved state holds a shown tab other
        // than home.
        Tap.tap(controller.get().findViewById(R.id.tab5));
        controller.recreate();
        TestServer.settle();
        int shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // Only fragments in fl_container that are not hidden are counted; if restored
            // fragments and newly added ones were both left visible, the count would reach 2 or
            // more.
            if (f.getId() == R.id.fl_container && !f.isHidden()) shown++;
        }
        assertEquals(1, shown);
        // After recreation the shell shows home again, not the My tab that was open before.
        assertTrue(shown(controller.get()) instanceof HpmMainHomeFragment);
    }

    /**
     * Scans every fragment in the manager, whatever its container, and keeps the last one not
     * hidden; it returns null if all are hidden, and if several are visible the last in the list
     * wins.
     */
    private static Fragment shown(HpmMainHomeActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        return shown;
    }
}
