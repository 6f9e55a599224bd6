/*
 * Checks that SearchMyProductActivity replaces its results on each new search rather than adding
 * to them. The server is cleared and a user saved before each test, then two keywords are
 * submitted through the search box, with a different one-product answer scripted before each.
 */
package info.valmelin.zssc.page.mall.myMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seller searches their own products by keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchMyProductActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
    }

    @Test
    public void aSecondKeywordShowsOnlyItsProducts() {
        SearchMyProductActivity activity = Robolectric.buildActivity(SearchMyProductActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        // The answer is set before its search, so the request for this keyword gets this answer
        // and not the next one.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":[{\"ID\":\"1\",\"name\":\"Tea\",\"price\":\"500\"}]}");
        search.setText("tea");
        // Sending the IME search action is what submits the keyword. Waiting for keyword=tea
        // confirms that the typed text reached the request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(TestServer.await("keyword=tea"));
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":[{\"ID\":\"2\",\"name\":\"Cup\",\"price\":\"900\"}]}");
        search.setText("cup");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(TestServer.await("keyword=cup"));
        // Two searches that each return one product must leave one row, not two.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }
}
