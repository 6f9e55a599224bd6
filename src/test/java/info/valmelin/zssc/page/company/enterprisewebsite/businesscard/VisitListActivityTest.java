/*
 * Drives the visit list of an enterprise for stored user 7. The request path holds the enterprise
 * id, and the query holds the user id and the page index. Tapping a row opens its detail with the
 * visit's Id as "visitId". When a next page is rejected, the page index stays where it was, so the
 * following load-more asks for page 2 again and gets it. Each test uses its own enterprise id, 21
 * or 22, so the canned answers stay apart.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My visits in the enterprise, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class VisitListActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored user id 7 is sent as userId in every visit request.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7}");
    }

    @Test
    public void listsMyVisitsAndOpensOne() {
        TestServer.answer("EnterpriseWebsiteVisit/GetVisits/21",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"55\",\"Name\":\"Visit Acme\",\"EnterpriseName\":\"Acme\",\"UserId\":\"7\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class)
                .putExtra("enterpriseId", "21").putExtra("showAdd", true);
        VisitListActivity activity = Robolectric.buildActivity(VisitListActivity.class, intent).setup().get();
        String request = TestServer.await("GetVisits/21");
        // The first load asks for page 1.
        assertTrue(request, request.contains("userId=7") && request.contains("pageIndex=1"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        Tap.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisitDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row's Id, 55, goes to the detail screen as the "visitId" extra.
        assertEquals("55", next.getStringExtra("visitId"));
    }

    @Test
    public void aRejectedNextPageIsAskedForAgain() {
        TestServer.answer("EnterpriseWebsiteVisit/GetVisits/22",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"56\",\"Name\":\"Visit A\",\"UserId\":\"7\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitListActivity.class)
                .putExtra("enterpriseId", "22");
        VisitListActivity activity = Robolectric.buildActivity(VisitListActivity.class, intent).setup().get();
        TestServer.await("pageIndex=1");
        SwipeToLoadLayout swipe = activity.findViewById(R.id.swipeToLoadLayout);
        // The next page answers with an error status, so page 2 is refused.
        TestServer.answer("EnterpriseWebsiteVisit/GetVisits/22", "{\"status\":\"Error\"}");
        swipe.setLoadingMore(true);
        TestServer.await("pageIndex=2");
        // A successful answer is put back for the retry, which should still ask for page 2.
        TestServer.answer("EnterpriseWebsiteVisit/GetVisits/22",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"57\",\"Name\":\"Visit B\",\"UserId\":\"7\"}]}");
        swipe.setLoadingMore(true);
        // This settles at most 100 times while waiting for a third request, which bounds the wait.
        for (int i = 0; i < 100 && TestServer.requests().size() < 3; i++) TestServer.settle();
        List<String> requests = TestServer.requests();
        String last = requests.get(requests.size() - 1);
        // The expected sequence is page 1, the rejected page 2, and page 2 again. An index that
        // advanced on failure would show pageIndex=3.
        assertTrue(last, requests.size() == 3 && last.contains("pageIndex=2"));
    }
}
