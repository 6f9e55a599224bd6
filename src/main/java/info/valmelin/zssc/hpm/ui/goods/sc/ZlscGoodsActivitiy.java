/*
 * Shows one shop's products in a paged grid or list, along with a slide banner, a row of category
 * tabs and a row of three sort tabs. onCreate reads the shop id and title from the launching
 * Intent in initView, then starts the banner, category and product loaders. Each loader builds an
 * HttpCall and a listener that checks the status field of the JSON body and parses its data part
 * with Gson. Products go into the shared list that the adapter shows. Refresh, load-more and sort
 * changes adjust start, orderByName and goodsGeneration before calling getGoods again, and tapping
 * an item fetches its full detail and opens ProductDetailActivity.
 */
package info.valmelin.zssc.hpm.ui.goods.sc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.zlsc.ZlscProductCategoryDetails;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 店铺商品列表
 */
public class ZlscGoodsActivitiy extends LoadingViewBaseActivity {


    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    @BindView(R.id.tabLayout2)
    TabLayout tabLayout2;
    @BindView(R.id.image_Change)
    ImageView imageChange;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context context;
    /**
     * Created once in initView with the same list field, and told about every change through
     * notifyDataSetChanged; its change flag selects list items (true) or grid items (false).
     */
    private ZlscGoodsAdapter adapter;
    private String shopId;
    private HttpCall getBusinessClassHttpCall;
    private HttpCall getGoodsHttpCall;
    private HttpCall getMallSlideHttpCall;
    private HttpCall getProductDetailHttpCall;
    /**
     * Page counter sent as the start parameter of Product.Search. It is reset to 0 on refresh or
     * sort change and raised by one per load-more, so the third page requested after a reset goes
     * out with start=2.
     */
    private int start = 0;
    private List<MyProduct> list = new ArrayList<>();
    /**
     * Sort key for Product.Search, set from the sort tab position: empty for the first tab, price
     * for the second and orderCount for the third, always sent with ascending order.
     */
    private String orderByName = "";
    /**
     * Raised on each refresh or sort change; getGoods copies it when a request starts and keeps
     * the answer only if the value still matches. Example: a request starts at 0, the user picks
     * another sort tab, the value becomes 1, and the late page for the old order is dropped.
     */
    private int goodsGeneration = 0;

    /**
     * Both extras must be given: initView reads ShopId as the shop for the category and product
     * queries, and Title as the toolbar text.
     */
    public static void startIntent(Context context, String title, String id) {
        Intent intent = new Intent(context, ZlscGoodsActivitiy.class);
        intent.putExtra("Title", title);
        intent.putExtra("ShopId", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zlsc_goods);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before the three loaders, because it sets context and shopId, which the banner
        // adapter, getBusinessClass and getGoods read.
        initView();

        getSlide();
        getBusinessClass();
        getGoods(orderByName);
    }

