/*
 * Checks the paging of MyReciveiablesActivity's payment list. The first load asks with start=0. A
 * full page of thirty rows then makes a load-more ask with start=30, the count of rows already
 * loaded.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertNotNull;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seller's received payments: past the first thirty, the next page is asked for. */
@RunWith(RobolectricTestRunner.class)
public class MyReciveiablesActivityTest {

    @Test
    public void loadingMoreAsksForTheNextPage() {
        TestServer.reset();
        // Thirty entries, ids 0 to 29, make a full first page.
        TestServer.answer("ScavengingPayment/GetOrders", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"id\":0},{\"id\":1},{\"id\":2},{\"id\":3},{\"id\":4},{\"id\":5},{\"id\":6},{\"id\":7},{\"id\":8},{\"id\":9},{\"id\":10},{\"id\":11},{\"id\":12},{\"id\":13},{\"id\":14},{\"id\":15},{\"id\":16},{\"id\":17},{\"id\":18},{\"id\":19},{\"id\":20},{\"id\":21},{\"id\":22},{\"id\":23},{\"id\":24},{\"id\":25},{\"id\":26},{\"id\":27},{\"id\":28},{\"id\":29}]}");
        MyReciveiablesActivity activity = Robolectric.buildActivity(MyReciveiablesActivity.class).setup().get();
        // The first page is awaited before loading more, so start=30 can only come from the second
        // request.
        assertNotNull(TestServer.await("start=0"));

        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        // Turning on loading-more starts the next load, and start moves past the 30 rows already
        // loaded.
        assertNotNull(TestServer.await("start=30"));
    }
}
