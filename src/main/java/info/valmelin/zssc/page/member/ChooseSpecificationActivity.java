package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SpecificationSpace;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.view.adapter.PageRowsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The specifications of a product being added or edited: each with its values ("颜色: 红,蓝").
 * A line typed as "name: value, value" adds one, a tap removes one; "完成" returns them as
 * "specificationSpaces".
 */
public class ChooseSpecificationActivity extends BaseActivity {
    private ArrayList<SpecificationSpace> spaces;
    private PageRowsAdapter adapter;

    public static void startIntentForResult(Activity activity, int requestCode, ArrayList<SpecificationSpace> spaces) {
        startIntentForResult(activity, null, requestCode, spaces);
    }

    public static void startIntentForResult(Activity activity, String productId, int requestCode, ArrayList<SpecificationSpace> spaces) {
        Intent intent = new Intent(activity, ChooseSpecificationActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("specificationSpaces", spaces);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_specification);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("商品规格");
        spaces = savedInstanceState != null
                ? savedInstanceState.getParcelableArrayList("specificationSpaces")
                : getIntent().getParcelableArrayListExtra("specificationSpaces");
        if (spaces == null) {
            spaces = new ArrayList<>();
        }
        adapter = new PageRowsAdapter(this) {
            @Override
            protected void buildRows(List<Row> rows) {
                for (SpecificationSpace s : spaces) {
                    StringBuilder values = new StringBuilder();
                    if (s.getSubSpace() != null) {
                        for (SpecificationSpace.SubSpace sub : s.getSubSpace()) {
                            values.append(values.length() == 0 ? "" : ",").append(sub.getName());
                        }
                    }
                    rows.add(new Row(s.getName(), values.toString(), null, () -> {
                        spaces.remove(s);
                        adapter.notifyDataSetChanged();
                    }));
                }
            }
        };
        RecyclerView rv = findViewById(R.id.rv_spaces);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        EditText input = findViewById(R.id.et_space);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String[] parts = input.getText().toString().split("[:：]", 2);
            if (parts.length < 2 || TextUtils.isEmpty(parts[0].trim())) {
                return;
            }
            SpecificationSpace space = new SpecificationSpace();
            space.setName(parts[0].trim());
            ArrayList<SpecificationSpace.SubSpace> subs = new ArrayList<>();
            for (String value : parts[1].split("[,，]")) {
                if (!TextUtils.isEmpty(value.trim())) {
                    SpecificationSpace.SubSpace sub = new SpecificationSpace.SubSpace();
                    sub.setName(value.trim());
                    subs.add(sub);
                }
            }
            space.setSubSpace(subs);
            spaces.add(space);
            input.setText("");
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("specificationSpaces", spaces);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "完成").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("specificationSpaces", spaces));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
