/*
 * Robolectric tests of the spell-group order detail screen. open() answers three requests: the
 * order detail, the goods detail for the order's GoodsId 3, and the shop's spell-group goods. The
 * order detail's ids decide what the other two requests carry. Both tests expect three adapter
 * items, and the second test checks that pausing and resuming keeps that count instead of adding
 * rows again.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My spell-group order opens on its group, its goods and the shop's other spell-group goods. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpellGroupOrderDetailActivityTest {

    /** Opens spell-group order 5, for shop 7's Tea (spec 11); the shop's other spell-group goods are Cake. */
    private static ActivityController<HpmSpellGroupOrderDetailActivity> open() {
        TestServer.reset();
        // Businessid 7 and GoodsId 3 in this reply are what later requests must carry: the goods
        // path ends in 3 and the goods request must contain 7.
        TestServer.answer("JoinGroup/GetOrderDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Businessid\":7,\"GoodsId\":3,\"SpaceId\":11,\"Statue\":1,\"User\":{\"Name\":\"Li\"}}}");
        TestServer.answer("HaiPaiMao/Goods/GetDetail/3", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":3,\"Name\":\"Tea\",\"Pirctures\":[\"t.jpg\"],\"Specs\":[{\"Id\":11,\"Spec\":\"Big\",\"Price\":\"1500\"}]}}");
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":12,\"Name\":\"Cake\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSpellGroupOrderDetailActivity.class)
                .putExtra("arg_order_id", "5");
        // The controller is returned rather than the activity so that a test can drive pause and
        // resume.
        return Robolectric.buildActivity(HpmSpellGroupOrderDetailActivity.class, intent).setup();
    }

    @Test
    public void theOrderShowsItsGoodsGroupAndTheShopsGroupGoods() {
        Activity activity = open().get();
        assertNotNull(TestServer.await("JoinGroup/GetOrderDetail/5"));
        assertNotNull(TestServer.await("HaiPaiMao/Goods/GetDetail/3"));
        String goods = TestServer.await("JoinGroup/GetGoodies");
        // The shop id is checked only as a substring of the request text, which shows it was sent
        // but not under which parameter.
        assertTrue(goods, goods.contains("7"));
        RecyclerView rows = activity.findViewById(R.id.rv_spell_group_order_detail);
        // Three items for this data; the next test expects the same count after a resume.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void comingBackToTheOrderShowsItsRowsOnce() {
        ActivityController<HpmSpellGroupOrderDetailActivity> controller = open();
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));

        // Clearing the recorded requests makes the await below match only a request sent after the
        // resume.
        TestServer.requests().clear();
        // Pausing and resuming makes the screen fetch the shop's group goods again.
        controller.pause().resume();
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));

        RecyclerView rows = controller.get().findViewById(R.id.rv_spell_group_order_detail);
        // Still three items, so the refetch replaces the rows instead of appending to them.
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
