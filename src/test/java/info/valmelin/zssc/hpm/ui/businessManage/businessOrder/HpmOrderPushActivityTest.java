/*
 * Tests the push-order screen for order 90, with business Id 7 stored and the server answers
 * scripted. The first test fills cost, request and time and taps push. It checks that
 * Rider/PushInput carries those values in a JSON body, that Rider/BusinessToPush follows and that
 * the screen finishes. The second test picks the spinner entry that lists chosen riders and checks
 * that the row text fits its view. The third picks the group entry with no groups loaded and
 * expects a toast and no Rider/PushFromGroup request. Tests that tap ButterKnife-bound buttons
 * first reset its click debounce.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order is pushed to the riders' hall with Rider/PushInput, then Rider/BusinessToPush. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderPushActivityTest {

    @Test
    public void anOrderIsPushedToAllRiders() throws Exception {
        enableButterKnifeClicks();
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        TestServer.answer("Rider/PushInput", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        TestServer.answer("Rider/BusinessToPush", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPushActivity.class).putExtra("OrderId", "90");
        HpmOrderPushActivity activity = Robolectric.buildActivity(HpmOrderPushActivity.class, intent).setup().get();
        // On start the screen asks for the shop's riders, sending the stored business Id as
        // businessid.
        assertTrue(TestServer.await("Rider/GetInviteRiders").contains("businessid=7"));

        ((EditText) activity.findViewById(R.id.et_Money)).setText("5");
        ((EditText) activity.findViewById(R.id.et_AskFor)).setText("Fast");
        ((EditText) activity.findViewById(R.id.et_Time)).setText("12:30");
        Tap.tap(activity.findViewById(R.id.btn_Push));

        String request = TestServer.await("Rider/PushInput");
        // The recorded request has text before its body, so the JSON is parsed from the first
        // brace on.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("90", body.get("orderId").getAsString());
        // The typed 5 becomes 500 in the body, a factor of a hundred; intValueExact fails the test
        // if the value carries a fraction such as 500.5.
        assertEquals(500, body.get("cost").getAsBigDecimal().intValueExact());
        assertEquals("12:30", body.get("needDeliveredTime").getAsString());
        // The second call is checked only after the first one and must carry the order id.
        assertTrue(TestServer.await("Rider/BusinessToPush").contains("orderid=90"));
        // A successful push closes the screen.
        assertTrue(activity.isFinishing());
    }

    /** Each chosen rider's row gives the name, area and score the width of their words. */
    @Test
    public void theRidersRowsShowTheirNames() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        TestServer.answer("Rider/GetInviteRiders", "{\"status\":\"OK\",\"data\":[{\"id\":1,\"name\":\"Li Qiang\","
                + "\"area\":\"Lixia\",\"score\":5},{\"id\":2,\"name\":\"Zhou Ming\",\"area\":\"Shizhong\",\"score\":4}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPushActivity.class).putExtra("OrderId", "90");
        HpmOrderPushActivity activity = Robolectric.buildActivity(HpmOrderPushActivity.class, intent).setup().get();
        TestServer.await("Rider/GetInviteRiders");
        ((android.widget.Spinner) activity.findViewById(R.id.sp_push_choose)).setSelection(2);
        TestServer.settle();

        androidx.recyclerview.widget.RecyclerView riders = activity.findViewById(R.id.rv_order_push_riders);
        // Each of the two riders in the answer gets its own row.
        assertEquals(2, riders.getChildCount());
        android.widget.TextView name = riders.getChildAt(0).findViewById(R.id.tv_rider_name);
        assertEquals("Li Qiang", name.getText().toString());
        // The name view must be at least as wide as the painted text, or the name is cut off; the
        // width goes into the failure message.
        assertTrue(name.getWidth() + "", name.getWidth() >= name.getPaint().measureText("Li Qiang"));
    }

    /** With no delivery group loaded, a group push asks for a group instead of failing. */
    @Test
    public void aGroupPushWithNoGroupAsksForOne() throws Exception {
        enableButterKnifeClicks();
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        // An empty group list is answered, so no group can be chosen.
        TestServer.answer("Rider/GetRiderGroups", "{\"status\":\"OK\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPushActivity.class).putExtra("OrderId", "90");
        HpmOrderPushActivity activity = Robolectric.buildActivity(HpmOrderPushActivity.class, intent).setup().get();
        TestServer.await("Rider/GetRiderGroups");
        ((android.widget.Spinner) activity.findViewById(R.id.sp_push_choose)).setSelection(1);
        TestServer.settle();

        ((EditText) activity.findViewById(R.id.et_Money)).setText("5");
        ((EditText) activity.findViewById(R.id.et_AskFor)).setText("Fast");
        ((EditText) activity.findViewById(R.id.et_Time)).setText("12:30");
        Tap.tap(activity.findViewById(R.id.btn_Push));
        TestServer.settle();

        assertEquals("请选择配送小组", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No group push may go out; requests() holds every request recorded since reset.
        assertTrue(TestServer.requests().stream().noneMatch(r -> r.contains("Rider/PushFromGroup")));
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
