/*
 * Opens the mall search results while GlobalConfig/GetDetail gets no answer, then taps a sort tab.
 * The check is only that the activity is not finishing afterwards.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product results of a mall search, with their sort tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aSortTabTappedWithoutTheConfigKeepsTheScreen() {
        // GlobalConfig/GetDetail gets no answer, so the lists are never built
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("keyword", "tea").putExtra("type", "全部");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        // The return value is ignored; the call only waits for the unanswered config request to be
        // made.
        TestServer.await("GlobalConfig/GetDetail");
        // Tab 1 is a sort tab; tapping it before the lists exist must leave the screen open.
        Tap.tap(((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertFalse(activity.isFinishing());
    }
}
