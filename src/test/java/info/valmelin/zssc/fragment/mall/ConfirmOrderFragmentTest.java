/*
 * setUp clears the test server, answers the default-address call, builds one cart group of one row
 * (two of product 3 at price 1250, spec 31, seller 6) with a payment share of 30, and starts
 * ConfirmOrderActivity with these as extras. The test waits for the address request, checks the
 * shown total, taps confirm and reads the PlaceOrder request, whose body carries addressId and a
 * JSON array of order lines. The first line is checked field by field, then the intent for
 * PayActivity.
 */
package info.valmelin.zssc.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.page.mall.ConfirmOrderActivity;
import info.valmelin.zssc.page.member.PayActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Confirming an order pays by voucher share (积分购买), posts Order/PlaceOrder and opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderFragmentTest {
    private ConfirmOrderActivity activity;

    @Before
    public void setUp() {
        // The server's answers and recorded requests outlive each test, so they are dropped first
        // and an await here can only match this test's requests.
        TestServer.reset();
        TestServer.answer("Address/GetDefaultAddress", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"77\","
                + "\"name\":\"Wang\",\"phone\":\"13900000000\",\"province\":\"P\",\"city\":\"C\",\"area\":\"A\",\"address\":\"Road 1\"}}");
        ShopCart cart = new ShopCart();
        cart.setID("9");
        cart.setProductID("3");
        cart.setTitle("Tea");
        cart.setNum("2");
        cart.setPrice("1250");
        ShopCart.ProductSpaceBean space = new ShopCart.ProductSpaceBean();
        space.setID("31");
        cart.setProductSpace(space);
        ShopCartOrDirectProduct group = new ShopCartOrDirectProduct();
        group.setSellerID("6");
        group.getShopCart().add(cart);
        ArrayList<ShopCartOrDirectProduct> groups = new ArrayList<>();
        groups.add(group);
        GlobalConfigDetail detail = new GlobalConfigDetail();
        // Prices are in cents as the screen reads them (1250 shows as 12.50), and paymentPercent
        // is the share of the total the test expects taken off.
        detail.setPaymentPercent("30");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putParcelableArrayListExtra("product", groups)
                .putParcelableArrayListExtra("productamount", new ArrayList<>())
                .putExtra("globalConfig", new GlobalConfig(detail)).putExtra("type", "积分购买");
        // setup brings the activity to resumed; the PlaceOrder answer is registered in the test
        // before the tap, since the server uses only answers known when a request arrives and
        // replies with an error otherwise.
        activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
    }

    @Test
    public void placesTheOrderAndOpensTheCashier() {
        TestServer.answer("Order/PlaceOrder", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"payMoney\":\"1750\",\"payCode\":\"P1\"}}");
        assertNotNull(TestServer.await("Address/GetDefaultAddress"));
        // 2 × 12.50, less the 30% paid by voucher
        assertEquals("17.50", ((TextView) activity.findViewById(R.id.txt_total_amount)).getText().toString());
        Tap.tap(activity.findViewById(R.id.btn_confirm_order));

        String request = TestServer.await("Order/PlaceOrder");
        assertTrue(request, request.contains("addressId=77"));
        // The test server URL-decodes the body, so the order lines appear as plain JSON from the
        // first '[' on; no earlier field may hold a '['.
        JsonObject line = JsonParser.parseString(request.substring(request.indexOf('['))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("9", line.get("shopCartID").getAsString());
        assertEquals("31", line.get("productSpaceID").getAsString());
        assertEquals("2", line.get("amount").getAsString());
        assertEquals("积分购买", line.get("purchaseType").getAsString());
        // The answer's payCode P1 is expected to travel to the cashier as an extra, and the
        // confirm screen to finish itself after starting it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P1", next.getStringExtra("payCode"));
        assertTrue(activity.isFinishing());
    }
}
