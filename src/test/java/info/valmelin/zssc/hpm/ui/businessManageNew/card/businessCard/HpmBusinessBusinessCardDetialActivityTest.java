/*
 * Opens the card hub for business 7, taps its business card entry, and builds the editor from the
 * intent the hub started. It then checks that the canned card model fills the editor's title, end
 * time and second recharge tier. Amounts arrive in cents and are shown with two decimals.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessCardVoucherActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card hub's 商家卡管理 entry opens the card editor, which shows the stored card in its fields. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessBusinessCardDetialActivityTest {

    @Test
    public void theEditorShowsTheStoredCard() {
        TestServer.reset();
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\",\"Name\":\"Tea House\"}");
        // Three PayScale tiers in cents; the checks below use the second one, PayMoney 20000 and
        // Money 3000.
        TestServer.answer("BusinessCard/GetCardModels", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"3\","
                + "\"Title\":\"Tea card\",\"Content\":\"For tea\",\"EndTime\":\"2027-01-01\",\"Picture\":\"c.jpg\","
                + "\"PayScale\":[{\"PayMoney\":10000,\"Money\":1000},{\"PayMoney\":20000,\"Money\":3000},"
                + "{\"PayMoney\":50000,\"Money\":8000}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessCardVoucherActivity.class)
                .putExtra("business_id", "7");
        HpmBusinessCardVoucherActivity hub = Robolectric.buildActivity(HpmBusinessCardVoucherActivity.class, intent).setup().get();
        Tap.tap(hub.findViewById(R.id.ll_business_card));
        // Robolectric does not launch started activities, so the editor is built from the hub's
        // next started intent.
        HpmBusinessBusinessCardDetialActivity editor = Robolectric.buildActivity(HpmBusinessBusinessCardDetialActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        TestServer.await("BusinessCard/GetCardModels");
        // Lets the handling of the response finish before the fields are read.
        TestServer.settle();

        assertEquals("Tea card", ((TextView) editor.findViewById(R.id.et_title)).getText().toString());
        assertEquals("2027-01-01", ((TextView) editor.findViewById(R.id.tv_end_time)).getText().toString());
        // 20000 cents shows as 200.00 in the second recharge field, and 3000 cents as 30.00 in its
        // gain field.
        assertEquals("200.00", ((TextView) editor.findViewById(R.id.et_recharge_2)).getText().toString());
        assertEquals("30.00", ((TextView) editor.findViewById(R.id.et_gain_2)).getText().toString());
    }
}
