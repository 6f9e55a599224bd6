/*
 * Tests the order screen in both of its roles, reached the way each is reached: from the home
 * screen's My tab for a user, and from the merchant tab's grid or startIntent(from, "Business")
 * for a merchant. Each test resets the server, sets the login flag and cans the order list before
 * the screen that asks for it is built; started intents are read from shadows and built into the
 * next activity by hand. shownList finds the order list on the page the ViewPager shows, and row
 * scrolls to and returns one row's view. The merchant tests refuse takeout 92 and check the
 * reload, including a reused row for an order in after-sales.
 */
package info.valmelin.zssc.hpm.ui.order.activity.order2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.print.view.HpmOrderPrintNewActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainBusinessFragment;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleActivity;
import info.valmelin.zssc.page.mall.MyBuyProductsActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order screens the "my" tab and the merchant tab open (OrderFragment in
 * its host): the user confirms receipt of an order and reaches the mall orders and the after-sales,
 * the merchant prints a delivery order and refuses one.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderActivityTest {

    @Test
    public void theUserConfirmsReceiptFromTheOrdersTheMyTabOpens() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        // Order 90 in status 7 (待收货) offers the receipt action on its row; SureOfReceiving/90 is
        // canned too, so the confirmation gets an OK reply.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":90,"
                + "\"Code\":\"C90\",\"Status\":7,\"StatusText\":\"待收货\",\"OrderType\":2,\"PaymentMoney\":3000,\"TotalMoney\":3000,\"Freight\":0,"
                + "\"Business\":{\"Id\":9,\"Name\":\"Tea House\",\"Images\":[\"shop.jpg\"]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        TestServer.answer("HaiPaiMao/Order/SureOfReceiving/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        // tab5 is the My tab and ll_my_order_all its all-orders entry, which only starts an
        // intent; that intent is then built into the order activity.
        Tap.tap(home.findViewById(R.id.tab5));
        Tap.tap(home.findViewById(R.id.ll_my_order_all));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HpmOrderActivity.class.getName(), next.getComponent().getClassName());

        HpmOrderActivity orders = Robolectric.buildActivity(HpmOrderActivity.class, next).setup().get();
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        String asked = TestServer.await("HaiPaiMao/Order/GetOrdersForUser");
        assertNotNull(asked);
        // The user list's first request asks status=0 and page 1.
        assertTrue(asked, asked.contains("status=0") && asked.contains("pageIndex=1"));
        // A user's rows live in rv_user_order; shownList settles, then picks the list on the shown
        // page.
        RecyclerView list = shownList(orders, R.id.rv_user_order);
        View row = row(list);
        Tap.tap(row.findViewById(R.id.tv_true_take));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.tv_Yes));
        // Null if the confirmation was never sent, which the message then reports; the text must
        // start with POST.
        String sure = TestServer.await("HaiPaiMao/Order/SureOfReceiving/90");
        assertNotNull("receipt is confirmed", sure);
        assertTrue(sure, sure.startsWith("POST"));
    }

    @Test
    public void aStatusRowOfTheMyTabOpensItsTab() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(home.findViewById(R.id.tab5));
        // ll_to_commant is a status row of the My tab; the selected tab of the opened screen must
        // be titled 待评价.
        Tap.tap(home.findViewById(R.id.ll_to_commant));
        Intent next = shadowOf(home).getNextStartedActivity();
        HpmOrderActivity orders = Robolectric.buildActivity(HpmOrderActivity.class, next).setup().get();
        TestServer.settle();
        TabLayout tabs = orders.findViewById(R.id.tabLayout);
        assertEquals("待评价", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void theMerchantPrintsADeliveryOrderFromTheOrderManagement() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        // Canned so the tab's detail request, awaited below, receives a shop.
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"7\",\"Name\":\"Tea House\",\"Level\":2,\"LevelName\":\"Gold\",\"Images\":[]}}");
        // Order 91 is a takeout (OrderType 1), not picked up, with Delivery state 1; its row
        // offers the print action.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":91,"
                + "\"Code\":\"C91\",\"Status\":2,\"StatusText\":\"配送中\",\"OrderType\":1,\"PaymentMoney\":3000,\"TotalMoney\":3000,\"Freight\":0,"
                + "\"PickUp\":false,\"Delivery\":{\"State\":1,\"StateText\":\"配送中\"},"
                + "\"Business\":{\"Id\":7,\"Name\":\"Tea House\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(home.findViewById(R.id.tab3));
        TestServer.await("HaiPaiMao/Business/GetDetailForUser");
        View tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HpmMainBusinessFragment) tab = f.requireView();
        }
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // Grid position 2 is order management; row scrolls there first.
        View manage = row(grid, 2);
        assertEquals("订单管理", ((TextView) manage.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(manage);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HpmOrderActivity.class.getName(), next.getComponent().getClassName());

        HpmOrderActivity orders = Robolectric.buildActivity(HpmOrderActivity.class, next).setup().get();
        assertEquals("订单管理", ((TextView) orders.findViewById(R.id.title)).getText().toString());
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetOrdersForBusiness"));
        View order = row(shownList(orders, R.id.rv_business_order));
        Tap.tap(order.findViewById(R.id.tv_business_wm_print_order));
        Intent print = shadowOf(orders).getNextStartedActivity();
        assertEquals(HpmOrderPrintNewActivity.class.getName(), print.getComponent().getClassName());
        // The print intent carries the order id as an int extra; the default 0 would show the
        // extra is missing.
        assertEquals(91, print.getIntExtra(HpmOrderPrintNewActivity.ARG_ORDER_ID, 0));
    }

    @Test
    public void myOrdersOpenTheMallOrdersAndTheAfterSales() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(home.findViewById(R.id.tab5));
        Tap.tap(home.findViewById(R.id.ll_my_order_all));
        HpmOrderActivity orders = Robolectric.buildActivity(HpmOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TestServer.settle();
        TabLayout kinds = orders.findViewById(R.id.tabLayout1);
        // Tab 1 of tabLayout1 starts the mall orders as a separate screen; the selection staying
        // at 0 shows the tap did not switch tabs.
        Tap.tap(kinds.getTabAt(1).view);
        assertEquals(MyBuyProductsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, kinds.getSelectedTabPosition());
        // The after-sales list is started for UserType "User", as the extra checked below shows.
        Tap.tap(orders.findViewById(R.id.menu_after_sales));
        Intent sales = shadowOf(orders).getNextStartedActivity();
        assertEquals(HpmOrderAfterSaleActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals("User", sales.getStringExtra("UserType"));
    }

    @Test
    public void theMerchantRefusesAnOrderFromItsRow() {
        HpmOrderActivity orders = merchantOrdersWithATakeoutToAccept();
        View order = row(shownList(orders, R.id.rv_business_order));
        Tap.tap(order.findViewById(R.id.tv_business_wm_refuse_order));
        Dialog refuse = ShadowDialog.getLatestDialog();
        ((EditText) refuse.findViewById(R.id.et_Cause)).setText("sold out");
        // Cleared just before the yes tap, so the GetOrdersForBusiness awaited below has to be a
        // reload made after the refusal, not the first load.
        TestServer.requests().clear();
        Tap.tap(refuse.findViewById(R.id.tv_Yes));
        String sent = TestServer.await("HaiPaiMao/Order/RefuseOrder");
        assertNotNull("the order is refused", sent);
        // A POST carrying Id=92 and Remark=sold out as key=value pairs.
        assertTrue(sent, sent.startsWith("POST") && sent.contains("Id=92") && sent.contains("Remark=sold out"));
        assertNotNull("the list is loaded again", TestServer.await("HaiPaiMao/Order/GetOrdersForBusiness"));
    }

    @Test
    public void aTakeoutInAfterSalesOffersOnlyTheAfterSales() {
        HpmOrderActivity orders = merchantOrdersWithATakeoutToAccept();
        View used = row(shownList(orders, R.id.rv_business_order));
        Tap.tap(used.findViewById(R.id.tv_business_wm_refuse_order));
        // Before the refusal is confirmed, the list reply is changed to order 93 in status 4 (售后中)
        // with no Delivery, so the reload after refusing lists it.
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":93,"
                + "\"Code\":\"C93\",\"Status\":4,\"StatusText\":\"售后中\",\"OrderType\":1,\"PaymentMoney\":3000,\"TotalMoney\":3000,"
                + "\"Freight\":0,\"PickUp\":false,\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        TestServer.requests().clear();
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_Yes));
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetOrdersForBusiness"));
        View order = row(shownList(orders, R.id.rv_business_order));
        // The same itemView object means the holder was rebound and not recreated, so every button
        // this status hides must be hidden by the binding itself.
        assertTrue("the row the refused order used is filled again", order == used);
        // Only the after-sales button shows; each of the five action buttons below must be GONE.
        assertTrue(order.findViewById(R.id.tv_business_wm_refund_after).isShown());
        for (int id : new int[]{R.id.tv_business_wm_refuse_order, R.id.tv_business_wm_accept_order, R.id.tv_business_wm_print_order,
                R.id.tv_business_wm_release_order, R.id.tv_business_wm_push_order}) {
            assertEquals(View.GONE, order.findViewById(id).getVisibility());
        }
    }

    /** The merchant's orders, opened from another screen, listing takeout 92 waiting to be accepted (or refused). */
    private static HpmOrderActivity merchantOrdersWithATakeoutToAccept() {
        // Cans the list with takeout 92 in Delivery state -1 and an OK reply for RefuseOrder,
        // which both merchant tests use.
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":92,"
                + "\"Code\":\"C92\",\"Status\":2,\"StatusText\":\"待接单\",\"OrderType\":1,\"PaymentMoney\":3000,\"TotalMoney\":3000,\"Freight\":0,"
                + "\"PickUp\":false,\"Delivery\":{\"State\":-1,\"StateText\":\"待接单\"},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}]}");
        TestServer.answer("HaiPaiMao/Order/RefuseOrder", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // A bare Activity serves as the caller, so startIntent is exercised and the intent it
        // starts is built into the order screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HpmOrderActivity.startIntent(from, "Business");
        HpmOrderActivity orders = Robolectric.buildActivity(HpmOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetOrdersForBusiness"));
        return orders;
    }

    /** The list of the page the pager shows. */
    private static RecyclerView shownList(HpmOrderActivity orders, int id) {
        // Settles 20 times so the pager's pages are created and bound before the search.
        for (int i = 0; i < 20; i++) TestServer.settle();
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.viewPager);
        RecyclerView list = null;
        // Only the pager's current child views are searched; the last list that is shown and has
        // items wins, and the assert below fails when none qualifies.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView l = pager.getChildAt(i).findViewById(id);
            if (l != null && l.isShown() && l.getAdapter() != null && l.getAdapter().getItemCount() > 0) list = l;
        }
        assertNotNull("the shown page lists the order", list);
        return list;
    }

    private static View row(RecyclerView list) {
        // Position 0, the only order each test lists.
        return row(list, 0);
    }

    /** Scrolls the list to the row, as a user would, and returns it. */
    private static View row(RecyclerView list, int position) {
        // The settle after scrolling lets the layout bind the row; without it the holder lookup
        // can give null.
        list.scrollToPosition(position);
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
