/*
 * Opens the card-buying list for UserId 7, waits for the first UserGetCardModels request, then
 * fires the refresh layout's load-more listener and checks that the next request asks for page 2
 * of the same business. Recorded requests are cleared between the two calls so the second await
 * sees only the load-more request.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A business's card models, offered to a consumer page by page from BusinessCard/UserGetCardModels. */
@RunWith(RobolectricTestRunner.class)
public class HpmDiscountCardBuyActivityTest {

    @Test
    public void aLoadMoreAsksForTheNextPage() throws Exception {
        TestServer.reset();
        TestServer.answer("BusinessCard/UserGetCardModels", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"5\",\"Title\":\"Gold card\",\"ShopName\":\"Tea House\",\"PayScale\":[],\"GoodsIDs\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmDiscountCardBuyActivity.class)
                .putExtra("UserId", "7");
        HpmDiscountCardBuyActivity activity = Robolectric.buildActivity(HpmDiscountCardBuyActivity.class, intent).setup().get();
        TestServer.await("BusinessCard/UserGetCardModels");
        // Without this the await below could return the first page's request instead of the
        // load-more one.
        TestServer.requests().clear();

        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // mLoadMoreListener is read by reflection so the listener set on the layout runs directly,
        // without a scroll gesture.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);

        String request = TestServer.await("BusinessCard/UserGetCardModels");
        // The UserId extra 7 is sent as businessid, and the second call asks for pageIndex=2.
        assertTrue(request, request.contains("businessid=7") && request.contains("pageIndex=2"));
    }
}
