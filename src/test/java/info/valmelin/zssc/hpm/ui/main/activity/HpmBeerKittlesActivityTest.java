/*
 * Reaches the local-shops screen both from the home feed's header menu and directly through an
 * intent holding Id, Title and BusinessType, then checks its shop requests and rows. Shops come
 * from Business/GetBusinesses, which is asked without latitude when no location was shared, and
 * they are still listed when HotSaleGoods answers with an error. A city picked through an activity
 * result sends its cityId, and a sort chosen on the tab row stays in the page 2 request. Helpers
 * open the screen with empty answers, scroll to and return the last row, and count the shop
 * requests recorded so far.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainHomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The home header's 本地爆品 opens the list of local shops, which a user who never shared a
 * location also gets, and a shop opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmBeerKittlesActivityTest {
    /**
     * An OK answer with an empty data array, used wherever a request must succeed without
     * returning rows.
     */
    private static final String OK_EMPTY = "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}";

    @Test
    public void withoutALocationTheShopsAreListedAndOneOpens() {
        HpmMainHomeFragmentTest.answerTheHomeTab("", "", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Distance\":2,\"Browse\":\"5\",\"OrderCount\":\"2\",\"Images\":[]}]}");
        TestServer.answer("HotSaleGoods/GetHotSaleGoods", OK_EMPTY);
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        TestServer.await("Product/Search2");
        RecyclerView homeList = home.findViewById(R.id.recyclerView);
        // The local-shops entry sits in the header row at position 0 of the home list.
        Tap.tap(homeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_page_menu_wmtg));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HpmBeerKittlesActivity.class.getName(), next.getComponent().getClassName());

        // Counting GetBusinesses requests before the build lets the loop below wait for one more,
        // rather than be satisfied by an earlier one.
        int asked = shopRequests();
        HpmBeerKittlesActivity activity = Robolectric.buildActivity(HpmBeerKittlesActivity.class, next).setup().get();
        // Settles up to 100 times, until the count rises above the value taken before the screen
        // was built.
        for (int i = 0; i < 100 && shopRequests() == asked; i++) TestServer.settle();
        // The extra settles give the shop answer time to reach the rows before they are read.
        for (int i = 0; i < 15; i++) TestServer.settle();
        // The last GetBusinesses request recorded is taken as the screen's own, and that is the
        // one checked for latitude.
        String shops = TestServer.requests().stream().filter(r -> r.contains("Business/GetBusinesses"))
                .reduce((a, b) -> b).orElse(null);
        assertNotNull("the shops are asked for", shops);
        assertFalse(shops, shops.contains("latitude"));

        View row = lastRow(activity);
        assertEquals("Tea House", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // the same sales index as the home feed's: browses plus ten a sale
        assertEquals("销量指数：25", ((TextView) row.findViewById(R.id.tv_Sales)).getText().toString());
        Tap.tap(row);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmBusinessDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page receives the row's Id as the string extra BusinessId.
        assertEquals("9", shop.getStringExtra("BusinessId"));
    }

    @Test
    public void theShopsAreListedWhenTheHotGoodsAreRefused() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"9\",\"Name\":\"Tea House\",\"Distance\":2,\"Images\":[]}]}");
        // An Error status for the hot goods must not stop the shop list from filling.
        TestServer.answer("HotSaleGoods/GetHotSaleGoods", "{\"status\":\"Error\",\"message\":\"busy\",\"data\":null}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmBeerKittlesActivity.class)
                .putExtra("Id", "1").putExtra("Title", "本地爆品").putExtra("BusinessType", "全部");
        HpmBeerKittlesActivity activity = Robolectric.buildActivity(HpmBeerKittlesActivity.class, open).setup().get();
        assertNotNull("the shops are asked for", TestServer.await("Business/GetBusinesses"));

        View row = lastRow(activity);
        assertEquals("Tea House", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aPickedCityIsShownAndItsShopsAreListed() {
        HpmBeerKittlesActivity activity = openWithNoShops();

        Tap.tap(activity.findViewById(R.id.tv_City));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picked city comes back through receiveResult with request code 1054 and the city and
        // county names and ids as extras.
        shadowOf(activity).receiveResult(picker, 1054, new Intent().putExtra("city_name", "杭州市")
                .putExtra("city_id", "330100").putExtra("county_name", "西湖区").putExtra("county_id", "330106"));
        // Idling 200 ms of main-looper time lets delayed work posted by the result run before the
        // request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The request carries the picked city's id, not its name.
        assertNotNull("the picked city's shops are asked for", TestServer.await("cityId=330100"));
        assertEquals("杭州市", ((TextView) activity.findViewById(R.id.tv_City)).getText().toString());
    }

    @Test
    public void theNextPageKeepsTheChosenSort() throws Exception {
        HpmBeerKittlesActivity activity = openWithNoShops();
        ((TabLayout) lastRow(activity)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(TestServer.await("orderBy=1"));

        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        String next = TestServer.await("pageIndex=2");
        // The page 2 request must still carry orderBy=1 from the tab chosen earlier.
        assertTrue(next, next.contains("orderBy=1"));
    }

    private static HpmBeerKittlesActivity openWithNoShops() {
        // Empty answers for both the shop and hot-goods requests open the screen with no shop
        // rows.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetBusinesses", OK_EMPTY);
        TestServer.answer("HotSaleGoods/GetHotSaleGoods", OK_EMPTY);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmBeerKittlesActivity.class)
                .putExtra("Id", "1").putExtra("Title", "本地爆品").putExtra("BusinessType", "全部");
        HpmBeerKittlesActivity activity = Robolectric.buildActivity(HpmBeerKittlesActivity.class, open).setup().get();
        assertNotNull(TestServer.await("Business/GetBusinesses"));
        return activity;
    }

    /** Scrolls the list to its last row and returns it. */
    private static View lastRow(HpmBeerKittlesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_beer_kinttles);
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling first and then settling lays out the last position, so its holder is not null
        // when it is looked up.
        list.scrollToPosition(last);
        TestServer.settle();
        return list.findViewHolderForAdapterPosition(last).itemView;
    }

    private static int shopRequests() {
        // Counts every recorded request whose text contains Business/GetBusinesses, whichever
        // screen sent it.
        return (int) TestServer.requests().stream().filter(r -> r.contains("Business/GetBusinesses")).count();
    }
}
