/*
 * Rebuilds one editable row per spec name from the Space strings of the goods' current specs, and
 * lets the user add more rows. The Next button turns the rows into the full product of their
 * values, one Space string per combination. An unchanged old spec is found again only when its
 * Space string matches exactly, which depends on the rows keeping the order in which names first
 * appeared. The result is handed to the second step; when that step answers 1002, its list is
 * passed straight back to this screen's caller.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * First step of the spec editor: the spec names and their values (尺寸: 大,小; 温度: 冷,热). Every
 * combination becomes one HpmGoodsSpecs whose Space is "尺寸-大,温度-冷"; a combination the goods
 * already has keeps its id, prices and stock. The list goes on to HpmGoodsManageEditSpec2Activity
 * for prices and stock, and its result (1002, "HpmGoodsSpecsArrayList") goes back to the caller.
 */
public class HpmGoodsManageEditSpec1Activity extends LoadingViewBaseActivity {
    private LinearLayout llSpecs;
    /**
     * The specs this screen was opened with. buildSpecs matches new combinations against them, so
     * onCreate never leaves this null.
     */
    private ArrayList<HpmGoodsSpecs> oldSpecs;

    /**
     * Opens with request code 1001 on the goods' current specs (none for new goods). The caller
     * gets result code 1002 with the new list under "HpmGoodsSpecsArrayList".
     */
    public static void startIntent(Activity activity, ArrayList<HpmGoodsSpecs> hpmGoodsSpecsArrayList) {
        Intent intent = new Intent(activity, HpmGoodsManageEditSpec1Activity.class);
        intent.putExtra("HpmGoodsSpecsArrayList", hpmGoodsSpecsArrayList);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_manage_edit_spec1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initActionBarWhiteIcon(toolbar);
        llSpecs = findViewById(R.id.ll_Specs);

        oldSpecs = getIntent().getParcelableArrayListExtra("HpmGoodsSpecsArrayList");
        if (oldSpecs == null) {
            // New goods come with no list; an empty one keeps the loops below and in buildSpecs
            // free of null checks.
            oldSpecs = new ArrayList<>();
        }
        // The current specs give back their names and values: "尺寸-大,温度-冷" and "尺寸-小,温度-冷"
        // give 尺寸: 大,小 and 温度: 冷.
        Map<String, Set<String>> names = new LinkedHashMap<>();
        for (HpmGoodsSpecs specs : oldSpecs) {
            if (TextUtils.isEmpty(specs.getSpace())) {
                continue;
            }
            for (String pair : specs.getSpace().split(",")) {
                // The limit of 2 keeps any later "-" inside the value. "尺寸-大" gives ["尺寸", "大"],
                // while a pair with no "-" gives a name with no value, which shows as a row with
                // empty values.
                String[] nameValue = pair.split("-", 2);
                // The LinkedHashMap and LinkedHashSet keep the order in which names and values
                // first appeared. Rebuilt rows therefore produce the same Space strings as before,
                // and old specs are matched again.
                if (!names.containsKey(nameValue[0])) {
                    names.put(nameValue[0], new LinkedHashSet<>());
                }
                if (nameValue.length > 1) {
                    names.get(nameValue[0]).add(nameValue[1]);
                }
            }
        }
        for (Map.Entry<String, Set<String>> entry : names.entrySet()) {
            addRow(entry.getKey(), TextUtils.join(",", entry.getValue()));
        }
        if (names.isEmpty()) {
            // With no specs yet, one empty row is shown so the user has a place to start typing.
            addRow("", "");
        }

        findViewById(R.id.tv_AddSpec).setOnClickListener(v -> addRow("", ""));
        findViewById(R.id.tv_Next).setOnClickListener(v -> {
            ArrayList<HpmGoodsSpecs> specs = buildSpecs();
            if (specs != null) {
                HpmGoodsManageEditSpec2Activity.startIntent(this, specs);
            }
        });
    }

