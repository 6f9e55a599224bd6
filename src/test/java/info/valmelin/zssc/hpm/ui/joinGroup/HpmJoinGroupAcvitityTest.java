/*
 * Covers the spell-group goods flow across three screens: the full goods list, the same list
 * narrowed to one shop, and a goods' detail. The list asks JoinGroup/GetGoodies for page 1 with a
 * page size of 15. Given a businessId extra, it also asks HaiPaiMao/Goods/GetGoods for that shop's
 * goods of type 2 and keeps only the GetGoodies row that the shop's answer also holds. A tapped
 * row starts the detail with its Id as goodsId. The detail loads JoinGroup/GetGoods for that id,
 * and its button starts the group-buy goods page.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The spell-group goods list comes from JoinGroup/GetGoodies (a shop's: only its goods); a tapped
 * row opens that goods' detail, where 发起拼团 opens the goods to start a group on.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmJoinGroupAcvitityTest {

    @Test
    public void listsTheGoodsAndOpensTheTappedOne() {
        TestServer.reset();
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"11\",\"Name\":\"Tea\",\"GroupPrice\":\"9.9\",\"Price\":20,\"Image\":\"t.jpg\"},"
                + "{\"Id\":\"12\",\"Name\":\"Cake\",\"GroupPrice\":\"15\",\"Price\":30,\"Image\":\"c.jpg\"}]}");
        HpmJoinGroupAcvitity activity = Robolectric.buildActivity(HpmJoinGroupAcvitity.class).setup().get();
        String request = TestServer.await("JoinGroup/GetGoodies");
        // The first page is requested with pageIndex=1 and pageSize=15, so changing where paging
        // starts or its size breaks this check.
        assertTrue(request, request.contains("pageIndex=1") && request.contains("pageSize=15"));

        RecyclerView rows = activity.findViewById(R.id.rv_JionGroupGoods);
        // Settles up to 50 times, until the adapter has items and the RecyclerView has laid-out
        // children, because getChildAt below reads laid-out views rather than holders.
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        // Child 1 is the second row only because the list sits at its top with both rows laid out.
        View second = rows.getChildAt(1);
        assertEquals("Cake", ((TextView) second.findViewById(R.id.tv_JionGroupName)).getText().toString());
        // The shown price is GroupPrice "15" with a ￥ prefix, not the Price of 30.
        assertEquals("￥15", ((TextView) second.findViewById(R.id.tv_JionGroupGoodsGroupPrice)).getText().toString());
        Tap.tap(second);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmJionGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        // The goods id travels as the string extra goodsId, taken from the row's Id "12".
        assertEquals("12", next.getStringExtra("goodsId"));
    }

    @Test
    public void aShopsListHoldsOnlyItsGoods() {
        TestServer.reset();
        // Shop 7's own goods hold only Id 12, so of the two GetGoodies rows only Cake may be
        // listed.
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":12,\"Name\":\"Cake\"}]}");
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"11\",\"Name\":\"Tea\",\"GroupPrice\":\"9.9\",\"Price\":20,\"Image\":\"t.jpg\"},"
                + "{\"Id\":\"12\",\"Name\":\"Cake\",\"GroupPrice\":\"15\",\"Price\":30,\"Image\":\"c.jpg\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmJoinGroupAcvitity.class).putExtra("businessId", "7");
        HpmJoinGroupAcvitity activity = Robolectric.buildActivity(HpmJoinGroupAcvitity.class, intent).setup().get();
        String goods = TestServer.await("HaiPaiMao/Goods/GetGoods");
        // The shop's goods are requested with the businessId taken from the intent extra, together
        // with goodsType=2.
        assertTrue(goods, goods.contains("businessId=7") && goods.contains("goodsType=2"));
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));
        RecyclerView rows = activity.findViewById(R.id.rv_JionGroupGoods);
        // The count is read right after the await, before any settle, and must already be 1, with
        // Tea left out.
        assertEquals(1, rows.getAdapter().getItemCount());
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        assertEquals("Cake", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_JionGroupName)).getText().toString());
    }

    @Test
    public void theDetailShowsTheGoodsAndStartsAGroupOnIt() {
        TestServer.reset();
        TestServer.answer("JoinGroup/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"12\",\"Name\":\"Cake\",\"GroupPrice\":\"15\",\"Price\":30,\"Image\":\"c.jpg\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmJionGroupDetailActivity.class).putExtra("goodsId", "12");
        HpmJionGroupDetailActivity activity = Robolectric.buildActivity(HpmJionGroupDetailActivity.class, intent).setup().get();
        String request = TestServer.await("JoinGroup/GetGoods");
        // The detail asks for its goods with the goodsId extra, sent as id=12.
        assertTrue(request, request.contains("id=12"));
        RecyclerView rows = activity.findViewById(R.id.rv_JionGroupGoodsDetail);
        for (int i = 0; i < 50 && (rows.getAdapter().getItemCount() == 0 || rows.getChildCount() == 0); i++) TestServer.settle();
        // The detail shows the fetched goods as a single row that uses the same tv_JionGroupName
        // field as the list.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Cake", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_JionGroupName)).getText().toString());
        Tap.tap(activity.findViewById(R.id.btn_NewJionGroup));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the target class is checked; no extras on this intent are asserted.
        assertEquals(HpmTgGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
