/*
 * setUp saves a signed-in user with id 42, answers the cart request for that id with one row (two
 * of Tea at 1250, spec 31, seller 6) and both spellings of the config action, starts
 * ShopCartActivity and waits for the cart request before taking the ShopCartFragment out of
 * fl_container. Each test then taps views as a user would and reads back the shown price, dialogs
 * in the fragment's child fragment manager, the recorded requests and the next started activity.
 * Tests needing more rows replace the cart answer, clear the recorded requests and call onRefresh,
 * so their await matches the new load rather than setUp's.
 */
package info.valmelin.zssc.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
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

/**
 * The signed-in user's cart (ShopCart.GetShopCarts/{user}); checking out selected goods opens
 * the order screen; a row's specification can be changed to another of the product's.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {
    private ShopCartActivity activity;
    private ShopCartFragment cart;

    @Before
    public void setUp() {
        // The server is shared across sandboxes and tests, so earlier answers and requests are
        // forgotten before this test registers its own.
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // The id 42 in this saved detail is the one the cart request is expected to carry in its
        // path, matching the answer registered next.
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":42,\"coupon\":\"0\"}");
        TestServer.answer("ShopCart.GetShopCarts/42", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"9\","
                + "\"productID\":\"3\",\"num\":\"2\",\"price\":\"1250\",\"amount\":\"5\",\"title\":\"Tea\","
                + "\"productSpace\":{\"ID\":\"31\",\"name\":\"red\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}}]}");
        String config = "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"30\",\"acquirePercent\":\"10\"}}";
        // The config action is answered under both its slash and dot forms, since the checkout
        // flow awaits one of each.
        TestServer.answer("GlobalConfig/GetDetail", config);
        TestServer.answer("GlobalConfig.GetDetail", config);
        activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        assertNotNull(TestServer.await("ShopCart.GetShopCarts/42"));
        // The fragment is looked up only after the cart request and its answer have been handled,
        // so its list is filled before any test taps into it.
        cart = (ShopCartFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void selectedGoodsGoToTheOrderScreen() {
        // Selecting the single row gives 2 × 12.50 = 25.00.
        Tap.tap(cart.fl_selectAllShopCart);
        assertEquals("25.00", cart.tv_price.getText().toString());

        Tap.tap(cart.requireView().findViewById(R.id.btn_createorder));
        TestServer.await("GlobalConfig/GetDetail");
        // The purchase-type dialog is the first child fragment; confirming it leads to the
        // dot-form config request and then to the order screen, with type 获取积分 rather than 积分购买.
        DialogFragment choose = (DialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        Tap.tap(choose.requireView().findViewById(R.id.btn_confirm));
        TestServer.await("GlobalConfig.GetDetail");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("获取积分", next.getStringExtra("type"));
        // The product extra is read as Serializable; the single selected row is expected to give
        // one group.
        List<?> groups = (List<?>) next.getSerializableExtra("product");
        assertEquals(1, groups.size());
    }

    @Test
    public void checkingAShopAddsOnlyItsGoodsNotYetChecked() {
        TestServer.answer("ShopCart.GetShopCarts/42", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"9\","
                + "\"productID\":\"3\",\"num\":\"2\",\"price\":\"1250\",\"amount\":\"5\",\"title\":\"Tea\","
                + "\"productSpace\":{\"ID\":\"31\",\"name\":\"red\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}},"
                + "{\"ID\":\"10\",\"productID\":\"4\",\"num\":\"1\",\"price\":\"300\",\"amount\":\"5\",\"title\":\"Cake\","
                + "\"productSpace\":{\"ID\":\"41\",\"name\":\"small\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}}]}");
        // Clearing the recorded requests makes the await below match the refresh's request, not
        // the one from setUp.
        TestServer.requests().clear();
        cart.onRefresh();
        assertNotNull(TestServer.await("ShopCart.GetShopCarts/42"));

        // findViewById returns the first row's box, the tea's, so the total is 2 × 12.50 = 25.00.
        Tap.tap(cart.requireView().findViewById(R.id.fl_productSelect));
        assertEquals("25.00", cart.tv_price.getText().toString());
        // the shop's box adds the cake alone: 25.00 + 3.00
        Tap.tap(cart.requireView().findViewById(R.id.fl_allSelect));
        assertEquals("28.00", cart.tv_price.getText().toString());
    }

    @Test
    public void thePurchaseDialogReckonsOnTheTotalInYuan() {
        Tap.tap(cart.fl_selectAllShopCart);
        Tap.tap(cart.requireView().findViewById(R.id.btn_createorder));
        TestServer.await("GlobalConfig/GetDetail");
        // The dialog's figure comes from acquirePercent 10 in the config answer, not from
        // paymentPercent 30.
        DialogFragment choose = (DialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        // 10% of the 25.00 total
        assertEquals("2.50", ((TextView) choose.requireView().findViewById(R.id.tv_khz)).getText().toString());
    }

    @Test
    public void aRowsSpecificationIsChangedToTheChosenOne() {
        // Two specs of product 3, 31 red and 32 blue; the dialog lists the group name and each
        // value as its own child view, so blue is found by its text.
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"31\",\"productID\":\"3\",\"space\":\"颜色-红\",\"price\":\"1250\",\"stock\":\"5\"},"
                + "{\"ID\":\"32\",\"productID\":\"3\",\"space\":\"颜色-蓝\",\"price\":\"1400\",\"stock\":\"2\"}]}");
        TestServer.answer("ShopCart/ChangeShopCart", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // Edit mode shows the row's spec area; tapping it asks ProductSpace/GetSpaces for the
        // row's productId 3.
        Tap.tap(cart.requireView().findViewById(R.id.fl_edit_shopcart));
        Tap.tap(cart.requireView().findViewById(R.id.ll_space));
        assertTrue(TestServer.await("ProductSpace/GetSpaces").contains("productId=3"));
        DialogFragment spec = (DialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        ViewGroup specs = spec.requireView().findViewById(R.id.specificationDetailItemGroup);
        View blue = null;
        for (int i = 0; i < specs.getChildCount(); i++) {
            if ("蓝".contentEquals(((TextView) specs.getChildAt(i)).getText())) blue = specs.getChildAt(i);
        }
        Tap.tap(blue);
        Tap.tap(spec.requireView().findViewById(R.id.tv_confirm));
        // Confirming the blue value changes the row's shown spec before anything is saved;
        // tv_complete then sends one PUT whose JSON body holds row id 9, the new spec 32, product
        // 3 and the unchanged count 2.
        assertEquals("颜色-蓝", ((TextView) cart.requireView().findViewById(R.id.tv_space)).getText().toString());

        Tap.tap(cart.requireView().findViewById(R.id.tv_complete));
        String request = TestServer.await("ShopCart/ChangeShopCart");
        assertTrue(request, request.startsWith("PUT"));
        // The JSON body starts at the first '{' after the method and URI.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("9", body.get("id").getAsString());
        assertEquals("32", body.get("productSpaceId").getAsString());
        assertEquals("3", body.get("productId").getAsString());
        assertEquals("2", body.get("num").getAsString());
        assertEquals("更新规格成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEditedRowSendsItsOwnQuantity() {
        TestServer.answer("ShopCart.GetShopCarts/42", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"9\","
                + "\"productID\":\"3\",\"num\":\"2\",\"price\":\"1250\",\"amount\":\"5\",\"title\":\"Tea\","
                + "\"productSpace\":{\"ID\":\"31\",\"name\":\"red\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}},"
                + "{\"ID\":\"10\",\"productID\":\"4\",\"num\":\"1\",\"price\":\"300\",\"amount\":\"5\",\"title\":\"Cake\","
                + "\"productSpace\":{\"ID\":\"41\",\"name\":\"small\",\"stock\":\"5\"},\"seller\":{\"ID\":\"6\",\"name\":\"Shop\"}}]}");
        TestServer.answer("ShopCart/ChangeShopCartNum", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        TestServer.requests().clear();
        cart.onRefresh();
        assertNotNull(TestServer.await("ShopCart.GetShopCarts/42"));
        // Both rows enter edit mode before either is completed, so a count shared between rows
        // would show up as the cake's 1 in the tea's request.
        Tap.tap(row(0).findViewById(R.id.fl_edit_shopcart));
        Tap.tap(row(1).findViewById(R.id.fl_edit_shopcart));

        // the tea's row is completed with its own count, not the cake's
        Tap.tap(row(0).findViewById(R.id.tv_complete));
        String request = TestServer.await("ShopCart/ChangeShopCartNum");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("9", body.get("id").getAsString());
        assertEquals("2", body.get("num").getAsString());
    }

    private View row(int index) {
        // Rows are the direct children of shopCartContainer in list order: 0 is the tea and 1 the
        // cake.
        return ((ViewGroup) cart.requireView().findViewById(R.id.shopCartContainer)).getChildAt(index);
    }

    @Test
    public void choosingAnotherValueClearsTheOneChosenInItsOwnGroup() {
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"31\",\"productID\":\"3\",\"space\":\"尺寸-标准,包装-标准\",\"price\":\"1250\",\"stock\":\"5\"},"
                + "{\"ID\":\"32\",\"productID\":\"3\",\"space\":\"尺寸-大,包装-礼盒\",\"price\":\"1400\",\"stock\":\"2\"}]}");
        Tap.tap(cart.requireView().findViewById(R.id.fl_edit_shopcart));
        Tap.tap(cart.requireView().findViewById(R.id.ll_space));
        TestServer.await("ProductSpace/GetSpaces");
        DialogFragment spec = (DialogFragment) cart.getChildFragmentManager().getFragments().get(0);
        ViewGroup specs = spec.requireView().findViewById(R.id.specificationDetailItemGroup);
        // children: 尺寸, 标准, 大, 包装, 标准, 礼盒
        TextView packed = (TextView) specs.getChildAt(4);
        // Choosing 标准 and then 礼盒 in the 包装 group must return the first to the unselected
        // grey_800, while the 尺寸 group is left alone.
        Tap.tap(packed);
        Tap.tap(specs.getChildAt(5));
        assertEquals(activity.getColor(R.color.grey_800), packed.getCurrentTextColor());
    }

    @Test
    public void checkoutWithNothingSelectedIsRefused() {
        // With no row checked, checkout only shows the toast and starts no activity.
        Tap.tap(cart.requireView().findViewById(R.id.btn_createorder));
        assertEquals("请选择结算商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
