/*
 * Builds SearchTabActivity from a query_name intent and checks its goods tab, which asks
 * Product/Search on setup. An empty first answer must show the not-found text, and a recreated
 * activity must search the same term again.
 */
package info.valmelin.zssc.hpm.ui.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.search.activity.SearchTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home search's mall goods tab. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {

    @Test
    public void aFirstPageWithNoGoodsSaysNothingWasFound() {
        TestServer.reset();
        // An OK answer with an empty data array for the first page.
        TestServer.answer("Product/Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTabActivity.class).putExtra("query_name", "nothing");
        SearchTabActivity activity = Robolectric.buildActivity(SearchTabActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Product/Search"));

        TextView empty = null;
        // The loop takes the text view from the ShoppingFragment among the activity's pages.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof ShoppingFragment) empty = page.getView().findViewById(R.id.text);
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The text view is visible and reads 没有找到相关结果 (no related results found).
        assertEquals("没有找到相关结果", empty.getText().toString());
    }

    @Test
    public void theResultTabsSearchTheirQueryAgainAfterARecreation() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTabActivity.class).putExtra("query_name", "tea");
        ActivityController<SearchTabActivity> controller = Robolectric.buildActivity(SearchTabActivity.class, intent).setup();
        assertNotNull(TestServer.await("Product/Search"));
        // Reset comes before recreate so the awaited request is the one sent by the new instance,
        // which still carries tea from the intent.
        TestServer.reset();
        controller.recreate();
        String request = TestServer.await("Product/Search");
        assertTrue(request, request.contains("tea"));
    }
}
