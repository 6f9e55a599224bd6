/*
 * Exercises the search entry and the result tabs under Robolectric. The entry test types into the
 * search box, presses Enter, and checks the started SearchTabActivity and the history that is
 * kept. The tab tests build SearchTabActivity directly from an intent whose query_name extra is
 * the term. They check the request each tab sends to TestServer and, for shops, the rows and the
 * screen a row opens.
 */
package info.valmelin.zssc.hpm.ui.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.search.fragment.ShopNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A search term typed and entered opens the results and stays in the history; the results
 * list shops, and the mall goods from the first.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void enteredTermOpensResultsAndIsKeptInHistory() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        EditText search = activity.findViewById(R.id.et_Search);
        search.setText("奶茶");
        // Only the Enter key-down is dispatched, and that alone starts the results with the typed
        // term as query_name.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchTabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("奶茶", next.getStringExtra("query_name"));

        // Pausing and resuming the same instance shows the history section holding the one term
        // just entered.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_History).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void theShopsTabListsShopsThoughNoLocationIsSavedAndOpensOne() {
        TestServer.reset();
        // One shop in the answer, so the shops page should show exactly one row.
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Images\":[\"f.jpg\"],\"Distance\":1200,\"Browse\":\"8\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTabActivity.class).putExtra("query_name", "tea");
        SearchTabActivity activity = Robolectric.buildActivity(SearchTabActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab index 2 is the shops page, and the shops request is awaited after selecting it.
        Tap.tap(tabs.getTabAt(2).view);

        String asked = TestServer.await("HaiPaiMao/Business/GetBusinesses");
        assertNotNull("the shops are asked for", asked);
        // With no saved location, the request carries the term as name and no latitude parameter.
        assertTrue(asked, asked.contains("name=tea") && !asked.contains("latitude"));
        RecyclerView shops = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ShopNewFragment) shops = page.getView().findViewById(R.id.recyclerView);
        }
        assertEquals(1, shops.getAdapter().getItemCount());
        // Tapping the first row opens the shop's detail screen.
        Tap.tap(shops.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theMallGoodsTabAsksFromTheFirstGoods() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTabActivity.class).putExtra("query_name", "cup");
        Robolectric.buildActivity(SearchTabActivity.class, intent).setup();
        // No tab is tapped and no answer is registered, because the goods tab is the first one and
        // setup alone sends Product/Search with start=0.
        String asked = TestServer.await("Product/Search");
        // String.valueOf turns a missing request into the text null for the failure message.
        assertTrue(String.valueOf(asked), asked != null && asked.contains("start=0"));
    }
}
