package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J43: the slip on screen shows how many of each goods the order holds. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderPrintSlipCountTest {

    @Test
    public void eachGoodsRowShowsItsCount() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetail/91", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":\"91\","
                + "\"Total\":\"2800\",\"Freight\":300,\"Payment\":{\"PaymentTime\":\"2026-12-15 11:20\","
                + "\"PaymentTypeText\":\"WeChat\",\"Price\":2800},\"Business\":{\"Name\":\"Tea House\"},"
                + "\"Goods\":[{\"Name\":\"Tea\",\"Count\":2,\"Price\":1400}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderPrintActivity.class)
                .putExtra("OrderId", "91").putExtra("PrintType", "厨房单");
        HpmOrderPrintActivity activity = Robolectric.buildActivity(HpmOrderPrintActivity.class, intent).setup().get();
        TestServer.await("Order/GetDetail/91");

        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        assertEquals("x2", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_Count)).getText().toString());
    }
}
