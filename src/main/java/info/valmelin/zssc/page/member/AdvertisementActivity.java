/*
 * Shows a two-column product grid that the user can filter by tab and keyword, and returns the
 * tapped product to the caller as the activity result. Start-up runs in order: onCreate binds
 * views and adds the tab fragment, initViews fetches the global config, and only when that
 * succeeds does initData build the adapter, register the swipe listeners and run the first search.
 * Every search goes through searchProduct, which reads the shared type, orderBy, keyword and start
 * fields and appends results to myProducts, the list the adapter displays.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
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
import info.valmelin.zssc.view.adapter.BaseAdapter.RecyclerViewItemClickListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AdvertisementActivity extends LoadingViewBaseActivity implements ProductTypeTablayoutFragment.OnProductTypeSelectListener, OnRefreshListener, OnLoadMoreListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipe_target;
    @Bind(R.id.et_search)
    EditText et_search;
    private String uid;
    private HttpCall searchProducthttpCall;
    private ProductGridListAdapter adapter;
    /**
     * The same list object is handed to the adapter in initData, so it is cleared and appended to
     * in place rather than replaced.
     */
    private List<MyProduct> myProducts = new ArrayList<>();
    /**
     * type and orderBy start as the default tab, matching selectType 1, and are only changed by
     * onProductTypeSelect.
     */
    private String type = "全部";
    private String orderBy = "desc";
    /**
     * Incremented by one for each load-more and reset to 0 on refresh, so it counts pages
     * requested, not items: after two load-mores it is sent as 2.
     */
    private int start = 0;
    private String keyword = "";
    private GlobalConfigDetail mGlobalConfigDetail;
    public static final int ResultSelectAdvertisement=111;
    /**
     * Starts the picker with request code 0; a chosen product comes back with result code
     * ResultSelectAdvertisement and the "myProduct" extra.
     */
    public static void startIntent(Activity activity,String uid){
        Intent intent=new Intent(activity,AdvertisementActivity.class);
        intent.putExtra("uid",uid);
        activity.startActivityForResult(intent,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid is read before anything else because every search sends it as a parameter.
        uid = getIntent().getStringExtra("uid");
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        getSupportFragmentManager().beginTransaction().add(R.id.fl_tabbar, ProductTypeTablayoutFragment.newInstance()).addToBackStack(null).commit();


        // The search key does not query directly: it stores the keyword and starts a refresh,
        // whose listener onRefresh resets paging and runs the search.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {        //搜索框的搜索按钮监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the default editor handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                keyword = v.getText().toString();
                swipeToLoadLayout.setRefreshing(true);
                return true;
            }

        });

        initViews();
    }

    private void initViews() {
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail mGlobalConfigDetail) {
                // The config is kept in a field because initData passes it to the adapter, so
                // nothing can be displayed until this callback arrives; onFail leaves the screen
                // without an adapter.
                AdvertisementActivity.this.mGlobalConfigDetail = mGlobalConfigDetail;
                initData();
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
        globalConfigDetail.getDetail(this);
    }

    private void initData() {
        adapter = new ProductGridListAdapter(this, mGlobalConfigDetail);
        adapter.setOnItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int id) {
                // position indexes myProducts directly, which holds because the adapter was given
                // this same list.
                MyProduct myProduct = myProducts.get(position);
                Intent intent = new Intent();
                intent.putExtra("myProduct", myProduct);
                // The activity finishes right after setting the result, so the caller's
                // onActivityResult receives the product.
                setResult(ResultSelectAdvertisement,intent);
                finish();
            }
        });
        adapter.setData(myProducts);

        swipe_target.setLayoutManager(new GridLayoutManager(this, 2));
        swipe_target.setAdapter(adapter);
        // These listeners are registered only here, after the config arrives, so the refresh
        // started by the search key or a tab has its search run through onRefresh once they are
        // set.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // First page: start is still 0 and the list empty.
        searchProduct();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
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
        // The field holds only the most recent search call, which is cancelled so its callback
        // does not update the adapter after the views are unbound.
        if (searchProducthttpCall != null) {
            searchProducthttpCall.cancel();
        }
        ButterKnife.unbind(this);
    }


    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Maps the fragment's tab code to a type and order, then refreshes. Codes 1 to 5 choose
     * default, price or sales with a direction; 12 to 15 choose a product category sorted
     * descending; any other code changes nothing and starts no refresh. For example, 3 sets price
     * ascending, which searchProduct sends as orderByName=price and orderBy=asc.
     */
    @Override
    public void onProductTypeSelect(int selectType) {
        if (selectType == 1) {
            type = "全部";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 2) {
            type = "价格";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 3) {
            type = "价格";
            orderBy = "asc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 4) {
            type = "销量";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 5) {
            type = "销量";
            orderBy = "asc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 12) {
            type = "精选";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 13) {
            type = "海量";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 14) {
            type = "换货";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        } else if (selectType == 15) {
            type = "特价";
            orderBy = "desc";
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    private void searchProduct() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("orderBy", orderBy);
        // The default type adds neither orderByName nor type; price and sales set the sort column,
        // the category values set a type filter, so only one of the two keys is ever sent.
        if (!type.equals("全部")) {
            if (type.equals("价格")) {
                params.put("orderByName", "price");
            } else if (type.equals("销量")) {
                params.put("orderByName", "orderCount");
            } else if (type.equals("精选")) {
                params.put("type", "精选商品");
            } else if (type.equals("海量")) {
                params.put("type", "海量商品");
            } else if (type.equals("换货")) {
                params.put("type", "换货商品");
            } else if (type.equals("特价")) {
                params.put("type", "特价商品");
            }
        }
        params.put("keyword", keyword);
        params.put("isSoldOut", "false");

        // Each request asks for 30 items at the current start value.
        params.put("start", String.valueOf(start));
        params.put("count", "30");
        // A new HttpCall replaces the field on every search, so onDestroy can reach only the
        // latest one.
        searchProducthttpCall = new HttpCall("Product.Search", params, "Get");
        searchProducthttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestProductSearch=" + response.body());
                // Items are added only when the response status passes the check; an empty or null
                // list adds nothing.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> myProducts1 = new Gson().fromJson(GsonUtil.getDataObject(response.body()), type);
                    if (myProducts1 != null && myProducts1.size() > 0) {
                        // New items go at the end and only that range is announced: with 30 items
                        // shown and 30 returned, positions 30 to 59 are inserted.
                        int positionStart = myProducts.size();
                        myProducts.addAll(positionStart, myProducts1);
                        adapter.notifyItemRangeInserted(positionStart, myProducts1.size());
                    }
                }
                // The indicator is stopped on success, failure and session timeout alike, so the
                // layout never stays stuck refreshing or loading.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting start and clearing the list before searching makes the refreshed results
        // replace the old ones instead of being appended after them.
        start = 0;
        myProducts.clear();
        adapter.notifyDataSetChanged();
        searchProduct();
    }

    @Override
    public void onLoadMore() {
        // Keeps the current list and filters and only advances the page, so results are appended.
        start++;
        searchProduct();
    }
}
