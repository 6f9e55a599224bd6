/*
 * Runs the mall search screen through three searches. A product search starts SearchResultActivity
 * with the keyword. After switching to the 店铺 tab, a search starts SearchShopResultActivity with
 * the shopName. After a pause and resume, the history list holds both words, newest first. Tapping
 * a history entry on the product tab repeats that search and puts the word back in the search box.
 * The activity, the controller and the local SearchDao history are shared across all of these
 * steps, so the steps must run in this order.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.sql.SearchDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A mall search opens the product results for the keyword, or the shop results on the 店铺
 * tab; the words searched show under the tabs, the newest first, and a tap searches one again.
 */
@RunWith(RobolectricTestRunner.class)
public class MallSearch2ActivityTest {

    @Test
    public void searchesProductsThenShopsAndShowsTheHistory() {
        // MallHomeSearch picks the mall-home search mode, and productType is expected to reach the
        // results screen unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallSearch2Activity.class)
                .putExtra("type", MallSearch2Activity.MallHomeSearch).putExtra("productType", "精选商品");
        ActivityController<MallSearch2Activity> controller = Robolectric.buildActivity(MallSearch2Activity.class, intent).setup();
        MallSearch2Activity activity = controller.get();
        EditText search = activity.findViewById(R.id.et_Search);
        search.setText("tea");
        // IME_ACTION_SEARCH stands for the keyboard's search key, which is what starts a search
        // here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tea", next.getStringExtra("keyword"));
        // The product results get type 全部, together with the productType taken from the launching
        // intent.
        assertEquals("全部", next.getStringExtra("type"));
        assertEquals("精选商品", next.getStringExtra("productType"));
        // A fresh SearchDao finding "tea" shows that the word was stored in the local search
        // history.
        assertEquals("tea", new SearchDao(activity).queryName("tea"));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab index 1 is the 店铺 tab, so the next search targets shops.
        Tap.tap(tabs.getTabAt(1).view);
        search.setText("tea house");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchShopResultActivity.class.getName(), next.getComponent().getClassName());
        // Shop results receive the word as shopName, not as keyword.
        assertEquals("tea house", next.getStringExtra("shopName"));

        // back from the results: both words are listed, the newest first
        controller.pause().resume();
        // Settling before reading the list gives the reload started by the resume a chance to
        // finish.
        TestServer.settle();
        RecyclerView history = activity.findViewById(R.id.rv_history);
        // Two entries: one for each distinct word searched.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("tea house", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("tea", ((TextView) history.getChildAt(1)).getText().toString());

        // Going back to tab 0 means a history tap opens product results, not shop results.
        Tap.tap(tabs.getTabAt(0).view);
        // Child 1 is "tea", the older word, per the newest-first order asserted above.
        Tap.tap(history.getChildAt(1));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tea", next.getStringExtra("keyword"));
        // The tapped history word is also written back into the search field.
        assertEquals("tea", search.getText().toString());
    }
}
