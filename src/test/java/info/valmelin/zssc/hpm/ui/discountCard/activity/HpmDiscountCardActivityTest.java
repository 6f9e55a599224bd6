/*
 * Lists the user's discount cards from one canned BusinessCard/UserGetCards answer and works on
 * its first row. setUp waits until that row is laid out; one test goes through recharge, the tier
 * dialog and the payment screen to the ChargeByWeChat request, and the other taps use, which looks
 * up the shop by the card's BusinessId and opens its detail.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** My discount cards, from BusinessCard/UserGetCards: recharge one, or use it at its shop. */
@RunWith(RobolectricTestRunner.class)
public class HpmDiscountCardActivityTest {
    private HpmDiscountCardActivity activity;
    /**
     * The first list row, captured once in setUp and shared by both tests.
     */
    private View row;

    @Before
    public void setUp() {
        TestServer.reset();
        // One card, id 8, for business 70 with 1500 remaining and three recharge tiers, all
        // amounts in cents.
        TestServer.answer("BusinessCard/UserGetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"8\",\"Remaining\":\"1500\","
                + "\"CardMess\":{\"BusinessId\":\"70\",\"ShopName\":\"Tea\",\"PayScale\":[{\"PayMoney\":\"10000\",\"Money\":\"11000\"},"
                + "{\"PayMoney\":\"20000\",\"Money\":\"23000\"},{\"PayMoney\":\"50000\",\"Money\":\"60000\"}]}}]}");
        activity = Robolectric.buildActivity(HpmDiscountCardActivity.class).setup().get();
        String request = TestServer.await("BusinessCard/UserGetCards");
        // The first load asks for page 1.
        assertTrue(request, request.contains("pageIndex=1"));
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Settles up to 50 rounds until the adapter has an item and the RecyclerView has laid out
        // a child, because the row is read with getChildAt(0).
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        row = rows.getChildAt(0);
    }

    @Test
    public void rechargeOpensPaymentWithTheChosenAmount() {
        // Remaining 1500 is shown as 15.00, that is the cents divided by 100 with two decimals.
        assertEquals("我的余额：15.00", ((TextView) row.findViewById(R.id.tv_Money)).getText().toString());
        Tap.tap(row.findViewById(R.id.tv_Pay));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 is the second PayScale tier: PayMoney 20000 and Money 23000 cents read as
        // 充200元可获得230元.
        assertEquals("充200元可获得230元", shadowOf(dialog).getItems()[1].toString());
        shadowOf(dialog).clickOnItem(1);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The chosen tier's PayMoney is passed on still in cents.
        assertEquals("20000", pay.getStringExtra("PayMoney"));
        // the payment charges the card that was tapped
        HpmPaymentActivity payment = Robolectric.buildActivity(HpmPaymentActivity.class, pay).setup().get();
        Tap.tap(payment.findViewById(R.id.btn_pay_submit));
        String request = TestServer.await("BusinessCard/ChargeByWeChat");
        // String.valueOf keeps the failure message printable when no charge request arrived and
        // request is null; the body has to name card 8.
        assertTrue(String.valueOf(request), request != null && request.contains("\"id\":\"8\""));
    }

    @Test
    public void useLooksUpTheShopAndOpensIt() {
        // The shop id to open comes from this user lookup, not from the card itself.
        TestServer.answer("User/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"HaiPaiMaoBusinessId\":\"5\"}}");
        Tap.tap(row.findViewById(R.id.tv_Use));
        String request = TestServer.await("User/GetDetail");
        // The lookup is keyed by the card's BusinessId 70, and the answer's HaiPaiMaoBusinessId 5
        // is the shop that opens.
        assertTrue(request, request.contains("ID=70"));
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("5", shop.getStringExtra("BusinessId"));
    }
}
