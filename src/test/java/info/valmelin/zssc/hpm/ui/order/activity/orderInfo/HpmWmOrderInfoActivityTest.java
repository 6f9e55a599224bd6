/*
 * Robolectric test of the takeout order info screen as a Business user sees it. It serves an order
 * in delivery with two goods, opens the screen, flushes the main looper and then checks that the
 * map is shown and that both goods rows are laid out.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A takeout order's detail lists each of its goods. */
@RunWith(RobolectricTestRunner.class)
public class HpmWmOrderInfoActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp") // with the map shown, the goods list starts low on the page: room for one row
    public void anOrderBeingDeliveredShowsEachOfItsGoodsRows() {
        TestServer.reset();
        // The Delivery block and the two goods make this an order in delivery; the test expects
        // the map and two rows to follow from this reply.
        TestServer.answer("HaiPaiMao/Order/GetDetail/2507", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":2507,"
                + "\"Code\":\"2026121500002507\",\"Status\":2,\"OrderType\":1,\"PickUp\":false,\"Freight\":300,"
                + "\"Payment\":{\"Price\":6100},\"Delivery\":{\"ShipId\":\"2\",\"State\":3,\"ShipNo\":\"13800000002\"},"
                + "\"Business\":{\"Id\":1,\"Name\":\"老张家常菜\",\"Images\":[]},"
                + "\"Goods\":[{\"Id\":1,\"Name\":\"红烧肉\",\"Price\":3200,\"Count\":1},"
                + "{\"Id\":2,\"Name\":\"糖醋里脊\",\"Price\":2800,\"Count\":1}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmWmOrderInfoActivity.class)
                .putExtra("OrderId", "2507").putExtra("UserType", "Business");
        Activity activity = Robolectric.buildActivity(HpmWmOrderInfoActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("HaiPaiMao/Order/GetDetail/2507"));
        // Runs the tasks posted to the main looper so the RecyclerView has laid out the bound
        // goods before its children are counted.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_MapView).getVisibility());
        RecyclerView goods = activity.findViewById(R.id.recyclerView);
        // getChildCount counts only rows actually laid out, not adapter items, so on the small
        // screen qualifier this fails if the list gets room for only one row.
        assertEquals(2, goods.getChildCount());
        // The second child must hold the second goods entry, so rows keep the order of the reply's
        // Goods array.
        assertEquals("糖醋里脊", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_GoodsName)).getText().toString());
    }
}
