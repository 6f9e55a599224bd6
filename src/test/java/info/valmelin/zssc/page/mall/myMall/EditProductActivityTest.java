package info.valmelin.zssc.page.mall.myMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ProductAttribute;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The seller edits a mall product (Product/UpdateProduct). */
@RunWith(RobolectricTestRunner.class)
public class EditProductActivityTest {

    /** 规格属性 saved unchanged keeps a 精选商品's price: its net is sent back as the cheapest spec price. */
    @Test
    public void specsSavedUnchangedKeepThePrice() {
        EditProductActivity activity = openProductWithSpecs();

        Tap.tap(activity.findViewById(R.id.tv_specification_attributes));
        Intent attributes = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(attributes, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("productAttributes",
                attributes.getParcelableArrayListExtra("productAttributes")));
        Tap.tap(activity.findViewById(R.id.btn_confirm));
        String request = TestServer.await("Product/UpdateProduct");
        assertEquals("5900", JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject().get("price").getAsString());
    }

    /** Saved while the server had no specs to give, the product is updated and the screen closes. */
    @Test
    public void savedWithNoSpecsFromTheServerTheScreenCloses() {
        EditProductActivity activity = openProductWithoutSpecs();

        Tap.tap(activity.findViewById(R.id.btn_confirm));
        assertNotNull(TestServer.await("Product/UpdateProduct"));
        assertTrue(activity.isFinishing());
    }

