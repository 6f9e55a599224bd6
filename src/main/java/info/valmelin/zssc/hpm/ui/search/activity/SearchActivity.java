/*
 * Lets the user type a query or pick a past one, stores each distinct query in a local SQLite
 * records table, and opens SearchTabActivity with the text. The history list shown by the adapter
 * is rebuilt from the table, highest id first, in queryData. queryData runs at setup and again on
 * every resume, so queries saved before leaving the screen appear on return. search is the only
 * path that adds rows and skips text already stored, while the clear button wipes the table and
 * hides the history block.
 */
package info.valmelin.zssc.hpm.ui.search.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.search.adapter.SearchAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.RecordSQLiteOpenHelper;
import info.valmelin.zssc.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends LoadingViewBaseActivity {

    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.layout_History)
    LinearLayout layoutHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ClearHistory)
    TextView tvClearHistory;
    @BindView(R.id.tv_Cancel)
    TextView tvCancel;

    private Context context;
    private SearchAdapter adapter;

    /**
     * Reassigned by each database method; insertData and deleteData close it after writing.
     */
    private SQLiteDatabase db;//创建或打开数据库
    private RecordSQLiteOpenHelper sqLiteOpenHelper;

    private String searchType = "嗨哌猫商品";
    /**
     * History rows shown by the adapter, filled in place from the table by queryData.
     */
    private List<String> list = new ArrayList<>();

    public static void startIntent(Context context) {
        Intent mIntent = new Intent(context, SearchActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        SoftKeyboardUtil.setEditTextState(etSearch);
        InitView();
    }

    private void InitView() {
        context = this;
        // Every database method gets its handle from this helper when it runs.
        sqLiteOpenHelper = new RecordSQLiteOpenHelper(context);

        tabLayout.addTab(tabLayout.newTab().setText("嗨哌猫商品"));
        tabLayout.addTab(tabLayout.newTab().setText("商城商品"));
        tabLayout.addTab(tabLayout.newTab().setText("店铺"));

        adapter = new SearchAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, 1, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);

        //tabLayout监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                switch (index) {
                    case 0:
                        searchType = "嗨哌猫商品";
                        break;
                    case 1:
                        searchType = "商城商品";
                        break;
                    case 2:
                        searchType = "店铺";
                        break;
                }
                // Changing tab records the current trimmed text in history but opens no results
                // screen.
                search(etSearch.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        //按下回车键时保存记录并打开搜索结果页
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only on an Enter key event going down, so an editor action delivered with a
            // null event does nothing. Returning false leaves the event to default handling.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String searchName = etSearch.getText().toString().trim();
                search(searchName);
                // History is written before the results open, so the entry exists when this screen
                // resumes and reloads.
                SearchTabActivity.start(SearchActivity.this, searchName);


            }
            return false;
        });

        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String searchName, int position) {
                // Picking an entry adds it only if it is missing, which normally it is not, and
                // then opens the results for that text.
                search(searchName);
                SearchTabActivity.start(SearchActivity.this, searchName);
            }
        });

        //查询所有数据，相当于select * from records order by id desc
        queryData();

    }

    /**
     * Inserts the text only when hasData finds no row with the same name, so each query text is
     * stored once.
     */
    private void search(String s) {
        if (!hasData(s)) {
            insertData(s);
        }
    }

    @OnClick({R.id.tv_ClearHistory, R.id.tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ClearHistory:
                deleteData();
                break;
            case R.id.tv_Cancel:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
        }
    }

    /**
     * 插入数据
     *
     * @param tempName 要插入的搜索记录
     */
    private void insertData(String tempName) {
        //创建或打开数据库
        db = sqLiteOpenHelper.getWritableDatabase();
        db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
        //关闭
        db.close();
    }


    /**
     * 查询所有数据，相当于select * from records order by id desc
     */
    private void queryData() {
        //创建或打开数据库
        db = sqLiteOpenHelper.getReadableDatabase();
        // Rows come back highest id first. The _id alias is not read; only the name column is
        // used.
        Cursor cursor = db.rawQuery("select id as _id,name from records order by id desc ", null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            list.add(name);
        }
        cursor.close();
        adapter.notifyDataSetChanged();
        // This only shows the history block; hiding it happens in deleteData.
        if (list.size() > 0) {
            layoutHistory.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasData(String tempName) {
        //从Record表中查询一条数据
        //创建或打开数据库
        db = sqLiteOpenHelper.getReadableDatabase();
        // The text is passed as a bound parameter, so quotes in it need no escaping.
        Cursor cursor = db.rawQuery("select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否查到记录
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * 删除记录内容
     */
    private void deleteData() {
        //创建或打开数据库
        db = sqLiteOpenHelper.getWritableDatabase();
        // Removes every row, then empties the in-memory list and hides the block, so the screen
        // matches the empty table.
        db.execSQL("delete from records");
        //关闭
        db.close();
        list.clear();
        adapter.notifyDataSetChanged();
        layoutHistory.setVisibility(View.GONE);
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

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already loaded the history and onResume follows it, so clearing first keeps
        // queryData from adding every entry twice.
        list.clear();
        queryData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
