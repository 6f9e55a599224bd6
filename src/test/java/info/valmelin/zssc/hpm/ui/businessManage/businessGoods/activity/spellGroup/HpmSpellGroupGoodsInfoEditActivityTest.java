/*
 * One Robolectric test opens the group-buy price editor with two specs and goodsId 1. It checks
 * that no editable field or button is visible outside the spec list and that the list has two
 * rows, then saves the second row and parses the SetGoodsPrice body from its first '{'.
 * strayFields walks the view tree and counts visible EditText and Button views outside the list.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price editor shows only the spec rows, and a row's 保存 sends that spec's stock and price. */
@RunWith(RobolectricTestRunner.class)
public class HpmSpellGroupGoodsInfoEditActivityTest {

    @Test
    public void onlyTheSpecRowsShowAndARowSavesItsOwnSpec() {
        TestServer.reset();
        TestServer.answer("JoinGroup/SetGoodsPrice", "{\"status\":\"OK\",\"message\":\"\",\"data\":1}");
        // TypeToken gives Gson the element type of the list, which a plain List class could not
        // carry.
        List<HpmSpellGroupGoodsManageBean.SpecsBean> specs = new Gson().fromJson("["
                + "{\"SpecId\":\"1\",\"Spec\":\"大份\",\"Amount\":\"50\",\"Price\":\"3200\"},"
                + "{\"SpecId\":\"2\",\"Spec\":\"小份\",\"Amount\":\"50\",\"Price\":\"2200\"}]",
                new TypeToken<ArrayList<HpmSpellGroupGoodsManageBean.SpecsBean>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmSpellGroupGoodsInfoEditActivity.class)
                .putParcelableArrayListExtra("spec", new ArrayList<>(specs)).putExtra("goodsId", 1);
        HpmSpellGroupGoodsInfoEditActivity activity =
                Robolectric.buildActivity(HpmSpellGroupGoodsInfoEditActivity.class, intent).setup().get();
        TestServer.settle();

        RecyclerView list = activity.findViewById(R.id.rv_spell_group_goods_info_edit);
        // Walks from the content root and skips the whole list subtree.
        assertEquals(0, strayFields(activity.findViewById(android.R.id.content), list));
        assertEquals(2, list.getChildCount());

        // Row 1 is 小份, SpecId 2.
        View row = list.getChildAt(1);
        ((EditText) row.findViewById(R.id.et_inventory)).setText("11");
        ((EditText) row.findViewById(R.id.et_price)).setText("66");
        // The row's own 保存 button sends only that row's spec.
        Tap.tap(row.findViewById(R.id.btn_save));

        String request = TestServer.await("JoinGroup/SetGoodsPrice");
        JsonObject body = JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
        // specid comes from the tapped row, not from row 0.
        assertEquals("2", body.get("specid").getAsString());
        // The stock count goes out unscaled as "11".
        assertEquals("11", body.get("amount").getAsString());
        // The typed price 66 goes out as 66 × 100 = "6600".
        assertEquals("6600", body.get("price").getAsString());
        // goodsid comes from the intent extra goodsId.
        assertEquals(1, body.get("goodsid").getAsInt());
    }

    /** The fields and buttons shown outside the spec list. */
    private static int strayFields(View view, View list) {
        // A GONE or INVISIBLE view hides its children too, so the whole hidden subtree counts 0.
        if (view == list || view.getVisibility() != View.VISIBLE) return 0;
        // CheckBox and RadioButton extend Button, so they count as well.
        int found = view instanceof EditText || view instanceof Button ? 1 : 0;
        if (view instanceof ViewGroup) {
            // Adds up the counts of all children recursively.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found += strayFields(((ViewGroup) view).getChildAt(i), list);
        }
        return found;
    }
}
