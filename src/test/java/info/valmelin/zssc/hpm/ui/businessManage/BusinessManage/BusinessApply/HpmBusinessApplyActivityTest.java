/*
 * Opens the shop application screen in edit mode for apply id 5. It checks either the PUT body the
 * screen sends to ModifyApply, or the toast that stops the save with no request. setUp re-enables
 * ButterKnife clicks, resets TestServer, answers the detail with a complete application and
 * answers the modify call with OK. Tests that need other data answer GetDetail again before
 * calling start(). start() builds the screen and waits for the detail request, so the form is
 * filled before a test edits it or taps save.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The shop application is loaded, edited and sent back with HaiPaiMao/BusinessApply/ModifyApply. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessApplyActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the reset, so a flag left disabled by an earlier test cannot swallow this
        // test's taps.
        enableButterKnifeClicks();
        TestServer.reset();
        // A complete application: a numeric Point pair, ClassId 12 shown as Food, and every image
        // and licence present.
        TestServer.answer("HaiPaiMao/BusinessApply/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":{"
                + "\"Point\":[121.4,31.2],\"ProvinceId\":1,\"CityId\":2,\"CountyId\":3,\"Name\":\"Tea House\","
                + "\"Phone\":\"021-555\",\"ClassId\":\"12\",\"ClassName\":\"Food\",\"Address\":\"Main St 1\",\"LegalPerson\":\"Li\","
                + "\"LegalPersonPhone\":\"13800000000\",\"Images\":[\"a.jpg\"],\"IDCardNumber1\":\"id1.jpg\","
                + "\"IDCardNumber2\":\"id2.jpg\",\"BusinessLicense\":\"bl.jpg\",\"HygieneLicense\":\"hl.jpg\"}}");
        TestServer.answer("HaiPaiMao/BusinessApply/ModifyApply", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    @Test
    public void editedApplicationIsSentAndTheScreenCloses() {
        HpmBusinessApplyActivity activity = start();
        EditText name = activity.findViewById(R.id.et_BusinessName);
        assertEquals("Tea House", name.getText().toString());

        name.setText("Tea House 2");
        Tap.tap(activity.findViewById(R.id.tv_Save));

        String request = TestServer.await("ModifyApply");
        // The save must be a PUT. The body is cut from the first brace of the recorded request, so
        // no brace may come before the JSON.
        assertTrue(request, request.startsWith("PUT "));
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // Id comes from the ApplyId extra. CityId, BusinessLicense and Images come from the loaded
        // detail, and Name from the edited field.
        assertEquals("5", body.get("Id").getAsString());
        assertEquals("Tea House 2", body.get("Name").getAsString());
        assertEquals(2, body.get("CityId").getAsInt());
        assertEquals("bl.jpg", body.get("BusinessLicense").getAsString());
        assertEquals("a.jpg", body.getAsJsonArray("Images").get(0).getAsString());
        // The test expects result code 770 before the screen finishes.
        assertEquals(770, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** The detail is fetched twice for an edit; the shop's point must still be sent once. */
    @Test
    public void theShopPointIsSentOnce() {
        HpmBusinessApplyActivity activity = start();
        Tap.tap(activity.findViewById(R.id.tv_Save));
        String request = TestServer.await("ModifyApply");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // Sent once means the array holds exactly the two numbers from the detail, so it prints as
        // the single pair.
        assertEquals("[121.4,31.2]", body.getAsJsonArray("Point").toString());
    }

    /** A shop saved without picking its class again keeps the class it shows. */
    @Test
    public void theShownClassIsSentWhenNotPickedAgain() {
        HpmBusinessApplyActivity activity = start();
        Tap.tap(activity.findViewById(R.id.tv_Save));
        String request = TestServer.await("ModifyApply");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // With no class picked, ClassId is still the 12 the detail loaded.
        assertEquals("12", body.get("ClassId").getAsString());
    }

    @Test
    public void aMissingLicenceStopsTheSave() {
        // This detail has no BusinessLicense, no ProvinceId, CityId, CountyId or ClassId, and an
        // empty Point.
        TestServer.answer("HaiPaiMao/BusinessApply/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":{"
                + "\"Point\":[],\"Name\":\"Tea House\",\"Phone\":\"021-555\",\"ClassName\":\"Food\",\"Address\":\"Main St 1\","
                + "\"LegalPerson\":\"Li\",\"LegalPersonPhone\":\"13800000000\",\"Images\":[\"a.jpg\"],"
                + "\"IDCardNumber1\":\"id1.jpg\",\"IDCardNumber2\":\"id2.jpg\",\"HygieneLicense\":\"hl.jpg\"}}");
        HpmBusinessApplyActivity activity = start();
        Tap.tap(activity.findViewById(R.id.tv_Save));
        TestServer.settle();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // No recorded request may reach ModifyApply after the refused save.
        for (String r : TestServer.requests()) assertTrue(r, !r.contains("ModifyApply"));
    }

    /** An edit whose detail did not load is saved with every field filled: no crash, no request. */
    @Test
    public void aSaveBeforeTheDetailLoadedIsRefused() throws Exception {
        // The detail fails, so the saved licence fields never load. File.Upload answers OK, so the
        // picked image is accepted.
        TestServer.answer("HaiPaiMao/BusinessApply/GetDetail/5", "{\"status\":\"Error\",\"message\":\"busy\",\"data\":null}");
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"uploadPath\":\"up/a.jpg\"}}");
        HpmBusinessApplyActivity activity = start();
        int[] fields = {R.id.et_BusinessName, R.id.et_BusinessPhone, R.id.et_ClassName, R.id.et_BusinessAddress,
                R.id.et_LegalPerson, R.id.et_LegalPersonPhone};
        for (int id : fields) ((EditText) activity.findViewById(id)).setText("x");
        // Passes a new empty temp jpg as image 0. The test then waits for its upload, so the
        // images are filled and only the licences are missing.
        activity.onImagePicked(0, File.createTempFile("shop", ".jpg"));
        TestServer.await("File.Upload");

        Tap.tap(activity.findViewById(R.id.tv_Save));
        TestServer.settle();
        // The save is refused with a toast instead of failing on the missing detail.
        assertEquals("证件信息未加载，请稍后重试", ShadowToast.getTextOfLatestToast());
        for (String r : TestServer.requests()) assertTrue(r, !r.contains("ModifyApply"));
    }

    private static HpmBusinessApplyActivity start() {
        // ApplyId 5 keys both the detail path and the Id sent in the body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessApplyActivity.class)
                .putExtra("ApplyId", "5").putExtra("ApplyType", "店铺编辑");
        HpmBusinessApplyActivity activity = Robolectric.buildActivity(HpmBusinessApplyActivity.class, intent).setup().get();
        // Waits for the detail request, so the form is filled before the caller reads it or taps
        // save.
        TestServer.await("BusinessApply/GetDetail/5");
        return activity;
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        // The field is static, so setBoolean takes a null target. The method is package-private,
        // so other tests in this package can call it.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
