package info.valmelin.zssc.hpm.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainHomeFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J02: the home shell opens on the home tab, switches tabs, and marks itself open while it lives. */
@RunWith(RobolectricTestRunner.class)
public class HpmMainHomeActivityTest {

    @Test
    public void opensOnHomeAndSwitchesToMessages() {
        ActivityController<HpmMainHomeActivity> controller = Robolectric.buildActivity(HpmMainHomeActivity.class).setup();
        HpmMainHomeActivity activity = controller.get();
        assertTrue(HpmMainHomeActivity.already);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HpmMainHomeFragment);

        activity.findViewById(R.id.tab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        assertTrue(shown instanceof HpmMainMessageFragment);

        controller.destroy();
        assertFalse(HpmMainHomeActivity.already);
    }
}
