package info.valmelin.zssc.hpm.ui.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J49: a rider registers, and takes an order from the order hall. */
@RunWith(RobolectricTestRunner.class)
public class HpmRiderMainActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private static String order(String id) {
        return "{\"Id\":\"" + id + "\",\"Demand\":\"fast\",\"Business\":{\"Name\":\"Shop\",\"Address\":\"A St\"},"
                + "\"Customer\":{\"Name\":\"Li\",\"Address\":\"B St\"}}";
    }

    private static void takeFirst(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(0).findViewById(R.id.tv_Confirm).performClick();
    }

    @Test
    public void takesOrdersFromTheHallOneAfterAnother() {
        TestServer.answer("Rider/GetCanAcceptList", "{\"status\":\"OK\",\"data\":[" + order("9") + "," + order("10") + "]}");
        TestServer.answer("Rider/RiderRecive", "{\"status\":\"OK\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmRiderMainActivity.class).putExtra("RiderId", "5");
        HpmRiderMainActivity activity = Robolectric.buildActivity(HpmRiderMainActivity.class, intent).setup().get();
        String request = TestServer.await("Rider/GetCanAcceptList");
        assertTrue(request, request.contains("riderid=5") && request.contains("sort=0"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        takeFirst(list);
        request = TestServer.await("Rider/RiderRecive");
        assertTrue(request, request.startsWith("POST ") && request.contains("orderid=9"));
        assertEquals(1, list.getAdapter().getItemCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmWmOrderInfoActivity.class.getName(), next.getComponent().getClassName());

        TestServer.reset();
        TestServer.answer("Rider/RiderRecive", "{\"status\":\"OK\",\"data\":null}");
        takeFirst(list);
        request = TestServer.await("Rider/RiderRecive");
        assertTrue(request, request.contains("orderid=10"));
    }

    @Test
    public void registersAsRiderAndAnswers721() {
        TestServer.answer("Rider/RiderRegister", "{\"status\":\"OK\",\"data\":null}");
        HpmRiderApplyActivity activity = Robolectric.buildActivity(HpmRiderApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_name)).setText("Wang");
        ((EditText) activity.findViewById(R.id.et_Phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_City)).setText("Xiamen");
        ((EditText) activity.findViewById(R.id.et_Address)).setText("Siming");
        activity.findViewById(R.id.btn_Apply).performClick();
        String request = TestServer.await("Rider/RiderRegister");
        assertNotNull(request);
        assertTrue(request, request.contains("\"area\":\"Siming\"") && request.contains("\"name\":\"Wang\""));
        assertEquals(721, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlankFieldSendsNothing() {
        HpmRiderApplyActivity activity = Robolectric.buildActivity(HpmRiderApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_name)).setText("Wang");
        activity.findViewById(R.id.btn_Apply).performClick();
        TestServer.settle();
        assertTrue(TestServer.requests().isEmpty());
    }
}
