package info.valmelin.zssc.page.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J27: a mall product without specifications goes into the cart through ShopCart/JoinShopCart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Test
    public void addsTheProductToTheCart() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"rank\":0}");
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"paymentPercent\":\"30\",\"acquirePercent\":\"10\"}}");
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        TestServer.answer("ShopCart/JoinShopCart", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        MyProduct product = new MyProduct();
        product.setID("3");
        product.setName("Tea");
        product.setPrice("1250");
        product.setOriginalPrice("1500");
        product.setType("精选商品");
        product.setSellerID("6");
        product.setDetailPicture(new ArrayList<>());
        product.setDetailPictureList(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.TAG_PRODUCT, product);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        assertEquals("12.50", ((TextView) activity.findViewById(R.id.txt_price)).getText().toString());
        assertTrue(TestServer.await("ProductSpace/GetSpaces").contains("productId=3"));
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));

        activity.findViewById(R.id.tv_addtocart).performClick();
        String request = TestServer.await("ShopCart/JoinShopCart");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("3", body.get("ProductId").getAsString());
        assertEquals("1", body.get("Num").getAsString());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }
}
