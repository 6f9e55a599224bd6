/*
 * Robolectric tests build the discount card edit activity, answer its network calls through
 * TestServer and inspect either the captured request or the laid-out view tree. The save test
 * passes a Gson-built card under the extra "HpmBusinessCardModels", taps save and reads the
 * UpdateCardModel request text. The other two tests start the activity with no extras and only
 * look at the form. position and label find a field's place and caption by walking up from the
 * field to its row.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An edited discount card keeps its picture, so saving it without a new upload is sent; the
 * amount paid (PayMoney) is labelled as the recharge, the amount credited (Money) as the gift, and
 * each recharge is asked just before its gift, all ahead of the picture and the end time.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessDiscountCardEditActivityTest {

    @Test
    public void anEditedCardIsSavedWithItsOwnPicture() {
        TestServer.reset();
        // Only the update endpoint gets an answer, because the card itself reaches the activity
        // through the intent and nothing is loaded from the server.
        TestServer.answer("BusinessCard/UpdateCardModel", "{\"status\":\"OK\",\"data\":null}");
        // The card has a Picture but no new upload follows, so the saved request can carry only
        // this name. The three PayScale tiers match the three PayMoney/Money field pairs checked
        // in the order test.
        HpmBusinessCardModels card = new Gson().fromJson("{\"Id\":\"5\",\"Title\":\"Gold card\",\"ShopName\":\"Tea House\","
                + "\"Picture\":\"card.png\",\"EndTime\":\"2027-12-31\",\"PayScale\":[{\"PayMoney\":10000,\"Money\":10000},"
                + "{\"PayMoney\":20000,\"Money\":20000},{\"PayMoney\":50000,\"Money\":50000}]}", HpmBusinessCardModels.class);
        // putExtra accepts the card, so HpmBusinessCardModels is Serializable or Parcelable. The
        // key must match the one the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessDiscountCardEditActivity.class)
                .putExtra("HpmBusinessCardModels", card);
        HpmBusinessDiscountCardEditActivity activity =
                Robolectric.buildActivity(HpmBusinessDiscountCardEditActivity.class, intent).setup().get();

        Tap.tap(activity.findViewById(R.id.btn_Save));

        // await gives the captured request text, or null if no such request arrived.
        String request = TestServer.await("BusinessCard/UpdateCardModel");
        // String.valueOf keeps a null request from throwing inside the message, so the failure
        // prints "null". The request key is lower-case "picture", unlike the "Picture" key of the
        // card JSON.
        assertTrue(String.valueOf(request), request != null && request.contains("\"picture\":\"card.png\""));
    }

    @Test
    public void payMoneyIsLabelledAsTheRecharge() {
        HpmBusinessDiscountCardEditActivity activity =
                Robolectric.buildActivity(HpmBusinessDiscountCardEditActivity.class).setup().get();
        // label reads the first child of the row holding the field. "一" marks the first of the
        // three tiers, so PayMoney1 is 充值 (recharge) and Money1 is 赠送 (gift).
        assertEquals("充值金额一", label(activity, R.id.et_PayMoney1));
        assertEquals("赠送金额一", label(activity, R.id.et_Money1));
    }

    @Test
    public void eachRechargeIsAskedBeforeItsGiftAheadOfThePicture() {
        HpmBusinessDiscountCardEditActivity activity =
                Robolectric.buildActivity(HpmBusinessDiscountCardEditActivity.class).setup().get();
        // Every id in order must lie somewhere under this parent of image_Bg, or position throws.
        ViewGroup form = (ViewGroup) activity.findViewById(R.id.image_Bg).getParent();
        int[] order = {R.id.et_PayMoney1, R.id.et_Money1, R.id.et_PayMoney2, R.id.et_Money2,
                R.id.et_PayMoney3, R.id.et_Money3, R.id.image_Bg, R.id.tv_Time};
        // Only neighbours are compared. For example, i = 1 checks that PayMoney1 comes before
        // Money1, and 8 ids give 7 checks. The failure message names the later field.
        for (int i = 1; i < order.length; i++) {
            assertTrue(activity.getResources().getResourceEntryName(order[i]),
                    position(form, order[i - 1]) < position(form, order[i]));
        }
    }

    /**
     * Climbs from the field to its ancestor that is a direct child of form and returns that
     * child's index. Two fields in the same row get the same index and so fail the strict < check.
     * A field outside form comes back null from findViewById, and the loop throws.
     */
    private static int position(ViewGroup form, int field) {
        View view = form.findViewById(field);
        while (view.getParent() != form) {
            view = (View) view.getParent();
        }
        return form.indexOfChild(view);
    }

    private static String label(HpmBusinessDiscountCardEditActivity activity, int field) {
        // Assumes the field's direct parent is a row whose child 0 is the TextView caption.
        ViewGroup row = (ViewGroup) activity.findViewById(field).getParent();
        return ((TextView) row.getChildAt(0)).getText().toString();
    }
}
