/*
 * Checks the recharge-orders screen against a canned GetRechargeOrders answer. One test renders a
 * single order and reads its row. The other loads an empty list, checks that the title sits inside
 * the toolbar, and walks the whole window's view tree to count views still carrying the bare title
 * hint.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rechargeOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recharge order's row shows its amount, code, time and payment type; the toolbar's title
 * names the screen and no view above the rows holds a bare title hint.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmFanLiDeManageRechargeOrdersActivityTest {

    @Test
    public void anOrderRowShowsItsAmountAndCode() {
        TestServer.reset();
        TestServer.answer("FanLiDeBusiness/GetRechargeOrders", "{\"status\":\"OK\",\"data\":[{\"Code\":\"FLD1\","
                + "\"Amount\":\"50000\",\"PaymentTime\":\"2026-12-01 10:15:00\",\"PaymentTypeText\":\"微信支付\"}]}");
        HpmFanLiDeManageRechargeOrdersActivity activity =
                Robolectric.buildActivity(HpmFanLiDeManageRechargeOrdersActivity.class).setup().visible().get();
        TestServer.await("GetRechargeOrders");

        RecyclerView list = activity.findViewById(R.id.rv_recharge_order);
        View row = list.getChildAt(0);
        // The server sends Amount "50000" and the row shows "+500.00": the value is divided by
        // 100, written with two decimals and given a leading plus sign.
        assertEquals("+500.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("FLD1", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void theToolbarTitleNamesTheScreenAndNoTitleHintShows() {
        TestServer.reset();
        TestServer.answer("FanLiDeBusiness/GetRechargeOrders", "{\"status\":\"OK\",\"data\":[]}");
        HpmFanLiDeManageRechargeOrdersActivity activity =
                Robolectric.buildActivity(HpmFanLiDeManageRechargeOrdersActivity.class).setup().visible().get();

        TextView title = activity.findViewById(R.id.title);
        // The title view must be a direct child of the toolbar, not a separate view laid out above
        // it.
        assertSame(activity.findViewById(R.id.toolbar), title.getParent());
        assertEquals("充值订单", title.getText().toString());
        // Searches from the decor view, so every view in the window is counted, not only the
        // activity's content.
        assertEquals(0, hints(activity.getWindow().getDecorView(), activity.getString(R.string.lay_title)));
    }

    /**
     * Depth-first recursion: a TextView whose hint equals the given string counts 1, and every
     * ViewGroup adds its children's counts. String.valueOf turns a null hint into the text "null",
     * so views without a hint never match a real hint string.
     */
    private static int hints(View view, String hint) {
        int count = view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint())) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += hints(((ViewGroup) view).getChildAt(i), hint);
            }
        }
        return count;
    }
}
