/*
 * Robolectric tests open the publish goods activity on a Gson-built goods bean through edit, tap
 * save and parse the captured Modify request. edit resets TestServer and registers the Modify
 * answer before building the activity, so every save in these tests is answered. The body is taken
 * from the first '{' of the captured request text, so any request line before the JSON is skipped.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a goods keeps its stock a plain count, a typed price to the fen, and its group-buy and hot flags. */
@RunWith(RobolectricTestRunner.class)
public class HpmPublishGoodsActivityTest {

    @Test
    public void theStockIsSavedAsACountAndATypedPriceToTheFen() {
        // Prices are given in fen (3800, 3200, 3000), while Stock 100 is a plain count that should
        // show unchanged.
        HpmPublishGoodsActivity activity = edit("{\"Id\":1,\"Name\":\"Pork\",\"Pictures\":[\"p.png\"],"
                + "\"Price\":3800,\"PreferentialPrice\":3200,\"MemberPrice\":3000,\"Stock\":100,\"Order\":1,"
                + "\"Describe\":\"Good\",\"ClassId\":2,\"ClassName\":\"Hot\",\"Options\":[],\"Online\":true,\"BoxPrice\":100,"
                + "\"GrouponGoods\":[],\"GrouponRule\":{},\"StaffRebate\":0,\"IsStaffRebate\":false,"
                + "\"IsPurchaseLimit\":false,\"PurchaseLimit\":{}}");
        EditText stock = activity.findViewById(R.id.edit_stock);
        // The stock field shows the count as loaded, not scaled like a price.
        assertEquals("100", stock.getText().toString());

        // A new count; it should be sent as 60, not 6000.
        stock.setText("60");
        ((EditText) activity.findViewById(R.id.edit_member_price)).setText("19.99");
        Tap.tap(activity.findViewById(R.id.click_save));
        String request = TestServer.await("HaiPaiMao/GoodsManage/Modify");
        assertNotNull(request);
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // Stock goes out unscaled.
        assertEquals(60, body.get("Stock").getAsInt());
        // The typed 19.99 yuan becomes 19.99 × 100 = 1999 fen.
        assertEquals(1999, body.get("MemberPrice").getAsInt());
    }

    @Test
    public void anEditKeepsTheGroupBuyAndHotFlags() {
        // IsGroupon and IsHot are both true, along with a groupon rule and rebate levels. Nothing
        // is edited before the save.
        HpmPublishGoodsActivity activity = edit("{\"Id\":3,\"Name\":\"Set\",\"Pictures\":[\"p.png\"],"
                + "\"Price\":12800,\"PreferentialPrice\":9800,\"MemberPrice\":9000,\"Stock\":30,\"Order\":1,"
                + "\"Describe\":\"Two\",\"ClassId\":2,\"ClassName\":\"Set\",\"Options\":[],\"Online\":true,\"IsGroupon\":true,"
                + "\"IsHot\":true,\"GrouponGoods\":[],\"GrouponRule\":{\"Rule\":\"One\",\"StartTime\":\"2026-12-01\",\"EndTime\":\"2027-06-30\","
                + "\"UseStartTime\":\"10:00\",\"UseEndTime\":\"21:00\"},\"Rebate\":{\"RebateLevel1\":5,\"RebateLevel2\":2},"
                + "\"StaffRebate\":0,\"IsStaffRebate\":false,\"IsPurchaseLimit\":false,\"PurchaseLimit\":{}}");
        Tap.tap(activity.findViewById(R.id.click_save));
        String request = TestServer.await("HaiPaiMao/GoodsManage/Modify");
        assertNotNull(request);
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // Both flags are read from the saved body and must still be true after an edit with no
        // changes.
        assertEquals(true, body.get("IsGroupon").getAsBoolean());
        assertEquals(true, body.get("IsHot").getAsBoolean());
    }

    /** The goods editor opened on the goods (JSON) for an edit that the server accepts. */
    private static HpmPublishGoodsActivity edit(String goodsJson) {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsManage/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // The bean is passed under the key the goods manage activity also uses when it opens this
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmPublishGoodsActivity.class)
                .putExtra("HpmBusinessGoodsBean", new Gson().fromJson(goodsJson, HpmBusinessGoodsBean.class));
        return Robolectric.buildActivity(HpmPublishGoodsActivity.class, intent).setup().get();
    }
}
