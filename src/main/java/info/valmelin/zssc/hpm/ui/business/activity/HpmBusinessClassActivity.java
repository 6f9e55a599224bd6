/*
 * Shows a business category screen: a horizontal row of subcategories, an optional "guess you
 * like" row, a row of hot goods, and a paged business list sorted by the selected tab. The data
 * loads as one chain of requests. Subcategories load first, then "guess you like" if a class id is
 * saved in preferences, then hot goods, then a page of businesses, and then nearby businesses if
 * the accumulated list is still short. The list callbacks share businessesList, pageIndex, orderBy
 * and businessListVersion. Views must be bound before initView runs, and onDestroy cancels the
 * stored calls so that cancelled callbacks start no further requests.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessClassAdapter;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessesAdapter;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmGoodsAdapter;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmHotGoodsAdapter;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmYouLikesHolderAdapter;
import info.valmelin.zssc.hpm.ui.search.activity.SearchActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.hpm.view.HorizontalSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Opened through startIntent, which supplies the extras that initView reads.
 */
public class HpmBusinessClassActivity extends LoadingViewBaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView_BusinessClass)
    RecyclerView recyclerViewBusinessClass;
    @BindView(R.id.recyclerView_Business)
    RecyclerView recyclerViewBusiness;

    /**
     * Sent as parentId when loading subcategories and as classId with every page of the business
     * list.
     */
    private String id;//列表id
    @BindView(R.id.title)
    TextView title;
    private Context context;
    private String businessType;
    private boolean isOpenTakeOut = false;//外卖
    private String goodsType;

    private HttpCall getDiscountHttpCall;//特价打折
    private HpmGoodsAdapter goodsAdapter;
    private HttpCall getClassificationHttpCall;//业务分类
    private HpmBusinessClassAdapter businessClassAdapter;
    /**
     * Shared by getBusiness and getNearbyBusinesses, so it holds whichever list call was started
     * last.
     */
    private HttpCall getListHttpCall;//商家列表
    private Unbinder unbinder;
    /**
     * One-based page number. It is reset to 1 on pull-to-refresh and on tab change, and
     * incremented before each load-more request.
     */
    private int pageIndex = 1;//加载更多数据参数

    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Starts as "", the value that tab 0 maps to. Tab 0 is selected when the tabs are first added,
     * so the first load uses the default order.
     */
    private String orderBy = "";
    private HpmBusinessesAdapter businessAdapter;
    private HpmUserLocation hpmUserLocation;
    /**
     * Created once and never reassigned. It is handed to the adapter in initView and is only
     * cleared or appended to in place, followed by an adapter notify.
     */
    private List<Businesses> businessesList = new ArrayList<>();
    /**
     * Generation counter for businessesList. Each clear increments it, and a list response is
     * applied only if this value is unchanged since its request was built.
     */
    private int businessListVersion = 0;
    /**
     * Created with the activity, so delayed runnables run on the thread that built it. onDestroy
     * removes whatever is still pending.
     */
    private final Handler handler = new Handler();

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onHotGoods(HpmHotGoods hpmHotGoods);

        public void onSjClick();

        public void onYhClick();

        public void onZlScClick();

        public void onWmClick();
    }

    /**
     * The extra keys must match the getStringExtra calls in initView. Title is only shown in the
     * toolbar, while Id and BusinessType drive the requests.
     */
    public static void startIntent(Context context, String id, String title, String businessType) {
        Intent intent = new Intent(context, HpmBusinessClassActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("Title", title);
        intent.putExtra("BusinessType", businessType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView because initView uses the bound views.
        // getBusinessClass comes last because its callbacks fill the adapters that initView
        // creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_class);
        unbinder = ButterKnife.bind(this);
        initView();
        getBusinessClass();
    }

    /**
     * Reads the extras, builds every adapter and list, and wires up the refresh, load-more and tab
     * listeners. Nothing is requested here; the first request starts in onCreate after this
     * returns.
     */
    private void initView() {
        context = this;
        initActionBarWhiteIcon(toolbar);
        id = getIntent().getStringExtra("Id");
        title.setText(getIntent().getStringExtra("Title"));
        businessType = getIntent().getStringExtra("BusinessType");
        // Read once here. Both business requests send these coordinates, or none while no location
        // is saved, for the whole life of the activity.
        hpmUserLocation = PersistenceUtil.getUserLocation(context);
        // BusinessType must be non-null because equals is called on it. Only "全部" and "外卖" set the
        // fields. Any other value leaves goodsType null and isOpenTakeOut false. isOpenTakeOut
        // only reaches the server through getNearbyBusinesses.
        if (businessType.equals("全部")) {
            goodsType = "0";
            isOpenTakeOut = false;
        } else if (businessType.equals("外卖")) {
            goodsType = "1";
            isOpenTakeOut = true;
        }
        // Subcategory strip. Its list arrives in getBusinessClass, and tapping an item opens a
        // list screen for that subcategory's id and name.
        businessClassAdapter = new HpmBusinessClassAdapter(context);
        recyclerViewBusinessClass.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewBusinessClass.setAdapter(businessClassAdapter);

        // The order of these tabs matters: onTabSelected maps position 0, 1 and 2 to orderBy "",
        // "1" and "2".
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addTab(tabLayout.newTab().setText("距离"));

        // The adapter receives hpmYouLikesList while it is still empty. getYouLikes later appends
        // to that same list and notifies the adapter.
        hpmYouLikesHolderAdapter = new HpmYouLikesHolderAdapter(context);
        rvYouLikes.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 10)));
        rvYouLikes.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvYouLikes.setAdapter(hpmYouLikesHolderAdapter);
        hpmYouLikesHolderAdapter.setList(hpmYouLikesList);
        hpmYouLikesHolderAdapter.setOnItemClickListner(new HpmYouLikesHolderAdapter.OnItemClickListener() {
            @Override
            public void onViewClick(List<HpmYouLikesBean> list) {
                HpmYouLikesDetialActivity.startIntent(context, (ArrayList<HpmYouLikesBean>) list);
            }
        });

        // Receives hotGoodsList while it is still empty. getHotGoodsList appends to it later.
        hpmHotGoodsAdapter = new HpmHotGoodsAdapter(context);
        rvHotGoods.addItemDecoration(new HorizontalSpaceItemDecoration(ScreenUtil.dp2px(context, 10), ScreenUtil.dp2px(context, 10)));
        rvHotGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvHotGoods.setAdapter(hpmHotGoodsAdapter);
        hpmHotGoodsAdapter.setList(hotGoodsList);
        hpmHotGoodsAdapter.setOnItemClickListener(new HpmHotGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmHotGoods hpmHotGoods) {
                // Only groupon goods open a detail screen; tapping any other hot item does
                // nothing.
                if (hpmHotGoods.isIsGroupon()) {
                    HpmTgGoodsDetailActivity.startIntent(context, hpmHotGoods.getGoodsId());
                }
            }
        });
        businessAdapter = new HpmBusinessesAdapter(context);
        businessAdapter.setList(businessesList);
        recyclerViewBusiness.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewBusiness.setAdapter(businessAdapter);

        businessClassAdapter.setOnItemClickListener(new HpmBusinessClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmBusinessClass hpmBusinessClass) {
                HpmBusinessListActivity.startIntent(context, hpmBusinessClass.getName(), hpmBusinessClass.getId());
            }
        });

        businessAdapter.setOnItemClickListener(new HpmBusinessesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Businesses hpmBusinesses) {
                HpmBusinessDetailActivity.startIntent(context, hpmBusinesses.getId());
            }
        });

        // Clears the list and increments businessListVersion so that in-flight page responses are
        // discarded, then reloads page 1. finishRefresh runs at once, so the spinner does not wait
        // for the response.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                businessesList.clear();
                businessListVersion++;
                businessAdapter.notifyDataSetChanged();
                getBusiness(orderBy);
                refreshLayout.finishRefresh(true);
            }
        });
        // Increments pageIndex before requesting, so after page 1 the next call asks for pageIndex
        // 2 with pageSize 15. The rows are appended after the existing ones, and finishLoadMore
        // also runs at once.
        refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                getBusiness(orderBy);
                refreshLayout.finishLoadMore(true);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A position outside 0 to 2 leaves orderBy unchanged, and the list reloads with
                // the previous sort.
                switch (tab.getPosition()) {
                    case 0:
                        orderBy = "";
                        break;
                    case 1:
                        orderBy = "1";
                        break;
                    case 2:
                        orderBy = "2";
                        break;
                }
                tabHandler(orderBy);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab triggers no reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private HpmHotGoodsAdapter hpmHotGoodsAdapter;
    private List<HpmHotGoods> hotGoodsList = new ArrayList<>();

    /**
     * Hot goods use a fixed goodsType of "2" and classId of "0", regardless of the category shown.
     * This is the step before the first business page in the load chain.
     */
    private void getHotGoodsList() {
        //热销商品
        Map<String, String> params = new HashMap<>();
        params.put("goodsType", "2");
        params.put("classId", "0");
        // Sends the stored session, which the subcategory and business list calls do not.
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/HotSaleGoods/GetHotSaleGoods", params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmHotGoods> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmHotGoods>>() {
                    }.getType());
                    // Appends rather than replaces. The chain calls this once per activity, so the
                    // list is filled only once.
                    hotGoodsList.addAll(data);
                    hpmHotGoodsAdapter.notifyDataSetChanged();
                }
                // The business list is requested even when the status check fails, so the page
                // still loads without hot goods.
                getBusiness(orderBy);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy ends the chain.
                if (!call.isCanceled()) {
                    getBusiness(orderBy);
                }
            }

            @Override
            public void onSessionTimeOut() {

            }


        });
    }


    /**
     * The list is cleared and the version increments immediately, but the request waits 200 ms.
     * The version that getBusiness captures is read when that delayed call runs, not when the tab
     * was tapped.
     */
    private void tabHandler(String orderBy) {
        pageIndex = 1;
        businessesList.clear();
        businessListVersion++;
        businessAdapter.notifyDataSetChanged();
        // 延迟加载商家列表
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBusiness(orderBy);
            }
        }, 200);

    }

    private HttpCall getGoodsHttpCall;

    /**
     * First link of the load chain. Everything after it is started from onSuccess; onFailure
     * requests nothing more.
     */
    private void getBusinessClass() {
        //业务分类
        Map<String, String> params = new HashMap<>();
        params.put("parentId", id);
        // Unlike the hot goods and "guess you like" calls, this one is built without a session.
        getClassificationHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses", params, "Get");
        getClassificationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessClass> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessClass>>() {
                    }.getType());
                    // When the status check fails the strip stays empty, but the chain still moves
                    // on below.
                    businessClassAdapter.setList(data);
                    businessClassAdapter.notifyDataSetChanged();
                }
                // 获取猜你喜欢数据
                if (null != getSavedClassId() && !"".equals(getSavedClassId())) {
                    getYouLikes();
                } else {
                    // Only the header text is hidden here. rvYouLikes keeps whatever visibility
                    // the layout gives it.
                    tvTextYouLikes.setVisibility(View.GONE);
                    // 热销数据
                    getHotGoodsList();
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

    @BindView(R.id.tv_text_you_likes)
    TextView tvTextYouLikes;
    @BindView(R.id.rv_you_likes)
    RecyclerView rvYouLikes;
    @BindView(R.id.rv_HotGoods)
    RecyclerView rvHotGoods;

    private HpmYouLikesHolderAdapter hpmYouLikesHolderAdapter;
    private List<HpmYouLikesBean> hpmYouLikesList = new ArrayList<>();
    private HttpCall getYouLikesHttpCall;

    /**
     * Returns "" when the "you_like" preferences hold no classId. The caller treats that the same
     * as null and skips the "guess you like" request.
     */
    private String getSavedClassId() {
        SharedPreferences share = context.getSharedPreferences("you_like", Context.MODE_PRIVATE);
        return share.getString("classId", "");
    }

    // 猜你喜欢
    public void getYouLikes() {
        // The saved class id goes in the URL path rather than in a parameter, so params stays
        // empty.
        String url = "HaiPaiMao/GuessYouLikes/GetProduct/" + getSavedClassId();
        HashMap<String, String> params = new HashMap<>();
        getYouLikesHttpCall = new HttpCall(PersistenceUtil.getSession(context), url, params, "Get");
        getYouLikesHttpCall
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        String status = GsonUtil.getStatus(response.body());
                        // Hot goods, and then the business list, are requested whatever this
                        // status is, and also when the request fails.
                        if (Utils.checkStatus(status)) {
                            String data = GsonUtil.getDataObject(response.body()).toString();
                            List<HpmYouLikesBean> youLikesList = HpmYouLikesBean.arrayHpmYouLikesBeanFromData(data);
                            // A null parse result leaves both views unchanged. An empty list hides
                            // them, and a non-empty one shows them and appends the items.
                            if (youLikesList != null) {
                                if (youLikesList.size() > 0) {
                                    tvTextYouLikes.setVisibility(View.VISIBLE);
                                    rvYouLikes.setVisibility(View.VISIBLE);
                                    hpmYouLikesList.addAll(youLikesList);
                                    hpmYouLikesHolderAdapter.notifyDataSetChanged();
                                } else {
                                    tvTextYouLikes.setVisibility(View.GONE);
                                    rvYouLikes.setVisibility(View.GONE);
                                }
                            }
                        }
                        // 热销数据
                        getHotGoodsList();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A call cancelled in onDestroy ends the chain.
                        if (!call.isCanceled()) {
                            // 热销数据
                            getHotGoodsList();
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }


    private void getGoods() {
        //特价打折
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", "10");
        params.put("goodsType", goodsType);
        getDiscountHttpCall = new HttpCall("HaiPaiMao/Goods/GetGoods", params, "Get");
        getDiscountHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsBean> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    goodsAdapter.setList(data);
                    goodsAdapter.notifyDataSetChanged();
                }
                getBusiness(orderBy);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * Requests one page of businesses for the current category and appends it to businessesList.
     * It is called from the hot goods callbacks, pull-to-refresh, load more and tab changes,
     * always with the current orderBy.
     */
    private void getBusiness(String orderBy) {
        //商家列表
        Map<String, String> params = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            params.put("latitude", hpmUserLocation.getLatitude());
            params.put("longitude", hpmUserLocation.getLongitude());
        }
        // orderBy is sent even when it is "". Only the tab listener changes it.
        params.put("orderBy", orderBy);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("classId", id);
        // Captured when the request is built. A refresh or tab change before the response arrives
        // increments the field, and the check below then drops this page.
        final int version = businessListVersion;
        getListHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        getListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // A response from before the last clear is discarded without touching the list or
                // the adapter.
                if (version != businessListVersion) {
                    return;
                }
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<Businesses> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());
                    if (null != data) {
                        businessesList.addAll(data);
                    }

                    // The count is for the whole accumulated list, not just this page. When it
                    // holds five or fewer businesses, a placeholder with relatedGoods set is
                    // appended as a divider, and getNearbyBusinesses fills in nearby businesses after it.
                    // Example: page 1 returns 3, so the list becomes 3 shops, the marker, then up
                    // to 15 more.
                    if (businessesList.size() <= 5) {
                        Businesses b = new Businesses();
                        b.setRelatedGoods(true);
                        businessesList.add(b);
                        getNearbyBusinesses();
                    } else {
                        // In the short-list branch the adapter is notified from getNearbyBusinesses's
                        // response instead of here.
                        businessAdapter.notifyDataSetChanged();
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

    /**
     * Fills the space below the divider row added by getBusiness. It asks for page 1 of 15 without
     * classId or orderBy, so the results are not limited to this category or sort.
     */
    private void getNearbyBusinesses() {
        //商家列表
        Map<String, String> params = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            params.put("latitude", hpmUserLocation.getLatitude());
            params.put("longitude", hpmUserLocation.getLongitude());
        }
        params.put("pageIndex", "1");
        params.put("pageSize", "15");
        // String.valueOf sends "true" only when BusinessType was "外卖", and "false" otherwise.
        params.put("isOpenTakeOut", String.valueOf(isOpenTakeOut));
        // Uses the same generation check as getBusiness, so nearby rows are not appended to a list
        // that has been cleared since.
        final int version = businessListVersion;
        getListHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        getListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (version != businessListVersion) {
                    return;
                }
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<Businesses> data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());
                    if (null != data) {
                        businessesList.addAll(data);
                        businessAdapter.notifyDataSetChanged();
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item must have an action view, because the listener is attached to it rather
        // than handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // 点击搜索跳转到搜索界面
        menu.findItem(R.id.menu_search).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startIntent(context);
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Drops a pending delayed getBusiness from tabHandler so it cannot run after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);

        // Each call is null-checked because a call is only created when its step of the chain was
        // reached. The cancelled callbacks that check isCanceled start no follow-on request.
        if (null != getDiscountHttpCall) {
            getDiscountHttpCall.cancel();
        }
        if (null != getClassificationHttpCall) {
            getClassificationHttpCall.cancel();
        }
        if (null != getListHttpCall) {
            getListHttpCall.cancel();
        }
        if (null != getGoodsHttpCall) {
            getGoodsHttpCall.cancel();
        }
        if (null != getYouLikesHttpCall) {
            getYouLikesHttpCall.cancel();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
