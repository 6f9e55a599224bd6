/*
 * One Robolectric test opens the edit-goods activity on a Gson-built product under TAG_PRODUCT. It
 * answers the config, category, spec and update calls, taps confirm, and reads the
 * BatchUpdateSpace request. A user detail with id 1 is stored before the activity starts. Spec
 * prices arrive from the server in fen and must go back unchanged.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seller edits a goods (Product/UpdateProduct, then its specs). */
@RunWith(RobolectricTestRunner.class)
public class ZlscGoodsManageInfoEditActivityTest {

    /** A 特价商品 saved with its specs unchanged sends each spec back at the price it was loaded with. */
    @Test
    public void specsSavedUnchangedKeepTheirPrice() {
        TestServer.reset();
        // Stored before the activity is built so it is already there when the activity starts.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":1}");
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"10\"}}");
        // One category with sub-category 21, the categoryID of the product below.
        TestServer.answer("Category.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"2\",\"name\":\"食品\","
                + "\"subCategoryList\":[{\"ID\":\"21\",\"name\":\"滋补\"}]}]}");
        // One spec, id 7, priced "12800" in fen.
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"7\",\"space\":\"规格-一盒\",\"price\":\"12800\",\"stock\":\"50\"}]}");
        TestServer.answer("Product/UpdateProduct", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // A 特价商品 priced 12800 with original price 16800. The spec list is loaded separately, so
        // these fields do not supply the spec price.
        MyProduct product = new Gson().fromJson("{\"ID\":\"2400\",\"name\":\"手工阿胶糕礼盒\",\"price\":\"12800\",\"originalPrice\":\"16800\","
                + "\"type\":\"特价商品\",\"amount\":\"50\",\"isSoldOut\":\"false\",\"categoryID\":\"21\",\"shareRewardPercent\":\"5\","
                + "\"detailPicture\":[\"product/2400.jpg\"],\"detailPictureList\":[]}", MyProduct.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZlscGoodsManageInfoEditActivity.class)
                .putExtra(ZlscGoodsManageInfoEditActivity.TAG_PRODUCT, product);
        ZlscGoodsManageInfoEditActivity activity = Robolectric.buildActivity(ZlscGoodsManageInfoEditActivity.class, intent).setup().get();
        // The specs must be loaded before confirm, or there would be none to send back.
        assertNotNull(TestServer.await("ProductSpace/GetSpaces"));
        // Lets the loaded specs reach the form before the tap.
        TestServer.settle();

        Tap.tap(activity.findViewById(R.id.btn_confirm));
        // BatchUpdateSpace has no registered answer; the test only needs the captured request.
        String request = TestServer.await("ProductSpace/BatchUpdateSpace");
        assertNotNull(request);
        // The body is a JSON array, parsed from the first '['. The spec's price must still be
        // "12800": not divided to 128 and not scaled again to 1280000.
        assertEquals("12800", JsonParser.parseString(request.substring(request.indexOf('['))).getAsJsonArray().get(0).getAsJsonObject().get("price").getAsString());
    }
}
