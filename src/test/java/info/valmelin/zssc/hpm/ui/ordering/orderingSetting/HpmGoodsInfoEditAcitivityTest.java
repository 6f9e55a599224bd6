/*
 * Drives the dish editor and its two spec steps under Robolectric, with TestServer answering
 * GetDetail, Modify and BatchSave and recording each request. Each activity is built from the
 * intent the screen before it started. Results are handed back by hand with receiveResult, because
 * activities built separately do not pass results to each other. The main test names two specs in
 * step one, prices every combination in step two and returns code 1002 through both steps. It then
 * checks the JSON bodies of the Modify and BatchSave requests. The other tests cover flags and
 * specs kept on save and input that a step refuses.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmGoodsManageEditSpec1Activity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmGoodsManageEditSpec2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A dish's specs are named in the first spec step (names and values), priced in the second,
 * and saved after the dish with HaiPaiMao/GoodsSpec/BatchSave.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmGoodsInfoEditAcitivityTest {
    /**
     * A success reply with null data, used where only the request matters.
     */
    private static final String OK = "{\"status\":\"OK\",\"message\":\"\",\"data\":null}";

    @Before
    public void setUp() {
        // Dish 5 has prices 1200 and 1000 and no specs; tests that use other dishes add their own
        // GetDetail answers.
        TestServer.reset();
        TestServer.answer("HaiPaiMao/GoodsManage/GetDetail/5", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":5,\"Name\":\"Noodles\",\"ClassId\":2,\"ClassName\":\"Hot\",\"Stock\":10,\"Price\":1200,"
                + "\"PreferentialPrice\":1000,\"IsSoldOut\":false,\"Pictures\":[\"n.jpg\"],\"Specs\":[]}}");
        TestServer.answer("HaiPaiMao/GoodsManage/Modify", OK);
        TestServer.answer("HaiPaiMao/GoodsSpec/BatchSave", OK);
    }

    @Test
    public void specsNamedInStepOneArePricedAndSavedWithTheDish() {
        // goodsId is an int extra, and it names the GetDetail path.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsInfoEditAcitivity.class).putExtra("goodsId", 5);
        HpmGoodsInfoEditAcitivity edit = Robolectric.buildActivity(HpmGoodsInfoEditAcitivity.class, open).setup().get();
        TestServer.await("GoodsManage/GetDetail/5");
        // The spec field opens step one, whose intent is read back rather than launched.
        Tap.tap(edit.findViewById(R.id.tv_GoodsSpace));

        Intent toSpec1 = shadowOf(edit).getNextStartedActivity();
        assertEquals(HpmGoodsManageEditSpec1Activity.class.getName(), toSpec1.getComponent().getClassName());
        HpmGoodsManageEditSpec1Activity spec1 = Robolectric.buildActivity(HpmGoodsManageEditSpec1Activity.class, toSpec1).setup().get();
        // Values are comma-separated, so 尺寸 gets 大 and 小; tv_AddSpec adds the second row, which 温度
        // fills.
        row(spec1, 0, "尺寸", "大,小");
        Tap.tap(spec1.findViewById(R.id.tv_AddSpec));
        row(spec1, 1, "温度", "热");
        Tap.tap(spec1.findViewById(R.id.tv_Next));

        Intent toSpec2 = shadowOf(spec1).getNextStartedActivity();
        assertEquals(HpmGoodsManageEditSpec2Activity.class.getName(), toSpec2.getComponent().getClassName());
        HpmGoodsManageEditSpec2Activity spec2 = Robolectric.buildActivity(HpmGoodsManageEditSpec2Activity.class, toSpec2).setup().get();
        ((EditText) spec2.findViewById(R.id.et_Price)).setText("12");
        ((EditText) spec2.findViewById(R.id.et_PreferentialPrice)).setText("9.5");
        ((EditText) spec2.findViewById(R.id.et_Num)).setText("3");
        // After price 12, offer 9.5 and stock 3 are typed, tv_Confirm applies them to every
        // combination, and only then is the save item tapped.
        Tap.tap(spec2.findViewById(R.id.tv_Confirm));
        Tap.tap(menuItem(spec2, R.id.menu_save));

        // Step two ends with 1002; step one, given that result, must finish with the same code,
        // and the editor then shows the spec names joined by a comma.
        assertEquals(1002, shadowOf(spec2).getResultCode());
        shadowOf(spec1).receiveResult(toSpec2, 1002, shadowOf(spec2).getResultIntent());
        assertTrue(spec1.isFinishing());
        assertEquals(1002, shadowOf(spec1).getResultCode());
        shadowOf(edit).receiveResult(toSpec1, 1002, shadowOf(spec1).getResultIntent());
        assertEquals("尺寸,温度", ((TextView) edit.findViewById(R.id.tv_GoodsSpace)).getText().toString());

        Tap.tap(edit.findViewById(R.id.btn_Save));
        String modify = TestServer.await("GoodsManage/Modify");
        // The recorded request holds its JSON body after the first brace, so parsing starts there.
        JsonObject goods = JsonParser.parseString(modify.substring(modify.indexOf('{'))).getAsJsonObject();
        assertEquals(5, goods.get("Id").getAsInt());
        assertFalse(goods.get("IsSoldOut").getAsBoolean());
        // IsHot and IsMandatory must be sent even though dish 5's details leave them out.
        assertTrue(goods.has("IsHot") && goods.has("IsMandatory"));
        String save = TestServer.await("GoodsSpec/BatchSave");
        assertNotNull(save);
        // The BatchSave body is a JSON array, parsed from the first bracket.
        JsonArray specs = JsonParser.parseString(save.substring(save.indexOf('['))).getAsJsonArray();
        // Two values times one value gives two rows, each named name-value and joined with commas
        // in row order.
        assertEquals(2, specs.size());
        assertEquals("尺寸-大,温度-热", specs.get(0).getAsJsonObject().get("Spec").getAsString());
        assertEquals("尺寸-小,温度-热", specs.get(1).getAsJsonObject().get("Spec").getAsString());
        // Yuan are sent as cents: 12 becomes 1200 and 9.5 becomes 950; the stock and the dish id
        // pass unchanged.
        assertEquals(1200, specs.get(0).getAsJsonObject().get("Price").getAsInt());
        assertEquals(950, specs.get(1).getAsJsonObject().get("PreferentialPrice").getAsInt());
        assertEquals(3, specs.get(1).getAsJsonObject().get("Stock").getAsInt());
        assertEquals(5, specs.get(0).getAsJsonObject().get("GoodsId").getAsInt());
    }

    /** A dish saved unchanged keeps the hot and mandatory flags its details carry. */
    @Test
    public void savingKeepsTheHotAndMandatoryFlags() {
        // Dish 6 carries IsHot and IsMandatory set to true; settling before the save lets the
        // details be bound.
        TestServer.answer("HaiPaiMao/GoodsManage/GetDetail/6", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":6,\"Name\":\"Rice\",\"ClassId\":2,\"ClassName\":\"Hot\",\"Stock\":10,\"Price\":1200,"
                + "\"PreferentialPrice\":1000,\"IsSoldOut\":false,\"IsHot\":true,\"IsMandatory\":true,\"Pictures\":[\"n.jpg\"],\"Specs\":[]}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsInfoEditAcitivity.class).putExtra("goodsId", 6);
        HpmGoodsInfoEditAcitivity edit = Robolectric.buildActivity(HpmGoodsInfoEditAcitivity.class, open).setup().get();
        TestServer.await("GoodsManage/GetDetail/6");
        TestServer.settle();

        Tap.tap(edit.findViewById(R.id.btn_Save));
        String modify = TestServer.await("GoodsManage/Modify");
        JsonObject goods = JsonParser.parseString(modify.substring(modify.indexOf('{'))).getAsJsonObject();
        assertTrue(goods.get("IsHot").getAsBoolean());
        assertTrue(goods.get("IsMandatory").getAsBoolean());
    }

    /** A dish saved without opening the spec editor keeps its specs. */
    @Test
    public void savingWithoutTheSpecEditorLeavesTheSpecs() {
        // Dish 7 has one stored spec; only its name is changed, and the spec editor is never
        // opened.
        TestServer.answer("HaiPaiMao/GoodsManage/GetDetail/7", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":7,\"Name\":\"Chicken\",\"ClassId\":2,\"ClassName\":\"Hot\",\"Stock\":10,\"Price\":1200,"
                + "\"PreferentialPrice\":1000,\"IsSoldOut\":false,\"Pictures\":[\"n.jpg\"],"
                + "\"Specs\":[{\"Id\":8,\"GoodsId\":7,\"Spec\":\"大份\",\"Price\":1200,\"PreferentialPrice\":1000,\"Stock\":5}]}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsInfoEditAcitivity.class).putExtra("goodsId", 7);
        HpmGoodsInfoEditAcitivity edit = Robolectric.buildActivity(HpmGoodsInfoEditAcitivity.class, open).setup().get();
        TestServer.await("GoodsManage/GetDetail/7");
        TestServer.settle();
        ((EditText) edit.findViewById(R.id.et_GoodsName)).setText("Spicy chicken");

        Tap.tap(edit.findViewById(R.id.btn_Save));
        assertNotNull(TestServer.await("GoodsManage/Modify"));
        assertTrue(edit.isFinishing());
        // No GoodsSpec/Remove request may be recorded, so the stored spec is left in place.
        assertFalse(TestServer.requests().stream().anyMatch(r -> r.contains("GoodsSpec/Remove")));
    }

    /** A dish stored without pictures asks for one on save. */
    @Test
    public void aDishWithoutPicturesAsksForOneOnSave() {
        // Dish 9's details have no Pictures key.
        TestServer.answer("HaiPaiMao/GoodsManage/GetDetail/9", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":9,\"Name\":\"Soup\",\"ClassId\":2,\"ClassName\":\"Hot\",\"Stock\":10,\"Price\":1200,"
                + "\"PreferentialPrice\":1000,\"IsSoldOut\":false,\"Specs\":[]}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsInfoEditAcitivity.class).putExtra("goodsId", 9);
        HpmGoodsInfoEditAcitivity edit = Robolectric.buildActivity(HpmGoodsInfoEditAcitivity.class, open).setup().get();
        TestServer.await("GoodsManage/GetDetail/9");
        TestServer.settle();

        Tap.tap(edit.findViewById(R.id.btn_Save));
        assertEquals("请上传菜品图片", ShadowToast.getTextOfLatestToast());
    }

    /** A spec with no values is not handed on. */
    @Test
    public void aSpecWithoutValuesIsRefused() {
        // Step one is built directly from an intent without extras.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsManageEditSpec1Activity.class);
        HpmGoodsManageEditSpec1Activity spec1 = Robolectric.buildActivity(HpmGoodsManageEditSpec1Activity.class, open).setup().get();
        // Values made of a space, a comma and a space hold no real value, so the step must refuse
        // with a toast naming the spec and start nothing.
        row(spec1, 0, "尺寸", " , ");
        Tap.tap(spec1.findViewById(R.id.tv_Next));

        assertEquals("请输入尺寸的规格值", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(spec1).getNextStartedActivity());
    }

    /** A batch price that is no amount is refused with a message, and the screen stays. */
    @Test
    public void aMalformedBatchPriceIsRefused() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HpmGoodsManageEditSpec1Activity.class);
        HpmGoodsManageEditSpec1Activity spec1 = Robolectric.buildActivity(HpmGoodsManageEditSpec1Activity.class, open).setup().get();
        row(spec1, 0, "尺寸", "大");
        Tap.tap(spec1.findViewById(R.id.tv_Next));
        Intent toSpec2 = shadowOf(spec1).getNextStartedActivity();
        HpmGoodsManageEditSpec2Activity spec2 = Robolectric.buildActivity(HpmGoodsManageEditSpec2Activity.class, toSpec2).setup().get();

        ((EditText) spec2.findViewById(R.id.et_Price)).setText(".");
        // A lone dot is not an amount; tv_Confirm refuses it, and step two is not finished.
        Tap.tap(spec2.findViewById(R.id.tv_Confirm));

        assertEquals("请输入正确的金额,且保留两位小数", ShadowToast.getTextOfLatestToast());
        assertFalse(spec2.isFinishing());
    }

    /**
     * Each row of ll_Specs is a LinearLayout whose first child takes the spec name and whose
     * second takes the comma-separated values; index must name an existing row.
     */
    private static void row(Activity spec1, int index, String name, String values) {
        LinearLayout row = (LinearLayout) ((ViewGroup) spec1.findViewById(R.id.ll_Specs)).getChildAt(index);
        ((EditText) row.getChildAt(0)).setText(name);
        ((EditText) row.getChildAt(1)).setText(values);
    }

    /** The toolbar's view of a menu item. */
    static View menuItem(Activity activity, int id) {
        // Settling first lets the toolbar inflate its menu.
        TestServer.settle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Only items shown as action views in the toolbar are found; otherwise null is returned.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                ActionMenuView menu = (ActionMenuView) toolbar.getChildAt(i);
                for (int j = 0; j < menu.getChildCount(); j++) {
                    View item = menu.getChildAt(j);
                    if (item instanceof ActionMenuItemView && ((ActionMenuItemView) item).getItemData().getItemId() == id) {
                        return item;
                    }
                }
            }
        }
        return null;
    }
}
