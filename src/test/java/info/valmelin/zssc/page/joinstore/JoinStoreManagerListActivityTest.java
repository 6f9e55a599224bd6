/*
 * Exercises the store owner's join-application list, its audit screen, and a tab page whose view
 * is rebuilt, all against TestServer. The list activity is expected to send one getApplysForStore
 * request per status tab. The first row's tap yields a JoinStoreDetailActivity intent, which is
 * built by hand. That screen's agree button must post UserJoinStore/Audit and then fetch the
 * detail again. The second test detaches and reattaches one list fragment and checks that the
 * reload replaces the rows instead of adding to them.
 */
package info.valmelin.zssc.page.joinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.fragment.joinstore.JoinStoresListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store's join applications, one tab per status (1 pending, 2 agreed, 3 rejected); a
 * pending one opens to be audited, and agreeing reloads it as agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinStoreManagerListActivityTest {
    /**
     * Detail answer with two %s slots, filled in order as statusText and status: ("申请中", "1")
     * before the audit, ("已同意", "2") for the reload after it.
     */
    private static final String DETAIL = "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"id\":\"15\",\"storeName\":\"Tea House\","
            + "\"contact\":\"Wang\",\"phone\":\"13800000000\",\"statusText\":\"%s\",\"status\":\"%s\"}}";

    @Test
    public void auditsAPendingApplication() {
        TestServer.reset();
        TestServer.answer("UserJoinStore/getApplysForStore", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"id\":\"15\",\"storeName\":\"Tea House\",\"contact\":\"Wang\",\"statusText\":\"申请中\",\"status\":\"1\"}]}");
        TestServer.answer("UserJoinStore/GetApplyDetail/15", String.format(DETAIL, "申请中", "1"));
        TestServer.answer("UserJoinStore/Audit", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        JoinStoreManagerListActivity activity = Robolectric.buildActivity(JoinStoreManagerListActivity.class).setup().get();
        // Each tab asks with its own status value; passing the status as the message names the tab
        // whose request never came.
        for (String status : new String[] {"status=1", "status=2", "status=3"}) {
            assertNotNull(status, TestServer.await(status));
        }
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Lets the answered list reach the adapter before row 0 is read.
        TestServer.settle();
        View row = list.getChildAt(0);
        assertEquals("Wang", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JoinStoreDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the detail activity is built from it explicitly.
        JoinStoreDetailActivity detail = Robolectric.buildActivity(JoinStoreDetailActivity.class, next).setup().get();
        assertNotNull(TestServer.await("UserJoinStore/GetApplyDetail/15"));
        assertEquals("Wang", ((TextView) detail.findViewById(R.id.tv_contact)).getText().toString());

        // Clearing the recorded requests makes the later await of GetApplyDetail/15 match only the
        // reload, not the fetch already made above.
        TestServer.requests().clear();
        // Re-answering before the tap means the reload after the audit returns the agreed state.
        TestServer.answer("UserJoinStore/GetApplyDetail/15", String.format(DETAIL, "已同意", "2"));
        Tap.tap(detail.findViewById(R.id.tv_agree));
        String audit = TestServer.await("UserJoinStore/Audit");
        // The recorded request carries text before its JSON body, so parsing starts at the first
        // '{'.
        JsonObject body = JsonParser.parseString(audit.substring(audit.indexOf('{'))).getAsJsonObject();
        assertEquals("15", body.get("ApplyId").getAsString());
        // Status "2" is the agreed value from the class comment's numbering.
        assertEquals("2", body.get("Status").getAsString());
        assertTrue(TestServer.await("UserJoinStore/GetApplyDetail/15") != null);
        assertEquals("已同意", ((TextView) detail.findViewById(R.id.tv_apply_status)).getText().toString());
        // Once agreed, the audit controls in ll_status are expected to be gone.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_status).getVisibility());
    }

    @Test
    public void aPageWhoseViewIsRebuiltShowsEachApplicationOnce() {
        TestServer.reset();
        TestServer.answer("UserJoinStore/getApplysForStore", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"id\":\"15\",\"storeName\":\"Tea House\",\"contact\":\"Wang\",\"statusText\":\"申请中\",\"status\":\"1\"}]}");
        JoinStoreManagerListActivity activity = Robolectric.buildActivity(JoinStoreManagerListActivity.class).setup().get();
        assertNotNull(TestServer.await("status=1"));
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment page = null;
        for (Fragment fragment : fragments.getFragments()) {
            // Keeps the first JoinStoresListFragment found when several are present.
            if (fragment instanceof JoinStoresListFragment && page == null) page = fragment;
        }

        // As a pager does with a page it leaves and comes back to: the view goes, the fragment stays.
        fragments.beginTransaction().detach(page).commitNow();
        // Cleared between detach and attach so the await below sees only the request made on
        // reattach.
        TestServer.requests().clear();
        fragments.beginTransaction().attach(page).commitNow();
        assertNotNull(TestServer.await("UserJoinStore/getApplysForStore"));

        RecyclerView list = page.getView().findViewById(R.id.swipe_target);
        // One application was answered, so a count of 1 shows the reloaded rows replaced the old
        // ones instead of being appended.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
