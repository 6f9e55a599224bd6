/*
 * Opens ProductDetailActivity on product 3 against canned answers for the config, the cart and the
 * specifications. Each open first waits for ProductSpace/GetSpaces and GlobalConfig/GetDetail.
 * Without specifications, add-to-cart sends JoinShopCart straight away, and a special-price buy
 * opens ConfirmOrderActivity. With specifications, a dialog must have every dimension chosen
 * before it sends the matching space id or hands the chosen space to the order screen. Helpers
 * parse the JSON body out of recorded requests and find option views by their text.
 */
package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A mall product goes into the cart through ShopCart/JoinShopCart; a product with
 * specifications first asks for one (ProductSpace/GetSpaces) and sends the chosen one's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {
    /**
     * Two specifications of product 3 that share 尺码-L and differ in colour: ID 31 is red at 1300,
     * ID 32 is blue at 1400. A price of 1400 shows as ¥14.00 below, so prices are in hundredths.
     */
    private static final String SPACES = "{\"status\":\"OK\",\"message\":\"\",\"data\":["
            + "{\"ID\":\"31\",\"productID\":\"3\",\"space\":\"颜色-红,尺码-L\",\"price\":\"1300\",\"stock\":\"5\",\"picture\":\"s1.png\"},"
            + "{\"ID\":\"32\",\"productID\":\"3\",\"space\":\"颜色-蓝,尺码-L\",\"price\":\"1400\",\"stock\":\"2\",\"picture\":\"s2.png\"}]}";

    @Before
    public void setUp() {
        // Each test starts from a reset TestServer before its answers are set.
        TestServer.reset();
        // The screen sees a stored user with id 42, marked as logged in.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"rank\":0}");
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"paymentPercent\":\"30\",\"acquirePercent\":\"10\"}}");
        TestServer.answer("ShopCart/JoinShopCart", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    /**
     * Opens the product as 精选商品 unless a test needs another type.
     */
    private ProductDetailActivity open() {
        return open("精选商品");
    }

    /**
     * Builds product 3 of seller 6 with empty picture lists and passes it to the screen as the
     * TAG_PRODUCT extra.
     */
    private ProductDetailActivity open(String type) {
        MyProduct product = new MyProduct();
        product.setID("3");
        product.setName("Tea");
        // A price of 1250 is shown as 12.50, as the first test checks.
        product.setPrice("1250");
        product.setOriginalPrice("1500");
        product.setType(type);
        product.setSellerID("6");
        product.setDetailPicture(new ArrayList<>());
        product.setDetailPictureList(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.TAG_PRODUCT, product);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Waiting for both requests means every test acts after the screen's loads; productId=3 is
        // the product's ID.
        assertTrue(TestServer.await("ProductSpace/GetSpaces").contains("productId=3"));
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));
        return activity;
    }

    private static JsonObject joinShopCart() {
        String request = TestServer.await("ShopCart/JoinShopCart");
        // The recorded request text has a prefix before its JSON body, so it is cut at the first
        // '{' before parsing.
        return JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
    }

    /** Taps the button, which asks for the specifications again, and answers the dialog's view. */
    private static View specificationDialog(ProductDetailActivity activity, int button) {
        // Clearing the requests lets the await below match only the specification request made by
        // this tap, not the one made on open.
        TestServer.requests().clear();
        Tap.tap(activity.findViewById(button));
        assertNotNull(TestServer.await("ProductSpace/GetSpaces"));
        // The first DialogFragment among the activity's fragments is taken as the specification
        // dialog.
        return ((DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get()).requireView();
    }

    /** The shown view of the group whose text is the given word. */
    private static View chip(ViewGroup group, String word) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only clickable TextViews whose text equals the word match, so labels that are not
            // clickable are passed over.
            if (child.isClickable() && child instanceof TextView && word.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        // A missing option fails the test with the word that was looked for.
        throw new AssertionError("no " + word);
    }

    @Test
    public void addsTheProductToTheCart() {
        // An empty specification list lets add-to-cart send the request without a dialog.
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        ProductDetailActivity activity = open();
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.txt_price)).getText().toString());

        Tap.tap(activity.findViewById(R.id.tv_addtocart));
        JsonObject body = joinShopCart();
        assertEquals("3", body.get("ProductId").getAsString());
        // One item is added, with no quantity chosen.
        assertEquals("1", body.get("Num").getAsString());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theChosenSpecificationGoesIntoTheCart() {
        TestServer.answer("ProductSpace/GetSpaces", SPACES);
        ProductDetailActivity activity = open();

        View view = specificationDialog(activity, R.id.tv_addtocart);
        ViewGroup specs = view.findViewById(R.id.specificationDetailItemGroup);

        // Choosing only 蓝 leaves the size open, so confirming shows 请选择规格 and sends no
        // JoinShopCart.
        Tap.tap(chip(specs, "蓝"));
        Tap.tap(view.findViewById(R.id.tv_confirm));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requests().stream().noneMatch(r -> r.contains("JoinShopCart")));

        // Adding L completes 颜色-蓝,尺码-L, which matches space 32; its price of 1400 shows as ¥14.00.
        Tap.tap(chip(specs, "L"));
        assertEquals("¥14.00", ((TextView) view.findViewById(R.id.tv_price)).getText().toString());
        Tap.tap(view.findViewById(R.id.tv_confirm));
        JsonObject body = joinShopCart();
        // The cart request sends the matched space's ID as ProductSpaceId.
        assertEquals("32", body.get("ProductSpaceId").getAsString());
        assertEquals("1", body.get("Num").getAsString());
        // The chosen space's full text is also shown on the detail screen.
        assertEquals("颜色-蓝,尺码-L", ((TextView) activity.findViewById(R.id.tv_space)).getText().toString());
    }

    @Test
    public void aSpecialPriceBuyOpensTheOrderScreenWithTheChosenSpecification() {
        TestServer.answer("ProductSpace/GetSpaces", SPACES);
        // Type 特价商品 makes the screen offer the special-price buy button btn_tejiabuy.
        ProductDetailActivity activity = open("特价商品");

        View view = specificationDialog(activity, R.id.btn_tejiabuy);
        ViewGroup specs = view.findViewById(R.id.specificationDetailItemGroup);
        // 红 with L matches space 31.
        Tap.tap(chip(specs, "红"));
        Tap.tap(chip(specs, "L"));
        Tap.tap(view.findViewById(R.id.tv_confirm));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("特价购买", next.getStringExtra("type"));
        // The "product" extra is a list grouped by seller: the first group is seller 6, whose
        // first cart line holds space 31.
        List<?> products = (List<?>) next.getSerializableExtra("product");
        ShopCartOrDirectProduct seller = (ShopCartOrDirectProduct) products.get(0);
        assertEquals("6", seller.getSellerID());
        assertEquals("31", seller.getShopCart().get(0).getProductSpace().getID());
    }

    @Test
    public void aSpecialPriceBuyWithoutSpecificationsOpensTheOrderScreen() {
        // data null, like an empty list, means no specifications, so the buy opens the order
        // screen at once.
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        ProductDetailActivity activity = open("特价商品");

        Tap.tap(activity.findViewById(R.id.btn_tejiabuy));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("特价购买", next.getStringExtra("type"));
    }
}
