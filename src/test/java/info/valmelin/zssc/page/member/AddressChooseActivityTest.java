package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking an address where the phone has no location fix: the location SDK answers with an
 * error code, and the screen stays open with no place rather than failing.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressChooseActivityTest {

    @Test
    public void withoutAFixNoPlaceIsOfferedAndTheScreenStays() {
        AddressChooseActivity activity = Robolectric.buildActivity(AddressChooseActivity.class).setup().get();
        for (int i = 0; i < 5; i++) TestServer.settle();
        RecyclerView places = activity.findViewById(R.id.swipe_target);
        assertEquals(0, places.getAdapter().getItemCount());
        assertFalse(((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).isRefreshing());
        assertFalse(activity.isFinishing());
    }
}
