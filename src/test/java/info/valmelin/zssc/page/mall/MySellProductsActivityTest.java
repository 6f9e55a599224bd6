/*
 * Opens the seller's order screen on the 待发货 tab. TestServer answers Order/GetOrders with one
 * order. The test checks that the tab requested the first page for that status, that the pager
 * sits on index 2, and that the order's row shows its status. It then checks that tapping the
 * order's product row starts OrderDetail2Activity with the order id and the "sell" role.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.status.MyOrderStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seller's orders, one tab per status from Order/GetOrders; an order opens its detail as seller. */
@RunWith(RobolectricTestRunner.class)
public class MySellProductsActivityTest {

    @Test
    public void listsOrdersWaitingForDeliveryAndOpensOne() {
        TestServer.reset();
        // One order, ID 70, in status 待发货, with a single product line.
        TestServer.answer("Order/GetOrders", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"70\","
                + "\"status\":\"待发货\",\"actualTotal\":\"1250\",\"freight\":\"0\",\"buyer\":{\"ID\":\"5\",\"name\":\"Wang\"},"
                + "\"products\":[{\"name\":\"Tea\",\"count\":\"1\",\"price\":\"1250\"}]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySellProductsActivity.class)
                .putExtra("defaultSelect", MyOrderStatus.Wait_For_Delivery);
        MySellProductsActivity activity = Robolectric.buildActivity(MySellProductsActivity.class, intent).setup().get();
        String request = TestServer.await("status=待发货");
        assertNotNull(request);
        // The list starts at page 1 and filters by the tab's status.
        assertTrue(request, request.contains("Order/GetOrders") && request.contains("pageIndex=1"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());

        // Asking the pager's adapter for position 2 gives the tab's fragment, whose view holds the
        // list.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        RecyclerView list = tab.requireView().findViewById(R.id.swipe_target);
        // Settling before reading the rows lets the answered order get bound into the list.
        TestServer.settle();
        View row = list.getChildAt(0);
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // The first child of ll_orderContainer is the order's product row, which opens the detail.
        Tap.tap(((ViewGroup) row.findViewById(R.id.ll_orderContainer)).getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("70", next.getStringExtra("orderID"));
        // "sell" tells the detail screen to show the order from the seller's side.
        assertEquals("sell", next.getStringExtra("sellOrBuy"));
    }
}
