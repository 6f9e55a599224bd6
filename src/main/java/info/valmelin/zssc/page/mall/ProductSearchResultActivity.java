/*
 * Shows a two-column grid of products that match a category ID or a keyword, with pull-to-refresh
 * and load-more paging. onCreate reads the search extras, then fetches GlobalConfigDetail; only
 * when that arrives does init build the adapter and start a refresh. onRefresh resets the page
 * counter and asks "Product.Search" for page "0". Each response is filtered by mall type and
 * sold-out flag, appended to the shared products list and announced to the adapter as an inserted
 * range. If nothing is left and the list is empty, the view switches to one column and shows the
 * empty tip. Load more increments start and requests the next page, and every success or failure
 * ends by stopping both indicators.
 */
package info.valmelin.zssc.page.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

// 产品搜索结果
public class ProductSearchResultActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView productList;

    /**
     * The list the adapter shows; pages are added to it and refresh clears it in place.
     */
    private List<MyProduct> products;
    private ProductGridListAdapter adapter;

    /**
     * Replaced by each page request, so onDestroy can cancel only the latest one.
     */
    private HttpCall searchHttpCall;

    /**
     * Mall type used both as a request parameter and as a local filter on the results.
     */
    private String type;
    private String tip;

    /**
     * Either may be null, depending on which search the caller started.
     */
    private String categoryID,keyword;

    /**
     * Extra keys that ProductSearchActivity uses to build its intents.
     */
    public static final String CATEGORYID    = "categoryID";
    public static final String KEYWORD       = "keyword";
    public static final String EMPTY_TIP     = "empty_tip";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        categoryID = intent.getStringExtra(CATEGORYID);
        keyword    = intent.getStringExtra(KEYWORD);
        type = intent.getStringExtra("mall_type");
        tip = intent.getStringExtra(EMPTY_TIP);

        setContentView(R.layout.activity_product_search_result);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        initViews();

    }

    private void initViews() {

        GlobalConfigDetail detail = new GlobalConfigDetail();
        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail detail) {

                // A config that arrives after the screen has begun finishing does not build the
                // list.
                if (!ProductSearchResultActivity.this.isFinishing()){
                    init(detail);
                }


            }

            @Override
            public void onFail() {
                // On failure the adapter is never created and no search runs; only a toast is
                // shown.
                Toast.makeText(ProductSearchResultActivity.this,R.string.get_fail,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
        detail.getDetail(this);

    }

    private void init(GlobalConfigDetail globalConfigDetail) {

        products = new ArrayList<>();
        adapter = new ProductGridListAdapter(this,globalConfigDetail);
        adapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int viewType) {
                // Clicks are ignored while products is empty.
                if (products.size() > 0){
                    Intent intent = new Intent(ProductSearchResultActivity.this,ProductDetailActivity.class);
                    // The product object itself is passed, which putExtra accepts only as a
                    // Serializable or Parcelable value.
                    intent.putExtra("product",products.get(position));
                    startActivity(intent);
                }


            }
        });
        // Later pages are appended to this same products list and only a notify is sent; only a
        // refresh calls setData again.
        adapter.setData(products);
        productList.setAdapter(adapter);
        productList.setLayoutManager(new GridLayoutManager(this,2));
        productList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converts 1dp to pixels each time offsets are asked for; on a density of 3.0 this
                // gives 3px on each side of a cell, so 6px between two neighbouring cells.
                int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1*1,getResources().getDisplayMetrics());
                outRect.set(space,0,space,0);
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Turns the refresh indicator on to trigger the first load through onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Counts requests, not items: the first load sends 0 and each load more sends one more (1, 2,
     * ...), while count stays at 30.
     */
    private int start = 0;
    private void productSearch(final String start){

        Map<String,String> map = new HashMap<>();
        // A null or empty category ID or keyword is sent as an empty string; type is not defaulted
        // and may be null.
        map.put("categoryID",TextUtils.isEmpty(categoryID)?"":categoryID);
        map.put("keyword",!TextUtils.isEmpty(keyword)?keyword:"");
        map.put("start",start);
        map.put("type",type);
        map.put("count","30");
        // Sold-out items are excluded in the request and, when a type is set, filtered out again
        // locally below.
        map.put("isSoldOut","false");
        searchHttpCall = new HttpCall(PersistenceUtil.getSession(this),"Product.Search",map,"Get");
        searchHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {


                // The status is upper-cased before comparison, so "ok" also counts as success.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());

                    Type type = new TypeToken<List<MyProduct>>(){}.getType();
                    List<MyProduct> myProducts = new Gson().fromJson(jsonElement,type);

                    int position;

                    if (myProducts != null){

                        // Filtering runs only when a mall type was given. It drops products of
                        // another type and those whose isSoldOut parses as true. For example, with
                        // type "A", the items {A,"true"}, {B,"false"} and {A,"false"} reduce to
                        // the last one.
                        if (!TextUtils.isEmpty(ProductSearchResultActivity.this.type)){
                            List<MyProduct> removeList = new ArrayList<>();
                            for (MyProduct product : myProducts){
                                if (!product.getType().equals(ProductSearchResultActivity.this.type)){
                                    removeList.add(product);
                                }else {
                                    if (Boolean.parseBoolean(product.getIsSoldOut())){
                                        removeList.add(product);
                                    }
                                }


                            }
                            // Removal happens after the loop because removing inside the for-each
                            // would throw ConcurrentModificationException.
                            myProducts.removeAll(removeList);
                        }

                        if (myProducts.size() > 0){
                            position = products.size();
                            products.addAll(position,myProducts);
                            // The grid layout is set again because an earlier empty result may
                            // have switched the view to a single column.
                            productList.setLayoutManager(new GridLayoutManager(ProductSearchResultActivity.this,2));
                            adapter.notifyItemRangeInserted(position,myProducts.size());

                        }else if (products.isEmpty()){
                            productList.setLayoutManager(new LinearLayoutManager(ProductSearchResultActivity.this));
                            adapter.notifyItemEmpty(tip);
                        }

                    }

                }

                // Runs after every success callback, including a non-OK status, which shows no
                // toast.
                stopRefresh();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopRefresh();
                Toast.makeText(ProductSearchResultActivity.this,R.string.get_fail,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }


    private void initActionBar(){

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Only the most recent page request can be cancelled here.
        if (searchHttpCall != null){
            searchHttpCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Dismissing the loading dialog needs no action on this screen.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoadMore() {
        // Pre-increment, so the first load more after a refresh sends "1".
        productSearch(String.valueOf(++start));
    }

    @Override
    public void onRefresh() {
        // Resetting the counter lets the next load more ask for "1" again.
        start = 0;
        products.clear();
        // setData also leaves the empty-tip mode, so the new first page shows as products.
        adapter.setData(products);
        adapter.notifyDataSetChanged();
        productSearch("0");
    }

    /**
     * One method stops whichever indicator is active, so both the refresh and the load-more paths
     * can call it after any response.
     */
    private void stopRefresh(){
        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }

        if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
