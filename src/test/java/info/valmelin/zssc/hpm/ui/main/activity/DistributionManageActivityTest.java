/*
 * Drives the distribution management screen for the shop whose Id 31 setUp stores. The screen
 * first asks Apply/GetStatus/31. With Status 2 it lists the pool from GetAllForManage, goodsType 0
 * from page 1, and shows tv_delete. With Status 0 it shows tv_apply, hides the list's layout, and
 * posts Apply/Save when tv_apply is tapped. Removal sends a DELETE on GoodsPool/Remove with the
 * checked entry's Id, and one test checks that a load-more appending page 2 keeps the earlier
 * check.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An approved shop's distribution goods pool, and removing a chosen goods. */
@RunWith(RobolectricTestRunner.class)
public class DistributionManageActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // a debounced click of an earlier test leaves ButterKnife's click gate shut
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // The stored business Id 31 is the one the screen puts into the GetStatus path that each
        // test answers.
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"31\"}");
    }

    @Test
    public void listsThePoolAndRemovesTheCheckedGoods() {
        TestServer.answer("Distribution/Apply/GetStatus/31", "{\"status\":\"OK\",\"data\":{\"Status\":2}}");
        TestServer.answer("Distribution/GoodsPool/GetAllForManage", "{\"status\":\"OK\",\"data\":[{\"Id\":5,\"Commission\":100,"
                + "\"Goods\":{\"Name\":\"Tea\",\"Picture\":\"t.png\",\"Specs\":[{\"PreferentialPrice\":2500,\"Stock\":3}]}}]}");
        DistributionManageActivity activity = Robolectric.buildActivity(DistributionManageActivity.class).setup().get();
        String request = TestServer.await("GoodsPool/GetAllForManage");
        assertNotNull(request);
        // With Status 2 the pool loads; the request carries goodsType=0 and starts at pageIndex=1.
        assertTrue(request, request.contains("goodsType=0") && request.contains("pageIndex=1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_main_RecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // The row's check box marks pool entry 5; the removal itself is sent from tv_delete.
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_distribution));
        Tap.tap(activity.findViewById(R.id.tv_delete));
        // The Remove path uses the pool entry's Id 5; the nested Goods object carries no id.
        request = TestServer.await("GoodsPool/Remove/5");
        assertTrue(request, request.startsWith("DELETE "));
    }

    @Test
    public void aGoodsCheckedBeforeALoadMoreIsStillRemoved() throws Exception {
        TestServer.answer("Distribution/Apply/GetStatus/31", "{\"status\":\"OK\",\"data\":{\"Status\":2}}");
        TestServer.answer("Distribution/GoodsPool/GetAllForManage", "{\"status\":\"OK\",\"data\":[{\"Id\":5,\"Commission\":100,"
                + "\"Goods\":{\"Name\":\"Tea\",\"Picture\":\"t.png\",\"Specs\":[{\"PreferentialPrice\":2500,\"Stock\":3}]}}]}");
        DistributionManageActivity activity = Robolectric.buildActivity(DistributionManageActivity.class).setup().get();
        TestServer.await("GoodsPool/GetAllForManage");
        RecyclerView list = activity.findViewById(R.id.rv_main_RecyclerView);
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_distribution));

        // Page 2 answers with a different entry, Id 6, so after the load-more the list can hold
        // two distinct rows.
        TestServer.answer("Distribution/GoodsPool/GetAllForManage", "{\"status\":\"OK\",\"data\":[{\"Id\":6,\"Commission\":100,"
                + "\"Goods\":{\"Name\":\"Cake\",\"Picture\":\"c.png\",\"Specs\":[{\"PreferentialPrice\":1500,\"Stock\":2}]}}]}");
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.rl_main_message);
        // The load-more listener is a private field, so it is fetched by reflection and called as
        // a swipe up would.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(refreshLayout)).onLoadMore(refreshLayout);
        // Waiting on pageIndex=2 shows that the load-more asked for the next page rather than
        // reloading page 1.
        assertNotNull(TestServer.await("pageIndex=2"));
        // Two items means page 2 was added after page 1 rather than replacing it.
        assertEquals(2, list.getAdapter().getItemCount());

        Tap.tap(activity.findViewById(R.id.tv_delete));
        // Entry 5 was checked before the append, and it must still be the one removed after it.
        String request = TestServer.await("GoodsPool/Remove/5");
        assertNotNull(request);
        assertTrue(request, request.startsWith("DELETE "));
    }

    @Test
    public void aShopNotYetInTheProgrammeCanApply() {
        TestServer.answer("Distribution/Apply/GetStatus/31", "{\"status\":\"OK\",\"data\":{\"Status\":0}}");
        DistributionManageActivity activity = Robolectric.buildActivity(DistributionManageActivity.class).setup().get();
        TestServer.await("Apply/GetStatus/31");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_apply).getVisibility());
        // For Status 0 the refresh layout that holds the list is gone entirely, not just empty.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_main_message).getVisibility());
        Tap.tap(activity.findViewById(R.id.tv_apply));
        // Applying is a POST to Distribution/Apply/Save.
        assertTrue(TestServer.await("Distribution/Apply/Save").startsWith("POST "));
    }
}