    //获取轮播图
    private void getSlide() {
        Map<String, String> map = new HashMap<>();//轮播图
        // Fixed request for the banner, start 12 with count 3, sent with the saved session.
        map.put("start", String.valueOf(12));
        map.put("count", String.valueOf(3));
        getMallSlideHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "MallSlideShowAD.GetDetailList", map, "Get");
        getMallSlideHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String getDataJsonResult = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(getDataJsonResult)) {
                    Gson GSON = new Gson();
                    final List<MallSlideShow> mallSlideShowList = GSON.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MallSlideShow>>() {
                            }.getType());
                    //轮播图
                    if (mallSlideShowList != null) {
                        banner.setData(mallSlideShowList, null);
                        // The adapter captures the same parsed list given to setData, so position
                        // indexes that list to pick the image path, which is appended to a fixed
                        // host prefix.
                        banner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                ImageLoader.with(context).loadImage("http://files.example:80/"
                                        + mallSlideShowList.get(position).getImageURL(), (ImageView) view);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Hands the expired session to the base class's restoreSession.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void initView() {
        context = this;
        shopId = getIntent().getStringExtra("ShopId");
        title.setText(getIntent().getStringExtra("Title"));

        // Tab order matters: onTabSelected maps positions 0, 1 and 2 to the sort keys, so
        // inserting a tab here shifts every key.
        tabLayout2.addTab(tabLayout2.newTab().setText("综合"));
        tabLayout2.addTab(tabLayout2.newTab().setText("价格"));
        tabLayout2.addTab(tabLayout2.newTab().setText("销量"));

        // Starts in grid mode, which matches the two-column GridLayoutManager set below and the
        // toggle in onViewClicked.
        adapter = new ZlscGoodsAdapter(context);
        adapter.setList(list);
        adapter.setChange(false);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item a bottom gap of the dp_8 dimension; no side or top offset is
                // added.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as a sort change: raise the generation so in-flight pages are
                // ignored, empty the list, show it empty, and ask for page 0 again with the
                // current sort key.
                goodsGeneration++;
                list.clear();
                adapter.notifyDataSetChanged();
                start = 0;
                getGoods(orderByName);
                // The refresh indicator is closed at once, without waiting for the page to arrive.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page with the current sort key; the loaded page is appended to
                // the list, and the indicator closes at once.
                start++;
                getGoods(orderByName);
                refreshLayout.finishLoadMore(true);
            }
        });
        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        orderByName = "";
                        break;
                    case 1:
                        orderByName = "price";
                        break;
                    case 2:
                        orderByName = "orderCount";
                        break;
                }
                // The reset runs 200 ms later on a Handler bound to the UI thread's looper, and it
                // reads orderByName only when it runs. If two tabs are picked within that time,
                // each runnable resets and requests with the later key, and the second increment
                // makes the second page the only one kept.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodsGeneration++;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        start = 0;
                        getGoods(orderByName);
                    }
                }, 200);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A tap does not open the detail screen directly; it fetches the product again by ID
        // through getProductDetail and opens the screen from that answer.
        adapter.setOnItemClickListener(new ZlscGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyProduct product, int position) {
                getProductDetail(product.getID());
            }
        });
    }

    private void getBusinessClass() {
        Map<String, String> map = new HashMap<>();//商家分类
        // Unlike the other loaders, this one puts the query in the path with an empty parameter
        // map and no session; it asks for up to 999 of this shop's categories from start 1.
        getBusinessClassHttpCall = new HttpCall("ProductCategory/GetDetailList?start=1&count=999&busnessId=" + shopId,
                map, "Get");
        getBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String getDataJsonResult = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(getDataJsonResult)) {
                    Gson GSON = new Gson();
                    final List<ZlscProductCategoryDetails> categoryDetailsList = GSON.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<ZlscProductCategoryDetails>>() {
                            }.getType());
                    //添加tab
                    if (categoryDetailsList != null) {
                        // The All tab is added first and only once the answer parses, so a
                        // non-null empty list still gives a single All tab; each category's name
                        // follows in the order received.
                        tabLayout1.addTab(tabLayout1.newTab().setText("全部"));
                        for (ZlscProductCategoryDetails categoryDetails : categoryDetailsList) {
                            tabLayout1.addTab(tabLayout1.newTab().setText(categoryDetails.getName()));
                        }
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

    //获取商品
    private void getGoods(String orderByName) {
        // Taken before the request is built, so the listener compares the generation at send time
        // with the one current when the answer arrives.
        final int generation = goodsGeneration;
        Map<String, String> map = new HashMap<>();
        map.put("uid", shopId);
        map.put("orderByName", orderByName);
        map.put("orderBy", "asc");
        map.put("start", String.valueOf(start));
        // Fixed page size of 15 products per request.
        map.put("count", "15");
        map.put("isOffSetting", "true");
        getGoodsHttpCall = new HttpCall(
                "Product.Search", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String getDataJsonResult = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(getDataJsonResult)) {
                    Gson GSON = new Gson();
                    final List<MyProduct> productDetails = GSON.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MyProduct>>() {
                            }.getType());
                    //获取产品
                    if (productDetails != null && generation == goodsGeneration) {
                        // Pages are appended in arrival order with no check for duplicates. A
                        // refresh or tab change clears the list and drops answers to requests
                        // started before it, so a new order never mixes with the old one.
                        list.addAll(productDetails);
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


    private void getProductDetail(String id) {

        // The loading view is shown here and dismissed at the start of each of the three
        // callbacks, so success, timeout and failure all clear it.
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("ID", id);
        getProductDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "Product.GetDetail", map, "Get");
        getProductDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // The status is compared ignoring case, so ok or Ok also pass; any other status
                // leaves the user on this screen with no message.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view", "testtestProductDetail=" + response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        // The whole data object becomes one MyProduct, passed to
                        // ProductDetailActivity under the product extra.
                        MyProduct product = new Gson().fromJson(jsonElement, MyProduct.class);
                        Intent intent = new Intent(ZlscGoodsActivitiy.this, ProductDetailActivity.class);
                        intent.putExtra("product", product);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();

            }
        });

    }


    @OnClick(R.id.image_Change)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Change: {

                // Flips between the two modes, changing the flag and the layout manager together
                // and building a new manager on each tap; notifyDataSetChanged makes the adapter
                // rebind items for the new mode.
                if (adapter.isChange()) {
                    adapter.setChange(false);
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setChange(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // After finish() on the home button, the base class still handles the item, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Base class callbacks for login and for dismissal of the loading dialog; this screen does
     * nothing on them.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Each field holds only the latest call of its kind, since every load replaces it, so only
        // those calls are cancelled. The null checks cover loaders that never ran, such as the
        // detail call before any tap.
        if (getBusinessClassHttpCall != null) {
            getBusinessClassHttpCall.cancel();
        }
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        if (getMallSlideHttpCall != null) {
            getMallSlideHttpCall.cancel();
        }
        if (getProductDetailHttpCall != null) {
            getProductDetailHttpCall.cancel();
        }
    }
}
