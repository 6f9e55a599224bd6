/*
 * Publishes products from AddNewProduct against canned answers. setUp fills the shared part of the
 * form: it uploads a real PNG through onSinglePhoto, enters the name and original price, feeds
 * back a category result, and confirms the share-percent dialog. Each test then picks a type and
 * either a price and count or a specification result, and taps confirm. The tests check the
 * Product/CreateProduct body, the ProductSpace/BatchCreateSpace array with its prices in
 * hundredths, that a failed specification save is retried alone, and that a restored session does
 * not leave the loading dialog up.
 */
package info.valmelin.zssc.page.mall.myMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.ProductAttribute;
import info.valmelin.zssc.model.SpecificationSpace;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The seller publishes a new mall product (File.Upload, Product/CreateProduct, ProductSpace/BatchCreateSpace). */
@RunWith(RobolectricTestRunner.class)
public class AddNewProductTest {
    /**
     * Built afresh in setUp and used by the helpers and tests.
     */
    private AddNewProduct activity;

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        // The stored user has id 42.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        // paymentPercent 30 is the share that the selected-product price is grossed up by.
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"30\"}}");
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"uploadPath\":\"up/a.jpg\"}}");
        // Product creation answers with a new product id.
        TestServer.answer("Product/CreateProduct", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"88\"}");
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        activity = Robolectric.buildActivity(AddNewProduct.class).setup().get();
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));

        // A real 40x40 PNG is written to a temp file, so there is an actual file to upload.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.onSinglePhoto(photo.getPath()); // what the picture picker hands back
        // The upload answer's path up/a.jpg is later expected as detailPicture.
        assertNotNull(TestServer.await("File.Upload"));
        ((EditText) activity.findViewById(R.id.et_name)).setText("Tea");
        ((EditText) activity.findViewById(R.id.et_original_price)).setText("15");
        // The category picker's result, delivered with result code 0, sets category 12 (Food,
        // sub-category Tea).
        Tap.tap(activity.findViewById(R.id.tv_product_category));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0, new Intent()
                .putExtra("categoryID", "12").putExtra("categoryName", "Food").putExtra("subCategoryName", "Tea"));
        Tap.tap(activity.findViewById(R.id.tv_share_percent));
        // The share-percent dialog is accepted with its positive button.
        Tap.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A special-price product with one specification, 颜色-红 at 12.50 with 3 in stock. */
    private void chooseARedSpecificationAt1250() {
        chooseType(3); // 特价商品
        // One specification dimension, 颜色, with the single value 红.
        SpecificationSpace colour = new SpecificationSpace("颜色");
        SpecificationSpace.SubSpace red = new SpecificationSpace.SubSpace();
        red.setName("红");
        colour.getSubSpace().add(red);
        ArrayList<SpecificationSpace> spaces = new ArrayList<>();
        spaces.add(colour);
        Tap.tap(activity.findViewById(R.id.tv_specification));
        // The specification screen's result arrives with RESULT_OK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("specificationSpaces", spaces));
        ProductAttribute attribute = new ProductAttribute();
        attribute.setName("颜色-红");
        // The price is entered in yuan as 12.50 and is expected to be sent as 1250.
        attribute.setPrice("12.50");
        attribute.setKc("3");
        ArrayList<ProductAttribute> attributes = new ArrayList<>();
        attributes.add(attribute);
        Tap.tap(activity.findViewById(R.id.tv_specification_attributes));
        // The attribute screen's result arrives with result code 0.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0,
                new Intent().putParcelableArrayListExtra("productAttributes", attributes));
    }

    /**
     * tv_integral opens the product-type list, and the item at the given position is clicked: 0 is
     * 精选商品 and 3 is 特价商品.
     */
    private void chooseType(int position) {
        Tap.tap(activity.findViewById(R.id.tv_integral));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, position, position);
    }

    private static JsonObject body(String request) {
        // The JSON body starts at the first '{' of the recorded request text.
        return JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
    }

    @Test
    public void publishesASelectedProductPricedAboveTheVoucherShare() {
        chooseType(0); // 精选商品
        ((EditText) activity.findViewById(R.id.et_price)).setText("10");
        ((EditText) activity.findViewById(R.id.et_num)).setText("5");
        Tap.tap(activity.findViewById(R.id.btn_confirm));

        JsonObject product = body(TestServer.await("Product/CreateProduct"));
        assertEquals("Tea", product.get("name").getAsString());
        assertEquals("12", product.get("categoryID").getAsString());
        assertEquals("精选商品", product.get("type").getAsString());
        // 10 / 0.7 comes to 1428.57 分, which is sent as 1429.
        assertEquals("1429", product.get("price").getAsString()); // 10 / (1 - 30%)
        // The original price of 15 is sent as 1500.
        assertEquals("1500", product.get("originalPrice").getAsString());
        assertEquals("up/a.jpg", product.get("detailPicture").getAsString());
        assertNotNull(TestServer.await("ProductSpace/BatchCreateSpace"));
        // After both saves the screen finishes with result code 700.
        assertEquals(700, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachSpecificationPriceIsSentInCents() {
        chooseARedSpecificationAt1250();
        Tap.tap(activity.findViewById(R.id.btn_confirm));

        // The product's own price is the specification's 12.50, sent as 1250.
        assertEquals("1250", body(TestServer.await("Product/CreateProduct")).get("price").getAsString());
        String request = TestServer.await("ProductSpace/BatchCreateSpace");
        // The BatchCreateSpace body is a JSON array, so the request text is cut at the first '['
        // instead.
        JsonObject space = JsonParser.parseString(request.substring(request.indexOf('['))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("颜色-红", space.get("space").getAsString());
        // The price is compared as a double, so a number or a numeric string both pass.
        assertEquals(1250, space.get("price").getAsDouble(), 0);
        assertEquals("3", space.get("stock").getAsString());
    }

    @Test
    public void aRetryAfterTheSpecificationsFailedSendsOnlyThemInCents() {
        chooseARedSpecificationAt1250();
        // The specification save fails once, after the product itself has been created.
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"Error\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.btn_confirm));
        assertNotNull(TestServer.await("ProductSpace/BatchCreateSpace"));
        // Clearing the requests lets the count below cover only the retry.
        TestServer.requests().clear();
        TestServer.answer("ProductSpace/BatchCreateSpace", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.btn_confirm));

        String request = TestServer.await("ProductSpace/BatchCreateSpace");
        // The retried price is still 1250, not scaled a second time.
        assertEquals(1250, JsonParser.parseString(request.substring(request.indexOf('['))).getAsJsonArray()
                .get(0).getAsJsonObject().get("price").getAsDouble(), 0);
        assertEquals(1, TestServer.requests().size()); // the product itself is not created again
        assertTrue(activity.isFinishing());
    }

    /** A session restored after the product settings timed out does not save the empty form, which left the loading view up. */
    @Test
    public void aSessionRestoredWhileTheSettingsLoadDoesNotSave() {
        // A second reset drops setUp's answers, so the config request of the new screen times out.
        TestServer.reset();
        // Stored login credentials for user 42, which the session restore works from.
        PersistenceUtil.setCookie(RuntimeEnvironment.getApplication(), new UserInfo("42", "13800000001", "pw", "old", "", "", "", true));
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"SESSION_TIMEOUT\",\"message\":\"\",\"data\":null}");
        // The restore yields a new session, after which User.GetUserInfo is answered.
        TestServer.answer("User.RestoreSession", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"fresh\"}");
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"id\":42}}");
        Robolectric.buildActivity(AddNewProduct.class).setup();

        // Waiting for the user lookup shows the restore ran to completion.
        assertNotNull(TestServer.await("User.GetUserInfo"));
        TestServer.settle();
        // The latest dialog is the loading view, and it must have been dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading view
    }
}
