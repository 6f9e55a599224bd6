/*
 * Builds the first tab of the mall home screen: a two-column grid whose first four rows span the
 * full width, followed by a pageable product list. onCreateView binds the views, wires the adapter
 * and the pull-to-refresh handlers in initView, and then starts seven HTTP requests at once. Each
 * request fills its own part of the adapter, and the callbacks report through addHttpCount; once
 * the shared counter reaches 7 the adapter is redrawn and its timer starts. Taps on products fetch
 * full details before opening the detail page, and onDestroyView stops the timer and cancels the
 * requests that were created.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.page.mall.AllNewsActivityActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the swipe-to-load listener interfaces, but the refresh and load-more work is done by
 * the SmartRefreshLayout listeners set up in initView.
 */
public class MallHomeIndexFirstFragment extends LoadingViewBaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Counter sent as the "start" parameter of the paged product search. It is reset to 0 on
     * pull-to-refresh and increased by one on each load-more.
     */
    private int start = 0;
    /**
     * Accumulated products for the paged grid, handed to the adapter by setMyProductList. Its size
     * is used to compute where newly appended items are inserted.
     */
    private List<MyProduct> myProductList = new ArrayList<>();

    private MallHomeIndex2Adapter adapter;
    /**
     * Kept as fields so that onDestroyView can cancel any request still in flight.
     */
    private HttpCall getCategoryHttpCall, getNewActiveHttpCall, getTuijianProductHttpCall, getNewProductHttpCall, getTeJiaProductHttpCall, getChengXinProductHttpCall;
    private HttpCall getProductHttpCall, getProductDetailHttpCall;
    /**
     * Cached global config. It is filled by the first successful fetch, so later non-append
     * product loads skip the extra request.
     */
    private GlobalConfigDetail globalConfigDetail;
    /**
     * Number of the seven startup requests that have reported back. It is reset to 0 only in
     * onCreateView.
     */
    private int httpCount = 0;

    public static MallHomeIndexFirstFragment newInstance() {
        return new MallHomeIndexFirstFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, because initView uses the bound recyclerView and
        // refreshLayout.
        View view = inflater.inflate(R.layout.fragment_mall_home_index_one, container, false);
        ButterKnife.bind(this, view);
        initView();
        // The counter is reset before the requests start, so that seven fresh callbacks are needed
        // to reach the threshold in addHttpCount.
        httpCount = 0;
        getCategory();
        getNewsActive();
        getTuijianProduct();
        getNewProduct();
        getTejiaProduct();
        getChengxinProduct();
        // This is the seventh request counted by addHttpCount. With false it goes through the
        // non-append path, which also loads the global config when none is cached.
        getProducts(false);
        return view;
    }

    private void initView() {
        adapter = new MallHomeIndex2Adapter(getContext());
        // Two spans per row: header rows take both spans and product cards take one, so products
        // appear two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Adapter positions 0 to 3 fill the full width. This matches the +4 offset used in
                // getProducts when computing insertion positions.
                if (position == 0)
                    return 2;
                if (position == 1)
                    return 2;
                if (position == 2)
                    return 2;
                if (position == 3)
                    return 2;
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MallHomeIndex2Adapter.OnItemClickListener() {
            @Override
            public void onCouponClick() {
                ToastUtil.showCenterToast(getContext(), "暂不开放");
            }

            @Override
            public void onCategoryClick(int category) {
                // The category values 0 to 4 are the ones assigned in getCategory to the five
                // items returned by the server. Any other value falls through and does nothing.
                switch (category) {
                    case 0:
                        CategoryDetailActivity.startIntentType(getContext(), "精选商品", "精选商品");
                        break;
                    case 1:
                        CategoryDetailActivity.startIntentType(getContext(), "海量商品", "海量商品");
                        break;
                    case 2:
                        CategoryDetailActivity.startIntentType(getContext(), "特价商品", "特价商品");
                        break;
                    case 3:
                        CategoryDetailActivity.startIntentType(getContext(), "换货专区", "换货商品");
                        break;
                    case 4:
                        ToastUtil.showToast(getContext(), "暂时不开放");
                        break;
                }
            }

            @Override
            public void onNewActivityClick() {
                AllNewsActivityActivity.startIntent(getContext());
            }

            @Override
            public void onMoreGoodsClick() {
                CategoryDetailActivity.startIntentRank(getContext(), "有好货", "1");
            }

            @Override
            public void onHotGoodsClick(MyProduct myProduct) {
                // Hot and regular products both open through getProductDetail, so the detail page
                // receives freshly loaded data rather than the list item.
                getProductDetail(myProduct.getID());
            }

            @Override
            public void onProductClick(MyProduct myProduct) {
                getProductDetail(myProduct.getID());
            }
        });

        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging and empties the list before reloading page zero in
                // non-append mode.
                start = 0;
                myProductList.clear();
                getProducts(false);
                // The refresh indicator is finished right away, without waiting for the request to
                // return.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load start is 0; the first load-more sends start=1 with
                // count=20 and appends the results.
                start++;
                getProducts(true);
                // As with refresh, the load-more indicator finishes before the response arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Synchronized so that concurrent callbacks cannot lose an increment.
     */
    private synchronized void addHttpCount() {
        httpCount++;
        Log.i("addHttpCount", "addHttpCount: " + httpCount);
        // Only the increment that reaches exactly 7 redraws the whole adapter and starts its
        // timer. Counts beyond 7 from later reloads do not trigger it again.
        if (httpCount == 7) {
            adapter.notifyDataSetChanged();
            adapter.setTimeCount();
        }
    }

    /**
     * 获取商品详情
     */
    private void getProductDetail(String id) {
        // The loading view stays visible until one of the three callbacks dismisses it.
        LoadingViewShow();
        Map<String, String> maps = new HashMap<>();
        maps.put("ID", id);
        getProductDetailHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product.GetDetail", maps, "Get");
        getProductDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                LogUtils.logResponse("getProductDetail", response);
                // The status is upper-cased, so "ok" or "Ok" also pass. Any other status leaves
                // the screen unchanged apart from dismissing the loader.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view", "testtestProductDetail=" + response.body());
                    // The data object is deserialized directly into MyProduct and passed as the
                    // "product" extra. A null data object opens nothing.
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        Gson gson = new Gson();
                        MyProduct myProduct = gson.fromJson(data, MyProduct.class);
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("product", myProduct);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On session expiry the loader is dismissed first, and then restoreSession from
                // the base fragment is asked to recover.
                restoreSession();
            }
        });
    }

    /**
     * 获取分类
     */
    private void getCategory() {
        Map<String, String> maps = new HashMap<>();
        // Requests five slideshow entries beginning at position 46.
        maps.put("start", "46");
        maps.put("count", "5");
        getCategoryHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "MallSlideShowAD.GetDetailList", maps, "Get");
        getCategoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getCategory", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MallIndexModel> mallIndexModels = gson.fromJson(data, new TypeToken<List<MallIndexModel>>() {
                    }.getType());
                    // The names and categories of the first five entries are overwritten in order
                    // with fixed labels and category ids 0 to 4, which onCategoryClick later
                    // switches on. Responses with fewer than five entries are not shown and are
                    // not counted.
                    if (mallIndexModels != null && mallIndexModels.size() >= 5) {
                        mallIndexModels.get(0).setName("超值补贴");
                        mallIndexModels.get(0).setCategory(0);
                        mallIndexModels.get(1).setName("好货有礼");
                        mallIndexModels.get(1).setCategory(1);
                        mallIndexModels.get(2).setName("特价专区");
                        mallIndexModels.get(2).setCategory(2);
                        mallIndexModels.get(3).setName("换货专区");
                        mallIndexModels.get(3).setCategory(3);
                        mallIndexModels.get(4).setName("吃喝玩乐");
                        mallIndexModels.get(4).setCategory(4);
                        adapter.setMallIndexModelList(mallIndexModels);
                        Log.i("addHttpCount", "getCategory");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Failures and session timeouts still advance the counter, so one failed request
                // does not stop the other six from reaching the threshold.
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * 获取最新活动
     */
    private void getNewsActive() {
        Map<String, String> maps = new HashMap<>();
        // Loads the first page of up to 30 activities.
        maps.put("pageIndex", "1");
        maps.put("pageSize", "30");
        getNewActiveHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Activity/GetActivitys", maps, "Get");
        getNewActiveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getNewsActive", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<NewsActivity> newsActivityList = gson.fromJson(jsonElement, new TypeToken<List<NewsActivity>>() {
                    }.getType());
                    // The list is counted only when the JSON parses to a non-null list. A success
                    // status with null data is not counted.
                    if (newsActivityList != null) {
                        adapter.setNewsActivityList(newsActivityList);
                        Log.i("addHttpCount", "getNewsActive");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Loads six unsold products of rank 2 for the first hot-product block, at offset 0.
     */
    private void getTuijianProduct() {
        Map<String, String> maps = new HashMap<>();
        maps.put("isSoldOut", "false");
        maps.put("rank", "2");
        maps.put("start", "0");
        maps.put("count", "6");
        // Unlike the session-based calls, this request is built without a session argument.
        getTuijianProductHttpCall = new HttpCall("Product.Search", maps, "Get");
        getTuijianProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getTuijianProduct", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataArray = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> myProductList = gson.fromJson(dataArray, new TypeToken<List<MyProduct>>() {
                    }.getType());
                    if (myProductList != null) {
                        // The second argument steps by six across the four hot-product requests
                        // (0, 6, 12, 18), matching the count of six requested by each.
                        adapter.setHotProductList(myProductList, 0);
                        Log.i("addHttpCount", "getTuijianProduct");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Same request as getTuijianProduct, but with rank 3, and the result goes to adapter offset 6.
     */
    private void getNewProduct() {
        Map<String, String> maps = new HashMap<>();
        maps.put("isSoldOut", "false");
        maps.put("rank", "3");
        maps.put("start", "0");
        maps.put("count", "6");
        getNewProductHttpCall = new HttpCall("Product.Search", maps, "Get");
        getNewProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataArray = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> myProductList = gson.fromJson(dataArray, new TypeToken<List<MyProduct>>() {
                    }.getType());
                    if (myProductList != null) {
                        adapter.setHotProductList(myProductList, 6);
                        Log.i("addHttpCount", "getNewProduct");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Filters by type "特价商品" rather than by rank and sends the session. Its six results go to
     * adapter offset 12.
     */
    private void getTejiaProduct() {
        Map<String, String> maps = new HashMap<>();
        maps.put("isSoldOut", "false");
        maps.put("type", "特价商品");
        maps.put("start", "0");
        maps.put("count", "6");
        LogUtils.logStringMap("getTejiaProduct", maps);
        getTeJiaProductHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product.Search", maps, "Get");
        getTeJiaProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getTejiaProduct", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataArray = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> myProductList = gson.fromJson(dataArray, new TypeToken<List<MyProduct>>() {
                    }.getType());
                    LogUtils.logResponse("getTejiaProduct", response);
                    if (myProductList != null) {
                        adapter.setHotProductList(myProductList, 12);
                        Log.i("addHttpCount", "getTejiaProduct");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Uses rank 5 with no session. Its six results go to adapter offset 18.
     */
    private void getChengxinProduct() {
        Map<String, String> maps = new HashMap<>();
        maps.put("isSoldOut", "false");
        maps.put("rank", "5");
        maps.put("start", "0");
        maps.put("count", "6");
        getChengXinProductHttpCall = new HttpCall("Product.Search", maps, "Get");
        getChengXinProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataArray = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> myProductList = gson.fromJson(dataArray, new TypeToken<List<MyProduct>>() {
                    }.getType());
                    if (myProductList != null) {
                        adapter.setHotProductList(myProductList, 18);
                        Log.i("addHttpCount", "getChengxinProduct");
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Loads 20 unsold rank-1 products at the current start value. When isAppend is true the
     * results are inserted into the existing grid; when it is false the list is bound to the
     * adapter together with the global config, which is fetched first if it is not cached.
     */
    private void getProducts(boolean isAppend) {
        Map<String, String> maps = new HashMap<>();
        maps.put("start", String.valueOf(start));
        maps.put("rank", "1");
        maps.put("count", "20");
        maps.put("isSoldOut", "false");
        LogUtils.logStringMap("getProducts", maps);
        getProductHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product/Search", maps, "Get");
        getProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getProducts", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    LogUtils.logResponse("getProducts", response);
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    List<MyProduct> productList = gson.fromJson(jsonElement, new TypeToken<List<MyProduct>>() {
                    }.getType());
                    // The index is taken before addAll, so it points at the first new item after
                    // the four header rows. Example: with 20 products already loaded, 20 new ones
                    // are inserted at positions 24 to 43.
                    int index = myProductList.size() + 4;
                    // An empty or null page changes nothing and does not touch the counter.
                    if (productList != null && productList.size() > 0) {
                        myProductList.addAll(productList);
                        // The append branch only notifies the insertion and does not call
                        // setMyProductList again, so it depends on the adapter still holding the
                        // list passed earlier.
                        if (isAppend) {
                            adapter.notifyItemRangeInserted(index, productList.size());
                        } else {
                            // When the config is already cached, the list is bound right away.
                            // Otherwise the binding and the count are deferred until the config
                            // request answers.
                            if (globalConfigDetail != null) {
                                adapter.setGlobalConfigDetail(globalConfigDetail);
                                adapter.setMyProductList(myProductList);
                                Log.i("addHttpCount", "getProducts");
                                addHttpCount();
                            } else {
                                // This local variable shadows the field. The field is assigned
                                // explicitly in onSuccess through MallHomeIndexFirstFragment.this.
                                GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
                                globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
                                    @Override
                                    public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                                        MallHomeIndexFirstFragment.this.globalConfigDetail = globalConfigDetail;
                                        adapter.setGlobalConfigDetail(globalConfigDetail);
                                        adapter.setMyProductList(myProductList);
                                        Log.i("addHttpCount", "getProducts");
                                        addHttpCount();
                                    }

                                    @Override
                                    public void onFail() {
                                        // When the config fails or the session expires, the
                                        // product list is not bound to the adapter, but the
                                        // counter still advances so that the startup redraw can
                                        // happen.
                                        addHttpCount();
                                    }

                                    @Override
                                    public void onSessionTimeOut() {
                                        addHttpCount();
                                    }
                                });
                                // Starts the config request. Its result arrives through the
                                // listener set just above.
                                globalConfigDetail.getDetail(getContext());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Left empty: pull-to-refresh is handled by the SmartRefreshLayout listener registered in
     * initView.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Left empty: load-more is handled by the SmartRefreshLayout listener registered in initView.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer started by setTimeCount in addHttpCount before the view goes away.
        adapter.finishTimeCounter();
        // Each call is cancelled only if it was created. getProductHttpCall and
        // getProductDetailHttpCall hold only the most recent request of their kind.
        if (getCategoryHttpCall != null)
            getCategoryHttpCall.cancel();
        if (getNewActiveHttpCall != null)
            getNewActiveHttpCall.cancel();
        if (getTuijianProductHttpCall != null)
            getTuijianProductHttpCall.cancel();
        if (getNewProductHttpCall != null)
            getNewProductHttpCall.cancel();
        if (getTeJiaProductHttpCall != null)
            getTeJiaProductHttpCall.cancel();
        if (getChengXinProductHttpCall != null)
            getChengXinProductHttpCall.cancel();
        if (getProductHttpCall != null)
            getProductHttpCall.cancel();
        if (getProductDetailHttpCall != null)
            getProductDetailHttpCall.cancel();
    }

    /**
     * No action is taken on a login result here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Dismissal of the loading view needs no extra handling on this screen.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
