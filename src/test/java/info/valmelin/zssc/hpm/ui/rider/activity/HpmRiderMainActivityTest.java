/*
 * Walks the rider flows through real activities under Robolectric, with TestServer answering the
 * backend paths. Every test but the last two reaches its screen the way a user does, through
 * openRiderEntry. There the shell's My tab asks for the rider, and the Rider/GetRiderMess answer
 * decides whether the entry opens the rider main screen or the apply screen. Later steps tap list
 * rows and buttons, await the request each tap should send, and check the list or row state that
 * the answer leaves behind.
 */
package info.valmelin.zssc.hpm.ui.rider.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.rider.fragment.HpmRiderMainOrderFragment;
import info.valmelin.zssc.util.PersistenceUtil;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * From the My tab, a rider takes orders from the order hall and delivers them from the order
 * tab; a new user registers as rider.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmRiderMainActivityTest {

    /**
     * Each test starts logged in with a stored user of id 7; the riderid=5 that later requests
     * carry comes from the rider answer's Id instead.
     */
    @Before
    public void setUp() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Wang\",\"rank\":0,\"coupon\":\"0\",\"balance\":\"0\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}");
    }

    /**
     * Builds one order object for a list answer, varying only the Id so that rows can be told
     * apart by the orderid a take sends.
     */
    private static String order(String id) {
        return "{\"Id\":\"" + id + "\",\"Demand\":\"fast\",\"Business\":{\"Name\":\"Shop\",\"Address\":\"A St\"},"
                + "\"Customer\":{\"Name\":\"Li\",\"Address\":\"B St\"}}";
    }

    /** Opens the shell's My tab, taps its rider entry and opens the screen it starts. */
    private static Activity openRiderEntry(Class<? extends Activity> expected) {
        // Callers must register the Rider/GetRiderMess answer first, since tapping the My tab asks
        // for the rider before the entries are used.
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab5));
        assertNotNull(TestServer.await("Rider/GetRiderMess"));
        View my = null;
        // The loop keeps the view of the MainMyFragment found among the shell's fragments, and my
        // stays null when none is attached.
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMyFragment) my = f.getView();
        }
        RecyclerView items = my.findViewById(R.id.rv_main_my_item);
        items.scrollToPosition(3); // the user scrolls the entries to it
        // Settling comes before the lookup because findViewHolderForAdapterPosition returns null
        // for a position that has not been laid out yet.
        TestServer.settle();
        Tap.tap(items.findViewHolderForAdapterPosition(3).itemView);
        // The expected class is checked on the started intent, and that same intent then builds
        // the next screen, so its extras reach it.
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Taps the confirm button inside the row at adapter position 0, whichever order is first in
     * the list at that moment.
     */
    private static void takeFirst(RecyclerView list) {
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Confirm));
    }

    @Test
    public void takesOrdersFromTheHallOneAfterAnother() {
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\"}}");
        TestServer.answer("Rider/GetCanAcceptList", "{\"status\":\"OK\",\"data\":[" + order("9") + "," + order("10") + "]}");
        TestServer.answer("Rider/RiderRecive", "{\"status\":\"OK\",\"data\":null}");
        Activity activity = openRiderEntry(HpmRiderMainActivity.class);
        String request = TestServer.await("Rider/GetCanAcceptList");
        // The hall request carries the rider id 5 and the default sort 0.
        assertTrue(request, request.contains("riderid=5") && request.contains("sort=0"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        takeFirst(list);
        request = TestServer.await("Rider/RiderRecive");
        assertTrue(request, request.startsWith("POST ") && request.contains("orderid=9"));
        // Taking order 9 posts its id and drops its row, so 2 items become 1, and the order's
        // detail screen is started.
        assertEquals(1, list.getAdapter().getItemCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmWmOrderInfoActivity.class.getName(), next.getComponent().getClassName());

        // Reset clears the requests recorded so far, so the request awaited next is the second
        // take's; the RiderRecive answer is then registered again.
        TestServer.reset();
        TestServer.answer("Rider/RiderRecive", "{\"status\":\"OK\",\"data\":null}");
        takeFirst(list);
        request = TestServer.await("Rider/RiderRecive");
        // Order 10 moved up to position 0 once 9 was removed, so the same tap now takes it.
        assertTrue(request, request.contains("orderid=10"));
    }

    @Test
    public void sendsAnOrderThenConfirmsItDeliveredFromTheOrderTab() {
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\"}}");
        // One accepted order in State 2, the state the order tab's first request asks for.
        TestServer.answer("Rider/GetRiderAcceptList", "{\"status\":\"OK\",\"data\":[{\"Id\":\"9\",\"State\":2,"
                + "\"NeedDeliveredTime\":\"12:00\",\"Business\":{\"Name\":\"Shop\"},\"Customer\":{\"Name\":\"Li\"}}]}");
        TestServer.answer("Rider/BusinessSend", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("Rider/RiderComplete", "{\"status\":\"OK\",\"data\":null}");
        Activity activity = openRiderEntry(HpmRiderMainActivity.class);
        Tap.tap(activity.findViewById(R.id.tab2));
        String request = TestServer.await("Rider/GetRiderAcceptList");
        assertTrue(request, request.contains("state=2") && request.contains("riderid=5"));
        View orders = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmRiderMainOrderFragment) orders = f.getView();
        }
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        TestServer.settle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // In State 2 the row's first button reads 开始配送 (start delivery), and tapping it sends
        // Rider/BusinessSend for order 9.
        assertEquals("开始配送", ((TextView) row.findViewById(R.id.btn_Text1)).getText().toString());
        Tap.tap(row.findViewById(R.id.btn_Text1));
        assertTrue(TestServer.await("Rider/BusinessSend").contains("orderid=9"));

        // The holder is looked up again after each tap, because the adapter may rebind the row to
        // show the new state.
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("确认送达", ((TextView) row.findViewById(R.id.btn_Text1)).getText().toString());
        // After sending, the first button becomes 确认送达 (confirm delivered) and the second button
        // is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.btn_Text2).getVisibility());
        Tap.tap(row.findViewById(R.id.btn_Text1));
        assertTrue(TestServer.await("Rider/RiderComplete").contains("orderid=9"));
        row = list.findViewHolderForAdapterPosition(0).itemView;
        // Once RiderComplete is answered, the state text reads 已送达 (delivered) and no action
        // button is left.
        assertEquals("已送达", ((TextView) row.findViewById(R.id.tv_State)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.btn_Text1).getVisibility());
    }

    @Test
    public void quickOrderTabSwitchesListOnlyTheLastTabsOrders() {
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\"}}");
        // The answer holds one order in State 4, matching the state=4 by which the last tab's
        // request is awaited.
        TestServer.answer("Rider/GetRiderAcceptList", "{\"status\":\"OK\",\"data\":[{\"Id\":\"9\",\"State\":4,"
                + "\"NeedDeliveredTime\":\"12:00\",\"Business\":{\"Name\":\"Shop\"},\"Customer\":{\"Name\":\"Li\"}}]}");
        Activity activity = openRiderEntry(HpmRiderMainActivity.class);
        Tap.tap(activity.findViewById(R.id.tab2));
        TestServer.await("Rider/GetRiderAcceptList");
        View orders = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmRiderMainOrderFragment) orders = f.getView();
        }
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(2).view.performClick(); // within the 200 ms before the first tab loads
        // Idling 300 ms goes past that 200 ms, so the pending load can run before the state=4
        // request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(TestServer.await("state=4"));
        // Both tabs would receive the same one-order answer, so 1 row rather than 2 shows that
        // only one load filled the list.
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void quickSortTabSwitchesListTheHallOnce() {
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\"}}");
        // Each hall answer holds two orders, so a count of 2 after the quick switches means the
        // rows of one answer, not of both sorts added up.
        TestServer.answer("Rider/GetCanAcceptList", "{\"status\":\"OK\",\"data\":[" + order("9") + "," + order("10") + "]}");
        Activity activity = openRiderEntry(HpmRiderMainActivity.class);
        TestServer.await("Rider/GetCanAcceptList");
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).view.performClick();
        tabs.getTabAt(2).view.performClick(); // before the first sort's answer is handled
        assertNotNull(TestServer.await("sort=2"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void savesTheRiderProfileFromTheMyTab() {
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\","
                + "\"Phone\":\"13800000000\",\"City\":\"Xiamen\",\"Area\":\"Siming\"}}");
        Activity activity = openRiderEntry(HpmRiderMainActivity.class);
        Tap.tap(activity.findViewById(R.id.tab4));
        Tap.tap(activity.findViewById(R.id.ll_UserInfo));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmRiderProfileActivity.class.getName(), next.getComponent().getClassName());
        TestServer.reset(); // the profile asks for the rider again
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"OK\",\"data\":{\"Id\":\"5\",\"Name\":\"Wang\","
                + "\"Phone\":\"13800000000\",\"City\":\"Xiamen\",\"Area\":\"Siming\"}}");
        TestServer.answer("Rider/UpdateRider", "{\"status\":\"OK\",\"message\":\"保存成功\",\"data\":null}");
        // The profile is built from the started intent and shows the city from its own
        // Rider/GetRiderMess answer.
        HpmRiderProfileActivity profile = Robolectric.buildActivity(HpmRiderProfileActivity.class, next).setup().get();
        TestServer.await("Rider/GetRiderMess");
        assertEquals("Xiamen", ((TextView) profile.findViewById(R.id.tv_City)).getText().toString());

        Tap.tap(profile.findViewById(R.id.btn_Save));
        String request = TestServer.await("Rider/UpdateRider");
        // Saving sends a PUT whose JSON body carries the loaded city and name, then closes the
        // profile.
        assertTrue(request, request.startsWith("PUT ") && request.contains("\"city\":\"Xiamen\"") && request.contains("\"name\":\"Wang\""));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void registersAsRiderAndAnswers721() {
        // An Error status for the rider, unlike the OK answers in the other tests, is what sends
        // the My-tab entry to the apply screen.
        TestServer.answer("Rider/GetRiderMess", "{\"status\":\"Error\",\"message\":\"not a rider\"}");
        TestServer.answer("Rider/RiderRegister", "{\"status\":\"OK\",\"data\":null}");
        Activity activity = openRiderEntry(HpmRiderApplyActivity.class);
        ((EditText) activity.findViewById(R.id.tv_name)).setText("Wang");
        ((EditText) activity.findViewById(R.id.et_Phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_City)).setText("Xiamen");
        ((EditText) activity.findViewById(R.id.et_Address)).setText("Siming");
        // All four fields are filled before the apply tap, and the register body carries the area
        // typed into et_Address.
        Tap.tap(activity.findViewById(R.id.btn_Apply));
        String request = TestServer.await("Rider/RiderRegister");
        assertNotNull(request);
        assertTrue(request, request.contains("\"area\":\"Siming\"") && request.contains("\"name\":\"Wang\""));
        // A successful register hands result code 721 back to the caller and finishes.
        assertEquals(721, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlankFieldSendsNothing() {
        // Built directly, with only the name filled; setUp's reset leaves the request list empty,
        // so any request at all fails the check.
        HpmRiderApplyActivity activity = Robolectric.buildActivity(HpmRiderApplyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_name)).setText("Wang");
        Tap.tap(activity.findViewById(R.id.btn_Apply));
        assertTrue(TestServer.requests().toString(), TestServer.requests().isEmpty());
    }

    @Test
    public void aNameEditedAcrossARotationReachesTheProfile() {
        // Tapping the name row starts the editor. The test keeps that intent across recreate, then
        // delivers the editor's result (code 760 with Content Li) to the new instance, which must
        // show it in tv_name.
        ActivityController<HpmRiderProfileActivity> controller = Robolectric.buildActivity(HpmRiderProfileActivity.class).setup();
        Tap.tap(controller.get().findViewById(R.id.ll_Name));
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        controller.recreate();
        HpmRiderProfileActivity profile = controller.get();
        shadowOf(profile).receiveResult(edit, 760, new Intent().putExtra("Content", "Li"));
        assertEquals("Li", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
    }
}
