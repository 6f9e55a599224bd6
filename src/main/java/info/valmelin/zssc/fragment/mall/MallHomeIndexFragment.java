/*
 * Builds the mall home screen: a pull-to-load product grid whose header sections are filled by
 * about ten parallel server requests, plus a toolbar that restyles itself as the list scrolls.
 * onCreateView binds the views, creates the adapter with its click callbacks, shows the loading
 * view and fires every request. Each success callback hands its parsed list to the shared
 * MallHomeIndexAdapter and calls addHttpCount, which refreshes the adapter once the shared counter
 * reaches eight. Later pages of products come from onLoadMore, and onDestroyView cancels the
 * pending calls and stops the adapter's timer. Clicks lead to search, scanning, messages,
 * categories and product detail.
 */
package info.valmelin.zssc.fragment.mall;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MallSlideShow;
import info.valmelin.zssc.model.MessageNum;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.model.Shoppe;
import info.valmelin.zssc.model.TeJia;
import info.valmelin.zssc.model.scan.android.CaptureActivity;
import info.valmelin.zssc.page.mall.AllCategoryActivity;
import info.valmelin.zssc.page.mall.AllNewsActivityActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.MallSearch2Activity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.page.mall.UnderLinePayActivity;
import info.valmelin.zssc.util.CommonUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.MallHomeIndexAdapter;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MallHomeIndexFragment extends LoadingViewBaseFragment implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {
    private  int dp8;
    @BindView(R.id.swipe_target)
    ScrollRecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.fl_backbg)
    FrameLayout fl_backbg;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.fl_xiaoxibg)
    FrameLayout fl_xiaoxibg;
    @BindView(R.id.ll_toolbarContent)
    LinearLayout ll_toolbarContent;
    @BindView(R.id.iv_xiaoxi)
    ImageView iv_xiaoxi;
    @BindView(R.id.fl_saoyisaobg)
    FrameLayout fl_saoyisaobg;
    @BindView(R.id.v_bg)
    View v_bg;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_saoyisao)
    ImageView iv_saoyisao;
    @BindView(R.id.fl_xiaoxi)
    LinearLayout fl_xiaoxi;
    @BindView(R.id.ll_sy)
    LinearLayout ll_sy;
    @BindView(R.id.tv_message_num)
    TextView tv_message_num;
    /**
     * Each request is kept in a field so that onDestroyView can cancel it. Only the most recent
     * call assigned to a field is reachable there.
     */
    private HttpCall mallSlideAdHttpCall;
    private HttpCall getProductHttpCall;
    private HttpCall getProductDetailHttpCall;
    private HttpCall categoryHttpCall;
    /**
     * Both getTeJia and getNewsActive assign this field, so it holds whichever of the two was
     * created last.
     */
    private HttpCall teJia;
    private HttpCall tuiJian;
    private HttpCall mallActivity;
    private HttpCall getNumOfUnreadMessage;
    private   HttpCall categoryHttpCall1;
    private HttpCall tuijianProductHttpCall;
    private HttpCall newProductHttpCall;
    private HttpCall tejiaProductHttpCall;
    private HttpCall chengxinProductHttpCall;
    private MallHomeIndexAdapter mMallHomeIndexAdapter;
    /**
     * Page cursor sent as the "start" parameter of the product search. It begins at 0, and
     * onLoadMore adds one per page.
     */
    private int start = 0;
    /**
     * Accumulates every product page received. Each page is appended, and the whole list is passed
     * to the adapter each time.
     */
    private List<MyProduct> products = new ArrayList<>();
    /**
     * Cached global config. It stays null until the first product page triggers a fetch, and later
     * pages reuse it without fetching again.
     */
    private GlobalConfigDetail globalConfigDetail;
    /**
     * Plain factory with no arguments, so the fragment carries no launch bundle.
     */
    public static MallHomeIndexFragment newInstance() {
        return new MallHomeIndexFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("view","testtestonAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("view","testtestonCreate");
    }
    /**
     * Exposes whether the toolbar is currently in its scrolled (white background, grey icons)
     * style, as tracked by barIsGrey.
     */
    public boolean getBarIsGrey(){
        return barIsGrey;
    }
    /**
     * The order matters here: views are bound first, then the adapter is built, because every
     * request callback touches it, then the counter is reset and all requests are sent.
     * getCategory, getTeJia and getProductDetail are not started here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("view","testtestonCreateView");
        View view = inflater.inflate(R.layout.fragment_mall_home_index, container, false);
        ButterKnife.bind(this, view);
        // Registers the toolbar style listener with the list. The field it passes is set during
        // construction, so it is already non-null at this point.
        swipe_target.setOnScrollBarHeight(OnRvScrollToBarHeight);

        // 设置控制状态栏的空布局高度。
        FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the top container wrap its content instead of using a fixed layout height.
        ll_sy.setLayoutParams(llParams);

        LinearLayout.LayoutParams llParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,Utils.getStatusBarHeight(getContext()));
        // Sizes the spacer view to the status bar height, so the toolbar below it starts
        // underneath the status bar.
        v_bg.setLayoutParams(llParams1);


        // The callbacks turn adapter item taps into navigation. Product and special-offer taps
        // first load the full product detail and open the detail page only when that request
        // succeeds.
        mMallHomeIndexAdapter = new MallHomeIndexAdapter(getContext(), getFragmentManager(), new MallHomeIndexAdapter.OnShoppesItemClickListener() {
            @Override
            public void onShoppesItemClick(Shoppe shoppe) {
                ToastUtil.showCenterToast(getContext(),"ShoppesItemClick");
            }

            @Override
            public void onProductItemClick(MyProduct product) {
                // A null product is ignored, so tapping an empty slot does nothing.
                if (product != null) {
                    getProductDetail(product.getID());
                }
            }

            @Override
            public void onCategoryItemClick(Category category) {
                // Categories without an ID are routed by their display name to a typed listing. An
                // ID-less category whose name matches none of the three branches opens nothing.
                if (TextUtils.isEmpty(category.getID())) {
                    if (category.getName().equals("精选专区")) {
                        CategoryDetailActivity.startIntentType(getContext(), category.getName(), "精选商品", null);
                    } else if (category.getName().equals("特价专区")) {
                        CategoryDetailActivity.startIntentType(getContext(), category.getName(), "特价商品", null);
                    } else if (category.getName().equals("换货专区")) {
                        CategoryDetailActivity.startIntentType(getContext(), category.getName(), "换货商品", null);
                    }
                } else {
                    // Categories that have an ID open the detail listing by ID, with the boolean
                    // set to false.
                    CategoryDetailActivity.startIntent(getContext(), category.getName(), category.getID(), false, null);
                }
            }

            @Override
            public void onTeJiaProductItemClick(TeJia teJia) {
                getProductDetail(teJia.getID());
            }

            @Override
            public void onGoodProductClick() {
                // Both of these entries open a ranked listing, using rank "1" and rank "4"
                // respectively.
                CategoryDetailActivity.startIntentRank(getContext(), "有好货", "1");
            }

            @Override
            public void onActivityItemClick(){
                CategoryDetailActivity.startIntentRank(getContext(), "排行榜", "4");

            }

            @Override
            public void onCategoryClick(int category) {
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
                        // 全部分类
                        AllCategoryActivity.startIntent(getContext());
                        break;

                }
            }

            @Override
            public void onNewActivityClick() {
                // 活动新闻
                AllNewsActivityActivity.startIntent(getContext());
            }
        });
        // Two columns in total. The lookup below makes positions 0 to 4 full-width rows; from
        // position 5 on, items pair up, so positions 5 and 6 share a row, then 7 and 8, and so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first five items span the full width, the rest take one column each.
                if (position == 0) {
                    return 2;
                } else if (position == 1) {
                    return 2;
                } else if (position == 2) {
                    return 2;
                } else if (position == 3) {
                    return 2;
                }else if (position == 4) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        dp8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        refreshItemDecoration();

        swipe_target.setLayoutManager(gridLayoutManager);

        // The adapter is attached before any data arrives. Sections fill in as the requests
        // complete.
        swipe_target.setAdapter(mMallHomeIndexAdapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);


        // 获取商城首页轮播图URL数组

        LoadingViewShow();
        // Resets the shared counter for this view, so that the eight completions are counted again
        // after the view is recreated.
        httpCount = 0;
        // The loading view shown just above is dismissed only by the slide-show request's
        // callbacks, whatever the other requests do.
        getMallSlideShowAd();
        getCategory1();
        getMallActivity();

        // 获取首页商品列表。
        getProducts();

        // The unread-message request updates the badge directly and never calls addHttpCount.
        getMessageNum();
        getNewsActive();
        getTuijianProduct();
        getNewProduct();
        getTejiaProduct();
        getChengxinProduct();
        return view;
    }
    /**
     * Counts completed sections for the current view. It is reset each time the view is created.
     */
    private int httpCount=0;
    /**
     * Synchronized so that two completions cannot lose an increment. The adapter is refreshed only
     * on the increment that makes the count exactly 8. For example, with nine counting sources,
     * the ninth completion and any later load-more page move the counter past 8 and do not trigger
     * the full refresh again.
     */
    private synchronized void addHttpCount(){
        httpCount ++;
        Log.i("view","testtestHttpCount="+httpCount);
        if(httpCount==8){
            Log.i("view","testtestHttpCount=ok");
            mMallHomeIndexAdapter.notifyDataSetChanged();
            // Starts the adapter's timer, which onDestroyView later stops through
            // finishTimeCounter.
            mMallHomeIndexAdapter.setTimeCount();

        }
    }
    /**
     * Sends the session with the request and shows the unread count on the message badge.
     */
    private void getMessageNum() {
        HashMap<String, String> variables = new HashMap<>();
        getNumOfUnreadMessage = new HttpCall(PersistenceUtil.getSession(getContext()),"User/GetNumOfUnreadMessage", variables, "Get");
        getNumOfUnreadMessage.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Responses whose status fails the check leave the badge as it is.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    MessageNum messageNum = new Gson().fromJson(jsonElement, MessageNum.class);

                    // Skips the update if the badge view is null when the response arrives.
                    if (tv_message_num != null) {
                        // A null result or a count of zero or less hides the badge. Otherwise the
                        // raw string is shown, so "3" displays as 3. A count that is not numeric
                        // makes parseInt throw NumberFormatException.
                        if (messageNum == null||Integer.parseInt( messageNum.getNum())<=0) {
                            tv_message_num.setVisibility(View.GONE);
                        } else {
                            tv_message_num.setText(messageNum.getNum());
                            tv_message_num.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Shows the loading view, loads the full product by ID, then opens ProductDetailActivity with
     * the parsed MyProduct as the "product" extra. Every callback path dismisses the loading view.
     */
    private void getProductDetail(String productID) {
        LoadingViewShow();
        Map<String, String> variables = new HashMap<>();
        variables.put("ID", productID);
        getProductDetailHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"Product.GetDetail", variables, "Get");
        getProductDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Unlike the other callbacks, this checks the status by a case-insensitive match
                // against "OK" instead of calling Utils.checkStatus.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    Log.i("view","testtestProductDetail="+response.body());
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // If the response carries no data object, no detail page is opened.
                    if (jsonElement != null) {
                        MyProduct product = new Gson().fromJson(jsonElement, MyProduct.class);
                        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                        intent.putExtra("product", product);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On a session timeout, the session is restored after the loading view is closed.
                restoreSession();
            }
        });
    }

    /**
     * Loads the first page of up to 30 activity news entries for the adapter's news section,
     * sending no session.
     */
    private void getNewsActive() {

        Map<String, String> variables = new HashMap<>();
        variables.put("pageIndex", "1");

        variables.put("pageSize", "30");
        teJia = new HttpCall("Activity/GetActivitys", variables, "Get");
        teJia.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestActivity/GetActivitys="+response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<NewsActivity>>() {
                    }.getType();
                    List<NewsActivity> list = new Gson().fromJson(jsonElement, listType);
                    // An empty or missing list does not count as a completion. Failure and timeout
                    // do count, so only a successful but empty response leaves this source without
                    // an increment.
                    if(list!=null&&list.size()>0) {
                        mMallHomeIndexAdapter.setNewsActivity(list);
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                // Failure still advances the counter, so a missing news section does not hold back
                // the full refresh.
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * Reads one entry from the same slide-show endpoint, at start 5 with count 1, for the
     * adapter's activity section.
     */
    private void getMallActivity() {
        Map<String, String> variables = new HashMap<>();
        variables.put("start", "5");
        variables.put("count", "1");
        mallActivity = new HttpCall("MallSlideShowAD.GetDetailList", variables, "Get");
        mallActivity.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MallSlideShow>>() {
                    }.getType();
                    List<MallSlideShow> list = new Gson().fromJson(jsonElement, listType);

                    // The list is passed on even when it is null or empty. A count is added
                    // whenever the status check passes.
                    mMallHomeIndexAdapter.setActivity(list);
                    addHttpCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * Searches for up to 12 products that are not sold out, filtered by the special-offer type,
     * and gives the non-empty result to the adapter's special-offer section.
     */
    private void getTeJia() {
        Map<String, String> variables = new HashMap<>();
        variables.put("isSoldOut", "false");
        variables.put("type", "特价商品");
        variables.put("count", "12");
        teJia = new HttpCall("Product/Search", variables, "Get");
        teJia.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<TeJia>>() {
                    }.getType();
                    List<TeJia> list = new Gson().fromJson(jsonElement, listType);
                    if(list!=null&&list.size()>0) {
                        mMallHomeIndexAdapter.setTeJias(list);
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Loads the five carousel entries from start 0. This is also the request that closes the
     * loading view shown in onCreateView.
     */
    private void getMallSlideShowAd() {
        Map<String, String> variables = new HashMap<>();
        variables.put("start", "0");
        variables.put("count", "5");
        mallSlideAdHttpCall = new HttpCall("MallSlideShowAD.GetDetailList", variables, "Get");
        mallSlideAdHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MallSlideShow>>() {
                    }.getType();
                    List<MallSlideShow> list = new Gson().fromJson(jsonElement, listType);
                    mMallHomeIndexAdapter.setMallSlideShows(list);
                    addHttpCount();
                }
                // Dismissed after any successful HTTP response, even when the status check fails,
                // so the spinner never outlives this request.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // The timeout path dismisses the loading view and restores the session.
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Uses the slide-show endpoint at start 46 with count 5 to get the five entries of the
     * category shortcut row.
     */
    private void getCategory1() {
        Map<String, String> variables = new HashMap<>();
        variables.put("start", "46");
        variables.put("count", "5");
        categoryHttpCall1 = new HttpCall("MallSlideShowAD.GetDetailList", variables, "Get");
        categoryHttpCall1.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Type listType = new TypeToken<List<MallIndexModel>>() {
                    }.getType();
                    List<MallIndexModel> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    // Fewer than five entries leaves the row unset and adds no count, because each
                    // of the five indexes below is required.
                    if (list != null && list.size() >= 5) {
                        // Names and category indexes 0 to 4 are overwritten in a fixed order.
                        // onCategoryClick in the adapter callback switches on these same indexes,
                        // so changing the order here changes where each tap leads.
                        list.get(0).setName("精选专区");
                        list.get(0).setCategory(0);
                        list.get(1).setName("海量专区");
                        list.get(1).setCategory(1);
                        list.get(2).setName("特价专区");
                        list.get(2).setCategory(2);
                        list.get(3).setName("换货专区");
                        list.get(3).setCategory(3);
                        list.get(4).setName("全部分类");
                        list.get(4).setCategory(4);
                        mMallHomeIndexAdapter.setMallIndexModels(list);
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds a two-row category grid: two fixed entries first, then each server category from the
     * two sections handled below, except ID "4", grouped into columns of two.
     */
    private void getCategory() {
        HashMap<String, String> variables = new HashMap<>();

        categoryHttpCall = new HttpCall("Category.GetDetailList", variables, "Get");
        categoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<Category>>() {
                    }.getType();
                    List<Category> list = new Gson().fromJson(jsonElement, listType);
                    if (list != null && list.size() > 0) {
                        List<List<Category>> categories = new ArrayList<>();
                        int i =0;
                        List<Category> categoriesList = new ArrayList<>();
                        // The two leading entries have a name and an icon path but no ID, so
                        // onCategoryItemClick routes them by name.
                        Category category = new Category();
                        category.setName("精选专区");
                        category.setIcon("upload/authentication/2017_12_2/017a7d335f8731e75734518485cdd801.jpg");
                        categoriesList.add(category);
                        category = new Category();
                        category.setName("换货专区");
                        category.setIcon("upload/authentication/2017_12_2/30fc2ae547f2b392a43da6985f67f2fb.jpg");
                        categoriesList.add(category);
                        // Entries in any section other than the two compared below are dropped.
                        // getSection and getID are dereferenced directly, so each entry is
                        // expected to carry both.
                        for (Category category1 : list) {
                            if (category1.getSection().equals("商城")) {
                                if (!category1.getID().equals("4")) {
                                    categoriesList.add(category1);
                                }
                            } else if (category1.getSection().equals("专柜")) {
                                if (!category1.getID().equals("4")){
                                    categoriesList.add(category1);
                                }
                            }
                        }
                        // Group the categories into pairs.
                        for (Category category2: categoriesList ){
                            i++;
                            if(i%2==0){
                                // Odd counts open a new group and even counts join the last one.
                                // For example, [A, B, C] becomes [[A, B], [C]]. The first item
                                // always has an odd count, so a group exists before the first
                                // append.
                                categories.get(categories.size()-1).add(category2);
                            }else {
                                List<Category> categories2 = new ArrayList<>();
                                categories2.add(category2);
                                categories.add(categories2);
                            }
                        }
                        mMallHomeIndexAdapter.setCategories(categories);
                        addHttpCount();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Fetches a page of 20 products that are not sold out, at rank "1", from the current start,
     * with the session attached. It runs on first load and again for each load-more.
     */
    private void getProducts() {
        // 获取商品列表
        Map<String, String> variables = new HashMap<>();
        // The cursor value is sent as it is: 0 for the first page, then 1, 2 and so on after each
        // load-more.
        variables.put("start", String.valueOf(start));
        variables.put("rank", "1");
        variables.put("count", "20");
        variables.put("isSoldOut", "false");
        getProductHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"Product/Search", variables, "Get");
        getProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Ends the refresh or load-more animation before parsing, so the spinner stops
                // whatever the status turns out to be.
                Utils.stopRefresh(swipeToLoadLayout);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> list = new Gson().fromJson(jsonElement, listType);
                    // An empty page adds nothing, but the existing list is still pushed to the
                    // adapter below.
                    if(list!=null&&list.size()>0) {
                        products.addAll(list);
                    }
                    // With the config cached, the products go straight to the adapter. Without it,
                    // the products are pushed only after the config arrives, so the adapter has
                    // the config before the products.
                    if(globalConfigDetail!=null){
                        mMallHomeIndexAdapter.setProducts(products);
                        addHttpCount();
                    }else {
                        // The first page triggers a one-off config fetch. Its failure and timeout
                        // callbacks do nothing, so the products are not shown and this source does
                        // not count toward the refresh.
                        GlobalConfigDetail detail = new GlobalConfigDetail();
                        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
                            @Override
                            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                                MallHomeIndexFragment.this.globalConfigDetail  = globalConfigDetail;
                                mMallHomeIndexAdapter.setGlobalConfigDetail(globalConfigDetail);
                                mMallHomeIndexAdapter.setProducts(products);
                                addHttpCount();
                            }

                            @Override
                            public void onFail() {

                            }

                            @Override
                            public void onSessionTimeOut() {

                            }
                        });
                        detail.getDetail(getContext());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

                // Only the swipe spinner is stopped on failure. The start cursor is not rolled
                // back, so the next load-more asks for the following value.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                restoreSession();
            }
        });

    }

    /**
     * Four blocks of six products, rank 2, rank 3, the special-offer type and rank 5, share one
     * adapter method. Each request passes its own second argument: 0, 6, 12 or 18.
     */
    private void getTuijianProduct() {
        Map<String, String> variables = new HashMap<>();
        variables.put("isSoldOut", "false");
        variables.put("rank", "2");
        variables.put("start", "0");
        variables.put("count", "6");
        tuijianProductHttpCall = new HttpCall("Product.Search", variables, "Get");
        tuijianProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtest店长推荐="+response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    // The list is passed even if it is null. The count is added whenever the
                    // status check passes.
                    mMallHomeIndexAdapter.setTuiJianProduct(list,0);
                    addHttpCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Same shape as the recommended request, but with rank "3" and second argument 6.
     */
    private void getNewProduct() {
        Map<String, String> variables = new HashMap<>();
        variables.put("isSoldOut", "false");
        variables.put("rank", "3");
        variables.put("start", "0");
        variables.put("count", "6");
        newProductHttpCall = new HttpCall("Product.Search", variables, "Get");
        newProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtest新品首发="+response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    // 6 is the block after the 0 to 5 block of the recommended request.
                    mMallHomeIndexAdapter.setTuiJianProduct(list,6);
                    addHttpCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Filters by the special-offer type instead of rank, and still asks for six items from start
     * 0.
     */
    private void getTejiaProduct() {
        Map<String, String> variables = new HashMap<>();
        variables.put("isSoldOut", "false");
        variables.put("type", "特价商品");
        variables.put("start", "0");
        variables.put("count", "6");
        tejiaProductHttpCall = new HttpCall("Product.Search", variables, "Get");
        tejiaProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtest特价商品="+response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    // Third block of six, so its argument is 12.
                    mMallHomeIndexAdapter.setTuiJianProduct(list,12);
                    addHttpCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Last block of six, rank "5", argument 18.
     */
    private void getChengxinProduct() {
        Map<String, String> variables = new HashMap<>();
        variables.put("isSoldOut", "false");
        variables.put("rank", "5");
        variables.put("start", "0");
        variables.put("count", "6");
        chengxinProductHttpCall = new HttpCall("Product.Search", variables, "Get");
        chengxinProductHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view","testtest诚信商家="+response.body());
                    Type listType = new TypeToken<List<MyProduct>>() {
                    }.getType();
                    List<MyProduct> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
                    mMallHomeIndexAdapter.setTuiJianProduct(list,18);
                    addHttpCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable error) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Cancels every stored request so that no callback reaches views that have been torn down.
     * Each field is null-checked because some requests are never started (getProductDetail only
     * runs on a tap).
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mallSlideAdHttpCall != null) {
            mallSlideAdHttpCall.cancel();
        }
        if (getProductHttpCall != null) {
            getProductHttpCall.cancel();
        }
        if (getProductDetailHttpCall != null) {
            getProductDetailHttpCall.cancel();
        }
        if (categoryHttpCall != null) {
            categoryHttpCall.cancel();
        }
        if (teJia != null) {
            teJia.cancel();
        }
        if (tuiJian != null) {
            tuiJian.cancel();
        }
        if (mallActivity != null) {
            mallActivity.cancel();
        }
        if (getNumOfUnreadMessage != null) {
            getNumOfUnreadMessage.cancel();
        }
        if (categoryHttpCall1 != null) {
            categoryHttpCall1.cancel();
        }
        if (tuijianProductHttpCall != null) {
            tuijianProductHttpCall.cancel();
        }
        if (newProductHttpCall != null) {
            newProductHttpCall.cancel();
        }
        if (tejiaProductHttpCall != null) {
            tejiaProductHttpCall.cancel();
        }
        if (chengxinProductHttpCall != null) {
            chengxinProductHttpCall.cancel();
        }
        // Pairs with setTimeCount from addHttpCount, stopping the adapter's timer when the view
        // goes away.
        mMallHomeIndexAdapter.finishTimeCounter();
        Log.i("view","testtestonDestroyView");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("view","testtestonDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("view","testtestonDestroy");
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Advances the cursor by one, not by the page size of 20, before requesting the next page. The
     * new items are appended to products.
     */
    @Override
    public void onLoadMore() {
        // Load more products from the server
        start++;
        getProducts();
    }

    /**
     * Pull-to-refresh does not reload anything. It only closes the refresh indicator at once.
     */
    @Override
    public void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }



    /**
     * Bound by ButterKnife to four toolbar views. Each ID is handled in its own case, and other
     * views do nothing.
     */
    @Override
    @OnClick({R.id.fl_back, R.id.ll_search,R.id.fl_saoyisao,R.id.fl_xiaoxi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // 搜索
                MallSearch2Activity.startIntent(getContext(), 1);
                break;
            case R.id.fl_back:
                // Finishing is skipped when the fragment has no host or the host is already
                // closing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
                break;
            case R.id.fl_saoyisao:
                // 扫码
                if (CommonUtil.isCameraCanUse()) {
                    startActivityForResult(new Intent(getContext(), CaptureActivity.class), 0);
                } else {
                    // When the camera check fails, API 23 and above ask for the CAMERA permission
                    // (request code 101, handled in onRequestPermissionsResult). Older versions
                    // can only show a toast asking the user to enable it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // 启动系统权限管理器
                            MallHomeIndexFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                        }else {
                            // If permission is already granted but the camera check failed, the
                            // scanner opens anyway.
                            startActivityForResult(new Intent(getContext(), CaptureActivity.class), 0);
                        }
                    } else {
                        Toast.makeText(getContext(), "请打开此应用的摄像头权限！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case R.id.fl_xiaoxi:
                    //消息
                    startActivity(new Intent(getContext(), HpmMessageActivity.class));
                break;
        }
    }
    /**
     * Any scanner result with RESULT_SCAN_PAY and non-null data goes to the offline-pay screen.
     * The request code is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text travels in the "qr_scan_result" extra and is passed on as it is, even
        // if it is null.
        if (resultCode == CaptureActivity.RESULT_SCAN_PAY && data != null) {//扫码回调结果
            String qr_scan_result = data.getStringExtra("qr_scan_result");
            // 跳转到收银台
            UnderLinePayActivity.startInent(getContext(), qr_scan_result);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the code used in onClick. On a grant, the same scanner request code 0 is
        // used, so the result comes back through onActivityResult.
        if (requestCode == 101) {
            // An empty grant array, which can happen when the request is interrupted, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 打开摄像头并扫描
                startActivityForResult(new Intent(getContext(), CaptureActivity.class), 0);
            } else {
                Toast.makeText(getContext(), "打开摄像头失败，缺少权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void refreshItemDecoration() {
    }
    /**
     * True while the toolbar shows the scrolled style. It starts false, which matches the
     * transparent layout initially shown.
     */
    boolean barIsGrey = false;
    /**
     * Toolbar restyling driven by the list scroll position. Each method changes the views only
     * when the state actually flips, then records the new state, so repeated callbacks while
     * scrolling do no layout work.
     */
    private OnRvScrollToBarHeight OnRvScrollToBarHeight = new OnRvScrollToBarHeight() {
        @Override
        public void onScrollOverBarHeight() {
            // Switching to the scrolled style clears the round backgrounds, greys the icons and
            // search text, and gives the toolbar a white background.
            if(!barIsGrey){
                fl_backbg.setBackground(null);
                iv_search.setImageResource(R.drawable.search_grey);
                tv_search.setTextColor(ContextCompat.getColor(getContext(),R.color.grey_800));
                tv_search.setHintTextColor(ContextCompat.getColor(getContext(),R.color.grey_800));
                fl_saoyisaobg.setBackground(null);
                fl_xiaoxibg.setBackground(null);
                // In this style both icon holders and their icons are set to 40dp with no gravity,
                // so each icon fills its holder.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_40),getResources().getDimensionPixelSize(R.dimen.dp_40));
                fl_xiaoxibg.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams flayoutParams = new FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_40),getResources().getDimensionPixelSize(R.dimen.dp_40));
                iv_xiaoxi.setLayoutParams(flayoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_40),getResources().getDimensionPixelSize(R.dimen.dp_40));
                fl_saoyisaobg.setLayoutParams(layoutParams2);
                FrameLayout.LayoutParams flayoutParams2 = new FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_40),getResources().getDimensionPixelSize(R.dimen.dp_40));
                iv_saoyisao.setLayoutParams(flayoutParams2);
                // The white toolbar background and the white tinted status bar are applied
                // together, so the two look continuous.
                ll_toolbarContent.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white_fff));
                iv_back.setImageResource(R.drawable.backgray);
                ll_search.setBackgroundResource(R.drawable.mall_home_search_grey400_bg);
                iv_saoyisao.setImageResource(R.drawable.shouye_icon_scan_gray);
                iv_xiaoxi.setImageResource(R.drawable.mshop_message_gray_icon);
                StatusBarUtils.tintStatusBar(getActivity(),ContextCompat.getColor(getContext(),R.color.white_fff));
            }
            // Set even when no change was made, which leaves the flag unchanged when it was
            // already true.
            barIsGrey = true;
        }

        @Override
        public void onScrollTopBarHeight() {
            // Going back to the top restores the transparent style: round backgrounds, white icons
            // and a transparent status bar.
            if(barIsGrey){
                fl_backbg.setBackgroundResource(R.drawable.mall_home_back_bg);
                iv_search.setImageResource(R.drawable.search_white);
                tv_search.setTextColor(ContextCompat.getColor(getContext(),R.color.white_fff));
                tv_search.setHintTextColor(ContextCompat.getColor(getContext(),R.color.white_fff));
                fl_saoyisaobg.setBackgroundResource(R.drawable.mall_home_back_bg);
                fl_xiaoxibg.setBackgroundResource(R.drawable.mall_home_back_bg);
                // The holders go back to 37dp, with 34dp icons centred inside, leaving a small
                // ring of the round background visible.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_37),getResources().getDimensionPixelSize(R.dimen.dp_37));
                fl_xiaoxibg.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams flayoutParams = new FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_34),getResources().getDimensionPixelSize(R.dimen.dp_34));
                // Gravity is needed here because the icon is smaller than its holder. The 40dp
                // style needs none.
                flayoutParams.gravity  = Gravity.CENTER;
                iv_xiaoxi.setLayoutParams(flayoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_37),getResources().getDimensionPixelSize(R.dimen.dp_37));
                fl_saoyisaobg.setLayoutParams(layoutParams2);
                FrameLayout.LayoutParams flayoutParams2 = new FrameLayout.LayoutParams(
                        getResources().getDimensionPixelSize(R.dimen.dp_34),getResources().getDimensionPixelSize(R.dimen.dp_34));
                flayoutParams2.gravity  = Gravity.CENTER;
                iv_saoyisao.setLayoutParams(flayoutParams2);
                // Only this branch clears the top container's background.
                ll_sy.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
                ll_toolbarContent.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
                iv_back.setImageResource(R.drawable.ic_chevron_left_white_24dp);
                ll_search.setBackgroundResource(R.drawable.mall_home_search_translate_bg);
                iv_saoyisao.setImageResource(R.drawable.shouye_icon_scan_white);
                iv_xiaoxi.setImageResource(R.drawable.mshop_message_white_icon);
                // Makes the status bar transparent again so the header shows through, the reverse
                // of the tint applied in onScrollOverBarHeight.
                StatusBarUtils.transparentStatusBar(getActivity());
            }
            barIsGrey = false;
        }
    };
    /**
     * Contract between the list and this fragment: the first method is called once the scroll
     * passes the toolbar height, the second once the list is back above it.
     */
    public interface OnRvScrollToBarHeight{
        void onScrollOverBarHeight();
        void onScrollTopBarHeight();
    }
}
