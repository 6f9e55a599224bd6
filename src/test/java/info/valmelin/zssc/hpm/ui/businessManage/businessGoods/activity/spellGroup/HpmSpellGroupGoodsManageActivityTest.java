/*
 * One Robolectric test loads the spell-group settings and goods list, edits the discount and group
 * size, and saves them. The SetPrice body is parsed from the first '{' of the captured request
 * text. setUp resets TestServer, stores a business detail with Id 7, and registers all three
 * answers before each test.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/** The spell-group settings and goods load, and the settings are saved with JoinGroup/SetPrice. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpellGroupGoodsManageActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored business Id 7 must show up as businessid=7 in the goods request.
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        // DiscountRate 0.9 should appear as 90 in the discount field.
        TestServer.answer("JoinGroup/GetPrice", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"DiscountRate\":\"0.9\",\"ManNumber\":\"3\",\"WaitTime\":\"24\",\"IsRefund\":true}}");
        // One goods with no specs, so the list should hold one item.
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"GoodsId\":3,\"GoodsName\":\"Tea\",\"Price\":\"1500\",\"CreateTime\":\"2026-12-01\",\"Specs\":[]}]}");
        TestServer.answer("JoinGroup/SetPrice", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
    }

    @Test
    public void settingsLoadAndAreSaved() {
        HpmSpellGroupGoodsManageActivity activity =
                Robolectric.buildActivity(HpmSpellGroupGoodsManageActivity.class).setup().get();
        assertTrue(TestServer.await("JoinGroup/GetGoodies").contains("businessid=7"));
        // Waits for the settings answer before reading the fields it fills.
        TestServer.await("JoinGroup/GetPrice");
        EditText discount = activity.findViewById(R.id.et_discount);
        // 0.9 × 100 = 90.
        assertEquals("90", discount.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_spell_group_goods_manage)).getAdapter().getItemCount());

        Tap.tap(activity.findViewById(R.id.ll_params_title));
        discount.setText("80");
        ((EditText) activity.findViewById(R.id.et_spell_group_num)).setText("5");
        Tap.tap(activity.findViewById(R.id.btn_save_params));

        String request = TestServer.await("JoinGroup/SetPrice");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // The typed 80 goes back as 80 / 100 with two decimals, "0.80".
        assertEquals("0.80", body.get("discount_rate").getAsString());
        assertEquals("5", body.get("manNumber").getAsString());
        // waitTime and isRefund were not edited and go back as loaded: 24 and true.
        assertEquals("24", body.get("waitTime").getAsString());
        assertTrue(body.get("isRefund").getAsBoolean());
    }
}