    /** With its only main picture deleted, the product is not sent: the seller is asked for a picture. */
    @Test
    public void savedWithoutMainPicturesAsksForOne() {
        EditProductActivity activity = openProductWithoutSpecs();
        TestServer.settle();

        Tap.tap(((RecyclerView) activity.findViewById(R.id.rv_product_img)).getChildAt(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tap.tap(activity.findViewById(R.id.btn_confirm));
        assertEquals(activity.getString(R.string.alert_upload_image), ShadowToast.getTextOfLatestToast());
        assertFalse(TestServer.requests().toString().contains("Product/UpdateProduct"));
    }

    /** A detail picture list with an empty name before a picture opens the screen with that picture. */
    @Test
    public void anEmptyDetailNameBeforeAPictureIsSkipped() {
        EditProductActivity activity = openProductWithoutSpecs("精选商品", "[\"\",\"product/2-detail.jpg\"]");

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_product_detail)).getAdapter().getItemCount());
    }

    /** A spec update the server refuses shows its status, and the screen still closes. */
    @Test
    public void aRefusedSpecUpdateStillClosesTheScreen() {
        EditProductActivity activity = openProductWithSpecs();
        TestServer.answer("ProductSpace/BatchUpdateSpace", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");

        Tap.tap(activity.findViewById(R.id.btn_confirm));
        assertNotNull(TestServer.await("ProductSpace/BatchUpdateSpace"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** A spec removal the server refuses shows its status, as a refused update does. */
    @Test
    public void aRefusedSpecRemovalIsShown() {
        EditProductActivity activity = openProductWithSpecs();
        TestServer.answer("ProductSpace/BatchRemoveSpaces", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");
        TestServer.answer("ProductSpace/BatchUpdateSpace", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");

        Tap.tap(activity.findViewById(R.id.tv_specification_attributes));
        Intent attributes = shadowOf(activity).getNextStartedActivity();
        ArrayList<ProductAttribute> kept = attributes.getParcelableArrayListExtra("productAttributes");
        kept.remove(1);
        shadowOf(activity).receiveResult(attributes, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("productAttributes", kept));
        Tap.tap(activity.findViewById(R.id.btn_confirm));
        assertNotNull(TestServer.await("ProductSpace/BatchRemoveSpaces"));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    /** A spec create the server refuses shows its status, and the screen still closes. */
    @Test
    public void aRefusedSpecCreateIsShownAndTheScreenCloses() {
        EditProductActivity activity = openProductWithoutSpecs();
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");

        assertNotNull(saveWithANewSpec(activity));
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** A new spec of a 换货商品 is created at the price the seller set, as its updates are sent. */
    @Test
    public void aNewSpecIsCreatedAtItsPrice() {
        EditProductActivity activity = openProductWithoutSpecs("换货商品", "[]");
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");

        String request = saveWithANewSpec(activity);
        assertEquals("5000", JsonParser.parseString(request.substring(request.indexOf('['))).getAsJsonArray()
                .get(0).getAsJsonObject().get("price").getAsString());
    }

    /** A session that timed out while the specs were synced is restored without saving the product again. */
    @Test
    public void aSessionRestoredDuringTheSpecSyncDoesNotSaveAgain() {
        EditProductActivity activity = openProductWithoutSpecs();
        PersistenceUtil.setCookie(activity, new UserInfo("1", "13800000001", "pw", "old", "", "", "", true));
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"SESSION_TIMEOUT\",\"message\":\"\",\"data\":null}");
        TestServer.answer("User.RestoreSession", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"fresh\"}");
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"id\":1}}");

        saveWithANewSpec(activity);
        assertNotNull(TestServer.await("User.GetUserInfo"));
        TestServer.settle();
        assertEquals(1, TestServer.requests().stream().filter(r -> r.contains("Product/UpdateProduct")).count());
    }

    /** The share percent can be chosen again: a second tap opens the picker again. */
    @Test
    public void theSharePercentCanBeChosenAgain() {
        EditProductActivity activity = openProductWithoutSpecs();

        Tap.tap(activity.findViewById(R.id.tv_share_percent));
        ShadowDialog.getLatestDialog().dismiss();
        Tap.tap(activity.findViewById(R.id.tv_share_percent));
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.settle();
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_share_percent)).getText().toString());
    }

    /** Opens 不锈钢保温杯 once its two specs, 300 and 500 毫升 at 59 and 69, have loaded. */
    private static EditProductActivity openProductWithSpecs() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":1}");
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"10\"}}");
        TestServer.answer("Category.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"1\",\"name\":\"家居\","
                + "\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"杯具\"}]}]}");
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"ID\":\"7\",\"space\":\"容量-300毫升\",\"price\":\"5900\",\"stock\":\"50\"},"
                + "{\"ID\":\"8\",\"space\":\"容量-500毫升\",\"price\":\"6900\",\"stock\":\"50\"}]}");
        TestServer.answer("Product/UpdateProduct", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        MyProduct product = new Gson().fromJson("{\"ID\":\"1\",\"name\":\"不锈钢保温杯\",\"price\":\"5900\",\"originalPrice\":\"8900\","
                + "\"type\":\"精选商品\",\"amount\":\"100\",\"isSoldOut\":\"false\",\"categoryID\":\"11\",\"shareRewardPercent\":\"5\","
                + "\"detailPicture\":[\"product/1.jpg\"],\"detailPictureList\":[]}", MyProduct.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProductActivity.class)
                .putExtra(EditProductActivity.TAG_PRODUCT, product);
        EditProductActivity activity = Robolectric.buildActivity(EditProductActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("ProductSpace/GetSpaces"));
        TestServer.settle();
        return activity;
    }

    /** Opens 竹制砧板, which has one main picture, once it has asked for its specs; the server has none. */
    private static EditProductActivity openProductWithoutSpecs() {
        return openProductWithoutSpecs("精选商品", "[]");
    }

    /** The same, as a product of the type with the detail picture list given (JSON). */
    private static EditProductActivity openProductWithoutSpecs(String type, String detailPictureList) {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":1}");
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"10\"}}");
        TestServer.answer("Category.GetDetailList", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"1\",\"name\":\"家居\","
                + "\"subCategoryList\":[{\"ID\":\"11\",\"name\":\"厨具\"}]}]}");
        TestServer.answer("ProductSpace/GetSpaces", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        TestServer.answer("Product/UpdateProduct", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        MyProduct product = new Gson().fromJson("{\"ID\":\"2\",\"name\":\"竹制砧板\",\"price\":\"3900\",\"originalPrice\":\"4900\","
                + "\"type\":\"" + type + "\",\"amount\":\"30\",\"isSoldOut\":\"false\",\"categoryID\":\"11\",\"shareRewardPercent\":\"5\","
                + "\"detailPicture\":[\"product/2.jpg\"],\"detailPictureList\":" + detailPictureList + "}", MyProduct.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditProductActivity.class)
                .putExtra(EditProductActivity.TAG_PRODUCT, product);
        EditProductActivity activity = Robolectric.buildActivity(EditProductActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("ProductSpace/GetSpaces"));
        return activity;
    }

    /** Gives the product one new spec, 颜色-红 at 50.00, saves it and returns the spec create request. */
    private static String saveWithANewSpec(EditProductActivity activity) {
        ProductAttribute red = new ProductAttribute();
        red.setName("颜色-红");
        red.setPrice("50.00");
        red.setKc("10");
        Tap.tap(activity.findViewById(R.id.tv_specification_attributes));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("productAttributes", new ArrayList<>(Collections.singletonList(red))));
        Tap.tap(activity.findViewById(R.id.btn_confirm));
        return TestServer.await("ProductSpace/BatchCreateSpace");
    }
}
