package info.valmelin.zssc.page.joinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J33: the store's join applications, one tab per status (1 pending, 2 agreed, 3 rejected). */
@RunWith(RobolectricTestRunner.class)
public class JoinStoreManagerListActivityTest {

    @Test
    public void loadsEachStatusAndShowsThePendingApplications() {
        TestServer.reset();
        TestServer.answer("UserJoinStore/getApplysForStore",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"storeName\":\"Tea House\",\"statusText\":\"申请中\",\"status\":\"1\"}]}");
        JoinStoreManagerListActivity activity = Robolectric.buildActivity(JoinStoreManagerListActivity.class).setup().get();
        for (String status : new String[] {"status=1", "status=2", "status=3"}) {
            assertNotNull(status, TestServer.await(status));
        }
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Tea House", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
