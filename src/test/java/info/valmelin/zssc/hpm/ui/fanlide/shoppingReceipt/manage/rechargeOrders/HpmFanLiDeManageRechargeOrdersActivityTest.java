package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rechargeOrders;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J52: a recharge order's row shows its amount, code, time and payment type. */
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
        assertEquals("+500.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("FLD1", ((TextView) row.findViewById(R.id.tv_code)).getText().toString());
    }
}
