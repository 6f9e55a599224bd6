/*
 * Drives the staff-businesses screen the way a user reaches it: the main shell is built, the My
 * tab opened, its third entry tapped, and the intent that tap starts is used to build the screen
 * under test. Each test sets its canned server answers before opening the screen, so the list
 * request made during setup finds them. setUp starts from a fresh server state and stores a
 * logged-in user whose id 7 appears in the GetBusinesses path.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the My tab, the businesses I joined as staff, and leaving one. */
@RunWith(RobolectricTestRunner.class)
public class HpmMyJiaMengActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The screen is only reached as a logged-in user, so the login flag is set before any
        // activity is built.
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        // The stored user's id 7 is the one the screen puts into the GetBusinesses/7 path that the
        // tests answer.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Wang\",\"rank\":0,\"coupon\":\"0\",\"balance\":\"0\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}");
    }

    private static HpmMyJiaMengActivity open() {
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab5));
        View my = null;
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            // If several MainMyFragment instances are present, the last one wins; if there is
            // none, my stays null and the next line throws.
            if (f instanceof MainMyFragment) my = f.getView();
        }
        RecyclerView items = my.findViewById(R.id.rv_main_my_item);
        items.scrollToPosition(2); // the user scrolls the entries to it
        // Settling lets the scroll lay out, so the holder at position 2 exists; without it
        // findViewHolderForAdapterPosition can return null.
        TestServer.settle();
        Tap.tap(items.findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(shell).getNextStartedActivity();
        // Checks that the entry really leads here, then builds the activity from that same intent
        // so any extras it carries reach the screen.
        assertEquals(HpmMyJiaMengActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HpmMyJiaMengActivity.class, next).setup().get();
    }

    @Test
    public void listsMyBusinessesAndLeavesOneAfterConfirming() {
        TestServer.answer("HaiPaiMao/Staff/GetBusinesses/7",
                "{\"status\":\"OK\",\"data\":[{\"BusinessId\":\"31\",\"Name\":\"Tea House\",\"JoinTime\":\"2024-01-02\"}]}");
        TestServer.answer("HaiPaiMao/Staff/SignOut/31", "{\"status\":\"OK\",\"data\":null}");
        HpmMyJiaMengActivity activity = open();
        // The list request is awaited before the adapter count is read, so the answer's single
        // business is in place when it is checked.
        assertNotNull(TestServer.await("GetBusinesses/7"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_NoData).getVisibility());

        // The leave button sits inside the row; tapping it opens a confirm dialog, and the request
        // goes out from that dialog's tv_Yes.
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_OutBusiness));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.tv_Yes));
        String request = TestServer.await("SignOut/31");
        // Leaving is a DELETE on SignOut/31, where 31 is the row's BusinessId, and the row is then
        // dropped so the count falls from 1 to 0.
        assertTrue(request, request.startsWith("DELETE "));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyAnswerShowsNoData() {
        TestServer.answer("HaiPaiMao/Staff/GetBusinesses/7", "{\"status\":\"OK\",\"data\":[]}");
        HpmMyJiaMengActivity activity = open();
        // The empty data array leaves the adapter with no rows, and in that case tv_NoData must be
        // visible.
        TestServer.await("GetBusinesses/7");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_NoData).getVisibility());
    }
}
