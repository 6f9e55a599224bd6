/*
 * Opens the product search results for keyword "t", waits for the first Product.Search, then
 * starts a pull refresh. It checks that the refresh asks again and that the list still holds two
 * items, so the same page is not appended twice.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The products found for a keyword, refreshed by a pull. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchResultActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void aPullShowsTheFirstPageOnce() {
        // The config answer carries only paymentPercent.
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"data\":{\"paymentPercent\":\"30\"}}");
        // Two special-price products, answered to both the first search and the refresh.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"data\":["
                + "{\"ID\":\"1\",\"name\":\"Tea\",\"price\":\"500\",\"originalPrice\":\"800\",\"type\":\"特价商品\"},"
                + "{\"ID\":\"2\",\"name\":\"Cup\",\"price\":\"900\",\"originalPrice\":\"1000\",\"type\":\"特价商品\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductSearchResultActivity.class)
                .putExtra(ProductSearchResultActivity.KEYWORD, "t");
        ProductSearchResultActivity activity = Robolectric.buildActivity(ProductSearchResultActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Product.Search"));
        // Clearing the requests lets the next await match only the refresh's search.
        TestServer.requests().clear();
        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        assertNotNull(TestServer.await("Product.Search"));
        // Two items, not four, show that the refreshed page replaced the first one instead of
        // being added to it.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }
}
