/*
 * Shows a paged, sortable product search result list, opened through the static starters, which
 * put the keyword, type and optional filters into the intent. onCreate reads those extras and
 * builds three sort tabs, then waits for the global config before it creates the list and grid
 * adapters over one shared myProductList and starts the first refresh. Each refresh or load-more
 * runs searchProduct, which turns the filters plus the paging and sort fields into a query and
 * appends returned products to the shared list. Selecting a tab changes the server sort and
 * reloads, while reselecting one only reorders the items already loaded. Tapping an item fetches
 * its detail and opens ProductDetailActivity.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductGridListAdapter;
import info.valmelin.zssc.view.adapter.mall.ProductListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商品搜索列表页
 */
public class SearchResultActivity extends LoadingViewBaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rv_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_change)
    ImageView iv_change;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown in the search box and sent as the "keyword" query value only when it is non-empty.
     */
    private String keyword;
    /**
     * This field, categoryID and userid stay null when the starter used did not put that extra;
     * searchProduct treats null like empty through TextUtils.isEmpty.
     */
    private String productType;
    private String categoryID;
    private String userid;
    /**
     * Paging counter sent as "start": set to 0 by a refresh or tab change and raised by one on
     * each load-more, so after two load-mores it is 2.
     */
    private int start = 0;
    /**
     * Both adapters stay null until the global config arrives, which is why the tab listener
     * checks gridAdapter before using them.
     */
    private ProductGridListAdapter gridAdapter;
    private ProductListAdapter listAdapter;
    /**
     * Held so onDestroy can cancel it, like getProductCall below.
     */
    private HttpCall searchHttpCall;
    /**
     * False means the linear list is showing, which matches the layout set in onCreate.
     */
    private boolean isGrid = false;
    /**
     * Single backing list read by both adapters, so each change to it is followed by notifying
     * both of them.
     */
    private List<MyProduct> myProductList = new ArrayList<>();
    private HttpCall getProductCall;
    /**
     * Empty for the default tab, "price" for the price tab and "orderCount" for the sales tab.
     */
    private String orderByName = "";
    /**
     * Holds "asc" or "desc". Reselecting a tab flips it, and it also picks the direction of the
     * local sort.
     */
    private String orderBy = "";
    /**
     * Compared in searchProduct against fixed labels; "店铺" switches searchType to 2, and some
     * labels are sent as the "type" filter.
     */
    private String type;

    /**
     * 商城查询商品列表
     *
     * @param context
     * @param type
     * @param keyword
     */
    public static void startIntent(Context context, String type, String keyword) {
        // Each starter puts only some extras. The rest read back as null in onCreate, which
        // changes which query keys searchProduct sends.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 按商品类型查询商品列表
     *
     * @param context
     * @param type
     * @param keyword
     * @param productType
     */
    public static void startIntent(Context context, String type, String keyword, String productType) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("productType", productType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 查询某一商品分类的下的商品列表
     *
     * @param context
     * @param type
     * @param keyword
     * @param categoryID
     */
    public static void startIntentCategoryID(Context context, String type, String keyword, String categoryID) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("categoryID", categoryID);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 查询某一经销商下的某一商品分类的商品列表
     *
     * @param context
     * @param type
     * @param keyword
     * @param userid
     * @param categoryID
     */
    public static void startIntentUserAndCategoryID(Context context, String type, String keyword, String userid, String categoryID) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("categoryID", categoryID);
        intent.putExtra("type", type);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    /**
     * 查询某一经销商下的商品列表
     *
     * @param context
     * @param keyword
     * @param userid
     */
    public static void startIntentUser(Context context, String keyword, String userid) {
        // No "type" extra is put here, so type is null and searchProduct sends searchType 1 with
        // no type filter.
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("userid", userid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set. A missing one becomes null.
        keyword = getIntent().getStringExtra("keyword");
        productType = getIntent().getStringExtra("productType");
        categoryID = getIntent().getStringExtra("categoryID");
        userid = getIntent().getStringExtra("userid");
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_search_result);
        // Must run before any @BindView field is used, such as tv_search and toolbar on the next
        // lines.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        tv_search.setText(keyword);
        // Tabs get added before their listener is attached inside initTabLayout, so adding them
        // fires no selection callback.
        initTabLayout();
        // The adapters need the config object, so all list setup waits for this callback.
        GlobalConfigDetail detail = new GlobalConfigDetail();
        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // Skips setup if the activity is already closing when the config arrives.
                if (!isFinishing()) {
                    gridAdapter = new ProductGridListAdapter(SearchResultActivity.this, globalConfigDetail);
                    listAdapter = new ProductListAdapter(SearchResultActivity.this, globalConfigDetail);
                    // Both adapters get the same list instance, so an append in searchProduct is
                    // visible to both.
                    gridAdapter.setData(myProductList);
                    listAdapter.setData(myProductList);
                    // The grid reports a position, which is looked up in myProductList, while the
                    // list reports the product itself. Both paths end in getProductDetail.
                    gridAdapter.setOnItemClickListener(new BaseAdapter.RecyclerViewItemClickListener() {
                        @Override
                        public void onItemClickListener(View view, int position, int viewType) {
                            getProductDetail(myProductList.get(position).getID());
                        }
                    });
                    listAdapter.setOnProductItemClick(new ProductListAdapter.OnProductItemClick() {
                        @Override
                        public void onItemClick(MyProduct myProduct) {
                            getProductDetail(myProduct.getID());
                        }
                    });
                    // The 8dp dimension is converted to pixels once here. The decoration belongs
                    // to the RecyclerView, so the gap below each item stays after switching
                    // adapters.
                    int bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
                    rv_search.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.bottom = bottom;
                        }
                    });
                    rv_search.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
                    rv_search.setAdapter(listAdapter);
                    // Listeners are registered only after the adapters exist, because onRefresh
                    // notifies both of them.
                    swipeToLoadLayout.setOnRefreshListener(SearchResultActivity.this);
                    swipeToLoadLayout.setOnLoadMoreListener(SearchResultActivity.this);
                    // Asks the layout to refresh for the first page; onRefresh, registered just
                    // above, is its refresh listener.
                    swipeToLoadLayout.setRefreshing(true);
                }
            }

            @Override
            public void onFail() {
                // On failure the list is never set up, so no search runs and the tabs and refresh
                // stay inactive.
                Toast.makeText(SearchResultActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

        // Starts the config fetch, whose result comes back through the listener set above.
        detail.getDetail(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow acts like back, and the item is still passed on to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds three tabs: index 0 for the default order, index 1 for price and index 2 for sales.
     * Only the last two get a custom view with an iv_toggle arrow. The listener below depends on
     * these positions.
     */
    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        TabLayout.Tab tab = tabLayout.newTab();
        View view = View.inflate(this, R.layout.tabview, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText("价格");
        ((ImageView) view.findViewById(R.id.iv_toggle)).setBackgroundResource(R.drawable.ic_arrow_down_dark_24dp);
        tab.setCustomView(view);
        tabLayout.addTab(tab);
        TabLayout.Tab tab1 = tabLayout.newTab();
        View view1 = View.inflate(this, R.layout.tabview, null);
        ((TextView) view1.findViewById(R.id.tv_name)).setText("销量");
        ((ImageView) view1.findViewById(R.id.iv_toggle)).setBackgroundResource(R.drawable.ic_arrow_down_dark_24dp);
        tab1.setCustomView(view1);
        tabLayout.addTab(tab1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores the change while a request runs or before the adapters exist. The tab
                // still becomes selected, but the sort fields and list stay as they were.
                if (swipeToLoadLayout.isRefreshing() || swipeToLoadLayout.isLoadingMore() || gridAdapter == null) return;
                // Every branch resets paging, empties the list, notifies both adapters and
                // refreshes, so the server returns page 0 in the new order.
                if (tab.getPosition() == 0) {
                    orderByName = "";
                    // Because orderByName is empty here, searchProduct sends an empty orderBy
                    // rather than this "asc".
                    orderBy = "asc";
                    start = 0;
                    myProductList.clear();
                    gridAdapter.notifyDataSetChanged();
                    listAdapter.notifyDataSetChanged();
                    swipeToLoadLayout.setRefreshing(true);
                } else if (tab.getPosition() == 1) {
                    // Selecting price resets the sales tab's arrow to down, and the sales branch
                    // does the same for the price tab.
                    TabLayout.Tab tab1 = tabLayout.getTabAt(2);
                    if (tab1 != null) {
                        View customView = tab1.getCustomView();
                        if (customView != null) {
                            customView.findViewById(R.id.iv_toggle).setBackgroundResource(R.drawable.ic_arrow_down_dark_24dp);
                        }
                    }
                    orderByName = "price";
                    orderBy = "asc";
                    start = 0;
                    myProductList.clear();
                    gridAdapter.notifyDataSetChanged();
                    listAdapter.notifyDataSetChanged();
                    swipeToLoadLayout.setRefreshing(true);
                } else {
                    TabLayout.Tab tab1 = tabLayout.getTabAt(1);
                    if (tab1 != null) {
                        View customView = tab1.getCustomView();
                        if (customView != null) {
                            customView.findViewById(R.id.iv_toggle).setBackgroundResource(R.drawable.ic_arrow_down_dark_24dp);
                        }
                    }
                    orderByName = "orderCount";
                    orderBy = "asc";
                    start = 0;
                    myProductList.clear();
                    gridAdapter.notifyDataSetChanged();
                    listAdapter.notifyDataSetChanged();
                    swipeToLoadLayout.setRefreshing(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Same guard as on selection: no reorder during a request or before setup.
                if (swipeToLoadLayout.isRefreshing() || swipeToLoadLayout.isLoadingMore() || gridAdapter == null) return;
                // The arrow follows the current orderBy before it flips: "asc" shows the up arrow
                // and "desc" shows the down arrow.
                if (orderBy.equals("asc")) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        customView.findViewById(R.id.iv_toggle).setBackgroundResource(R.drawable.ic_arrow_up_dark_24dp);
                    }
                } else {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        customView.findViewById(R.id.iv_toggle).setBackgroundResource(R.drawable.ic_arrow_down_dark_24dp);
                    }
                }
                // Reselection sorts only the items already loaded, with no request. Position 0 is
                // not sorted, but orderBy still flips below.
                if (tab.getPosition() == 1) {
                    if (orderBy.equals("asc")) {
                        // While orderBy is "asc", this comparator returns -1 when o1 is larger, so
                        // higher prices come first; 9.5 is placed before 3.
                        Collections.sort(myProductList, new Comparator<MyProduct>() {
                            @Override
                            public int compare(MyProduct o1, MyProduct o2) {
                                // Prices must be numeric strings and order counts whole-number
                                // strings; parsing throws on anything else, including null.
                                Double d1 = Double.parseDouble(o1.getPrice());
                                Double d2 = Double.parseDouble(o2.getPrice());
                                if (d1 > d2) {
                                    return -1;
                                } else if (d1 < d2) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    } else {
                        // Reversed comparator: lower prices come first.
                        Collections.sort(myProductList, new Comparator<MyProduct>() {
                            @Override
                            public int compare(MyProduct o1, MyProduct o2) {
                                Double d1 = Double.parseDouble(o1.getPrice());
                                Double d2 = Double.parseDouble(o2.getPrice());
                                if (d1 > d2) {
                                    return 1;
                                } else if (d1 < d2) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }
                } else if (tab.getPosition() == 2) {
                    // Same two directions for sales, parsed as whole numbers from getOrderCount.
                    if (orderBy.equals("asc")) {
                        Collections.sort(myProductList, new Comparator<MyProduct>() {
                            @Override
                            public int compare(MyProduct o1, MyProduct o2) {
                                Long d1 = Long.parseLong(o1.getOrderCount());
                                Long d2 = Long.parseLong(o2.getOrderCount());
                                if (d1 > d2) {
                                    return -1;
                                } else if (d1 < d2) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    } else {
                        Collections.sort(myProductList, new Comparator<MyProduct>() {
                            @Override
                            public int compare(MyProduct o1, MyProduct o2) {
                                Long d1 = Long.parseLong(o1.getOrderCount());
                                Long d2 = Long.parseLong(o2.getOrderCount());
                                if (d1 > d2) {
                                    return 1;
                                } else if (d1 < d2) {
                                    return -1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                    }
                }
                // Flips after sorting, so the next reselect uses the other direction and a later
                // load-more sends the new orderBy.
                if (orderBy.equals("asc")) {
                    orderBy = "desc";
                } else {
                    orderBy = "asc";
                }
                // The whole list may have moved, so both adapters get a full change notice rather
                // than a ranged one.
                gridAdapter.notifyDataSetChanged();
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the search query from the filters and the paging and sort state. For example, keyword
     * "tea" on page 0 of the default tab gives isSoldOut=false, keyword=tea, start=0,
     * searchType=1, count=30 and an empty orderBy.
     */
    private void searchProduct() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(categoryID)) {
            map.put("categoryID", categoryID);
        }
        // Sold-out items are excluded by default. The value is overwritten with "true" below when
        // the store shown belongs to the logged-in user.
        map.put("isSoldOut", "false");
        if (!TextUtils.isEmpty(userid)) {
            map.put("uid", userid);
            UserDetailInfo info = PersistenceUtil.getUserDetailInfo(this);
            // Compares the string userid with the stored user id converted to a string.
            if (userid.equals(String.valueOf(info.getId()))) {
                map.put("isSoldOut", "true");
            }
        }
        if (!TextUtils.isEmpty(keyword)) map.put("keyword", keyword);
        // The counter from onRefresh or onLoadMore is sent as is, next to a fixed count of 30.
        map.put("start", String.valueOf(start));
        // Checked in order: "商品发布" filters by the logged-in user's uid. Otherwise the three listed
        // type labels are sent as type, "全部" or "店铺" sends no type, and any other type sends
        // productType. For example, productType "X" with type "特价商品" sends type=特价商品.
        if (!TextUtils.isEmpty(productType)) {
            if (productType.equals("商品发布")) {
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
                // Overwrites any uid put from userid above.
                map.put("uid", String.valueOf(userDetailInfo.getId()));
            } else if (!TextUtils.isEmpty(type) && (type.equals("精选商品") || type.equals("特价商品") || type.equals("换货商品"))) {
                map.put("type", type);
            } else if (!TextUtils.isEmpty(type) && (type.equals("全部") || type.equals("店铺"))) {
                // 全部商品和经销商的商品不加入type
            } else {
                map.put("type", productType);
            }
        }
        // searchType is 2 only for "店铺". Any other or null type sends 1.
        if (!TextUtils.isEmpty(type) && type.equals("店铺")) {
            map.put("searchType", "2");
        } else {
            map.put("searchType", "1");
        }
        map.put("count", "30");
        // A named sort sends orderByName and, if non-empty, orderBy. The default tab always sends
        // an empty orderBy, whatever the field holds.
        if (!TextUtils.isEmpty(orderByName)) {
            map.put("orderByName", orderByName);
            if (!TextUtils.isEmpty(orderBy)) map.put("orderBy", orderBy);
        } else {
            map.put("orderBy", "");
        }
        // Creates the GET request for the search path with this map. The listener below handles
        // its result.
        searchHttpCall = new HttpCall("Product/Search", map, "Get");
        searchHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Stops the refresh or load-more indicator before checking the status, so it ends
                // on both success and error replies.
                Utils.stopRefresh(swipeToLoadLayout);
                // Only a reply with a passing status is parsed. Otherwise the list stays
                // unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    // TypeToken keeps the generic type so Gson builds a List of MyProduct.
                    Type type = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> myProducts = new Gson().fromJson(dataObject, type);
                    if (myProducts != null && myProducts.size() > 0) {
                        // New items go after the old end. With 30 items loaded and 30 returned,
                        // both adapters get an insert at 30 for 30 items. An empty page changes
                        // nothing.
                        int size = myProductList.size();
                        myProductList.addAll(myProducts);
                        gridAdapter.notifyItemRangeInserted(size, myProducts.size());
                        listAdapter.notifyItemRangeInserted(size, myProducts.size());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request only stops the indicator. No message is shown and the loaded
                // items are kept.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever requests were created; each field stays null until its request is
        // first built.
        if (searchHttpCall != null) searchHttpCall.cancel();
        if (getProductCall != null) getProductCall.cancel();
    }

    @OnClick({R.id.tv_search, R.id.iv_change})
    @Override
    public void onClick(View view) {
        // Tapping the search box closes this page instead of editing in place.
        switch (view.getId()) {
            case R.id.tv_search:
                finish();
                break;
            case R.id.iv_change:
                // Swaps the layout manager and adapter together. Both adapters already read the
                // same list, so no reload is needed.
                if (isGrid) {
                    iv_change.setImageResource(R.drawable.nav_btn_jiugongge);
                    rv_search.setLayoutManager(new LinearLayoutManager(this));
                    rv_search.setAdapter(listAdapter);
                } else {
                    iv_change.setImageResource(R.drawable.nav_btn_list);
                    // Grid mode shows two columns.
                    rv_search.setLayoutManager(new GridLayoutManager(this, 2));
                    rv_search.setAdapter(gridAdapter);
                }
                // Flipped after the swap so the next tap goes the other way.
                isGrid = !isGrid;
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 0 with an empty list, and both adapters are notified
        // before the request.
        start = 0;
        myProductList.clear();
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        searchProduct();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same filters and sort, and the results are appended.
        start++;
        searchProduct();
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

    /**
     * Fetches the full product by ID rather than passing the list item, then opens the detail page
     * with the parsed result.
     */
    private void getProductDetail(String productID) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data object is parsed into a MyProduct and passed whole as the "product"
                    // extra.
                    MyProduct product = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    Intent intent = new Intent(SearchResultActivity.this, ProductDetailActivity.class);
                    intent.putExtra("product", product);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure shows a toast, while a reply with a failing status does
                // nothing.
                Toast.makeText(SearchResultActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

}
