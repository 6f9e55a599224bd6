/*
 * Lets the user pick one product from a two-column grid filled by Product.Search and returns it
 * with result code 111. Loading runs in a fixed order: onCreate asks for the global config, its
 * success callback builds the adapter and listeners in initData, and only then does the first
 * search run. Filter and sort choices arrive from the tab fragment through onProductTypeSelect,
 * and keywords from the search box. Both set fields and start a refresh, which onRefresh handles
 * by clearing the grid and searching from start 0, while onLoadMore raises start and appends.
 */
package info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.member.ProductTypeTablayoutFragment;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择产品公告界面
 */

public class AdvertisementProductActivity extends LoadingViewBaseActivity implements ProductTypeTablayoutFragment.OnProductTypeSelectListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Backing data for the grid; the adapter receives this same list in initData and item clicks
     * index into it by position, so it must stay in step with what the adapter shows.
     */
    private List<MyProduct> myProducts = new ArrayList<>();
    private String type = "全部"; //类型 全部 价格 销量 精选 海量 换货 特价
    private String uid;
    /**
     * Result code used when a product is picked; the goods picker uses 112 with the same request
     * code 100.
     */
    public static final int ResultSelectProductAdvertisement = 111;
    /**
     * Remote configuration fetched in initViews; the adapter takes it in its constructor, so the
     * grid cannot be built before it arrives.
     */
    private GlobalConfigDetail mGlobalConfigDetail;
    private ProductGridListAdapter adapter;
    private String orderBy = "desc"; // 排序方式
    private int start = 0; // 开始页码
    private String keyword = ""; // 搜索关键字

    /**
     * Launches from a fragment for a result with request code 100, passing uid, which
     * searchProduct sends as its uid parameter.
     */
    public static void startIntent(Fragment context, String uid) {
        Intent intent = new Intent(context.getContext(), AdvertisementProductActivity.class);
        intent.putExtra("uid", uid);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The type tab fragment goes into fl_tabbar and reports choices back through
        // onProductTypeSelect; it is added to the back stack, which is why onBackPressed finishes
        // directly.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_tabbar, ProductTypeTablayoutFragment.newInstance()).addToBackStack(null).commit();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                if (i == EditorInfo.IME_ACTION_SEARCH) {// 点击搜索按钮
                    // 获取搜索内容
                    String name = textView.getText().toString();
                    // Only the keyword is stored here; the reload is left to the refresh started
                    // next, which the registered onRefresh turns into a fresh search from start 0.
                    keyword = name;
                    swipeToLoadLayout.setRefreshing(true);
                    return true;
                }
                return false;
            }
        });
        initViews();
    }

    /**
     * The list is built only in the config success callback, so nothing loads until that reply
     * arrives; a session timeout is handed to restoreSession.
     */
    private void initViews() {
        GlobalConfigDetail detail = new GlobalConfigDetail();
        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // 获取远程配置文件
                mGlobalConfigDetail = globalConfigDetail;
                initData();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFail() {

            }
        });
        detail.getDetail(this);
    }

    /**
     * Refresh and load-more listeners are registered only here, after the adapter exists, so they
     * never run against a null adapter; the first search follows with start 0 and an empty
     * keyword.
     */
    private void initData() {
        adapter = new ProductGridListAdapter(this, mGlobalConfigDetail);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos, int type) {
                // pos indexes myProducts directly, which holds because the adapter was given this
                // same list.
                MyProduct myProduct = myProducts.get(pos);
                // A new intent is returned holding only the chosen product under the myProduct
                // extra.
                Intent intent = new Intent();
                intent.putExtra("myProduct", myProduct);
                setResult(ResultSelectProductAdvertisement, intent);
                finish();
            }
        });
        adapter.setData(myProducts);
        swipe_target.setLayoutManager(new GridLayoutManager(this, 2));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        searchProduct();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever search is still outstanding when the screen is destroyed.
        if (searchProducthttpCall != null) searchProducthttpCall.cancel();
    }

    @Override
    public void onProductTypeSelect(int selectType) {
        if (selectType==1){
            type = "全部";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==2){
            type = "价格";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==3){
            type = "价格";
            orderBy = "asc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==4){
            type = "销量";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==5){
            type = "销量";
            orderBy = "asc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==12){
            type = "精选";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==13){
            type = "海量";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==14){
            type = "换货";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }else if (selectType==15){
            type = "特价";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }
    }



    /**
     * Latest search request only; onRefresh and onDestroy cancel whichever call this holds.
     */
    private HttpCall searchProducthttpCall;
    /**
     * Builds the query from type, orderBy, keyword and start; for example 价格 with asc adds
     * orderByName price and orderBy asc, 全部 adds neither orderByName nor type, and the category
     * types send a type value instead of a sort field.
     */
    private void searchProduct() {
        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("orderBy",orderBy);

        if (!type.equals("全部")){
            if (type.equals("价格")){
                map.put("orderByName","price");
            }else if (type.equals("销量")){
                map.put("orderByName","orderCount");
            }else if (type.equals("精选")){
                map.put("type","精选商品");
            }else if (type.equals("海量")){
                map.put("type","海量商品");
            }else if (type.equals("换货")){
                map.put("type","换货商品");
            }else if (type.equals("特价")){
                map.put("type","特价商品");
            }
        }

        map.put("keyword",keyword);
        map.put("isSoldOut","false");
        // start is 0 after a refresh and rises by one per load-more; 30 items are requested each
        // time, and isSoldOut is always sent as false.
        map.put("start",String.valueOf(start));
        map.put("count","30");
        searchProducthttpCall = new HttpCall("Product.Search",map, "Get");
        searchProducthttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestProductSearch=" + response.body());
                // Only a status accepted by Utils.checkStatus leads to parsing; any other reply
                // just stops the indicator.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> myProductList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), type);
                    if (myProductList != null && myProductList.size() > 0) {
                        // New items go on the end: with 30 items shown and 30 returned,
                        // positionStart is 30 and positions 30 to 59 are announced as inserted; an
                        // empty or null page changes nothing.
                        int positionStart = myProducts.size();
                        myProducts.addAll(positionStart, myProductList);
                        adapter.notifyItemRangeInserted(positionStart, myProductList.size());
                    }
                }
                // The indicator is stopped whether or not the status passed, so a rejected reply
                // does not leave it spinning.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled by onRefresh leaves the new refresh's indicator running.
                if (!call.isCanceled()) Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    @Override
    public void onRefresh() {
        if (searchProducthttpCall != null) searchProducthttpCall.cancel();
        start = 0;
        myProducts.clear();
        adapter.notifyDataSetChanged();
        searchProduct();
    }

    @Override
    public void onLoadMore() {
        start++;
        searchProduct();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
