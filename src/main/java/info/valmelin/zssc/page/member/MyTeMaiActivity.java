/*
 * Lists the user's products from "Product/Search" with a fixed type and lets the user sort, page,
 * switch between list and grid layouts, search, and open a product's detail. onCreate only loads
 * GlobalConfigDetail; init runs on its success and builds both adapters over one shared list, the
 * sort tabs and the swipe listeners. Tab selection sets the sort field, and reselecting a tab
 * flips the direction. Both then put the layout into refreshing, and onRefresh clears the list and
 * calls getZiMaoProduct. Here "start" counts pages, not rows: load-more increments it, and a
 * failed or timed-out load-more rolls it back.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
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
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.ZiMaoEnum;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the click and swipe callbacks itself. ButterKnife routes the layout toggle's click to
 * onClick.
 */
public class MyTeMaiActivity extends LoadingViewBaseActivity implements View.OnClickListener, OnLoadMoreListener,
        OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    /**
     * Tab order: position 0 means no sort field, 1 means "price" and 2 means "orderCount", as
     * mapped in onTabSelected.
     */
    private static final ZiMaoEnum[] ziMaoEnums = new ZiMaoEnum[]{ZiMaoEnum.All, ZiMaoEnum.Price, ZiMaoEnum.Sale};
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    /**
     * Both adapters are given the same myProducts list. Every change is reported to both, so the
     * one not on screen stays in step.
     */
    private ProductGridListAdapter gridListAdapter;
    private ProductListAdapter adapter;
    @Override
    public void onLoginSuccess() {
    }
    @Override
    public void onLoginFail() {
    }
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }
    private List<MyProduct> myProducts = new ArrayList<>();
    private int start = 0;
    /**
     * Most recent search request, replaced by each page fetch and cancelled in onDestroy.
     */
    private HttpCall zimaoHttpCall;
    /**
     * True while the grid adapter is attached. onClick flips it after swapping the layout.
     */
    private boolean isGrid = false;
    /**
     * Sort direction, "desc" or "asc". A newly selected tab resets it to "desc", and reselecting
     * the same tab toggles it.
     */
    private String orderBy = "desc";
    /**
     * Empty means no sort field, and getZiMaoProduct then sends an empty orderBy.
     */
    private String orderByName = "";
    public static void startIntent(Context context) {
        Intent starter = new Intent(context, MyTeMaiActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_te_mai);


        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // Skips building the screen if the config arrives after the activity has begun
                // finishing.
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
    /**
     * Builds everything that needs the config. The swipe listeners are registered only here, so
     * onRefresh, which uses both adapters, cannot run before they exist.
     */
    private void init(GlobalConfigDetail globalConfigDetail) {
        adapter = new ProductListAdapter(this, globalConfigDetail);
        adapter.setData(myProducts);

        adapter.setOnProductItemClick(new ProductListAdapter.OnProductItemClick() {
            @Override
            public void onItemClick(MyProduct myProduct) {
                getProductDetail(myProduct.getID());
            }
        });

        gridListAdapter = new ProductGridListAdapter(this, globalConfigDetail);
        gridListAdapter.setData(myProducts);
        gridListAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // The grid callback gives only a position, which indexes the shared list that both
                // adapters display.
                final MyProduct item = myProducts.get(position);
                getProductDetail(item.getID());
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        // Bottom gap of the dp_8 dimension under every row. The decoration belongs to the
        // RecyclerView, so it stays after a switch to the grid layout.
        final int bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);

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
        // No direct fetch call appears in init; the first page is requested by starting the
        // layout's refresh, which leads to onRefresh.
        swipeToLoadLayout.setRefreshing(true);
        // The first tab is plain text. The other two get a custom view with a name and a direction
        // arrow, which the listeners look up by tab position.
        for (int i = 0; i < ziMaoEnums.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            if (i == 0) {
                tab.setText(ZiMaoEnum.getString(ziMaoEnums[i]));
            } else {
                final View tabView = View.inflate(this, R.layout.tabview, null);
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
                // Tab changes are ignored while a refresh or load-more is running, so the sort
                // state cannot change under a request in flight.
                if (!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore()) {
                    if (tab.getPosition() == 0) {
                        orderByName = "";
                    } else if (tab.getPosition() == 1) {
                        orderByName = "price";
                    } else if (tab.getPosition() == 2) {
                        orderByName = "orderCount";
                    }
                    // Switching tabs restarts in descending order, and both arrows are reset to
                    // point down to match.
                    orderBy = "desc";
                    final TabLayout.Tab tabAt1 = tabLayout.getTabAt(1);
                    if (tabAt1 != null) {
                        final View customView = tabAt1.getCustomView();
                        if (customView != null) {
                            final ImageView iv_toggle = customView.findViewById(R.id.iv_toggle);
                            iv_toggle.setImageResource(R.drawable.ic_arrow_down_dark_24dp);
                        }

                    }
                    final TabLayout.Tab tabAt2 = tabLayout.getTabAt(2);

                    if (tabAt2 != null) {
                        final View customView = tabAt2.getCustomView();
                        if (customView != null) {
                            final ImageView iv_toggle = customView.findViewById(R.id.iv_toggle);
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
                    // Reselecting flips the direction. On tab 0 there is no custom view, so no
                    // arrow changes, and since orderByName is empty the new direction is not sent.
                    if (orderBy.equals("desc")) {
                        orderBy = "asc";
                    } else {
                        orderBy = "desc";
                    }
                    final View customView = tab.getCustomView();
                    if (customView != null) {
                        final ImageView iv_toggle = customView.findViewById(R.id.iv_toggle);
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
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mall_search_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.menu_search);
        final View actionView = searchItem.getActionView();
        // The search entry is a custom action view, so its clicks are handled here and not in
        // onOptionsItemSelected.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with mode 1 and the same type string that
                // getZiMaoProduct sends.
                MallSearch2Activity.startIntent(MyTeMaiActivity.this, 1, "换货商品");
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private HttpCall getProductCall;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zimaoHttpCall != null) {
            zimaoHttpCall.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
    }
    @OnClick({R.id.iv_change})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change:
                // Swaps both the layout manager and the adapter. Both adapters already hold the
                // same data, so nothing is fetched again.
                if (isGrid) {
                    iv_change.setImageResource(R.drawable.nav_btn_jiugongge);
                    swipe_target.setLayoutManager(new LinearLayoutManager(this));
                    swipe_target.setAdapter(adapter);
                } else {
                    iv_change.setImageResource(R.drawable.nav_btn_list);
                    swipe_target.setLayoutManager(new GridLayoutManager(this, 2));
                    swipe_target.setAdapter(gridListAdapter);
                }
                isGrid = !isGrid;
                break;
        }
    }
    @Override
    public void onLoadMore() {
        // Advances the page index by one. A failed or timed-out request undoes this in
        // getZiMaoProduct.
        start++;
        getZiMaoProduct();
    }
    @Override
    public void onRefresh() {
        start = 0;
        myProducts.clear();
        // Both adapters are notified because both are bound to the cleared list, though only one
        // is attached.
        adapter.notifyDataSetChanged();
        gridListAdapter.notifyDataSetChanged();
        getZiMaoProduct();
    }
    private void getZiMaoProduct() {
        final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        final Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start));
        // Remembers which page this request was for, so a failure can tell whether start still
        // points at it.
        final int page = start;
        map.put("count", "30");
        map.put("isSoldOut", "false");
        // Overwritten just below. With no sort field orderBy is sent empty. On tab 1 reselected
        // once, orderByName "price" goes out with orderBy "asc".
        map.put("orderBy", orderBy);
        if (!TextUtils.isEmpty(orderByName)) {
            map.put("orderByName", orderByName);
            map.put("orderBy", orderBy);
        } else {
            map.put("orderBy", "");
        }
        map.put("searchType", "1");
        map.put("type", "换货商品");
        // Assumes stored user details are present; their id is sent as the uid.
        map.put("uid", String.valueOf(userDetailInfo.getId()));
        zimaoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Product/Search", map, "Get");
        zimaoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The indicator is stopped before the status check, so it ends on error responses
                // too.
                Utils.stopRefresh(swipeToLoadLayout);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> myZiMaos = new Gson().fromJson(data, listType);
                    if (myZiMaos != null && myZiMaos.size() > 0) {
                        // Insertion index into the shared list. Appending 30 rows to 60 reports
                        // rows 60 to 89 to both adapters.
                        final int start = myProducts.size();
                        myProducts.addAll(myZiMaos);
                        adapter.notifyItemRangeInserted(start, myZiMaos.size());
                        gridListAdapter.notifyItemRangeInserted(start, myZiMaos.size());
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
                // Rolls back only a load-more page that is still current. For example, start 3
                // with page 3 returns to 2, so the next scroll asks for page 3 again. Page 0, or a
                // start already reset by a refresh, is left alone.
                if (page > 0 && start == page) {
                    start--;
                }
            }
            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                if (page > 0 && start == page) {
                    start--;
                }
                // Applies the same rollback, then asks the base class to restore the session.
                restoreSession();
            }
        });
    }
    /**
     * Looks up one product by ID and opens ProductDetailActivity with the decoded product as the
     * "product" extra. Failures and time-outs are ignored, so a tap may do nothing.
     */
    private void getProductDetail(String productID) {
        final Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        // Built without a session argument, unlike the search request.
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    final MyProduct product = new Gson().fromJson(data, MyProduct.class);
                    final Intent intent = new Intent(MyTeMaiActivity.this, ProductDetailActivity.class);
                    intent.putExtra("product", product);
                    startActivity(intent);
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
}
