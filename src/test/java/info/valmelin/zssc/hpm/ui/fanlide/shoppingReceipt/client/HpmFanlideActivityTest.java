/*
 * Covers the rebate receipt list screen, whose behaviour depends on the daren info saved in
 * PersistenceUtil before it opens: a record with an Id keeps the user on the list, while an empty
 * one sends them to the apply form at level 0. The tabs ask FanLiDe/ShoppingReceipt/GetAll with a
 * status and a page, a tapped receipt opens its declaration by id, a declaration that returns
 * RESULT_OK reloads the list, and switching tabs starts again at page 1. The declared helper runs
 * one full declare-and-reload round.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenApplyActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The receipts under audit come from FanLiDe/ShoppingReceipt/GetAll; one opens its declaration. */
@RunWith(RobolectricTestRunner.class)
public class HpmFanlideActivityTest {
    /**
     * The application context, used to save daren info before each activity starts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
    }

    @Test
    public void auditingTabListsReceiptsAndOpensOne() {
        // A daren record with an Id lets the screen open without being redirected.
        PersistenceUtil.saveDarenInfo(context, "{\"Id\":\"9\"}");
        TestServer.answer("FanLiDe/ShoppingReceipt/GetAll", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"41\",\"Status\":1,\"Amount\":\"2550\",\"BusinessName\":\"Tea\",\"ApplyTime\":\"2026-12-01\"}]}");
        HpmFanlideActivity activity = Robolectric.buildActivity(HpmFanlideActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity()); // a daren is not sent to apply

        ((TabLayout) activity.findViewById(R.id.tl_fanlide)).getTabAt(1).select();
        // Tab 1 asks for status=1 from page 1.
        String request = TestServer.await("FanLiDe/ShoppingReceipt/GetAll");
        assertTrue(request, request.contains("status=1") && request.contains("pageIndex=1"));
        RecyclerView rows = activity.findViewById(R.id.rv_fanlide);
        // Settles up to 50 rounds until the adapter has an item and a child view is laid out to
        // read.
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Tea", ((TextView) row.findViewById(R.id.tv_business_name)).getText().toString());
        // Amount 2550 in cents is shown as 25.5, with no trailing zero added.
        assertEquals("25.5", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        Tap.tap(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmFanlideDeclarationActicity.class.getName(), next.getComponent().getClassName());
        // The receipt's Id 41 goes to the declaration screen under extra id.
        assertEquals("41", next.getStringExtra("id"));
    }

    @Test
    public void aUserWhoIsNoDarenIsSentToApply() {
        // A daren record with no Id counts as not yet a daren.
        PersistenceUtil.saveDarenInfo(context, "{}");
        HpmFanlideActivity activity = Robolectric.buildActivity(HpmFanlideActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmDarenApplyActivity.class.getName(), next.getComponent().getClassName());
        // The level is passed as the string "0".
        assertEquals("0", next.getStringExtra("Level"));
    }

    @Test
    public void aSecondDeclarationListsEachReceiptOnce() {
        PersistenceUtil.saveDarenInfo(context, "{\"Id\":\"9\"}");
        HpmFanlideActivity activity = Robolectric.buildActivity(HpmFanlideActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_fanlide);
        // Taking the next started intent here clears whatever opening the screen queued, so the
        // getNextStartedActivity in declared() sees the declaration intent.
        shadowOf(activity).getNextStartedActivity();
        String one = "{\"Id\":\"41\",\"Status\":1,\"Amount\":\"15000\",\"BusinessName\":\"Tea\",\"ApplyTime\":\"2026-12-01\"}";
        String two = "{\"Id\":\"42\",\"Status\":1,\"Amount\":\"23650\",\"BusinessName\":\"Rice\",\"ApplyTime\":\"2026-12-02\"}";
        // One receipt gives two items, a summary row plus the receipt; after the second
        // declaration the same receipt and a new one give three, so the reload replaces the rows
        // instead of adding to them.
        declared(activity, rows, "[" + one + "]", 2);
        declared(activity, rows, "[" + one + "," + two + "]", 3); // the summary row and the two receipts
    }

    @Test
    public void anotherTabStartsAtItsFirstPage() throws Exception {
        PersistenceUtil.saveDarenInfo(context, "{\"Id\":\"9\"}");
        TestServer.answer("FanLiDe/ShoppingReceipt/GetAll", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        HpmFanlideActivity activity = Robolectric.buildActivity(HpmFanlideActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tl_fanlide);
        tabs.getTabAt(1).select();
        // Waits for the status=1 request from page 1 before loading more.
        TestServer.await("status=1");
        SmartRefreshLayout layout = activity.findViewById(R.id.srl_fanlide);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // The tab's load more moves it to page 2.
        TestServer.await("pageIndex=2");
        tabs.getTabAt(2).select();
        String request = TestServer.await("status=2");
        // Switching to tab 2 asks with status=2 and starts at pageIndex=1 instead of carrying page
        // 2 over.
        assertTrue(request, request.contains("pageIndex=1"));
    }

    /**
     * Resets the server, answers GetAll with the given receipts, taps apply on row 0, returns
     * RESULT_OK from the declaration screen, then settles up to 50 rounds until the adapter
     * reaches count items.
     */
    private static void declared(HpmFanlideActivity activity, RecyclerView rows, String receipts, int count) {
        TestServer.reset();
        TestServer.answer("FanLiDe/ShoppingReceipt/GetAll", "{\"status\":\"OK\",\"message\":\"\",\"data\":" + receipts + "}");
        // Row 0 is the summary row, which holds the apply button.
        Tap.tap(rows.getChildAt(0).findViewById(R.id.btn_apply_fanli));
        Intent declaration = shadowOf(activity).getNextStartedActivity();
        // A RESULT_OK result is what makes the list reload from GetAll.
        shadowOf(activity).receiveResult(declaration, android.app.Activity.RESULT_OK, new Intent());
        TestServer.await("FanLiDe/ShoppingReceipt/GetAll");
        for (int i = 0; i < 50 && rows.getAdapter().getItemCount() < count; i++) TestServer.settle();
        assertEquals(count, rows.getAdapter().getItemCount());
    }
}
