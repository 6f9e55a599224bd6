/*
 * Shows one shop's products in a pageable two-column grid, with a banner, category tabs and sort
 * tabs, and opens a product's detail screen on tap. onCreate binds views first. initView then
 * reads the shop id and title from the launching intent, builds the adapter and wires the
 * listeners. Only after that do the banner, category and first goods requests start. Refresh,
 * load-more and sort changes all go through getGoods and share the list, the start page counter
 * and orderByName. Every goods response appends to list, and onDestroy cancels each request handle
 * still held.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.sc;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.zlsc.ZlscProductCategoryDetails;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Relies on LoadingViewBaseActivity for the loading overlay (LoadingViewShow and
 * LoadingViewDismiss) and for restoreSession, which is used when a session times out.
 */
public class ZlscGoodsActivitiy extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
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

    /**
     * Request handles kept in fields so that later code can cancel them.
     */
    private HttpCall getBusinessClassHttpCall;
    private HttpCall getGoodsHttpCall;
    private HttpCall getMallSlideHttpCall;
    private HttpCall getProductDetailHttpCall;

    private Context context;
    /**
     * Page counter sent as the start parameter. It resets to 0 on refresh and on sort change, and
     * rises by one with each load-more: after a refresh, two load-mores send 1 and then 2.
     */
    private int start = 0;
    /**
     * Holds every page loaded since the last reset. Refresh and sort change clear it, getGoods
     * responses append to it, and each change is followed by adapter notification.
     */
    private List<MyProduct> list = new ArrayList<>();
    private ZlscGoodsAdapter adapter;
    /**
     * Sort field for Product.Search: empty for tab 0, "price" for tab 1 and "orderCount" for tab
     * 2. It is always paired with orderBy asc.
     */
    private String orderByName = "";

    private String shopId;

    /**
     * Launch helper for other screens. initView reads the title and shop id back under these same
     * extra keys.
     */
    public static void startIntent(Context context, String title, String shopId) {
        Intent i = new Intent(context, ZlscGoodsActivitiy.class);
        i.putExtra("Title", title);
        i.putExtra("ShopId", shopId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zlsc_goods);
        // Fills the @BindView fields and attaches the image_Change click handler. Everything after
        // this line uses those fields.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        // Runs after initView because these requests use shopId, and the banner loader uses
        // context, both of which initView sets.
        getSlide();
        getBusinessClass();
        getGoods(orderByName);
    }

    private void getSlide() {
        Map<String, String> map = new HashMap<>();
        // The banner query asks for 3 slides starting at 12. Unlike the goods and category
        // queries, it sends the saved session.
        map.put("start", String.valueOf(12));
        map.put("count", String.valueOf(3));
        getMallSlideHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "MallSlideShowAD.GetDetailList", map, "Get");
        getMallSlideHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // On an OK status, the data payload is parsed as a slide list. The banner
                    // adapter then builds each slide's image address from a fixed prefix plus that
                    // slide's ImageURL.
                    List<MallSlideShow> mallSlideShowList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MallSlideShow>>() {
                            }.getType());
                    if (mallSlideShowList != null) {
                        banner.setData(mallSlideShowList, null);
                        banner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                ImageLoader.with(context).loadImage("http://files.example:80/" + mallSlideShowList.get(position).getImageURL(), (ImageView) view);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void initView() {
        // Set before any request is issued, since the banner image loader and the adapter both use
        // this context.
        this.context = this;
        shopId = getIntent().getStringExtra("ShopId");
        title.setText(getIntent().getStringExtra("Title"));

        // The tab order must match the positions 0, 1 and 2 that onTabSelected maps to sort
        // fields.
        tabLayout2.addTab(tabLayout2.newTab().setText("综合"));
        tabLayout2.addTab(tabLayout2.newTab().setText("价格"));
        tabLayout2.addTab(tabLayout2.newTab().setText("销量"));

        adapter = new ZlscGoodsAdapter(context);
        adapter.setList(list);
        adapter.setChange(false);
        // Adds a dp_8 gap below every item, in both grid mode and list mode.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.dp_8);
            }
        });
        // Starts in a two-column grid to match setChange(false). onViewClicked always flips the
        // flag and the layout manager together.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);


        // 刷新接口
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the view at once, returns to the first page and reloads with the current
                // sort.
                list.clear();
                adapter.notifyDataSetChanged();
                start = 0;
                getGoods(orderByName);

                refreshLayout.finishRefresh(true);
            }
        });

        // 加载接口
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; getGoods appends the results after the earlier pages.
                start++;
                getGoods(orderByName);
                refreshLayout.finishLoadMore(true);
            }
        });

        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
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
                // After a 200 ms delay, the pending goods request is cancelled so that a page
                // fetched under the old sort cannot be appended to the new list. Paging then
                // restarts from 0 with the new sort.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (getGoodsHttpCall != null) {
                            getGoodsHttpCall.cancel();
                        }
                        list.clear();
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

        adapter.setOnItemClickListener(new ZlscGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyProduct myProduct, int position) {
                // The tap fetches the full product by its ID before opening the detail screen.
                getProductDetail(myProduct.getID());
            }
        });
    }

    private void getBusinessClass() {
        Map<String, String> map = new HashMap<>();
        // This query carries its parameters in the path string and uses an empty map. It asks for
        // up to 999 categories for this shop, starting at 1.
        getBusinessClassHttpCall = new HttpCall("ProductCategory/GetDetailList?" +
                "start=1&count=999&busnessId=" + shopId, map, "Get");
        getBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // This local list shadows the goods field and holds only categories.
                    List<ZlscProductCategoryDetails> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<ZlscProductCategoryDetails>>() {
                            }.getType());
                    // Adds an "all" tab first, then one tab per category in response order.
                    // Nothing in this class reads the selection on tabLayout1.
                    if (list != null) {
                        tabLayout1.addTab(tabLayout1.newTab().setText("全部"));
                        for (ZlscProductCategoryDetails z : list) {
                            tabLayout1.addTab(tabLayout1.newTab().setText(z.getName()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getGoods(String orderByName) {
        Map<String, String> map = new HashMap<>();
        // Filters by shop through uid and requests 15 items at the current start, sorted ascending
        // by the given field.
        map.put("uid", shopId);
        map.put("orderByName", orderByName);
        map.put("orderBy", "asc");
        map.put("start", String.valueOf(start));
        map.put("count", "15");
        map.put("isOffSetting", "true");
        // Replaces the previous handle, so the tab listener and onDestroy can cancel only the
        // newest goods request.
        getGoodsHttpCall = new HttpCall("Product.Search", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<MyProduct> list1 = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MyProduct>>() {
                            }.getType());
                    if (list1 != null) {
                        // Pages are appended here. Only the refresh and tab handlers clear the
                        // list, so any reload that skips the clear would show items twice.
                        list.addAll(list1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getProductDetail(String ID) {
        // The overlay stays up until success, failure or session timeout, and each of those
        // branches dismisses it.
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("ID", ID);
        getProductDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "Product.GetDetail", map, "Get");
        getProductDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Checks the status here by upper-casing it and comparing with OK, while the other
                // responses use Utils.checkStatus.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view", "testtestProductDetail=" + response.body());
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        // The parsed product goes to ProductDetailActivity as the "product" extra.
                        // A null data payload opens nothing.
                        MyProduct product = new Gson().fromJson(data, MyProduct.class);
                        Intent intent = new Intent(ZlscGoodsActivitiy.this,
                                ProductDetailActivity.class);
                        intent.putExtra("product", product);
                        startActivity(intent);
                    }
                }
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
            case R.id.image_Change:
                // Switches between the two-column grid (flag false) and the single-column list
                // (flag true). The adapter is notified so its rows rebind under the new layout
                // manager.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes the screen, and the event still passes on to the
                // superclass.
                finish();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Base-class callbacks that this screen leaves empty.
     */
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
    protected void onDestroy() {
        super.onDestroy();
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
