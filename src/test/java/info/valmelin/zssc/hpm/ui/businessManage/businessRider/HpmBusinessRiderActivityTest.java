/*
 * Tests the shop's rider list for business 31. The first test checks the first page request, the
 * one row built from the answer with the no-data label hidden, and that the group button opens
 * HpmBusinessRiderGroupActivity. The second test makes the second page fail and checks that the
 * next load-more asks for page 2 again rather than moving on. loadMore stands in for a user's pull
 * by calling the layout's load-more listener directly.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.HpmBusinessRiderGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The merchant's riders, and the way to the rider groups. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessRiderActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void listsTheInvitedRidersOfTheBusinessAndOpensTheGroups() {
        TestServer.answer("Rider/GetInviteRiders",
                "{\"status\":\"OK\",\"data\":[{\"id\":3,\"name\":\"Wang\",\"phone\":\"13800000000\",\"userId\":9}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessRiderActivity.class)
                .putExtra("BusinessId", "31");
        HpmBusinessRiderActivity activity = Robolectric.buildActivity(HpmBusinessRiderActivity.class, intent).setup().get();
        String request = TestServer.await("Rider/GetInviteRiders");
        // Paging starts at 1, and the business id is sent as businessid.
        assertTrue(request, request.contains("businessid=31") && request.contains("pageIndex=1"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // tv_NoData is hidden once a row exists.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_NoData).getVisibility());

        Tap.tap(activity.findViewById(R.id.btn_group));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessRiderGroupActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPageThatFailsIsAskedForAgainOnTheNextLoadMore() throws Exception {
        String rider = "{\"status\":\"OK\",\"data\":[{\"id\":3,\"name\":\"Wang\",\"phone\":\"13800000000\",\"userId\":9}]}";
        TestServer.answer("Rider/GetInviteRiders", rider);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessRiderActivity.class)
                .putExtra("BusinessId", "31");
        HpmBusinessRiderActivity activity = Robolectric.buildActivity(HpmBusinessRiderActivity.class, intent).setup().get();
        TestServer.await("Rider/GetInviteRiders");
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);

        // From here every GetInviteRiders call fails, so the page 2 request gets an error.
        TestServer.answer("Rider/GetInviteRiders", "{\"status\":\"Error\",\"message\":\"busy\"}");
        loadMore(refreshLayout);
        // The failing load-more still asks for page 2, the page after the first.
        assertNotNull(TestServer.await("pageIndex=2"));

        // The list is cleared so the await below can only match a request made after this point.
        TestServer.requests().clear();
        TestServer.answer("Rider/GetInviteRiders", rider);
        loadMore(refreshLayout);
        String request = TestServer.await("Rider/GetInviteRiders");
        // Page 2 is asked for again; had the failed page moved the counter on, this would read
        // pageIndex=3.
        assertTrue(request, request.contains("pageIndex=2"));
    }

    /** The user's pull past the list's end: the layout hands it to its load-more listener. */
    private static void loadMore(SmartRefreshLayout layout) throws Exception {
        // The private field holds the listener that the activity set on the layout; calling it
        // skips the drag gesture, which Robolectric would not drive.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }
}
