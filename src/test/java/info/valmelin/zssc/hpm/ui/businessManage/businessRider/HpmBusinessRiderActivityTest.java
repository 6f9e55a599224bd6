package info.valmelin.zssc.hpm.ui.businessManage.businessRider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/** J48: the merchant's riders, and the way to the rider groups. */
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
        assertTrue(request, request.contains("businessid=31") && request.contains("pageIndex=1"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_NoData).getVisibility());

        Tap.tap(activity.findViewById(R.id.btn_group));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessRiderGroupActivity.class.getName(), next.getComponent().getClassName());
    }
}
