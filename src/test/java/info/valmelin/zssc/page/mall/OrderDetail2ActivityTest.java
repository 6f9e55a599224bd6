/*
 * Opens OrderDetail2Activity with an order id and a role, against canned Order/GetDetail answers.
 * As seller of an order in 待发货, the test taps the ship action, picks pick-up in the chooser,
 * confirms the alert, and expects User/SureOfShipping with the order id and shipType 自提. As buyer
 * of an order in 已取消, it expects a delete action in the status row. Both tests read the activity's
 * views directly as fields.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The seller opens an order waiting for delivery and ships it for pick-up (User/SureOfShipping). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetail2ActivityTest {

    @Test
    public void sellerShipsAnOrderForPickUp() {
        TestServer.reset();
        // The detail path carries 2 and the order id 70. The answer is a full order in 待发货 with
        // payment, address and one product.
        TestServer.answer("Order/GetDetail/2/70", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"70\","
                + "\"status\":\"待发货\",\"getPoint\":\"0\",\"point\":\"0\",\"total\":\"1250\",\"freight\":\"0\",\"shipType\":\"\","
                + "\"time\":\"2026-12-01\",\"address\":{\"name\":\"Wang\",\"phone\":\"13900000000\",\"province\":\"P\",\"city\":\"C\","
                + "\"area\":\"A\",\"address\":\"Road 1\"},\"buyer\":{\"ID\":\"5\",\"name\":\"Wang\",\"portrait\":\"p.png\"},"
                + "\"seller\":{\"ID\":\"6\",\"name\":\"Shop\",\"portrait\":\"s.png\"},\"payment\":{\"price\":\"1250\","
                + "\"payType\":\"微信\",\"paidTime\":\"2026-12-01 10:00\"},\"products\":[{\"ID\":\"701\",\"productID\":\"3\","
                + "\"name\":\"Tea\",\"count\":\"1\",\"price\":\"1250\",\"space\":\"red\",\"picture\":\"t.png\"}]}}");
        // Confirming the shipment only needs an OK status; data is null.
        TestServer.answer("User/SureOfShipping", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetail2Activity.class)
                .putExtra("orderID", "70").putExtra("sellOrBuy", OrderDetail2Activity.Sell);
        OrderDetail2Activity activity = Robolectric.buildActivity(OrderDetail2Activity.class, intent).setup().get();
        assertNotNull(TestServer.await("Order/GetDetail/2/70"));
        // tv_status and tv_people_name are read as fields of the activity, which the test can see
        // because it is in the same package.
        assertEquals("待发货", activity.tv_status.getText().toString());
        assertEquals("Wang", activity.tv_people_name.getText().toString());

        // tv_fahuo is found inside ll_status_container, the row whose actions depend on the
        // order's status and role.
        Tap.tap(activity.ll_status_container.findViewById(R.id.tv_fahuo));
        // The shipping-type chooser is taken as the first fragment the activity's fragment manager
        // holds.
        DialogFragment choose = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // ll_zt is the pick-up choice; the request below must carry shipType=自提.
        Tap.tap(choose.requireView().findViewById(R.id.ll_zt));
        Tap.tap(choose.requireView().findViewById(R.id.tv_confirm));
        // A confirmation AlertDialog follows the chooser, and only its positive button sends the
        // request.
        Tap.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        String request = TestServer.await("User/SureOfShipping");
        assertNotNull(request);
        // The shipment request names the order by orderID and the chosen shipType.
        assertTrue(request, request.contains("orderID=70") && request.contains("shipType=自提"));
    }

    @Test
    public void buyerSeesTheDeleteActionOfAnOrderCancelledBeforePayment() {
        TestServer.reset();
        // A cancelled order with no payment block and no products.
        TestServer.answer("Order/GetDetail/2/71", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"71\","
                + "\"status\":\"已取消\",\"getPoint\":\"0\",\"point\":\"0\",\"total\":\"1250\",\"freight\":\"0\",\"shipType\":\"\","
                + "\"time\":\"2026-12-01\",\"address\":{\"name\":\"Wang\",\"phone\":\"13900000000\",\"province\":\"P\",\"city\":\"C\","
                + "\"area\":\"A\",\"address\":\"Road 1\"},\"buyer\":{\"ID\":\"5\",\"name\":\"Wang\",\"portrait\":\"p.png\"},"
                + "\"seller\":{\"ID\":\"6\",\"name\":\"Shop\",\"portrait\":\"s.png\"},\"products\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetail2Activity.class)
                .putExtra("orderID", "71").putExtra("sellOrBuy", OrderDetail2Activity.Buy);
        OrderDetail2Activity activity = Robolectric.buildActivity(OrderDetail2Activity.class, intent).setup().get();
        assertNotNull(TestServer.await("Order/GetDetail/2/71"));
        assertEquals("已取消", activity.tv_status.getText().toString());
        // findViewById returns null when no tv_delete view exists under the container, so a
        // non-null result means the delete action was added.
        assertNotNull("the delete action is shown", activity.ll_status_container.findViewById(R.id.tv_delete));
    }
}
