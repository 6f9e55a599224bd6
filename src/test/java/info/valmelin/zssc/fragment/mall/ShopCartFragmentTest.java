package info.valmelin.zssc.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.mall.ConfirmOrderActivity;
import info.valmelin.zssc.page.mall.ShopCartActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J28: the signed-in user's cart (ShopCart.GetShopCarts/{user}); checking out selected goods opens the order screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {
    private ShopCartActivity activity;
    private ShopCartFragment cart;

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":42,\"coupon\":\"0\"}");
        TestServer.answer("ShopCart.GetShopCarts/42", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"9\","
                + "\"productID\":\"3\",\"num\":\"2\",\"price\":\"1250\",\"amount\":\"5\",\"title\":\"Tea\","
                + "\"productSpace\":{\"ID\":\"31\",\"name\":\"red\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}}]}");
        String config = "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"30\",\"acquirePercent\":\"10\"}}";
        TestServer.answer("GlobalConfig/GetDetail", config);
        TestServer.answer("GlobalConfig.GetDetail", config);
        activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        assertNotNull(TestServer.await("ShopCart.GetShopCarts/42"));
        cart = (ShopCartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void selectedGoodsGoToTheOrderScreen() {
        cart.fl_selectAllShopCart.performClick();
        TestServer.settle();
        assertEquals("25.00", cart.tv_price.getText().toString());

        cart.requireView().findViewById(R.id.btn_createorder).performClick();
        TestServer.await("GlobalConfig/GetDetail");
        DialogFragment choose = (DialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        choose.requireView().findViewById(R.id.btn_confirm).performClick();
        TestServer.await("GlobalConfig.GetDetail");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("获取积分", next.getStringExtra("type"));
        List<?> groups = (List<?>) next.getSerializableExtra("product");
        assertEquals(1, groups.size());
    }

    @Test
    public void checkoutWithNothingSelectedIsRefused() {
        cart.requireView().findViewById(R.id.btn_createorder).performClick();
        TestServer.settle();
        assertEquals("请选择结算商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
