package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.joinstore.JoinStoreManagerListActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: the seller's shop shows who browsed it and which products, for the signed-in user's store. */
@RunWith(RobolectricTestRunner.class)
public class ShopManagerActivityTest {

    @Test
    public void showsTheShopsVisitorsAndViewedProducts() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"name\":\"Li\"}");
        TestServer.answer("StoreBrowseRecord/GetStoreBrowses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"browseTotal\":\"7\",\"users\":[{\"userID\":\"5\",\"userName\":\"Wang\",\"portrait\":\"p.png\"}]}}");
        TestServer.answer("StoreBrowseRecord/GetStoreProductBrowses", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"productName\":\"Tea\",\"browseCount\":\"3\"}]}");
        ShopManagerActivity activity = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        assertTrue(TestServer.await("GetStoreBrowses").contains("storeId=42"));
        assertTrue(TestServer.await("GetStoreProductBrowses").contains("storeId=42"));
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_store_browses_product);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Tea", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        TestServer.settle();
        assertEquals(ProductUserBrowsesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.ll_jmgl).performClick();
        TestServer.settle();
        assertEquals(JoinStoreManagerListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
