package info.valmelin.zssc.page.phone;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.fragment.phone.HistoryFragment;
import info.valmelin.zssc.fragment.phone.PhoneNumberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** J62: the phone home opens on the dial pad, and its history tab shows the call history. */
@RunWith(RobolectricTestRunner.class)
public class PhoneHomeActivityTest {

    @Before
    public void setUp() {
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Test
    public void tabsSwitchBetweenDialPadAndHistory() {
        PhoneHomeActivity activity = Robolectric.buildActivity(PhoneHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity) instanceof PhoneNumberFragment);

        Tap.tap(activity.findViewById(R.id.ll_history));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity) instanceof HistoryFragment);
    }

    private static Fragment visible(PhoneHomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
