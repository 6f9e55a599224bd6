/*
 * Robolectric tests that parse orders from JSON with Gson and bind them through the real adapter
 * and row layout. The RecyclerView is measured and laid out by hand, and the tests then check
 * which buttons of the row are visible. The third test rebinds the same view holder with a
 * different order, checking that buttons shown for the first order don't stay visible for the
 * second.
 */
package info.valmelin.zssc.hpm.ui.order.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The buttons of a row in the buyer's HPM orders. */
@RunWith(RobolectricTestRunner.class)
public class HpmUserOrderPageAdapterTest {

    @Test
    public void aTakeoutOrderWhoseReceiptIsConfirmedOffersNoSecondConfirm() {
        // Status 3 with Delivery State 8 is expected to offer commenting but not a second receipt
        // confirmation.
        HpmOrderListBean order = new Gson().fromJson("{\"Id\":2509,\"Status\":3,\"StatusText\":\"待评价\",\"OrderType\":1,"
                + "\"PaymentMoney\":5900,\"TotalMoney\":5600,\"Freight\":300,\"Delivery\":{\"State\":8,\"StateText\":\"已确认收货\"},"
                + "\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\",\"Images\":[\"shop.jpg\"]},"
                + "\"Goods\":[{\"Id\":2,\"Name\":\"糖醋里脊\",\"Count\":\"2\"}]}", HpmOrderListBean.class);
        View row = row(order);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_user_wm_commant).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_user_wm_confirm_delivery).getVisibility());
    }

    @Test
    public void anOrderFromABusinessWithoutImagesShowsItsRow() {
        // An empty Images array must not stop the row from binding; the shop name still appears.
        HpmOrderListBean order = new Gson().fromJson("{\"Id\":2510,\"Status\":1,\"StatusText\":\"待付款\",\"OrderType\":1,"
                + "\"PaymentMoney\":1250,\"TotalMoney\":1250,\"Freight\":300,"
                + "\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":2,\"Name\":\"糖醋里脊\",\"Count\":\"1\"}]}", HpmOrderListBean.class);
        assertEquals("老张家常菜", ((TextView) row(order).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aFinishedTakeoutOrderBoundIntoTheRowOfAnUnpaidOneOffersNoPayOrCancel() {
        // The first bind is as an unpaid order, the state in which pay and cancel would be
        // offered.
        View row = row(new Gson().fromJson("{\"Id\":2510,\"Status\":1,\"StatusText\":\"待付款\",\"OrderType\":1,"
                + "\"PaymentMoney\":1250,\"TotalMoney\":1250,\"Freight\":300,\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":2,\"Name\":\"糖醋里脊\",\"Count\":\"1\"}]}", HpmOrderListBean.class));
        RecyclerView list = (RecyclerView) row.getParent();
        HpmUserOrderPageAdapter adapter = (HpmUserOrderPageAdapter) list.getAdapter();
        // The list entry is replaced directly with no notify call; the explicit bind below is what
        // puts the new order on screen.
        adapter.getData().set(0, new Gson().fromJson("{\"Id\":2511,\"Status\":6,\"StatusText\":\"已完成\",\"OrderType\":1,"
                + "\"PaymentMoney\":1250,\"TotalMoney\":1250,\"Freight\":300,\"Delivery\":{\"State\":4},"
                + "\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":2,\"Name\":\"糖醋里脊\",\"Count\":\"1\"}]}", HpmOrderListBean.class));
        // Binding into the same holder reuses views already set up for the unpaid order, just as
        // recycling a row would.
        adapter.bindViewHolder((HpmUserOrderPageAdapter.ViewHolder) list.getChildViewHolder(row), 0);
        // isShown is false if the view or any of its ancestors isn't visible, so hiding the
        // button's container also passes.
        assertFalse(row.findViewById(R.id.tv_user_wm_pay).isShown());
        assertFalse(row.findViewById(R.id.tv_user_wm_cancle_order).isShown());
    }

    /** The order's row, as the list lays it out on a 720x1280 screen. */
    private static View row(HpmOrderListBean order) {
        // A plain Activity hosts the list; it has no layout of its own.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // List.of returns an unmodifiable list, so it is copied into an ArrayList for the
        // adapter's data.
        list.setAdapter(new HpmUserOrderPageAdapter(activity, R.layout.recycle_itme_user_order_page, new ArrayList<>(List.of(order))));
        activity.setContentView(list);
        // Measuring and laying out by hand at an exact 720x1280 creates the row as a child without
        // waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // With a single order, the first child is that order's row.
        return list.getChildAt(0);
    }
}
