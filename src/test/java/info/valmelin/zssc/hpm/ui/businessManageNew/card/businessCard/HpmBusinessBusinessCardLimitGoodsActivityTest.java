/*
 * Checks the stored-value card's limited goods list against canned answers. The card model names
 * goods 3 as limited, and the shop's goods come back as Tea (3) and Cake (4); both are listed,
 * flagged or not. A second page of goods, loaded through the refresh layout's load-more listener,
 * is added after the first.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The stored-value card's 限用商品 lists the shop's goods, those of the card flagged. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessBusinessCardLimitGoodsActivityTest {

    @Test
    public void listsTheGoodsWithAndWithoutTheLimit() {
        TestServer.reset();
        // GoodsIDs [3] marks Tea as limited; Cake (4) is not on the card but is still listed.
        TestServer.answer("BusinessCard/GetCardModels", "{\"status\":\"OK\",\"data\":{\"GoodsIDs\":[3]}}");
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":\"3\",\"Name\":\"Tea\",\"Price\":500,\"PreferentialPrice\":400},"
                + "{\"Id\":\"4\",\"Name\":\"Cake\",\"Price\":900,\"PreferentialPrice\":800}]}");
        HpmBusinessBusinessCardLimitGoodsActivity activity =
                Robolectric.buildActivity(HpmBusinessBusinessCardLimitGoodsActivity.class).setup().get();
        TestServer.await("GetCardModels");
        TestServer.await("GetGoods");
        TestServer.settle();
        // Two goods in and two rows out: the flag does not filter the list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_busienss_card_limit_goods)).getAdapter().getItemCount());
    }

    @Test
    public void aSecondPageAddsOnlyItsOwnGoods() throws Exception {
        TestServer.reset();
        TestServer.answer("BusinessCard/GetCardModels", "{\"status\":\"OK\",\"data\":{\"GoodsIDs\":[3]}}");
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":\"3\",\"Name\":\"Tea\",\"Price\":500,\"PreferentialPrice\":400},"
                + "{\"Id\":\"4\",\"Name\":\"Cake\",\"Price\":900,\"PreferentialPrice\":800}]}");
        HpmBusinessBusinessCardLimitGoodsActivity activity =
                Robolectric.buildActivity(HpmBusinessBusinessCardLimitGoodsActivity.class).setup().get();
        TestServer.await("GetCardModels");
        TestServer.await("GetGoods");
        TestServer.settle();
        // From here GetGoods answers with Bun alone, so page two brings one new item.
        TestServer.answer("HaiPaiMao/GoodsManage/GetGoods", "{\"status\":\"OK\",\"data\":["
                + "{\"Id\":\"5\",\"Name\":\"Bun\",\"Price\":300,\"PreferentialPrice\":300}]}");
        SmartRefreshLayout layout = activity.findViewById(R.id.srf_busienss_card_limit_goods);
        // The listener is private in SmartRefreshLayout, so it is read by reflection and called
        // directly to trigger load-more as a pull-up would.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        // The load-more request must ask for page 2.
        TestServer.await("pageIndex=2");
        TestServer.settle();
        // 2 + 1 = 3: page one stays in place and page two adds only Bun, with nothing repeated or
        // cleared.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_busienss_card_limit_goods)).getAdapter().getItemCount());
    }
}
