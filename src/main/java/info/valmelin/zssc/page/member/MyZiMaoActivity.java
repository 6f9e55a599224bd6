/*
 * Shows the signed-in user's own purchase products from Product/GetOwnPurchaseProducts in a
 * pull-to-refresh, load-more list that can switch between a single-column list and a two-column
 * grid. Nothing is built until GlobalConfigDetail reports success, because both adapters need that
 * config; the first page is then requested through the refresh listener. Both adapters share the
 * same myProducts list, so each insert or clear is announced to both. The paging offset, sort
 * field and direction live in fields that tab clicks, refresh and load-more change before each
 * request. Tapping a product fetches its detail and opens ProductDetailActivity with it.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ZiMaoEnum;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MyZiMaoActivity extends LoadingViewBaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Single backing list shared by both adapters; it only grows by appending pages and is emptied
     * only in onRefresh.
     */
    private List<MyProduct> myProducts = new ArrayList<>();

    /**
     * Adapter for the single-column layout; it stays null until the config callback runs init.
     */
    private ProductListAdapter adapter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    /**
     * Adapter for the two-column layout; both adapters hold the same list, so a change to the list
     * must be announced to both or the hidden one goes stale.
     */
    private ProductGridListAdapter gridListAdapter;

    /**
     * Paging offset sent as the "start" query value; it is 0 for a refresh and the current list
     * size for load-more.
     */
    private int start = 0;

    /**
     * Tracks which adapter is attached; false means the linear list, matching the state init sets
     * up.
     */
    private boolean isGrid = false;
    private HttpCall getProductCall;
    private ConfirmDialog confirmDialog;
    private HttpCall copyProductHttpCall;
    /**
     * Sort direction, either "desc" or "asc"; selecting a new tab resets it to "desc" and
     * reselecting the same tab flips it.
     */
    private String orderBy = "desc";
    /**
     * Server sort field; empty means no "orderByName" is sent, as for the first tab.
     */
    private String orderByName = "";
    /**
     * Tab order here must match the position checks in onTabSelected: 0 is unsorted, 1 is by price
     * and 2 is by order count.
     */
    private static final ZiMaoEnum[] ziMaoEnums = {ZiMaoEnum.All, ZiMaoEnum.Price, ZiMaoEnum.Sale};
    /**
     * Holds the latest list request so onDestroy can cancel it; each new request overwrites it.
     */
    private HttpCall zimaoHttpCall;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, MyZiMaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zimao);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // UI setup waits for the global config to load, so the list, tabs and adapters do not
        // exist until onSuccess fires; failure and session timeout leave the screen empty.
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // The result can arrive after the activity is finishing, and building views then
                // would be wasted.
                if (!isFinishing()) {
                    init(globalConfigDetail);
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
        globalConfigDetail.getDetail(this);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Builds both adapters on the same list, attaches the linear one first, and adds the tabs. It
     * then starts a refresh, which calls onRefresh and issues the first request.
     */
    private void init(GlobalConfigDetail globalConfigDetail) {
        adapter = new ProductListAdapter(MyZiMaoActivity.this, globalConfigDetail);
        adapter.setData(myProducts);
        adapter.setOnProductItemClick(new ProductListAdapter.OnProductItemClick() {
            @Override
            public void onItemClick(MyProduct myProduct) {
                getProductDetail(myProduct.getID());
            }
        });
        gridListAdapter = new ProductGridListAdapter(MyZiMaoActivity.this, globalConfigDetail);
        gridListAdapter.setData(myProducts);
        gridListAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View v, int pos, int viewType) {
                // The grid listener gives a position, so the product is looked up in the shared
                // list; this is valid only while that list matches what the grid shows.
                getProductDetail(myProducts.get(pos).getID());
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(MyZiMaoActivity.this));
        // The item decoration only sets a bottom gap of dp_8 under each item; it is added once and
        // stays when the layout manager is swapped.
        int bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = bottom;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // No direct fetch happens here; putting the layout into refreshing state starts the first
        // page load.
        swipeToLoadLayout.setRefreshing(true);
        for (int i = 0; i < ziMaoEnums.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Only the first tab uses plain text; the sortable tabs get a custom view with an
            // arrow that shows the sort direction.
            if (i == 0) {
                tab.setText(ZiMaoEnum.getString(ziMaoEnums[i]));
            } else {
                View tabView = View.inflate(this, R.layout.tabview, null);
                TextView tv_name = tabView.findViewById(R.id.tv_name);
                tv_name.setText(ZiMaoEnum.getString(ziMaoEnums[i]));
                ImageView iv_toggle = tabView.findViewById(R.id.iv_toggle);
                iv_toggle.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                tab.setCustomView(tabView);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab changes are ignored while a request is running, so the sort fields cannot
                // change under an in-flight page. The tab still looks selected, but no reload
                // happens.
                if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
                    // A new sort column always starts descending, and both arrows are reset to
                    // down to match.
                    orderBy = "desc";
                    if (tab.getPosition() == 0) {
                        orderByName = "";
                    } else if (tab.getPosition() == 1) {
                        orderByName = "price";
                    } else if (tab.getPosition() == 2) {
                        orderByName = "orderCount";
                    }
                    // Both sortable tabs are reset, not just the new one, so an "up" arrow left on
                    // the previous tab does not linger.
                    TabLayout.Tab tab1 = tabLayout.getTabAt(1);
                    if (tab1 != null) {
                        View tabView = tab1.getCustomView();
                        if (tabView != null) {
                            ImageView iv_toggle = tabView.findViewById(R.id.iv_toggle);
                            iv_toggle.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                        }
                    }
                    TabLayout.Tab tab2 = tabLayout.getTabAt(2);
                    if (tab2 != null) {
                        View tabView = tab2.getCustomView();
                        if (tabView != null) {
                            ImageView iv_toggle = tabView.findViewById(R.id.iv_toggle);
                            iv_toggle.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                        }
                    }
                    swipeToLoadLayout.setRefreshing(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
                    // Reselecting the current tab toggles the direction, e.g. price tab: desc →
                    // asc on the first re-tap and back to desc on the second, with the arrow
                    // updated to match. For the first tab there is no custom view and no
                    // orderByName, so only the direction changes.
                    if (orderBy.equals("desc")) {
                        orderBy = ("asc");
                    } else {
                        orderBy = ("desc");
                    }
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        ImageView iv_toggle = tabView.findViewById(R.id.iv_toggle);
                        if (orderBy.equals("asc")) {
                            iv_toggle.setImageResource(R.drawable.ic_arrow_up_dark_24dp);
                        } else {
                            iv_toggle.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                        }
                    }
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar back arrow by going back, then still passes the item to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            MyZiMaoActivity.this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.mall_search_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search);
        View actionView = menuItem.getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search action opens the mall search screen with mode 1 and the current
                // user's id, read from stored user details.
                MallSearch2Activity.startIntentUser(MyZiMaoActivity.this, 1, String.valueOf(PersistenceUtil.getUserDetailInfo(MyZiMaoActivity.this).getId()));
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled so their callbacks do not touch views after destroy; each
        // reference holds only the latest call of its kind.
        if (zimaoHttpCall != null) {
            zimaoHttpCall.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
        // Dismissing a showing dialog here keeps it from being left attached to a destroyed
        // window.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (copyProductHttpCall != null) {
            copyProductHttpCall.cancel();
        }
    }

    @OnClick(R.id.iv_change)
    @Override
    public void onClick(View v) {
        // Swapping both the layout manager and the adapter keeps one shared list but switches
        // presentation. The icon shows the layout you would switch to, not the current one.
        if (v.getId() == R.id.iv_change) {
            if (isGrid) {
                iv_change.setImageResource(R.drawable.nav_btn_jiugongge);
                swipe_target.setLayoutManager(new LinearLayoutManager(MyZiMaoActivity.this));
                swipe_target.setAdapter(adapter);
            } else {
                iv_change.setImageResource(R.drawable.nav_btn_list);
                swipe_target.setLayoutManager(new GridLayoutManager(MyZiMaoActivity.this, 2));
                swipe_target.setAdapter(gridListAdapter);
            }
            isGrid = !isGrid;
        }
    }

    @Override
    public void onLoadMore() {
        // Offset paging: after two full pages the list holds 60 items, so the next request asks
        // for start=60.
        start = myProducts.size();
        getZiMaoProduct();
    }

    @Override
    public void onRefresh() {
        // Refresh resets the offset and empties the shared list, telling both adapters before the
        // new request so neither shows stale rows.
        start = 0;
        myProducts.clear();
        adapter.notifyDataSetChanged();
        gridListAdapter.notifyDataSetChanged();
        getZiMaoProduct();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Builds one page request from the current start, orderByName and orderBy fields. On success
     * it appends the page to the shared list.
     */
    private void getZiMaoProduct() {
        Map<String, String> call = new HashMap<>();
        call.put("start", String.valueOf(start));
        // Pages are 30 items; sold-out products are excluded and searchType 1 is sent with every
        // request.
        call.put("count", "30");
        call.put("isSoldOut", "false");
        // The sort field is omitted entirely for the unsorted tab rather than sent empty.
        if (!TextUtils.isEmpty(orderByName)) {
            call.put("orderByName", orderByName);
        }
        call.put("orderBy", orderBy);
        call.put("searchType", "1");
        // The request carries the stored session; timeouts are handled in onSessionTimeOut below.
        zimaoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Product/GetOwnPurchaseProducts", call, "Get");
        zimaoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response) {
                // The refresh or load-more spinner is stopped in every outcome, including a bad
                // status, so the tab guard does not stay blocked.
                Utils.stopRefresh(swipeToLoadLayout);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<MyProduct> pros = gson.fromJson(data, type);
                    if (pros != null && pros.size() > 0) {
                        // This local shadows the start field: it is the list size before the
                        // append, which is the first inserted position for both notify calls.
                        int start = myProducts.size();
                        myProducts.addAll(pros);
                        adapter.notifyItemRangeInserted(start, pros.size());
                        gridListAdapter.notifyItemRangeInserted(start, pros.size());
                    } else {
                        // An empty page with an empty list means the user has no such products
                        // yet. A ConfirmDialog is then built whose confirm action runs
                        // copyProduct; an empty page after earlier pages just ends paging.
                        if (myProducts.size() == 0) {
                            confirmDialog = new ConfirmDialog(MyZiMaoActivity.this, "还没有自贸商品,是否创建?", new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(DialogInterface dialog, int which) {
                                    copyProduct();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                // Network failure only stops the spinner; the list keeps whatever pages it already
                // had.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                // After a session timeout, restoreSession is called; the page is not requested
                // again here.
                restoreSession();
            }
        });
    }

    private void copyProduct() {
        // A blocking loading view covers the copy request and is dismissed in every callback
        // branch.
        LoadingViewShow();
        HashMap<String, String> call = new HashMap<>();
        // The product type is passed in the query string, and the POST body map is empty.
        String api = "Product/CopyProducts?productType=自贸商品";
        copyProductHttpCall = new HttpCall(PersistenceUtil.getSession(this), api, call, "Post");
        copyProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // A successful copy triggers a refresh, which clears the list and reloads from
                // offset 0 to show the new products.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                LoadingViewDismiss();

            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Fetches one product by ID through the Product.GetDetail endpoint, then opens the detail
     * screen with the parsed product. Failures and timeouts do nothing, so the tap has no visible
     * result.
     */
    private void getProductDetail(String ID) {
        Map<String, String> call = new HashMap<>();
        call.put("ID", ID);
        // Only the latest detail request is kept in getProductCall; a second quick tap replaces
        // the reference, so onDestroy cancels only that one.
        getProductCall = new HttpCall("Product.GetDetail", call, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement productStr = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    // The data object is parsed with a plain Gson instance into the same MyProduct
                    // type the list uses.
                    MyProduct myProduct = gson.fromJson(productStr, MyProduct.class);
                    Intent intent = new Intent(MyZiMaoActivity.this, ProductDetailActivity.class);
                    // The whole product object is passed as an extra under the key "product",
                    // which the detail screen reads.
                    intent.putExtra("product", myProduct);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
}
