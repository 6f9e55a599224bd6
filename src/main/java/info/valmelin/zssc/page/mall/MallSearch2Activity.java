/*
 * Runs a product or shop search screen whose scope comes from launch extras: a type plus optional
 * productType, categoryId and userId. Static starters set these extras, and onCreate reads them;
 * when type is MallHomeSearch it adds a MallHomeSearchFragment variant chosen by which scope IDs
 * are present. The fragment reports tab changes and history picks through the two callback
 * interfaces. search records the keyword in SearchDao history, then opens a shop-result or
 * product-result screen chosen by the selected tab and the same scope IDs.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.MallHomeSearchFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.sql.SearchDao;
import info.valmelin.zssc.util.SoftKeyboardUtil;

public class MallSearch2Activity extends LoadingViewBaseActivity implements View.OnClickListener, MallHomeSearchFragment.OnTabSelect, MallHomeSearchFragment.OnHistorySelect {
    /**
     * The only type value that makes onCreate add a fragment; the default 0 and any other value
     * leave the container empty.
     */
    public static final int MallHomeSearch = 1;

    @BindView(R.id.et_Search)
    EditText etSearch;

    private String userId;
    private String categoryId;
    private String productType;
    /**
     * Default tab until onTabSelect changes it; search compares it to pick the shop-result screen.
     */
    private String selectTab = "全部";

    /**
     * Sets only the type extra, so productType, categoryId and userId read back as null in
     * onCreate.
     */
    public static void startIntent(Context context, int type){
        Intent intent = new Intent(context, MallSearch2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startIntent(Context context, int type, String productType){
        Intent intent = new Intent(context, MallSearch2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("productType", productType);
        context.startActivity(intent);
    }

    public static void startIntentCategoryID(Context context, int type, String categoryID){
        Intent intent = new Intent(context, MallSearch2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("categoryId", categoryID);
        context.startActivity(intent);
    }

    public static void startIntentUserAndCategoryID(Context context, int type, String userID, String categoryID){
        Intent intent = new Intent(context, MallSearch2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userID);
        intent.putExtra("categoryId", categoryID);
        context.startActivity(intent);
    }

    public static void startIntentUser(Context context, int type, String userid){
        Intent intent = new Intent(context, MallSearch2Activity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type extra reads as 0, which never matches MallHomeSearch.
        int type = getIntent().getIntExtra("type", 0);
        productType = getIntent().getStringExtra("productType");
        categoryId = getIntent().getStringExtra("categoryId");
        userId = getIntent().getStringExtra("userId");
        setContentView(R.layout.activity_mall_search2);
        ButterKnife.bind(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits on the keyboard's search or send action, or on an Enter key event;
                // returning true consumes the event so the editor does no default handling.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_SEND)
                        || ((event != null) && (event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER))) {
                    // The trimmed text goes to search without an emptiness check.
                    String s = v.getText().toString().trim();
                    search(s);
                    return true;
                }
                return false;
            }
        });

        // Precedence: category with user, then category alone, then user alone, otherwise
        // productType, which may itself be null.
        if(type == MallHomeSearch){
            if(!TextUtils.isEmpty(categoryId)){
                if(!TextUtils.isEmpty(userId)){
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MallHomeSearchFragment.newInstanceUserAndCategoryID(userId, categoryId)).commit();
                }else{
                    getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MallHomeSearchFragment.newInstanceCategoryID(categoryId)).commit();
                }
            }else if(!TextUtils.isEmpty(userId)){
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MallHomeSearchFragment.newInstanceUser(userId)).commit();
            } else{
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, MallHomeSearchFragment.newInstance(productType)).commit();
            }
        }
    }

    /**
     * When queryName returns a non-empty value for the keyword, that entry is deleted before
     * addHistory, so the keyword is stored again rather than beside an older copy.
     */
    private void search(String keyword){
        SearchDao searchDao = new SearchDao(this);
        if(!TextUtils.isEmpty(searchDao.queryName(keyword))){
            searchDao.deleteHistory(keyword);
        }
        searchDao.addHistory(keyword);

        // The shop tab ignores categoryId, userId and productType and passes only the keyword.
        if(selectTab.equals("店铺")){
            SearchShopResultActivity.startIntent(this, keyword);
        }else{
            if(!TextUtils.isEmpty(categoryId)){
                if(!TextUtils.isEmpty(userId)){
                    SearchResultActivity.startIntentUserAndCategoryID(this, selectTab, keyword, userId, categoryId);
                }else{
                    SearchResultActivity.startIntentCategoryID(this, selectTab, keyword, categoryId);
                }
            }else if(!TextUtils.isEmpty(userId)){
                // The user-only case passes no selected tab, unlike the other product-result
                // starters.
                SearchResultActivity.startIntentUser(this, keyword, userId);
            }else{
                SearchResultActivity.startIntent(this, selectTab, keyword, productType);
            }
        }
    }

    @Override
    public void initActionBarWhiteIcon(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after the base class teardown.
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    /**
     * ButterKnife binds the cancel text view to this method; the switch handles only that ID.
     */
    @OnClick(R.id.tv_Cancel)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_Cancel:
                finish();
                break;
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onTabSelect(String tabSelect) {
        // Only stores the tab; it takes effect on the next search call.
        selectTab = tabSelect;
    }

    @Override
    public void onHistorySelect(String keyword) {
        // Fills the box with the chosen history keyword, then searches it immediately without
        // waiting for an editor action.
        etSearch.setText(keyword);
        search(keyword);
    }
}
