package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.BusinessCardBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A friend's shop page: it loads the friend, then the friend's goods, background and categories. */
@RunWith(RobolectricTestRunner.class)
public class FriendHomeFragmentTest {
    private FragmentActivity activity;
    private FriendHomeFragment page;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("User/GetDetail", "{\"status\":\"OK\",\"data\":{\"ID\":\"9\",\"name\":\"Tea House\"}}");
        TestServer.answer("Store/GetBackground/9", "{\"status\":\"OK\",\"data\":\"bg.png\"}");
        TestServer.answer("MallSlideShowAD.GetDetailList", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":[]}");
        BusinessCardBean card = new Gson().fromJson("{\"userID\":\"9\"}", BusinessCardBean.class);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = FriendHomeFragment.newInstance(card);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(TestServer.await("Store/GetBackground/9"));
    }

    /** A refresh whose user request the server refuses stops its indicator and says so. */
    @Test
    public void aRefusedRefreshStopsAndSaysSo() {
        TestServer.reset();
        TestServer.answer("User/GetDetail", "{\"status\":\"Error\",\"message\":\"no user\"}");
        SwipeToLoadLayout layout = page.requireView().findViewById(R.id.swipeToLoadLayout);
        layout.setRefreshing(true);
        assertNotNull(TestServer.await("User/GetDetail"));
        assertFalse(layout.isRefreshing());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
