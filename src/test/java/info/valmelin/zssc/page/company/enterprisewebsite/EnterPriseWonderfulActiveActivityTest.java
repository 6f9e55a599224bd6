/*
 * Drives the paged list of an enterprise's activities, keyed by the "id" extra in the request
 * path. The first request asks for pageIndex=1, and a load-more asks for the next page. When a
 * next page is refused with a non-OK status, the page counter does not move on. The next load-more
 * therefore asks for the same page again.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An enterprise's activities, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseWonderfulActiveActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Builds the screen with the given enterprise id through full setup, so the first page request
     * has already gone out when this returns.
     */
    private EnterPriseWonderfulActiveActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterPriseWonderfulActiveActivity.class)
                .putExtra("id", id);
        return Robolectric.buildActivity(EnterPriseWonderfulActiveActivity.class, intent).setup().get();
    }

    @Test
    public void loadMoreAsksForTheNextPage() {
        TestServer.answer("Activity/GetFiveActivitys/31",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"61\",\"Title\":\"Tea week\"}]}");
        EnterPriseWonderfulActiveActivity activity = open("31");
        String first = TestServer.await("GetFiveActivitys/31");
        assertTrue(first, first.contains("pageIndex=1"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        ((SwipeToLoadLayout) activity.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        assertNotNull(TestServer.await("pageIndex=2"));
    }

    @Test
    public void aRefusedNextPageIsAskedForAgain() {
        TestServer.answer("Activity/GetFiveActivitys/32",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"62\",\"Title\":\"Tea week\"}]}");
        EnterPriseWonderfulActiveActivity activity = open("32");
        TestServer.await("pageIndex=1");
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        // From here on, the same path answers with an error status, so the page-2 request is
        // refused.
        TestServer.answer("Activity/GetFiveActivitys/32", "{\"status\":\"Error\"}");
        swipe.setLoadingMore(true);
        TestServer.await("pageIndex=2");
        swipe.setLoadingMore(true);
        // This settles at most 100 times while waiting for a third request, so a missing request
        // ends the loop instead of hanging the test.
        for (int i = 0; i < 100 && TestServer.requests().size() < 3; i++) TestServer.settle();
        List<String> requests = TestServer.requests();
        String last = requests.get(requests.size() - 1);
        // Three requests are expected: page 1, the refused page 2, and page 2 again. Had the index
        // advanced on failure, the last request would carry pageIndex=3.
        assertTrue(last, requests.size() == 3 && last.contains("pageIndex=2"));
    }
}
