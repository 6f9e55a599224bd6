/*
 * Drives the shop's receipt-management screen against canned server answers, approving one receipt
 * and then rejecting the next through the same row slot. The audit helper always acts on adapter
 * position 1, so once the first audited receipt leaves the list, the second one must take its
 * place there. The test checks that each audit request carries the right receipt id and status. It
 * also checks that only one item and one attached row remain afterwards.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Receipts audited one after the other leave the list, each row acting on its own receipt. */
@RunWith(RobolectricTestRunner.class)
public class HpmFanlideManageAuditTest {

    /**
     * Scrolls position 1 into view and settles the fake server up to 50 times until its view
     * holder is bound, because findViewHolderForAdapterPosition returns null for a row not yet
     * laid out. It then taps the given action button on that row, types the remark into the latest
     * dialog's edit text and confirms it.
     */
    private static void audit(RecyclerView list, int id, String remark) {
        list.scrollToPosition(1);
        for (int k = 0; k < 50 && list.findViewHolderForAdapterPosition(1) == null; k++) TestServer.settle();
        Tap.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(id));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.edittext)).setText(remark);
        Tap.tap(dialog.findViewById(R.id.btn_ok));
    }

    @Test
    public void theNextReceiptIsAuditedAfterOneIsApproved() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"portrait\":\"p.png\"}");
        TestServer.answer("FanLiDe/Businsess/GetDetail", "{\"status\":\"OK\",\"data\":{\"Balance\":500,\"BusinessName\":\"Tea House\"}}");
        TestServer.answer("FanLiDe/ShoppingReceipt/Manage/GetAll", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":11,\"ExpectRebateAmount\":300,\"ApplyUserName\":\"Li\",\"Amount\":\"3000\"},"
                + "{\"Id\":12,\"ExpectRebateAmount\":100,\"ApplyUserName\":\"Wu\",\"Amount\":\"1000\"}]}");
        TestServer.answer("FanLiDe/ShoppingReceipt/Manage/Audit", "{\"status\":\"OK\",\"data\":null}");
        HpmFanlideManageActivity activity = Robolectric.buildActivity(HpmFanlideManageActivity.class).setup().get();
        TestServer.await("Manage/GetAll");
        RecyclerView list = activity.findViewById(R.id.rv_fanlide_business);

        // Approval is expected to send Status 2 for receipt 11. The rejection below expects Status
        // 3 for receipt 12, which shows the second tap hit the row that moved up, not the receipt
        // already removed.
        audit(list, R.id.tv_confirm_cashback, "ok");
        assertTrue(TestServer.await("\"Id\":\"11\"").contains("\"Status\":\"2\""));
        audit(list, R.id.tv_reject_apply_for, "blurred");

        String request = TestServer.await("\"Id\":\"12\"");
        assertTrue(String.valueOf(request), request != null && request.contains("\"Status\":\"3\""));
        // After both audits one item is left, and only one child view is attached, so no stale row
        // for an audited receipt lingers in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }
}
