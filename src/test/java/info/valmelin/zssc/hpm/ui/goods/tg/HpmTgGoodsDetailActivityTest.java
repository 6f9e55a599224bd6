/*
 * Builds the group-buy detail screen for goods 301 against canned detail and goods-list answers.
 * The screen asks for the shop's goods using the BusinessId from the detail answer and
 * goodsType=2. It shows each goods as a tab, with the opened goods first. The second test opens
 * the share dialog from the toolbar menu, recreates the activity, and checks that the fragment
 * manager restored the dialog with its text.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.ShareDialogFragment;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A group-buy goods page shows the shop's group-buy goods as tabs, the opened one first, and shares them. */
@RunWith(RobolectricTestRunner.class)
public class HpmTgGoodsDetailActivityTest {

    @Test
    public void showsTheShopsGroupBuysWithTheOpenedOneFirst() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Goods/GetDetail/301",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":301,\"Name\":\"Hot pot for two\",\"BusinessId\":9}}");
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":300,\"Name\":\"Tea set\",\"Price\":9900,\"PreferentialPrice\":6800,\"BusinessId\":9},"
                + "{\"Id\":301,\"Name\":\"Hot pot for two\",\"Price\":19900,\"PreferentialPrice\":12800,\"BusinessId\":9}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsDetailActivity.class)
                .putExtra("GoodsId", "301");
        HpmTgGoodsDetailActivity activity = Robolectric.buildActivity(HpmTgGoodsDetailActivity.class, intent).setup().get();
        String goods = TestServer.await("HaiPaiMao/Goods/GetGoods");
        assertNotNull(goods);
        // The goods-list request must carry businessId=9, taken from the detail answer, and
        // goodsType=2 as query parameters.
        assertTrue(goods, goods.contains("businessId=9") && goods.contains("goodsType=2"));

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The list answer puts goods 300 before 301, so the assertion below only passes if the
        // opened goods is moved to the front.
        assertEquals(2, tabs.getTabCount());
        // ids above 127 are not cached Integers: the opened goods must still come first
        assertEquals("Hot pot for two", tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void theShareDialogStaysAfterARecreation() {
        TestServer.reset();
        PersistenceUtil.saveDarenInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"9\"}");
        TestServer.answer("HaiPaiMao/Goods/GetDetail/301",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":301,\"Name\":\"Hot pot for two\",\"BusinessId\":9}}");
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":301,\"Name\":\"Hot pot for two\",\"Price\":19900,\"PreferentialPrice\":12800,\"BusinessId\":9}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsDetailActivity.class)
                .putExtra("GoodsId", "301");
        ActivityController<HpmTgGoodsDetailActivity> controller = Robolectric.buildActivity(HpmTgGoodsDetailActivity.class, intent).setup();
        assertNotNull(TestServer.await("HaiPaiMao/Goods/GetGoods"));
        Toolbar toolbar = controller.get().findViewById(R.id.toolbar);
        // The share menu item uses an action view, so the test taps that view directly.
        Tap.tap(toolbar.getMenu().findItem(R.id.menu_share).getActionView());

        // recreate destroys and rebuilds the activity as on a configuration change. After
        // settling, the dialog is looked up by its tag in the new activity's fragment manager.
        controller.recreate();
        TestServer.settle();
        ShareDialogFragment share = (ShareDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("分享商品");
        assertNotNull(share);
        // The text is read from the restored fragment's own view, so its content must be rebuilt
        // after recreation, not only the dialog.
        assertEquals("我在嗨哌猫发现了一个不错的商品，快来看看吧",
                ((TextView) share.requireView().findViewById(R.id.tv_description)).getText().toString());
    }
}
