/*
 * Starts the shop card list with cards built from JSON through HpmBusinessCardNewBean and passed
 * in the businesscardlist extra. One test opens the recharge dialog, picks the second pay scale
 * entry and checks the extras of the payment screen it starts. The other checks the balance text,
 * then follows the row into the detail screen and then into the buyer screen. Each of those
 * screens is built from the intent the previous one started.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail.HpmBusinessCardDetailActivity;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.cardDetail.HpmBusinessCardDetailBuyerActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recharging a shop card: the chosen amount of its pay scale goes to the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class HpmAllBusinessCardActicityTest {

    @Test
    public void rechargeWithTheChosenAmountOpensPayment() {
        // Two pay scale entries, in cents: pay 10000 to get 12000, and pay 20000 to get 26000.
        ArrayList<HpmBusinessCardNewBean> cards = new ArrayList<>(HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(
                "[{\"Id\":\"77\",\"CardModelId\":\"5\",\"Remaining\":30.0,\"CardMess\":{\"BusinessId\":7,\"ShopName\":\"Tea\","
                        + "\"PayScale\":[{\"PayMoney\":10000,\"Money\":12000},{\"PayMoney\":20000,\"Money\":26000}]}}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmAllBusinessCardActicity.class)
                .putExtra("businesscardlist", cards);
        HpmAllBusinessCardActicity activity = Robolectric.buildActivity(HpmAllBusinessCardActicity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rc_all_business_card);
        // Settles up to 50 times until the list has an item and a laid-out child.
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        assertEquals("Tea", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());

        // The row's recharge button opens a dialog fragment rather than a new screen.
        Tap.tap(rows.getChildAt(0).findViewById(R.id.tv_recharge));
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        // The recharge dialog is looked up by its fragment tag 尊享卡充值.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("尊享卡充值");
        RecyclerView amounts = dialog.requireView().findViewById(R.id.recycleview);
        for (int i = 0; i < 50 && (amounts.getAdapter().getItemCount() == 0 || amounts.getChildCount() == 0); i++) TestServer.settle();
        // Child 1 is the second scale entry: 20000 / 100 = 200 paid, and (26000 - 20000) / 100 =
        // 60 extra.
        assertEquals("充 200 送 60", ((TextView) amounts.getChildAt(1).findViewById(R.id.text)).getText().toString());
        Tap.tap(amounts.getChildAt(1));
        // Confirming starts HpmPaymentActivity, which is read back with getNextStartedActivity.
        Tap.tap(dialog.requireView().findViewById(R.id.btn_determine));

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("77", pay.getStringExtra("CardId"));
        // PayMoney is passed on in cents as the string 20000, not as the 200 shown in the dialog.
        assertEquals("20000", pay.getStringExtra("PayMoney"));
        // CardId 77 is the card's Id, not its CardModelId 5.
        assertEquals("商户卡", pay.getStringExtra("Type"));
    }

    @Test
    public void aCardShowsItsBalanceInYuanAndOpensItsDetail() {
        // Remaining 3050 is read as cents: the row shows 余额：30.50 and the detail screen shows
        // 30.50.
        ArrayList<HpmBusinessCardNewBean> cards = new ArrayList<>(HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(
                "[{\"Id\":\"77\",\"CardModelId\":\"5\",\"Remaining\":3050,\"BuyTime\":\"2026-12-01\",\"CardMess\":{\"BusinessId\":7,"
                        + "\"Title\":\"Tea card\",\"ShopName\":\"Tea\",\"IsValid\":true,\"PayScale\":[]},\"Buyer\":{\"Name\":\"Li\"}}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmAllBusinessCardActicity.class)
                .putExtra("businesscardlist", cards);
        HpmAllBusinessCardActicity activity = Robolectric.buildActivity(HpmAllBusinessCardActicity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rc_all_business_card);
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        View row = rows.getChildAt(0);
        assertEquals("余额：30.50", ((TextView) row.findViewById(R.id.tv_remaining)).getText().toString());
        Tap.tap(row);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessCardDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the started intent, so it gets exactly the extras the
        // row tap put in.
        HpmBusinessCardDetailActivity detail = Robolectric.buildActivity(HpmBusinessCardDetailActivity.class, next).setup().get();
        assertEquals("Tea card", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("30.50", ((TextView) detail.findViewById(R.id.tv_remaining)).getText().toString());
        assertEquals("有效", ((TextView) detail.findViewById(R.id.tv_is_valid)).getText().toString());
        // Tapping ll_buyer starts the buyer screen, which shows the Buyer name Li from the card
        // JSON.
        Tap.tap(detail.findViewById(R.id.ll_buyer));
        Intent buyer = shadowOf(detail).getNextStartedActivity();
        HpmBusinessCardDetailBuyerActivity buyerScreen = Robolectric.buildActivity(HpmBusinessCardDetailBuyerActivity.class, buyer).setup().get();
        assertEquals("Li", ((TextView) buyerScreen.findViewById(R.id.tv_name)).getText().toString());
    }
}
