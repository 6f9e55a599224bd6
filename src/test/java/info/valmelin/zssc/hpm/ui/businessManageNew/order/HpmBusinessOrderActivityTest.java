/*
 * Drives the merchant's order list for one table, opened as Business with type TABLE_ORDER and a
 * table number, against canned order lists. One test refuses the second paid order through a
 * confirm dialog, then checks the id in the request and the row's new status. Another checks a
 * table order's goods and amounts. A third taps a dine-in order and follows the started detail
 * screen to its detail request. The helpers scroll a row into view and join the texts of a price
 * view.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.order.orderDetail.HpmOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The merchant refuses a table's paid takeout order with HaiPaiMao/Order/RefuseOrder. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessOrderActivityTest {

    @Test
    public void aPaidOrderIsRefused() {
        TestServer.reset();
        // There are two paid orders, so the refusal must pick the right one: row 1, with id 32.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":31,\"OrderType\":1,\"Status\":2,\"StatusText\":\"已付款\",\"Goods\":[]},"
                + "{\"Id\":32,\"OrderType\":1,\"Status\":2,\"StatusText\":\"已付款\",\"Goods\":[]}]}");
        TestServer.answer("HaiPaiMao/Order/RefuseOrder", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // table_num A1 becomes the tableNum=A1 query on the list request, which is checked just
        // below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderActivity.class)
                .putExtra("user_type", "Business").putExtra("type", HpmBusinessOrderActivity.TABLE_ORDER)
                .putExtra("table_num", "A1");
        HpmBusinessOrderActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderActivity.class, intent).setup().get();
        assertTrue(TestServer.await("GetOrdersForBusiness").contains("tableNum=A1"));
        RecyclerView orders = activity.findViewById(R.id.rv_tabale_history);

        // Refusing first asks for confirmation; nothing is sent until tv_Yes in the dialog is
        // tapped.
        Tap.tap(row(orders, 1).findViewById(R.id.tv_refuse_order));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Tap.tap(dialog.findViewById(R.id.tv_Yes));

        String request = TestServer.await("Order/RefuseOrder");
        // Matches Id=32 as a whole parameter, preceded by a space or & and followed by & or the
        // end, so OrderId=32 and Id=320 do not pass.
        assertTrue(request, java.util.regex.Pattern.compile("[ &]Id=32(&|$)").matcher(request).find());
        assertFalse(dialog.isShowing());
        // After the refusal, the row shows 已取消, cancelled.
        assertEquals("已取消", ((TextView) row(orders, 1).findViewById(R.id.tv_status)).getText().toString());
    }

    /** A table's order shows its goods and its amounts: total, discount and paid with the freight. */
    @Test
    public void aTableOrderShowsItsGoodsAndAmounts() {
        TestServer.reset();
        // Amounts are in cents. TotalMoney 2500 shows as ￥25.00. The discount ￥2.00 matches 2500 −
        // 2300. The paid figure ￥25.00 matches PaymentMoney 2300 plus Freight 200.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":33,\"OrderType\":3,\"Status\":1,\"StatusText\":\"进行中\",\"TotalMoney\":2500,"
                + "\"PaymentMoney\":2300,\"Freight\":200,\"Goods\":[{\"Id\":1,\"Name\":\"Tea\",\"Price\":\"1500\",\"Count\":\"1\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderActivity.class)
                .putExtra("user_type", "Business").putExtra("type", HpmBusinessOrderActivity.TABLE_ORDER)
                .putExtra("table_num", "A2");
        HpmBusinessOrderActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderActivity.class, intent).setup().get();
        TestServer.await("tableNum=A2");
        View order = row(activity.findViewById(R.id.rv_tabale_history), 0);
        assertEquals("￥25.00", text(order.findViewById(R.id.pv_total_price)));
        assertEquals("￥2.00", text(order.findViewById(R.id.pv_preferential_price)));
        assertEquals("￥25.00", text(order.findViewById(R.id.pv_real_payment_price)));
        // The goods are a nested list inside the order row, and its rows appear only after
        // settling.
        RecyclerView goods = order.findViewById(R.id.rv_order_goods);
        TestServer.settle();
        assertEquals("Tea", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_goods_name)).getText().toString());
    }

    /** A table's dine-in order opens its detail, asked for by the order's id. */
    @Test
    public void aDineInOrderOpensItsDetail() {
        TestServer.reset();
        // OrderType 3 carries the text 店内消费, dine-in; tapping its row opens the detail screen.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":34,\"Code\":\"C34\",\"OrderType\":3,\"OrderTypeText\":\"店内消费\",\"Status\":1,\"Goods\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessOrderActivity.class)
                .putExtra("user_type", "Business").putExtra("type", HpmBusinessOrderActivity.TABLE_ORDER)
                .putExtra("table_num", "A3");
        HpmBusinessOrderActivity activity =
                Robolectric.buildActivity(HpmBusinessOrderActivity.class, intent).setup().get();
        TestServer.await("tableNum=A3");
        Tap.tap(row(activity.findViewById(R.id.rv_tabale_history), 0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the order, and the detail screen turns it into a request by
        // id 34.
        Robolectric.buildActivity(HpmOrderDetailActivity.class, detail).setup();
        String request = TestServer.await("HaiPaiMao/Order/GetDetail");
        // The text passed to await is a prefix; the request actually made is
        // GetDetailForBusiness/34.
        assertTrue(request, request.contains("GetDetailForBusiness/34"));
    }

    /** The words of a price: its symbol, whole and decimal parts. */
    private static String text(View price) {
        // Joins the texts of every child in order (symbol, whole part and decimal part); each
        // child must be a TextView, or the cast fails.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) price).getChildCount(); i++) {
            text.append(((TextView) ((ViewGroup) price).getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** Scrolls the list to the row, as a user would, and returns it. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView holds view holders only for rows that are laid out, so scrolling and then
        // settling lays out this row; for a row off screen, findViewHolderForAdapterPosition would
        // return null.
        list.scrollToPosition(position);
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
