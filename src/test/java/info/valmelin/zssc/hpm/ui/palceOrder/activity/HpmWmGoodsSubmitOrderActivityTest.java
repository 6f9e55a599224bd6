package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** J10: the takeout checkout's total. */
@RunWith(RobolectricTestRunner.class)
public class HpmWmGoodsSubmitOrderActivityTest {

    @Test
    public void aChosenRedEnvelopeLowersTheShownTotal() {
        TestServer.reset();
        ArrayList<HpmShopCarts> carts = new ArrayList<>();
        carts.add(new Gson().fromJson("{\"Price\":1200,\"Num\":2,\"GoodsId\":\"5\",\"GoodsSpace\":{\"Id\":51,\"Name\":\"L\"},"
                + "\"Id\":9,\"Title\":\"Rice\",\"Business\":{\"Id\":3,\"Name\":\"Shop\"},\"BoxPrice\":100}", HpmShopCarts.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmGoodsSubmitOrderActivity.class)
                .putExtra("Freight", "500").putParcelableArrayListExtra("HpmShopCartsList", carts);
        HpmWmGoodsSubmitOrderActivity activity = Robolectric.buildActivity(HpmWmGoodsSubmitOrderActivity.class, intent).setup().get();
        TextView paid = activity.findViewById(R.id.tv_ActuallyPaid);
        assertEquals("实付￥30.00", paid.getText().toString());

        activity.onActivityResult(101, Activity.RESULT_OK, new Intent()
                .putExtra("CardId", "7").putExtra("Name", "满20减10").putExtra("Amount", "1000"));
        assertEquals("实付￥20.00", paid.getText().toString());
    }

    @Test
    public void theBoxFeeShowsItsAmount() {
        TestServer.reset();
        ArrayList<HpmShopCarts> carts = new ArrayList<>();
        carts.add(new Gson().fromJson("{\"Price\":1200,\"Num\":1,\"GoodsId\":\"5\",\"GoodsSpace\":{\"Id\":51,\"Name\":\"L\"},"
                + "\"Id\":9,\"Title\":\"Rice\",\"Business\":{\"Id\":3,\"Name\":\"Shop\"},\"BoxPrice\":100}", HpmShopCarts.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmGoodsSubmitOrderActivity.class)
                .putExtra("Freight", "0").putParcelableArrayListExtra("HpmShopCartsList", carts);
        HpmWmGoodsSubmitOrderActivity activity = Robolectric.buildActivity(HpmWmGoodsSubmitOrderActivity.class, intent).setup().get();
        assertEquals("1.00", ((TextView) activity.findViewById(R.id.tv_box_price)).getText().toString());
    }
}
