/*
 * Checks that the discount-card screen requests the signed-in merchant's card model and lists it
 * only once. open() stores user id 42 through UserInfoUtil, answers GetCardModels with a single
 * object rather than an array, and starts the screen with a BusinessId extra of 7. The request
 * must carry businessid=42, so the id comes from the stored user, not from the extra. The second
 * test calls the refresh layout's load-more listener by reflection and expects the list still to
 * hold one item.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discount-card screen lists the merchant's card model from BusinessCard/GetCardModels. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessDiscountCardActivityTest {

    @Test
    public void theCardModelOfTheSignedInMerchantIsListed() {
        HpmBusinessDiscountCardActivity activity = open();

        assertTrue(TestServer.await("BusinessCard/GetCardModels").contains("businessid=42"));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aLoadMoreDoesNotListTheCardModelTwice() throws Exception {
        HpmBusinessDiscountCardActivity activity = open();
        TestServer.await("BusinessCard/GetCardModels");
        // The recorded requests are cleared so the next await matches the load-more request, not
        // the first load.
        TestServer.requests().clear();

        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // mLoadMoreListener is private in SmartRefreshLayout. Calling it directly starts a
        // load-more without a drag gesture.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
        TestServer.await("BusinessCard/GetCardModels");

        // The second answer returns the same model, and the count must stay at 1 rather than grow
        // to 2.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Opens the screen for merchant 42, whose one card model the server answers. */
    private static HpmBusinessDiscountCardActivity open() {
        TestServer.reset();
        UserInfoUtil.put(RuntimeEnvironment.getApplication(), "userID", "42");
        TestServer.answer("BusinessCard/GetCardModels", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"5\",\"Title\":\"Gold card\",\"ShopName\":\"Tea House\",\"PayScale\":[],\"GoodsIDs\":[]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessDiscountCardActivity.class)
                .putExtra("BusinessId", "7");
        HpmBusinessDiscountCardActivity activity =
                Robolectric.buildActivity(HpmBusinessDiscountCardActivity.class, intent).setup().get();
        return activity;
    }
}
