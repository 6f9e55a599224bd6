/*
 * Exercises the takeout menu screen for shop 9 with canned shop, class, goods and cart answers.
 * openMenu resets the fake server, answers those four requests, builds the activity into the
 * shared screen controller, and waits for the detail, goods and cart requests, so each test starts
 * from a loaded menu. Tests then go through the dish detail, the spec dialog opened by openSpecs,
 * the checkout button and the location-driven delivery cost. They check the join, change and cost
 * requests recorded by the fake server.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The takeout page shows the shop and its menu, grouped by class; a dish's detail adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class HpmWmGoodsActivityTest {

    @Test
    public void showsTheShopAndItsMenuByClass() {
        HpmWmGoodsActivity activity = openMenu();
        RecyclerView menu = activity.findViewById(R.id.recyclerViewRight);
        // the class title and its one dish; the dish of a class the shop does not list is left out
        assertEquals(2, menu.getAdapter().getItemCount());
    }

    @Test
    public void aDishOpensItsDetailWhoseChoiceGoesIntoTheCart() {
        HpmWmGoodsActivity activity = openMenu();
        RecyclerView menu = activity.findViewById(R.id.recyclerViewRight);
        // Position 1 is the first dish, Beef noodles, because position 0 is its class title.
        Tap.tap(menu.getChildAt(1));

        ShadowActivity.IntentForResult detail = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the dish's detail opens", detail);
        assertEquals(HpmWmGoodsInfoActivity.class.getName(), detail.intent.getComponent().getClassName());
        // The goods id reaches the detail as the string "5", although the goods answer gave it as
        // a number.
        assertEquals("5", detail.intent.getStringExtra("GoodsId"));

        // These answers are registered only now because the detail activity is built by hand from
        // the captured intent rather than started for the test.
        TestServer.answer("HaiPaiMao/Goods/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":5,\"Name\":\"Beef noodles\",\"BusinessId\":9,\"Specs\":[{\"Id\":11,\"Price\":2000,\"PreferentialPrice\":1500}]}}");
        TestServer.answer("HaiPaiMao/GoodsSpec/GetSpaces/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":11,\"GoodsId\":5,\"Space\":\"Beef noodles\",\"Price\":2000,\"PreferentialPrice\":1500}]}");
        TestServer.answer("HaiPaiMao/ShoppingCart/JoinShopCart", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        HpmWmGoodsInfoActivity info = Robolectric.buildActivity(HpmWmGoodsInfoActivity.class, detail.intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Goods/GetDetail/5"));
        Tap.tap(info.findViewById(R.id.tv_AddShop));
        assertNotNull(TestServer.await("HaiPaiMao/GoodsSpec/GetSpaces/5"));
        // Adding from the detail fetches the specs and then finishes the detail with result code
        // 1001. That result and its intent are delivered back to the menu by hand below, and this
        // is what leads to the JoinShopCart request.
        assertEquals(1001, shadowOf(info).getResultCode());
        assertTrue(info.isFinishing());

        shadowOf(activity).receiveResult(detail.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        String join = TestServer.await("HaiPaiMao/ShoppingCart/JoinShopCart");
        assertNotNull("the chosen dish goes into the cart", join);
        // Num 1 is the quantity when nothing was raised on the detail page.
        assertTrue(join, join.contains("\"GoodsId\":\"5\"") && join.contains("\"SpaceId\":\"11\"") && join.contains("\"Num\":\"1\""));
    }

    @Test
    public void oneTapOnChooseSpecOpensTheSpecsWhoseChoiceGoesIntoTheCart() {
        // With two specs offered and no row tapped, the request below expects Big, Id 11, so the
        // first spec is the one chosen by default.
        DialogFragment specs = openSpecs(openMenu(), BIG_AND_SMALL);
        Tap.tap(specs.getDialog().findViewById(R.id.btn_determine));
        String join = TestServer.await("HaiPaiMao/ShoppingCart/JoinShopCart");
        assertNotNull("the chosen spec goes into the cart", join);
        assertTrue(join, join.contains("\"GoodsId\":\"5\"") && join.contains("\"SpaceId\":\"11\""));
    }

    @Test
    public void aSpecAlreadyInTheCartRaisesItsRowInsteadOfAddingASecond() {
        // the cart's answer gives the spec's id as a number
        HpmWmGoodsActivity activity = openMenu("[{\"Id\":31,\"Num\":1,\"GoodsId\":\"5\",\"Price\":1500,"
                + "\"GoodsSpace\":{\"Id\":11,\"Name\":\"Big\",\"Price\":1500}}]");
        // The cart already holds row 31 for spec 11 with Num 1. Choosing Big again must send
        // changeShopCartNum for row 31 with Num 2, and the loop below checks that no JoinShopCart
        // request was recorded at all.
        TestServer.answer("HaiPaiMao/ShoppingCart/changeShopCartNum", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        DialogFragment specs = openSpecs(activity, BIG);
        Tap.tap(specs.getDialog().findViewById(R.id.btn_determine));
        String change = TestServer.await("HaiPaiMao/ShoppingCart/changeShopCartNum");
        assertNotNull("the spec's cart row is raised", change);
        assertTrue(change, change.contains("\"Id\":\"31\"") && change.contains("\"Num\":\"2\""));
        for (String request : TestServer.requests()) {
            assertFalse("no second row: " + request, request.contains("JoinShopCart"));
        }
    }

    @Test
    public void aSpecChosenAfterRaisingTheAmountGoesIntoTheCartForEveryUnit() {
        DialogFragment specs = openSpecs(openMenu(), BIG_AND_SMALL);
        // ll_increment raises the amount to 2, and tapping the second row picks Small, Id 12. The
        // test then expects two JoinShopCart requests, each with SpaceId 12.
        Tap.tap(specs.getDialog().findViewById(R.id.ll_increment));
        RecyclerView specRows = specs.getDialog().findViewById(R.id.rv_spec);
        Tap.tap(specRows.getChildAt(1));
        Tap.tap(specs.getDialog().findViewById(R.id.btn_determine));
        assertNotNull(TestServer.await("HaiPaiMao/ShoppingCart/JoinShopCart"));
        int joins = 0;
        for (String request : TestServer.requests()) {
            if (request.contains("JoinShopCart")) {
                joins++;
                assertTrue("the small spec for each unit: " + request, request.contains("\"SpaceId\":\"12\""));
            }
        }
        assertEquals(2, joins);
    }

    @Test
    public void theSpecsStillGoIntoTheCartAfterTheAppWasInTheBackground() {
        DialogFragment specs = openSpecs(openMenu(), BIG);
        // Drives the shared controller through pause, stop, restart, start and resume, as when the
        // app goes to the background and back, while the spec dialog stays open. The confirm tap
        // must still reach the cart.
        screen.pause().stop().restart().start().resume();
        Tap.tap(specs.getDialog().findViewById(R.id.btn_determine));
        String join = TestServer.await("HaiPaiMao/ShoppingCart/JoinShopCart");
        assertNotNull("the chosen spec goes into the cart", join);
        assertTrue(join, join.contains("\"SpaceId\":\"11\""));
    }

    /** The shop's minimum order amount holds from the start, whether or not a delivery cost came. */
    @Test
    public void aCartBelowTheMinimumOrderAmountIsNotOfferedForCheckout() {
        HpmWmGoodsActivity activity = openMenu("[{\"Id\":31,\"Num\":1,\"GoodsId\":\"5\",\"Price\":1500,"
                + "\"GoodsSpace\":{\"Id\":11,\"Name\":\"Big\",\"Price\":1500}}]");
        TextView checkout = activity.findViewById(R.id.tv_FreightStart);
        // FreightStart "2000" is the minimum and the cart holds one item at 1500, so the amount
        // short is 2000 minus 1500, which is 500, shown divided by 100 as 5.00.
        assertEquals("差5.00元起送", checkout.getText().toString());
        // Drains every activity started so far, so the null check after the tap sees only what the
        // tap itself started.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the location permission request made on opening
        }
        Tap.tap(checkout);
        // Null means the tap started no checkout screen.
        assertNull("no order below the minimum", shadowOf(activity).getNextStartedActivityForResult());
    }

    /** A later fix (the shared location client started again) shows the fee for that fix alone. */
    @Test
    public void aSecondLocationShowsTheSameDeliveryFee() {
        HpmWmGoodsActivity activity = openLocatedMenu();
        // The fee after the third fix must match what a single fix yields, not grow with each
        // repeated location.
        assertEquals("另需配送费￥：5", ((TextView) activity.findViewById(R.id.tv_Freight)).getText().toString());
    }

    @Test
    public void aSecondLocationAsksTheCostForThatPositionAlone() {
        openLocatedMenu();
        // Index 2 is the third cost request, made by the last fix. Its buyerPoint must hold the
        // stubbed fix's longitude then latitude, 121.47 then 31.23.
        String cost = costRequests().get(2);
        assertTrue(cost, cost.contains("\"buyerPoint\":[121.47,31.23]"));
    }

    /** Opens the menu at a located position, then locates twice more with the delivery cost 200 answered. */
    private static HpmWmGoodsActivity openLocatedMenu() {
        // Seeds a GPS last-known location carrying an adCode extra and grants fine location, so
        // the fix made on opening already asks the cost. GetCost is answered with 200 only after
        // openMenu, because openMenu starts with TestServer.reset.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        Bundle address = new Bundle();
        address.putString("adCode", "310101");
        fix.setExtras(address);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HpmWmGoodsActivity activity = openMenu();
        assertNotNull("the opening fix asks the cost", TestServer.await("Rider/GetCost"));
        TestServer.answer("Rider/GetCost", "{\"status\":\"OK\",\"message\":\"\",\"data\":200}");
        // Each round restarts the location client through LocationUtil and settles up to 100 times
        // until the number of cost requests reaches the round number, 2 and then 3. It then awaits
        // that request so it is handled before the next round.
        for (int located = 2; located <= 3; located++) {
            LocationUtil.startLocation();
            for (int i = 0; i < 100 && costRequests().size() < located; i++) {
                TestServer.settle();
            }
            assertEquals(located, costRequests().size());
            TestServer.await("Rider/GetCost");
        }
        return activity;
    }

    /**
     * Keeps every recorded cost request in recorded order, so index 0 is the one from the opening
     * fix.
     */
    private static List<String> costRequests() {
        List<String> costs = new ArrayList<>();
        for (String request : TestServer.requests()) {
            if (request.contains("Rider/GetCost")) {
                costs.add(request);
            }
        }
        return costs;
    }

    /**
     * BIG offers one spec, Id 11. BIG_AND_SMALL adds Small, Id 12, and the tests check these ids
     * as SpaceId in the cart requests.
     */
    private static final String BIG = "[{\"Id\":11,\"GoodsId\":5,\"Space\":\"Big\",\"Price\":2000,\"PreferentialPrice\":1500}]";
    private static final String BIG_AND_SMALL = "[{\"Id\":11,\"GoodsId\":5,\"Space\":\"Big\",\"Price\":2000,\"PreferentialPrice\":1500},"
            + "{\"Id\":12,\"GoodsId\":5,\"Space\":\"Small\",\"Price\":1600,\"PreferentialPrice\":1200}]";

    /** Taps the first dish's spec button, with these specs for it, and returns the specs dialog. */
    private static DialogFragment openSpecs(HpmWmGoodsActivity activity, String specs) {
        TestServer.answer("HaiPaiMao/GoodsSpec/GetSpaces/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":" + specs + "}");
        TestServer.answer("HaiPaiMao/ShoppingCart/JoinShopCart", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // a while after any earlier tap, as a user's first tap on the button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView menu = activity.findViewById(R.id.recyclerViewRight);
        // Position 1 is the first dish, goods 5. A single tap on its spec button must request its
        // specs and show the dialog under the expected tag.
        Tap.tap(menu.getChildAt(1).findViewById(R.id.tv_choose_spec));
        assertNotNull("one tap asks for the dish's specs", TestServer.await("HaiPaiMao/GoodsSpec/GetSpaces/5"));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("外卖规格");
        assertNotNull("the specs are shown", dialog);
        return dialog;
    }

    private static HpmWmGoodsActivity openMenu() {
        return openMenu("[]");
    }

    /**
     * Controller of the menu last opened by openMenu. It is kept static so a test can drive the
     * activity's lifecycle after the helper returns, and each openMenu call replaces it.
     */
    private static ActivityController<HpmWmGoodsActivity> screen;

    /**
     * Answers shop 9 with FreightStart 2000 and Freight 300, one class, two dishes of which only
     * goods 5 belongs to a listed class, and the given cart JSON. It then waits for the detail,
     * goods and cart requests before returning the activity.
     */
    private static HpmWmGoodsActivity openMenu(String cart) {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetDetail/9", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"9\",\"Name\":\"Tea House\",\"Point\":[\"120.75\",\"30.75\"],\"FreightStart\":\"2000\",\"Freight\":\"300\",\"IsOpenTakeOut\":true,\"Images\":[]}}");
        TestServer.answer("HaiPaiMao/GoodsClass/GetClassesForUser/9",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"1\",\"Name\":\"Noodles\"}]}");
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":5,\"Name\":\"Beef noodles\",\"ClassId\":1,\"Price\":2000,\"PreferentialPrice\":1500,\"Specs\":[{\"Id\":11,\"MemberPrice\":1200}]},"
                + "{\"Id\":6,\"Name\":\"Rice\",\"ClassId\":2,\"Price\":900,\"PreferentialPrice\":800,\"Specs\":[{\"Id\":12,\"MemberPrice\":700}]}]}");
        TestServer.answer("HaiPaiMao/ShoppingCart/GetShopCarts", "{\"status\":\"OK\",\"message\":\"\",\"data\":" + cart + "}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmGoodsActivity.class).putExtra("BusinessId", "9");
        screen = Robolectric.buildActivity(HpmWmGoodsActivity.class, intent).setup();
        HpmWmGoodsActivity activity = screen.get();
        assertNotNull(TestServer.await("HaiPaiMao/Business/GetDetail/9"));
        assertEquals("Tea House", ((TextView) activity.findViewById(R.id.tv_BusinessName)).getText().toString());
        // The shop answer has no Notice, so the notice view shows its fallback text.
        assertEquals("暂无公告", ((TextView) activity.findViewById(R.id.tv_Notice)).getText().toString());

        String goods = TestServer.await("HaiPaiMao/Goods/GetGoods");
        assertNotNull(goods);
        // The goods request must carry businessId=9 as a query parameter.
        assertTrue(goods, goods.contains("businessId=9"));
        TestServer.await("ShoppingCart/GetShopCarts");
        return activity;
    }
}
