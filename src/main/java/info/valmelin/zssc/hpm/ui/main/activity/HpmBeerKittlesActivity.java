/*
 * Shows one scrollable list of businesses with up to three header sections above it. All of it
 * lives in mMultiLayoutBeanList and each item is told apart by view type: 1001 business classes,
 * 1002 hot goods, 1003 the sort tab bar and 1004 one business row. onCreate starts a chain in
 * which each step's callback calls the next one: getBusinessClass, then getHotGoodsList, then
 * getTabView, then getBusiness. That way the headers are added in that order before the first page
 * of rows. The header beans are kept in fields so that a pull-to-refresh, a sort tab or a new city
 * can clear the list, add the headers back and ask for page 1 again. Those reset paths and
 * load-more share pageIndex and listGeneration, and getBusiness uses the generation to drop
 * answers to requests sent before the latest reset.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.bearKittles.BearKittlesHotGoodsBean;
import info.valmelin.zssc.hpm.bean.bearKittles.BearKittlesTarHandleBean;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.goods.HpmHotGoods;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessesBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.address.activity.HpmCitySelectionActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessClassActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.search.activity.SearchActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBeerKittlesActivity extends LoadingViewBaseActivity {
    Context context;
    @BindView(R.id.rv_beer_kinttles)
    RecyclerView rvBeerKinttles;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_City)
    TextView tvCity;

    @BindView(R.id.ll_Search)
    LinearLayout llSearch;

    private HpmBeerKittlesAdapter hpmBeerKittlesAdapter;

    private HpmUserLocation hpmUserLocation;
    /**
     * These cached header beans stay null when their request's status check fails, and
     * addItemToMultiLayoutBeanList then leaves that section out of every rebuild.
     */
    private BusinessClassBean hpmBusinessClassBean;
    private BearKittlesHotGoodsBean hpmBearKittlesHotGoodsBean;
    private BearKittlesTarHandleBean hpmBearKittlesTarHandleBean;

    private HttpCall getBusinessClassHttpCall;
    private HttpCall getGoodsHttpCall;

    int screenWidth;
    int screenHeight;
    /**
     * Holds the sort key sent as orderBy: "" from the first tab, "1" from the second and "2" from
     * the third. Refresh and load-more reuse it.
     */
    private String orderBy = "";
    private String businessType;
    private String goodsType;
    private String id;
    /**
     * A 1-based page number. Load-more advances it before sending, a failed page in the same
     * generation steps it back, and every reset puts it back to 1.
     */
    int pageIndex = 1;
    private boolean isOpenTakeOut;
    private HttpCall getListHttpCall;
    /**
     * This list is handed to the adapter once in initView. Every later change is made here in
     * place and followed by notifyDataSetChanged rather than another setList.
     */
    private List<MultiLayoutBean> mMultiLayoutBeanList = new ArrayList<>();
    /**
     * Counts the resets of the list. Each getBusiness call records the value when it sends; if the
     * value has moved on by the time the answer comes, the rows are not added. Example: page 2 is
     * requested at generation 3, the user refreshes (4), and the late page-2 rows are discarded.
     */
    private int listGeneration;
    /**
     * Stays null until the city picker returns a city. From then on it is sent with every page
     * request.
     */
    private String cityId;

    /**
     * Puts the three values under the keys Id, Title and BusinessType. initView reads Id and
     * BusinessType back.
     */
    public static void startIntent(Context context, String id, String title, String businessType) {
        Intent intent = new Intent(context, HpmBeerKittlesActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("Title", title);
        intent.putExtra("BusinessType", businessType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before initListener, because initListener registers on the adapter
        // and on views that initView creates and binds.
        initView();
        initListener();
        getBusinessClass();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_beer_kittles);
        // The bind runs after setContentView so that the @BindView fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
        context = this;
        id = getIntent().getStringExtra("Id");
        businessType = getIntent().getStringExtra("BusinessType");
        hpmUserLocation = PersistenceUtil.getUserLocation(context);
        // Any other value leaves goodsType null and isOpenTakeOut false, so the page request then
        // asks without the take-out flag set.
        if (businessType.equals("全部")) {
            goodsType = "0";
            isOpenTakeOut = false;
        } else if (businessType.equals("外卖")) {
            goodsType = "1";
            isOpenTakeOut = true;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The adapter gets the screen size in pixels, the incoming Id and the saved location,
        // which may be null.
        hpmBeerKittlesAdapter = new HpmBeerKittlesAdapter(this, context, screenWidth, screenHeight, id, hpmUserLocation);
        hpmBeerKittlesAdapter.setList(mMultiLayoutBeanList);
        rvBeerKinttles.setLayoutManager(new LinearLayoutManager(context));
        rvBeerKinttles.setAdapter(hpmBeerKittlesAdapter);

    }

    private void initListener() {
        if (hpmUserLocation != null) {
            tvCity.setText(hpmUserLocation.getCityName());
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startIntent(context);
            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HpmCitySelectionActivity.class);
                // Request code 0 is the value that onActivityResult checks before it accepts the
                // picked city.
                intent.putExtra("City", tvCity.getText());
                startActivityForResult(intent, 0);
            }
        });

        hpmBeerKittlesAdapter.setOnViewClickListener(new HpmBeerKittlesAdapter.OnViewClickListener() {
            @Override
            public void onBusinessClassClick(HpmBusinessClass bean) {
                HpmBusinessClassActivity.startIntent(context, bean.getId(), bean.getName(), "全部");
            }

            @Override
            public void onItemClick(BusinessesBean bean) {
                HpmBusinessDetailActivity.startIntent(context, bean.getId());
            }


            @Override
            public void onTab1Click() {
                tabHandler("");
            }

            @Override
            public void onTab2Click() {
                tabHandler("1");
            }

            @Override
            public void onTab3Click() {
                tabHandler("2");
            }

        });

        // The generation is bumped first so that any page still in flight is ignored. The cached
        // headers are then re-added and page 1 is fetched. finishRefresh is called at once rather
        // than when the answer comes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                listGeneration++;
                mMultiLayoutBeanList.clear();
                addItemToMultiLayoutBeanList();
                hpmBeerKittlesAdapter.notifyDataSetChanged();
                getBusiness(orderBy);
                refreshlayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. For example, 2 becomes 3, and if that
                // request fails in the same generation, getBusiness's failure path sets it back to
                // 2.
                pageIndex++;
                getBusiness(orderBy);
            }
        });

    }

    private void getBusinessClass() {
        Map<String, String> params = new HashMap<>();

        // This request is built without the session, unlike the hot goods one.
        getBusinessClassHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses", params, "Get");
        getBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Both the success path (whatever the status) and onFailure go on to
                // getHotGoodsList, so a missing class list does not stop the later sections from
                // loading.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessClass> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessClass>>() {
                    }.getType());

                    hpmBusinessClassBean = new BusinessClassBean();
                    hpmBusinessClassBean.setList(lists);
                    hpmBusinessClassBean.setViewType(1001);
                    //判断请求接口是否成功，成功则才添加
                    mMultiLayoutBeanList.add(hpmBusinessClassBean);
                }
                getHotGoodsList();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getHotGoodsList();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void getHotGoodsList() {
        Map<String, String> params = new HashMap<>();
        // Fixed filter values; the request also carries the stored session.
        params.put("goodsType", "2");
        params.put("classId", "0");

        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/HotSaleGoods/GetHotSaleGoods", params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmHotGoods> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), new com.google.gson.reflect.TypeToken<List<HpmHotGoods>>() {
                    }.getType());

                    hpmBearKittlesHotGoodsBean = new BearKittlesHotGoodsBean();
                    hpmBearKittlesHotGoodsBean.setList(lists);
                    hpmBearKittlesHotGoodsBean.setViewType(1002);
                    //判断请求接口是否成功，成功则才添加
                    mMultiLayoutBeanList.add(hpmBearKittlesHotGoodsBean);
                }
                getTabView();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getTabView();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * The tab bar is built locally with no request, so once the chain reaches this point it is
     * always added. It then asks for the first page with the current orderBy, which is "" on first
     * load.
     */
    private void getTabView() {
        List<String> strings = new ArrayList<>();
        strings.add("综合");
        strings.add("销量");
        strings.add("距离");
        hpmBearKittlesTarHandleBean = new BearKittlesTarHandleBean();
        hpmBearKittlesTarHandleBean.setList(strings);
        hpmBearKittlesTarHandleBean.setViewType(1003);
        mMultiLayoutBeanList.add(hpmBearKittlesTarHandleBean);
        getBusiness(orderBy);
    }

    /**
     * Adds the headers back in the same order as the first load chain, skipping any that never
     * loaded. Callers clear the list first, so each header appears once.
     */
    public void addItemToMultiLayoutBeanList() {
        if (hpmBusinessClassBean != null) {
            mMultiLayoutBeanList.add(hpmBusinessClassBean);
        }
        if (hpmBearKittlesHotGoodsBean != null) {
            mMultiLayoutBeanList.add(hpmBearKittlesHotGoodsBean);
        }
        if (hpmBearKittlesTarHandleBean != null) {
            mMultiLayoutBeanList.add(hpmBearKittlesTarHandleBean);
        }
    }

    /**
     * The field is set as well as the parameter, so later refreshes and load-mores keep the chosen
     * sort.
     */
    private void tabHandler(final String orderBy) {
        this.orderBy = orderBy;
        pageIndex = 1;
        listGeneration++;
        mMultiLayoutBeanList.clear();
        addItemToMultiLayoutBeanList();
        hpmBeerKittlesAdapter.notifyDataSetChanged();

        // The Handler is tied to the looper of the calling thread, here the UI thread that
        // delivered the click, so the page request starts 200 ms after the list was redrawn with
        // only its headers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBusiness(orderBy);
            }
        }, 200);
    }

    private void getBusiness(String orderBy) {
        Map<String, String> params = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            params.put("latitude", hpmUserLocation.getLatitude());
            params.put("longitude", hpmUserLocation.getLongitude());
        }
        params.put("orderBy", orderBy);
        // Pages hold 15 items. For example, pageIndex 3 asks for the third block of 15 businesses.
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("isOpenTakeOut", String.valueOf(isOpenTakeOut));
        if (cityId != null) {
            params.put("cityId", cityId);
        }

        // The generation is captured when the request is built and compared in the callbacks
        // below.
        final int generation = listGeneration;
        getListHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        getListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The load-more indicator is stopped on every success, including stale or
                // failed-status answers, so it never stays spinning on those.
                refreshLayout.finishLoadMore(true);
                if (generation == listGeneration && Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<Businesses> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());
                    // The parsed list can be null, for example when the data part is missing.
                    // Nothing is added then.
                    if (lists != null) {
                        for (Businesses bean : lists) {
                            BusinessesBean hpmBusinessesBean = new BusinessesBean();
                            hpmBusinessesBean.setId(bean.getId());
                            hpmBusinessesBean.setName(bean.getName());
                            hpmBusinessesBean.setScore(bean.getScore());
                            hpmBusinessesBean.setPhone(bean.getPhone());
                            hpmBusinessesBean.setImages(bean.getImages());
                            hpmBusinessesBean.setDistance(bean.getDistance());
                            hpmBusinessesBean.setOrderCount(bean.getOrderCount());
                            hpmBusinessesBean.setPoint(bean.getPoint());
                            hpmBusinessesBean.setBrowse(bean.getBrowse());
                            hpmBusinessesBean.setLevel(bean.getLevel());
                            hpmBusinessesBean.setLevelName(bean.getLevelName());
                            // Each business is copied into a row bean and appended after the
                            // headers and any earlier pages.
                            hpmBusinessesBean.setViewType(1004);

                            mMultiLayoutBeanList.add(hpmBusinessesBean);
                        }
                        hpmBeerKittlesAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only a failure from the current generation steps the page back. After a reset,
                // pageIndex already equals 1 and is left alone.
                if (generation == listGeneration && pageIndex > 1) {
                    pageIndex--;
                }
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSessionTimeOut() {
                refreshLayout.finishLoadMore(false);
            }
        });

    }

    /**
     * Asks for the first 15 businesses with only the location and take-out flag, without a sort
     * order or city.
     */
    private void getBusiness2() {
        Map<String, String> params = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            params.put("latitude", hpmUserLocation.getLatitude());
            params.put("longitude", hpmUserLocation.getLongitude());
        }
        params.put("pageIndex", "1");
        params.put("pageSize", "15");
        params.put("isOpenTakeOut", String.valueOf(isOpenTakeOut));
        getListHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", params, "Get");
        getListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<Businesses> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker answers 1054 with the chosen city; its shops are then listed afresh.
        if (requestCode == 0 && resultCode == 1054) {
            tvCity.setText(data.getStringExtra(HpmCitySelectionActivity.CITY_NAME));
            // The new cityId goes into every later page request. tabHandler keeps the current sort
            // and restarts the list from page 1 for that city.
            cityId = data.getStringExtra(HpmCitySelectionActivity.CITY_ID);
            tabHandler(orderBy);
        }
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

}
