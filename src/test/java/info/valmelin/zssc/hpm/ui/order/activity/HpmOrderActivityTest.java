/*
 * Tests the user's order list with one canned order, 90, in status 1 shown as 待付款. setUp opens the
 * activity as UserType "User", checks that the first request asks status=0 and pageIndex=1 and
 * that one order is listed, and keeps the list in a field. Each cancel test cans its own
 * CancelOrder/90 reply and cancels through cancelFromTheRow, which taps the row's first button and
 * then the dialog's yes. The last test resets and opens a completed group-buy order instead.
 */
package info.valmelin.zssc.hpm.ui.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders list the server's orders; an unpaid order can be cancelled from its row. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderActivityTest {
    /**
     * Set by setUp and replaced by the review test, which opens a second activity; row() reads
     * whichever list is current.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":90,"
                + "\"Code\":\"C90\",\"Status\":1,\"StatusText\":\"待付款\",\"OrderType\":2,\"PaymentMoney\":3000,"
                + "\"Business\":{\"Id\":9,\"Name\":\"Tea House\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderActivity.class).putExtra("UserType", "User");
        HpmOrderActivity activity = Robolectric.buildActivity(HpmOrderActivity.class, intent).setup().get();
        String request = TestServer.await("HaiPaiMao/Order/GetOrdersForUser");
        assertNotNull(request);
        // The awaited text holds the query, so both parameters are checked by substring.
        assertTrue(request, request.contains("status=0") && request.contains("pageIndex=1"));
        list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private View row() {
        // Settles up to 50 times until the adapter has items and the RecyclerView has laid out a
        // child; the bound stops a list that never loads from hanging the test, and the holder
        // lookup then gives null.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0); i++) TestServer.settle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private String cancelFromTheRow() {
        // On an unpaid row btn_Text1 is the cancel button; the request is only sent after the
        // confirm dialog's tv_Yes is tapped.
        Tap.tap(row().findViewById(R.id.btn_Text1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.tv_Yes));
        // Callers check the returned request text: its method in the first test, only that it was
        // sent in the others.
        return TestServer.await("HaiPaiMao/Order/CancelOrder/90");
    }

    @Test
    public void cancellingAnUnpaidOrderMarksItCancelled() {
        TestServer.answer("HaiPaiMao/Order/CancelOrder/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        assertEquals("Tea House", ((TextView) row().findViewById(R.id.tv_name)).getText().toString());
        // The request text starts with its method, so this checks the cancel is a POST.
        assertTrue(cancelFromTheRow().startsWith("POST"));
        // Read after the reply: the row now shows 已取消 in place of 待付款.
        assertEquals("已取消", ((TextView) row().findViewById(R.id.tv_Status)).getText().toString());
    }

    @Test
    public void aRefusedCancelLeavesTheOrderUnpaid() {
        // With status Error the row keeps 待付款.
        TestServer.answer("HaiPaiMao/Order/CancelOrder/90", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");
        assertNotNull(cancelFromTheRow());
        assertEquals("待付款", ((TextView) row().findViewById(R.id.tv_Status)).getText().toString());
    }

    @Test
    public void aSessionThatExpiresWhileCancellingClosesTheLoadingDialog() {
        TestServer.answer("HaiPaiMao/Order/CancelOrder/90", "{\"status\":\"SESSION_TIMEOUT\",\"message\":\"\",\"data\":null}");
        assertNotNull(cancelFromTheRow());
        // Only the latest dialog is checked: it must no longer be showing after the
        // SESSION_TIMEOUT reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCompletedGroupBuyOrderOfAShopWithoutImagesCanBeReviewed() {
        // The reset drops setUp's canned list, so the new activity receives order 91, in status 3
        // and with an empty Images list.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":91,"
                + "\"Code\":\"C91\",\"Status\":3,\"StatusText\":\"已完成\",\"OrderType\":2,\"PaymentMoney\":3000,"
                + "\"Business\":{\"Id\":9,\"Name\":\"Tea House\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderActivity.class).putExtra("UserType", "User");
        HpmOrderActivity activity = Robolectric.buildActivity(HpmOrderActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetOrdersForUser"));
        list = activity.findViewById(R.id.recyclerView);
        // On a completed group-buy row (OrderType 2) btn_Text2 starts the review screen, which is
        // matched by class name suffix.
        Tap.tap(row().findViewById(R.id.btn_Text2));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertNotNull(review);
        assertTrue(review.getComponent().getClassName().endsWith(".HpmOrderTgCommentActivity"));
    }
}
