/*
 * Fills in the receipt declaration form for shop 9, with an uploaded photo, and checks what is
 * sent to FanLiDe/ShoppingReceipt/Save or Modify. setUp answers the upload and save endpoints,
 * types the contact fields and hands over a three-byte temp photo, waiting for its upload before
 * any test taps apply. Amounts are typed in yuan and sent in whole cents; an amount under 100 is
 * refused with a toast and no request; an opened receipt id switches the screen to loading its
 * detail and sending Modify.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.nio.file.Files;

/** A receipt declared for a shop is saved with its amount in whole cents and its uploaded photo. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HpmFanlideDeclarationActicityTest.NoFilePreview.class)
public class HpmFanlideDeclarationActicityTest {
    /**
     * The test JVM cannot preview a picked file: Robolectric closes its descriptor by reflection
     * into java.io, which Java 17 refuses without --add-opens java.base/java.io=ALL-UNNAMED. The
     * preview is left out; the upload reads the file as on a device.
     */
    @Implements(ImageView.class)
    public static class NoFilePreview extends ShadowView {
        /**
         * The empty body means setting a picked image's URI draws nothing and opens no file.
         */
        @Implementation
        protected void setImageURI(Uri uri) {
        }
    }

    /**
     * Replaced in the edit test by an activity opened on an existing receipt.
     */
    private HpmFanlideDeclarationActicity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.reset();
        // The uploadPath r/1.jpg is what the saved receipt must carry as Img.
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"uploadPath\":\"r/1.jpg\"}}");
        TestServer.answer("FanLiDe/ShoppingReceipt/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmFanlideDeclarationActicity.class)
                .putExtra("business_id", "9").putExtra("business_name", "Tea House");
        activity = Robolectric.buildActivity(HpmFanlideDeclarationActicity.class, intent).setup().get();
        type(R.id.et_contacts_name, "Li");
        type(R.id.et_contacts_phone, "13800000000");
        type(R.id.et_remark, "Receipt");
        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // Calling onImagePicked with slot 0 starts the upload at once, which the await below
        // confirms.
        activity.onImagePicked(0, photo); // the picker hands over the chosen photo
        assertNotNull(TestServer.await("File.Upload"));
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theAmountGoesInWholeCents() {
        // Typed in yuan, not in cents.
        type(R.id.et_audit_amount, "150");
        Tap.tap(activity.findViewById(R.id.btn_apply));
        String request = TestServer.await("FanLiDe/ShoppingReceipt/Save");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // 150 yuan is sent as 15000, that is times 100.
        assertEquals("15000", body.get("Amount").getAsString());
        assertEquals("9", body.get("BusinessId").getAsString());
        // The photo goes by its uploaded path, not the local file.
        assertEquals("r/1.jpg", body.get("Img").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAmountUnderAHundredIsRefused() {
        // 99.5 is under 100, so the check stops the save before any request.
        type(R.id.et_audit_amount, "99.5");
        Tap.tap(activity.findViewById(R.id.btn_apply));
        assertEquals("请输入大于100的金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.requests().stream().noneMatch(r -> r.contains("ShoppingReceipt/Save")));
    }

    @Test
    public void anEditKeepsTheLoadedShopAndAmount() {
        // Amount 12340 cents and the shop come from the detail answer, not from intent extras.
        TestServer.answer("FanLiDe/ShoppingReceipt/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"5\",\"BuyerTime\":\"2026-12-01\",\"BusinessId\":\"9\",\"BusinessName\":\"Tea House\",\"Amount\":\"12340\","
                + "\"Contact\":\"Li\",\"Phone\":\"13800000000\",\"Remark\":\"Receipt\",\"Img\":\"r/1.jpg\"}}");
        TestServer.answer("FanLiDe/ShoppingReceipt/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // Only an id extra is given, so the form is filled from GetDetail/5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmFanlideDeclarationActicity.class).putExtra("id", "5");
        activity = Robolectric.buildActivity(HpmFanlideDeclarationActicity.class, intent).setup().get();
        assertNotNull(TestServer.await("ShoppingReceipt/GetDetail/5"));
        // 12340 cents loads back as 123.40, with two decimals.
        assertEquals("123.40", ((EditText) activity.findViewById(R.id.et_audit_amount)).getText().toString());
        Tap.tap(activity.findViewById(R.id.btn_apply));
        String request = TestServer.await("FanLiDe/ShoppingReceipt/Modify");
        // Submitting unchanged sends 12340 again, so 123.40 converts back to the same cents.
        assertEquals("12340", JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject().get("Amount").getAsString());
    }
}
