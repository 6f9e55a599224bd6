/*
 * Checks the takeout checkout's shown total and what it sends on submit. open builds the activity
 * from one cart line of goods 5 at 1200 fen with a box price of 100 and a freight string in fen.
 * withCard adds a business detail and one stored-value card. withEnvelope adds a business with no
 * card and picks a red envelope of 1000 off. Discounts are chosen through the spinner and through
 * onActivityResult, which carries a card's id, name and amount. tv_ActuallyPaid is read back after
 * the main looper runs.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The takeout checkout's total. */
@RunWith(RobolectricTestRunner.class)
public class HpmWmGoodsSubmitOrderActivityTest {

    @Test
    public void aChosenRedEnvelopeLowersTheShownTotal() {
        TestServer.reset();
        HpmWmGoodsSubmitOrderActivity activity = open(2, "500");
        TextView paid = activity.findViewById(R.id.tv_ActuallyPaid);
        // With two items and freight "500", the page shows 30.00 before any discount.
        assertEquals("实付￥30.00", paid.getText().toString());

        // Request code 101 with RESULT_OK brings back a card whose Amount 1000 takes 10.00 off:
        // 30.00 becomes 20.00.
        activity.onActivityResult(101, Activity.RESULT_OK, new Intent()
                .putExtra("CardId", "7").putExtra("Name", "满20减10").putExtra("Amount", "1000"));
        assertEquals("实付￥20.00", paid.getText().toString());
    }

    @Test
    public void decliningTheRedEnvelopeRestoresTheTotal() {
        HpmWmGoodsSubmitOrderActivity activity = withEnvelope();
        // Result code 2001, with an empty CardId and Amount 0, is the decline path, and the total
        // must return to 30.00.
        activity.onActivityResult(100, 2001, new Intent()
                .putExtra("CardId", "").putExtra("Name", "不使用红包").putExtra("Amount", "0"));
        assertEquals("实付￥30.00", ((TextView) activity.findViewById(R.id.tv_ActuallyPaid)).getText().toString());
    }

    @Test
    public void noDiscountAfterARedEnvelopeRestoresTheTotal() {
        HpmWmGoodsSubmitOrderActivity activity = withEnvelope();
        Spinner spinner = activity.findViewById(R.id.spinner);
        // The last entry is picked by count, not by a fixed index.
        spinner.setSelection(spinner.getAdapter().getCount() - 1);
        // Idling the main looper lets the spinner's selection handling run before the total is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("实付￥30.00", ((TextView) activity.findViewById(R.id.tv_ActuallyPaid)).getText().toString());
    }

