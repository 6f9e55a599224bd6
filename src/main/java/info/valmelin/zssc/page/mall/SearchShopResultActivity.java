/*
 * Shows the shops that match a keyword passed in the launching intent. onCreate reads the keyword
 * into shopName, binds the views, and sets up the adapter so that tapping a row opens
 * ShopPreviewActivity with that shop's ID, name and portrait. It then calls searchProduct, which
 * builds a "Product/Search" request and keeps it in searchHttpCall. On a success status the data
 * element is parsed into a list of SearchShopResult and handed to the adapter. onDestroy cancels
 * the stored request, and tapping the search bar closes the screen.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SearchShopResult;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.SearchShopResultAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchShopResultActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HttpCall searchHttpCall;
    private ArrayList<SearchShopResult> searchShopResults = new ArrayList<>();
    private SearchShopResultAdapter adapter;
    /**
     * Paging offset sent as the "start" parameter. Nothing here changes it, so every request asks
     * for the first 30 results from offset 0.
     */
    private int start = 0;
    private String shopName;

    /**
     * The argument is stored under the "shopName" extra, which onCreate reads back as both the
     * search keyword and the search bar text.
     */
    public static void startIntent(Context context, String selectTab) {
        Intent intent = new Intent(context, SearchShopResultActivity.class);
        intent.putExtra("shopName", selectTab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the views are filled because tv_search and searchProduct both use it; a
        // missing extra leaves it null.
        shopName = getIntent().getStringExtra("shopName");
        setContentView(R.layout.activity_search_shop_result);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        tv_search.setText(shopName);
        adapter = new SearchShopResultAdapter(this);
        adapter.setOnShopItemClick(new SearchShopResultAdapter.OnShopItemClick() {
            @Override
            public void onShopItemClick(SearchShopResult searchShopResult) {
                ShopPreviewActivity.startIntent(SearchShopResultActivity.this,searchShopResult.getID(),
                        searchShopResult.getStoreName(),
                        searchShopResult.getPortrait());
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // Runs after the adapter is attached to the RecyclerView, so the success callback has a
        // list to fill.
        searchProduct();
    }
    /**
     * Builds one page of shop results for shopName: at most 30 rows, starting at the start offset,
     * sold-out excluded, ordered descending.
     */
    private void searchProduct() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("keyword", shopName);
        map.put("start", String.valueOf(start));
        map.put("searchType", "2");
        map.put("count", "30");
        map.put("isSoldOut", "false");
        map.put("orderBy", "desc");
        searchHttpCall = new HttpCall( "Product/Search", map, "Get");
        searchHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if(Utils.checkStatus(status)) {
                    JsonElement obj = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<SearchShopResult>>(){}.getType();
                    // The parsed list replaces the field rather than being appended to, so each
                    // response stands on its own.
                    searchShopResults = new Gson().fromJson(obj, type);
                    // A null or empty result skips the adapter update, so whatever rows were
                    // already shown stay on screen.
                    if (searchShopResults != null && searchShopResults.size() > 0) {
                        adapter.setData(searchShopResults);
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The call is only null if onCreate failed before searchProduct ran; otherwise the pending
        // search is cancelled with the activity.
        if(searchHttpCall!=null){
            searchHttpCall.cancel();
        }
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The search bar here is not editable; tapping it finishes this screen and returns to
            // the one that launched it.
            case R.id.ll_search:
                finish();
                break;
        }
    }

}
