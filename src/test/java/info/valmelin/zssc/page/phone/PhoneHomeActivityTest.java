/*
 * Checks the phone home screen's two tabs, and checks that its dial pad's last keys stay wholly
 * visible and respond to touches after the banner's image list arrives. Key presses are raw down
 * and up events at the centre of each key's visible rectangle, sent through the window's decor
 * view, so a key covered by another view would not get them. The two helpers look for a key label
 * among the pad's direct children and for the visible fragment in the fragment manager.
 */
package info.valmelin.zssc.page.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.fragment.phone.HistoryFragment;
import info.valmelin.zssc.fragment.phone.PhoneNumberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone home opens on the dial pad, and its history tab shows the call history; every key
 * stays shown and tappable above the call row once the banner has loaded.
 */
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
        // Idling lets the fragment transaction commit before the visible fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity) instanceof PhoneNumberFragment);

        Tap.tap(activity.findViewById(R.id.ll_history));
        // Idling again lets the tab switch's transaction run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity) instanceof HistoryFragment);
    }

    @Test
    public void lastKeyRowsStayTappableOnceTheBannerLoads() {
        TestServer.reset();
        // Two banner entries are scripted, so the banner has content when it loads.
        TestServer.answer("PhoneSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"imageURL\":\"a.png\",\"productID\":\"1\",\"link\":\"\"},{\"imageURL\":\"b.png\",\"productID\":\"2\",\"link\":\"\"}]}");
        PhoneHomeActivity activity = Robolectric.buildActivity(PhoneHomeActivity.class).setup().get();
        TestServer.await("PhoneSlideShowAD.GetDetailList");

        // 9 and 0 are keys in the last rows of the pad, which this test covers.
        for (String key : new String[] {"9", "0"}) {
            View view = key(activity.findViewById(R.id.rv_number), key);
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when no part is visible, and a height smaller
            // than the view's means the key is partly cut off.
            assertTrue(key + " is not shown whole", view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
            // Both events share one timestamp as their down time and event time.
            long now = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Dispatching through the decor view lets hit testing choose whichever view is on
                // top at that point.
                activity.getWindow().getDecorView().dispatchTouchEvent(
                        MotionEvent.obtain(now, now, action, shown.centerX(), shown.centerY(), 0));
            }
            // A click from ACTION_UP is posted, so idling runs it before the next key is pressed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The two presses append in order, giving "90".
        assertEquals("90", ((TextView) activity.findViewById(R.id.tv_phone_number)).getText().toString());
    }

    /**
     * Returns the first direct TextView child whose text equals the label, or null if none does.
     */
    private static View key(ViewGroup pad, String label) {
        for (int i = 0; i < pad.getChildCount(); i++) {
            View child = pad.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment in the manager's list that is visible, or null if none is.
     */
    private static Fragment visible(PhoneHomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
