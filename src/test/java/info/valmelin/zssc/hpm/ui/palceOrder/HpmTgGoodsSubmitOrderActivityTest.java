/*
 * Drives the group-buy checkout under Robolectric against canned server answers for business 7,
 * ordering two units of spec 11 of goods 3 at 1500 fen each. Each test starts through
 * startController, which resets TestServer and registers every answer before the activity is
 * built. The tests then tap views and parse the PlaceOrder7 request with body(). The preferential
 * dialog is found by its fragment tag, and its rows are counted only after TestServer.settle,
 * because the card list comes back from the server. Shown prices are read through text(), which
 * joins the texts of a price view's children.
 */
package info.valmelin.zssc.hpm.ui.palceOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmTgGoodsSubmitOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The group-buy checkout sends HaiPaiMao/Order/PlaceOrder7/{business} with the goods and the chosen discount. */
@RunWith(RobolectricTestRunner.class)
public class HpmTgGoodsSubmitOrderActivityTest {

    @Test
    public void submitSendsPlaceOrderWithTheGoods() {
        HpmTgGoodsSubmitOrderActivity activity = start();
        Tap.tap(activity.findViewById(R.id.tv_determine_pay));

        // With no discount chosen, the body must carry PurchaseType 5 and no CardId. The first
        // goods entry carries spec id 11, goods id 3 and the intent's number 2, sent as a string.
        JsonObject order = body(TestServer.await("PlaceOrder7/7"));
        assertEquals("5", order.get("PurchaseType").getAsString());
        assertFalse(order.has("CardId"));
        JsonObject goods = order.getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals(11, goods.get("SpaceId").getAsInt());
        assertEquals(3, goods.get("GoodsId").getAsInt());
        assertEquals("2", goods.get("Amount").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void redEnvelopeChosenInTheDialogIsSentAsCardId() {
        HpmTgGoodsSubmitOrderActivity activity = start();
        Tap.tap(activity.findViewById(R.id.ll_preferential_name));
        // Waiting on the cards path ensures the dialog has asked before its adapter is read, and
        // settle then lets the answer reach the rows.
        TestServer.await("HaiPaiMaoCardPack/GetCards");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PreferentialDialogFragment");
        RecyclerView rows = dialog.requireView().findViewById(R.id.rv_preferential);
        TestServer.settle();
        assertEquals(2, rows.getAdapter().getItemCount()); // the title and the red envelope
        // Row 1 is the card with Id 55 and Amount 200, which appears as 减2.00元 once the dialog is
        // confirmed.
        Tap.tap(rows.getChildAt(1).findViewById(R.id.radio));
        Tap.tap(dialog.requireView().findViewById(R.id.btn_determine));
        assertEquals("红包 减2.00元", ((TextView) activity.findViewById(R.id.tv_preferential)).getText().toString());

        Tap.tap(activity.findViewById(R.id.tv_determine_pay));
        // The chosen envelope's Id, 55, is what the order sends as CardId.
        assertEquals("55", body(TestServer.await("PlaceOrder7/7")).get("CardId").getAsString());
    }

    /** Two cups at 15.00 with a red envelope of 2.00 come to 28.00. */
    @Test
    public void theDiscountIsTakenFromThePriceOfAllTheGoods() {
        HpmTgGoodsSubmitOrderActivity activity = start();
        // Before any choice the total is 2 × 1500 = 3000 fen, shown as ￥30.00.
        assertEquals("￥30.00", text(activity.findViewById(R.id.pv_determine_total)));
        Tap.tap(activity.findViewById(R.id.ll_preferential_name));
        TestServer.await("HaiPaiMaoCardPack/GetCards");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PreferentialDialogFragment");
        RecyclerView rows = dialog.requireView().findViewById(R.id.rv_preferential);
        TestServer.settle();
        Tap.tap(rows.getChildAt(1).findViewById(R.id.radio));
        Tap.tap(dialog.requireView().findViewById(R.id.btn_determine));
        // 3000 − 200 = 2800 fen, and both the listed total and the pay-button total must show it.
        assertEquals("￥28.00", text(activity.findViewById(R.id.pv_total_price)));
        assertEquals("￥28.00", text(activity.findViewById(R.id.pv_determine_total)));
    }

    @Test
    public void theDialogKeepsItsRowsWhenTheAppComesBackFromTheBackground() {
        ActivityController<HpmTgGoodsSubmitOrderActivity> controller = startController();
        HpmTgGoodsSubmitOrderActivity activity = controller.get();
        Tap.tap(activity.findViewById(R.id.ll_preferential_name));
        TestServer.await("HaiPaiMaoCardPack/GetCards");
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PreferentialDialogFragment");
        RecyclerView rows = dialog.requireView().findViewById(R.id.rv_preferential);
        TestServer.settle();
        // This sends the activity to the background and back while the dialog is open. The second
        // settle lets any work posted by the restart finish before the rows are counted again.
        controller.pause().stop().restart().start().resume();
        TestServer.settle();
        assertEquals(2, rows.getAdapter().getItemCount()); // the title and the red envelope
        Tap.tap(rows.getChildAt(1).findViewById(R.id.radio));
        Tap.tap(dialog.requireView().findViewById(R.id.btn_determine));
        assertEquals("红包 减2.00元", ((TextView) activity.findViewById(R.id.tv_preferential)).getText().toString());
    }

    @Test
    public void aShopCardOrderIsTakenAsPaid() {
        HpmTgGoodsSubmitOrderActivity activity = start();
        // These answers replace the default envelope list with an empty one and offer one shop
        // card, c8, so the dialog holds the title, the shop card and the no-discount row.
        TestServer.answer("HaiPaiMaoCardPack/GetCards", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("BusinessCard/UserGetCards",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"c8\",\"CardMess\":{\"ShopName\":\"Tea House\"}}]}");
        Tap.tap(activity.findViewById(R.id.ll_preferential_name));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PreferentialDialogFragment");
        RecyclerView rows = dialog.requireView().findViewById(R.id.rv_preferential);
        // The loop settles up to 100 times until three rows appear, standing in for an await on
        // the cards path.
        for (int i = 0; i < 100 && rows.getAdapter().getItemCount() < 3; i++) {
            TestServer.settle(); // the cards' answer can come late on a busy machine
        }
        assertEquals(3, rows.getAdapter().getItemCount()); // the title, the shop card, no discount
        // The row itself is tapped here rather than a radio view inside it.
        Tap.tap(rows.getChildAt(1));
        Tap.tap(dialog.requireView().findViewById(R.id.btn_determine));
        assertEquals("尊享卡 减3.00元", ((TextView) activity.findViewById(R.id.tv_preferential)).getText().toString());

        Tap.tap(activity.findViewById(R.id.tv_determine_pay));
        // A shop card is sent as StoredValueCardId, not CardId. The order is then treated as paid:
        // the next page is the order detail, not a payment page, and a 支付成功 toast shows.
        assertEquals("c8", body(TestServer.await("PlaceOrder7/7")).get("StoredValueCardId").getAsString());
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmTgOrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支付成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static HpmTgGoodsSubmitOrderActivity start() {
        // Most tests need only the activity, not the controller that drives its lifecycle.
        return startController().get();
    }

    private static ActivityController<HpmTgGoodsSubmitOrderActivity> startController() {
        // The answers are registered before setup so that any request the activity makes while
        // starting finds its reply.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetDetail/7", "{\"status\":\"OK\",\"data\":{\"Name\":\"Tea House\"}}");
        TestServer.answer("Address.GetAddressList", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("HaiPaiMaoCardPack/GetCards",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"55\",\"Name\":\"Red\",\"Amount\":200,\"MinimumCharge\":1000}]}");
        TestServer.answer("HaiPaiMao/Order/PlaceOrder7/7",
                "{\"status\":\"OK\",\"data\":{\"OrderId\":\"90\",\"Code\":\"C90\",\"PayMoney\":\"3000\"}}");
        // The asserted totals follow the preferential price, 2 × 1500; the member price of 1200 is
        // not used in any of them.
        HpmGoodsSpecs specs = new HpmGoodsSpecs();
        specs.setId(11);
        specs.setGoodsId(3);
        specs.setPreferentialPrice(1500);
        specs.setMemberPrice(1200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsSubmitOrderActivity.class)
                .putExtra("business_id", "7").putExtra("goods_name", "Tea").putExtra("number", 2)
                .putExtra("express", false).putExtra("goods_specs", specs);
        return Robolectric.buildActivity(HpmTgGoodsSubmitOrderActivity.class, intent).setup();
    }

    /** The text a price view shows, from its symbol, integer and decimal parts. */
    private static String text(View price) {
        StringBuilder text = new StringBuilder();
        // Each child is cast to TextView, so a price view must hold only TextViews; their order
        // gives, for example, ￥ + 30 + .00.
        for (int i = 0; i < ((ViewGroup) price).getChildCount(); i++) {
            text.append(((TextView) ((ViewGroup) price).getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** The JSON body of a request line ("METHOD URI BODY"). */
    private static JsonObject body(String request) {
        // Everything from the first '{' onward is parsed. A request line with no '{' makes indexOf
        // return -1, and the substring call then throws.
        return JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
    }
}