    /** Two items at 12.00, box 1.00 and freight 5.00, with a red envelope of 10.00 off chosen. */
    private static HpmWmGoodsSubmitOrderActivity withEnvelope() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetDetail/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":3,\"UserId\":\"8\"}}");
        // An empty card list means no stored-value card, so spinner entry 1 is the red envelope.
        TestServer.answer("BusinessCard/UserGetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        HpmWmGoodsSubmitOrderActivity activity = open(2, "500");
        TestServer.await("BusinessCard/UserGetCards");
        // The await confirms the cards request was made, and settle lets its answer be applied
        // before the spinner is touched.
        TestServer.settle();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1); // 红包
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // This uses request code 100, not 101 as in the first test, with the same card extras.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent()
                .putExtra("CardId", "7").putExtra("Name", "满20减10").putExtra("Amount", "1000"));
        assertEquals("实付￥20.00", ((TextView) activity.findViewById(R.id.tv_ActuallyPaid)).getText().toString());
        return activity;
    }

    @Test
    public void theBoxFeeShowsItsAmount() {
        TestServer.reset();
        // With one item and freight "0", the box fee field shows 1.00, the 100 of the cart line.
        HpmWmGoodsSubmitOrderActivity activity = open(1, "0");
        assertEquals("1.00", ((TextView) activity.findViewById(R.id.tv_box_price)).getText().toString());
    }

    @Test
    public void noDiscountAfterTheCardGoesOnToPayment() {
        HpmWmGoodsSubmitOrderActivity activity = withCard(2, "0");
        // The answer returns PayMoney 2500. With the no-discount choice, the checkout must go on
        // to HpmPaymentActivity and set result 701.
        TestServer.answer("HaiPaiMao/Order/PlaceOrder7/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"OrderId\":\"11\",\"Code\":\"c11\",\"PayMoney\":2500}}");
        Spinner spinner = activity.findViewById(R.id.spinner);
        // Index 3 is the 不使用折扣 entry, as noted in aDiscountChoiceOnPickupShowsThePickupTotal.
        spinner.setSelection(3);
        TestServer.settle();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 1 is the pickup tab. The tests fill in a phone number before submitting on it.
        tabs.getTabAt(1).select();
        ((TextView) activity.findViewById(R.id.et_Phone)).setText("13800000004");
        Tap.tap(activity.findViewById(R.id.tv_Submit));
        TestServer.await("PlaceOrder7");

        assertEquals(HpmPaymentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(701, shadowOf(activity).getResultCode());
    }

    @Test
    public void aStoredValueCardOrderOpensTheTakeoutOrder() {
        HpmWmGoodsSubmitOrderActivity activity = withCard(2, "0");
        TestServer.answer("HaiPaiMao/Order/PlaceOrder7/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"OrderId\":\"12\",\"Code\":\"c12\",\"PayMoney\":2500}}");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(0); // 尊享卡
        TestServer.settle();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((TextView) activity.findViewById(R.id.et_Phone)).setText("13800000004");
        Tap.tap(activity.findViewById(R.id.tv_Submit));
        TestServer.await("PlaceOrder7");

        assertEquals(info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Switching from the stored-value card to the discount card leaves the card out of the order. */
    @Test
    public void theDiscountCardAfterTheStoredValueCardSendsNoCard() {
        HpmWmGoodsSubmitOrderActivity activity = withCard(2, "0");
        TestServer.answer("HaiPaiMao/Order/PlaceOrder7/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"OrderId\":\"13\",\"Code\":\"c13\",\"PayMoney\":2500}}");
        TestServer.settle(); // 尊享卡 comes first
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1); // 折扣卡
        TestServer.settle();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((TextView) activity.findViewById(R.id.et_Phone)).setText("13800000004");
        Tap.tap(activity.findViewById(R.id.tv_Submit));

        String order = TestServer.await("PlaceOrder7");
        // The failure message prints the whole request line.
        assertFalse(order, order.contains("StoredValueCardId"));
    }

    @Test
    public void aDiscountChoiceOnPickupShowsThePickupTotal() {
        HpmWmGoodsSubmitOrderActivity activity = withCard(2, "500");
        TestServer.settle();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TextView paid = activity.findViewById(R.id.tv_ActuallyPaid);
        for (int choice : new int[]{3, 0}) { // 不使用折扣, then 尊享卡: the goods alone, as a pickup order is charged
            ((Spinner) activity.findViewById(R.id.spinner)).setSelection(choice);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // On pickup both choices give 2 × 1200 = 2400 fen; neither the freight of 500 nor the
            // box fee is added.
            assertEquals("实付￥24.00", paid.getText().toString());
        }
    }

    /** The checkout of {@link #open}, where the buyer holds the shop's stored-value card. */
    private static HpmWmGoodsSubmitOrderActivity withCard(int num, String freight) {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetDetail/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":3,\"UserId\":\"8\"}}");
        // The business detail's UserId and the card's BusinessId are both 8.
        TestServer.answer("BusinessCard/UserGetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"70\",\"CardMess\":{\"BusinessId\":\"8\",\"ShopName\":\"Shop\"}}]}");
        HpmWmGoodsSubmitOrderActivity activity = open(num, freight);
        // Only the request is awaited, not its answer, so callers settle before relying on the
        // spinner.
        TestServer.await("BusinessCard/UserGetCards");
        return activity;
    }

    /** The checkout of NUM items at 12.00 with a box fee of 1.00 each, the freight in fen. */
    private static HpmWmGoodsSubmitOrderActivity open(int num, String freight) {
        ArrayList<HpmShopCarts> carts = new ArrayList<>();
        // Price and BoxPrice are in fen, so 1200 is 12.00 and 100 is 1.00. The cart line's Num
        // comes from the caller.
        carts.add(new Gson().fromJson("{\"Price\":1200,\"Num\":" + num + ",\"GoodsId\":\"5\",\"GoodsSpace\":{\"Id\":51,\"Name\":\"L\"},"
                + "\"Id\":9,\"Title\":\"Rice\",\"Business\":{\"Id\":3,\"Name\":\"Shop\"},\"BoxPrice\":100}", HpmShopCarts.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmGoodsSubmitOrderActivity.class)
                .putExtra("Freight", freight).putParcelableArrayListExtra("HpmShopCartsList", carts);
        return Robolectric.buildActivity(HpmWmGoodsSubmitOrderActivity.class, intent).setup().get();
    }
}