    /** One spec: its name and its values, comma-separated. */
    private void addRow(String name, String values) {
        // Each row holds two views: child 0 is the name field and child 1 is the values field.
        // buildSpecs reads them by those indexes, so the order of the addView calls below must not
        // change.
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        EditText etName = new EditText(this);
        etName.setHint(R.string.merchant_spec1_name);
        etName.setText(name);
        EditText etValues = new EditText(this);
        etValues.setHint(R.string.merchant_spec1_values);
        etValues.setText(values);
        // Name and values share the row width in a 2:3 ratio.
        row.addView(etName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        row.addView(etValues, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3));
        llSpecs.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Every combination of the values, or null (after a toast) when a row is incomplete. */
    private ArrayList<HpmGoodsSpecs> buildSpecs() {
        List<String> spaces = new ArrayList<>();
        // The list starts with one empty string, so each value of the first row makes its own
        // combination. If only this empty string is left at the end, no row added anything.
        spaces.add("");
        for (int i = 0; i < llSpecs.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) llSpecs.getChildAt(i);
            String name = ((EditText) row.getChildAt(0)).getText().toString().trim();
            String values = ((EditText) row.getChildAt(1)).getText().toString().trim();
            if (name.isEmpty() && values.isEmpty()) {
                // A row left fully blank is skipped, not treated as an error.
                continue;
            }
            if (name.isEmpty()) {
                ToastUtil.showToast(this, "请输入规格名");
                return null;
            }
            // "-" and "," join the names and values in a Space.
            if (name.contains("-") || name.contains(",") || name.contains("，") || values.contains("-")) {
                ToastUtil.showToast(this, "规格名和规格值不能含有 - 和逗号");
                return null;
            }
            Set<String> valueSet = new LinkedHashSet<>();
            // Values are split on both the ASCII and the full-width comma. Blanks are dropped and
            // repeats merged, so " 大, 小，大" gives 大, 小.
            for (String value : values.split("[,，]")) {
                if (!value.trim().isEmpty()) {
                    valueSet.add(value.trim());
                }
            }
            if (valueSet.isEmpty()) {
                ToastUtil.showToast(this, "请输入" + name + "的规格值");
                return null;
            }
            // This step extends every combination so far with each value of this row. With 尺寸: 大,小
            // and 温度: 冷,热, the first row gives ["尺寸-大", "尺寸-小"]. The second row gives four:
            // 尺寸-大,温度-冷; 尺寸-大,温度-热; 尺寸-小,温度-冷; 尺寸-小,温度-热. The count is the product of the value
            // counts.
            List<String> next = new ArrayList<>();
            for (String space : spaces) {
                for (String value : valueSet) {
                    next.add((space.isEmpty() ? "" : space + ",") + name + "-" + value);
                }
            }
            spaces = next;
        }
        // Every row was blank, so there is nothing to price.
        if (spaces.size() == 1 && spaces.get(0).isEmpty()) {
            ToastUtil.showToast(this, "请添加规格");
            return null;
        }
        ArrayList<HpmGoodsSpecs> result = new ArrayList<>();
        for (String space : spaces) {
            HpmGoodsSpecs specs = null;
            // The match is on the exact string, so the same values entered in a different row
            // order count as new. If several old specs share one Space, the last one wins.
            for (HpmGoodsSpecs old : oldSpecs) {
                if (space.equals(old.getSpace())) {
                    specs = old;
                }
            }
            if (specs == null) {
                // A combination not seen before starts with price, preferential price and stock
                // all at 0, to be filled in the second step.
                specs = new HpmGoodsSpecs();
                specs.setSpace(space);
                specs.setPrice(0);
                specs.setPreferentialPrice(0);
                specs.setStock(0);
            }
            result.add(specs);
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Spec2 saved: its list is this screen's answer.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            setResult(1002, new Intent().putParcelableArrayListExtra("HpmGoodsSpecsArrayList",
                    data.getParcelableArrayListExtra("HpmGoodsSpecsArrayList")));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true stops super from handling home a second time.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
