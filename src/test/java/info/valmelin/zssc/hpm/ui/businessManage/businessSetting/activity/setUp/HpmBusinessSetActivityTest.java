/*
 * Checks the shop settings screen against canned answers: it reads the current user's shop detail
 * and the discount-card application of user 42, fills the form, and on save posts a Modify body
 * built from the loaded shop plus the edited fields. Before each test, setUp reopens ButterKnife
 * clicks and stores the same shop JSON in local persistence, so the screen finds the shop both
 * locally and on the server. Each test parses the posted JSON starting from the first brace of the
 * request text.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.setUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop settings load the shop and save it with HaiPaiMao/Business/Modify. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessSetActivityTest {
    /**
     * Shop fixture shared by the local copy and the server answer; Point holds two coordinate
     * strings and IsOpenTakeOut is false.
     */
    private static final String SHOP = "{\"Id\":\"7\",\"UserId\":\"42\",\"Name\":\"Tea House\",\"Phone\":\"021-555\","
            + "\"ClassId\":\"4\",\"ClassName\":\"Food\",\"ProvinceId\":\"1\",\"CityId\":\"2\",\"CountyId\":\"3\","
            + "\"Address\":\"Main St 1\",\"Point\":[\"121.4\",\"31.2\"],\"Images\":[\"a.jpg\",\"b.jpg\"],"
            + "\"BusinessHoursStart\":\"09:00\",\"BusinessHoursEnd\":\"21:00\",\"IsOpenTakeOut\":false}";

    @Before
    public void setUp() throws Exception {
        enableButterKnifeClicks();
        TestServer.reset();
        // Stored before any screen is built, so a screen created in a test starts with this shop
        // already saved.
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), SHOP);
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":" + SHOP + "}");
        // The first test expects switch_discout_card to be checked after this answer, whose data
        // is null, so only its status and message can decide that.
        TestServer.answer("Discount/GetApply/42", "{\"status\":\"OK\",\"message\":\"已加盟\",\"data\":null}");
        TestServer.answer("HaiPaiMao/Business/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    @Test
    public void editedShopIsSavedAndTheScreenCloses() {
        HpmBusinessSetActivity activity = Robolectric.buildActivity(HpmBusinessSetActivity.class).setup().get();
        TestServer.await("Business/GetDetailForUser");
        TestServer.await("Discount/GetApply/42");
        EditText name = activity.findViewById(R.id.et_BusinessName);
        assertEquals("Tea House", name.getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.switch_discout_card)).isChecked());

        name.setText("Tea House 2");
        Tap.tap(activity.findViewById(R.id.tv_Save));

        String request = TestServer.await("HaiPaiMao/Business/Modify");
        // Anything before the first '{', such as the request line, is skipped before parsing.
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        assertEquals("7", body.get("Id").getAsString());
        assertEquals("Tea House 2", body.get("Name").getAsString());
        assertEquals("4", body.get("ClassId").getAsString());
        assertEquals("09:00", body.get("BusinessHoursStart").getAsString());
        assertEquals("[\"a.jpg\",\"b.jpg\"]", body.getAsJsonArray("Images").toString());
        // IsOpenTakeOut is present in the loaded shop but must not be sent back by the save.
        assertFalse(body.has("IsOpenTakeOut"));
        // 0x01E4C is 7756, the same result code the staff screen tests expect.
        assertEquals(0x01E4C, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShopThatTakesCardsKeepsTakingThemAfterASave() {
        // String replacement inserts IsAllowCard true just after IsOpenTakeOut, so the fixture
        // stays a single JSON object.
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + SHOP.replace("\"IsOpenTakeOut\":false", "\"IsOpenTakeOut\":false,\"IsAllowCard\":true") + "}");
        HpmBusinessSetActivity activity = Robolectric.buildActivity(HpmBusinessSetActivity.class).setup().get();
        TestServer.await("Business/GetDetailForUser");
        assertTrue(((Switch) activity.findViewById(R.id.switch_Cards)).isChecked());

        Tap.tap(activity.findViewById(R.id.tv_Save));

        String request = TestServer.await("HaiPaiMao/Business/Modify");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // The save must carry the card flag loaded from the server even though the switch was
        // never touched.
        assertTrue(body.get("IsAllowCard").getAsBoolean());
    }

    /**
     * ButterKnife's click debounce re-enables itself with a post to the main looper; an earlier
     * test whose looper was reset before that post ran leaves every bound click swallowed.
     */
    static void enableButterKnifeClicks() throws Exception {
        // The class is looked up by name through plain reflection; the effect matches the
        // ReflectionHelpers call in the statistics test, and null is the receiver because the
        // field is static.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
