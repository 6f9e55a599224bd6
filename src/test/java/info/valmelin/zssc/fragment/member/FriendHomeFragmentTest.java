/*
 * Loads a friend's shop page for user 9 and checks two paths. setUp answers the user, background,
 * slide-show and product requests, adds FriendHomeFragment to a bare activity, and waits for the
 * background request. The first test makes a refresh fail on the user request and expects the
 * refresh indicator to stop and a toast to show the status. The second searches the list for the
 * row titled 精彩活动 and taps it. It expects the activities page to open with id 9 and isSelf false.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWonderfulActiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A friend's shop page: it loads the friend, then the friend's goods, background and categories. */
@RunWith(RobolectricTestRunner.class)
public class FriendHomeFragmentTest {
    /**
     * Host activity; the second test reads the intent it starts.
     */
    private FragmentActivity activity;
    /**
     * The fragment under test, shared by both tests.
     */
    private FriendHomeFragment page;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("User/GetDetail", "{\"status\":\"OK\",\"data\":{\"ID\":\"9\",\"name\":\"Tea House\"}}");
        TestServer.answer("Store/GetBackground/9", "{\"status\":\"OK\",\"data\":\"bg.png\"}");
        TestServer.answer("MallSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":[]}");
        // A card with only userID 9; the page's background request is keyed by this id.
        BusinessCardBean card = new Gson().fromJson("{\"userID\":\"9\"}", BusinessCardBean.class);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = FriendHomeFragment.newInstance(card);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Awaiting the background request shows the load got past the user request before either
        // test runs.
        assertNotNull(TestServer.await("Store/GetBackground/9"));
    }

    /** A refresh whose user request the server refuses stops its indicator and says so. */
    @Test
    public void aRefusedRefreshStopsAndSaysSo() {
        // Reset drops setUp's answers, so only the refused user detail is answered during the
        // refresh.
        TestServer.reset();
        TestServer.answer("User/GetDetail", "{\"status\":\"Error\",\"message\":\"no user\"}");
        SwipeToLoadLayout layout = page.requireView().findViewById(R.id.swipeToLoadLayout);
        // Turning the indicator on is what sends the user request awaited next.
        layout.setRefreshing(true);
        assertNotNull(TestServer.await("User/GetDetail"));
        assertFalse(layout.isRefreshing());
        // The toast shows the status text, not the message "no user".
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    /** With no viewer stored, the activities row opens the activities, not as their owner. */
    @Test
    public void theActivitiesRowOpensWithoutAStoredViewer() {
        RecyclerView list = page.requireView().findViewById(R.id.swipe_target);
        View row = null;
        // Scrolls to every adapter position and settles, so each row is laid out before it is
        // looked up; if several rows carried the title, the last one would be kept.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            TestServer.settle();
            View item = list.getLayoutManager().findViewByPosition(i);
            if ("精彩活动".contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                row = item;
            }
        }
        assertNotNull(row);
        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterPriseWonderfulActiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("id"));
        // The default is true, so this assertion passes only when isSelf was explicitly sent as
        // false.
        assertFalse(next.getBooleanExtra("isSelf", true));
    }
}
