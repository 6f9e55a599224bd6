/*
 * Drives the buyer's first order tab under Robolectric, with TestServer giving canned replies and
 * recording requests. Each test registers a GetOrdersForUser reply and attaches the fragment to a
 * bare AppCompatActivity through showOrders. It then taps a button in the first row and checks the
 * outcome. The first test swaps in a second reply before tapping confirm, so the reload after
 * CustomerAccept shows the changed order. The second test checks which activity a comment tap
 * starts.
 */
package info.valmelin.zssc.hpm.ui.order.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.order.user.model.HpmUserOrderPageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The buyer's HPM order list. */
@RunWith(RobolectricTestRunner.class)
public class HpmUserOrderPageFragmentTest {

    /**
     * Builds a reply holding one order, id 2691, with the given Status and Delivery.State spliced
     * in as bare JSON numbers; the amounts and the single goods line stay fixed, so tests differ
     * only in these two fields.
     */
    private static String order(int status, int state) {
        return "{\"status\":\"OK\",\"data\":[{\"Id\":2691,\"Status\":" + status + ",\"StatusText\":\"\",\"OrderType\":1,"
                + "\"PaymentMoney\":2450,\"TotalMoney\":2450,\"Freight\":200,\"Delivery\":{\"State\":" + state + "},"
                + "\"Goods\":[{\"Id\":4,\"Name\":\"珍珠奶茶\",\"Count\":\"2\"}]}]}";
    }

    /** The buyer's first order tab, shown once HaiPaiMao/Order/GetOrdersForUser has answered with these orders. */
    private static HpmUserOrderPageFragment showOrders(String orders) {
        // The server and the model's static INSTANCE are both cleared, so neither answers nor a
        // model left by an earlier test reach this fragment.
        TestServer.reset();
        HpmUserOrderPageModel.INSTANCE = null;
        // Registered before the fragment is added, because the fragment sends its first request
        // while it is being attached.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", orders);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Material components need a MaterialComponents theme, and it has to be set before setup
        // inflates anything.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        HpmUserOrderPageFragment fragment = HpmUserOrderPageFragment.newInstance(0);
        // The tab is marked visible before it is attached, as a pager would mark the tab on
        // screen.
        fragment.setUserVisibleHint(true);
        // commitNow attaches the fragment synchronously, so getView works as soon as this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(TestServer.await("GetOrdersForUser"));
        return fragment;
    }

    @Test
    public void aConfirmedTakeoutReceiptNoLongerOffersConfirm() {
        RecyclerView list = showOrders(order(2, 3)).getView().findViewById(R.id.rv_user_order);

        // This answer replaces the first one, so the list reloaded after the confirm shows the
        // order with Status 3 and delivery State 8.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", order(3, 8));
        TestServer.answer("Rider/CustomerAccept/", "{\"status\":\"OK\"}");
        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_user_wm_confirm_delivery));
        assertNotNull(TestServer.await("CustomerAccept"));
        // Repeated settling lets the accept reply, the reload and the rebinding of the row all
        // finish before the check.
        for (int i = 0; i < 20; i++) TestServer.settle();

        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_user_wm_confirm_delivery).getVisibility());
    }

    @Test
    public void commentingOnAnOrderWhoseBusinessHasNoImagesOpensTheCommentScreen() {
        // Unlike order(), this reply carries a Business with an id and a name but no images.
        HpmUserOrderPageFragment fragment = showOrders("{\"status\":\"OK\",\"data\":[{\"Id\":2691,\"Status\":3,"
                + "\"StatusText\":\"\",\"OrderType\":1,\"PaymentMoney\":2450,\"TotalMoney\":2450,\"Freight\":200,"
                + "\"Delivery\":{\"State\":8},\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\"},"
                + "\"Goods\":[{\"Id\":4,\"Name\":\"珍珠奶茶\",\"Count\":\"2\"}]}]}");
        RecyclerView list = fragment.getView().findViewById(R.id.rv_user_order);

        Tap.tap(list.getChildAt(0).findViewById(R.id.tv_user_wm_commant));

        // The comment screen is not really launched; Robolectric only records the intent, which is
        // read back here.
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(HpmOrderTgCommentActivity.class.getName(), next.getComponent().getClassName());
    }
}
