/*
 * Shows a takeaway storefront as one RecyclerView: full-width header rows (two category grids,
 * latest activities, sort tabs) followed by a two-column grid of businesses. Data arrives through
 * a chain of HTTP requests whose callbacks each append one bean to beanList and start the next
 * request, ending with the first page of businesses. Later tab clicks and pull-to-refresh rebuild
 * beanList from the cached header beans and reload page 1, while load-more appends further pages.
 * businessesRequestId and pageIndex are shared by these paths, so a business response that arrives
 * after the sort order changed is dropped. onDestroy cancels pending posts and requests.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmGoods.HpmWmBusinessAdapter;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessClass;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessesBean;
import info.valmelin.zssc.hpm.bean.multiLayout.LatestEventsBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.bean.multiLayout.TabLayoutBean;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;
import info.valmelin.zssc.hpm.ui.search.activity.SearchActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GridItemDecoration;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 外卖中分类表的界面
 * </pre>
 */
public class HpmWmBusinessActivity extends LoadingViewBaseActivity {

    /**
     * Set to this activity in InitView; the anonymous listeners use it because inside them this
     * refers to the listener.
     */
    private Context context;

    /**
     * Read once in InitView; its city name fills the toolbar, and its latitude and longitude go
     * with every business request.
     */
    private HpmUserLocation hpmUserLocation;
    //默认加载的页面page
    private int pageIndex = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_City)
    TextView tvCity;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HpmWmBusinessAdapter adapter;
    private HttpCall getBusinessesHttpCall;
    private Unbinder unbinder;
    /**
     * Generation counter for business lists. tabClickHandler increments it, and a request or
     * delayed post that captured an older value does nothing when it completes. Load-more leaves
     * it unchanged, so its pages are appended to the current list.
     */
    private int businessesRequestId;
    /**
     * Created on the thread that constructs the activity, the main thread, so delayed business
     * requests run there and can change beanList and the adapter.
     */
    private final Handler handler = new Handler();

    //分类
    private HttpCall getBusinessClassHttpCall;
    //最新活动
    private HttpCall getActivityGoodsHttpCall;
    //排序方式：空为综合排序, 1销量排序, 2距离排序
    private String businessOrderBy = "";

    //多布局
    private List<MultiLayoutBean> beanList = new ArrayList<>();
    /**
     * Header beans are kept after the first load so tabClickHandler can re-add them without new
     * requests; each stays null if its request failed or returned a bad status.
     */
    private BusinessClassBean eatClassBean, seasonClassBean;
    private LatestEventsBean hpmLatestEventsBean;
    private TabLayoutBean hpmTabLayoutBean;

    /**
     * Opens the screen with no extras; the location comes from stored data in InitView.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmWmBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_wm_business);
        // Binding must happen before InitView, which uses tvCity, recyclerView, refreshLayout and
        // toolbar.
        unbinder = ButterKnife.bind(this);
        // 透明状态栏
        StatusBarUtils.fixLightStatusBar(this);
        StatusBarUtils.tintStatusBar(this,
                ContextCompat.getColor(this, R.color.white_fff));// 这里统一给状态栏设置一个颜色值
        initActionBarBlackIcon(toolbar);
        InitView();
        // Starts the header chain. Each request starts the next one from its onSuccess or onFailure, so
        // beanList is built in a fixed order: eat classes, season classes, latest events, tabs,
        // then businesses.
        getBusinessClass_Eat();
    }

    private void InitView() {
        context = this;
        hpmUserLocation = PersistenceUtil.getUserLocation(this);
        tvCity.setText(hpmUserLocation.getCityName());
        adapter = new HpmWmBusinessAdapter(context);
        // The adapter is given beanList, and the span lookup and headerCount also read beanList,
        // so every change goes through this one list followed by notifyDataSetChanged.
        adapter.setList(beanList);
        // Two columns, so a span size of 2 makes a row full width.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header beans span both columns. Businesses take one column each.
                if (!(beanList.get(position) instanceof BusinessesBean)) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        /**
         * 自定义Item分割线，网格布局
         */
        class MyWmItemDecortation extends GridItemDecoration {
            public MyWmItemDecortation(int space) {
                super(space);
                // Field initializers run right after super(), so this assignment runs after space
                // = 0 and leaves the constructor value in place.
                this.space = space;
            }

            int space = 0;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 布局位置
                int positon = parent.getChildAdapterPosition(view);
                // Recomputed on every call because the header count grows as requests finish. With
                // all four headers it is 4: positions 1 to 3 get the header offsets, position 4 is
                // a left card and position 5 a right card. A negative position, such as
                // NO_POSITION, matches no branch and leaves outRect unchanged.
                int headers = headerCount();
                // The first header sits flush with no offsets. The remaining headers get the
                // constructor space on the sides and top but none below.
                if (positon == 0) {  //第一项
                    outRect.left = 0;
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.bottom = 0;
                } else if (positon > 0 && positon < headers) {
                    outRect.left = space;
                    outRect.top = space;
                    outRect.right = space;
                    outRect.bottom = 0;
                } else if (positon >= headers) {    //其他项
                    outRect.top = mSpace;
                    // The headers are full width, so the first business starts a row; even offsets
                    // from it are the left column and odd offsets the right. The left card gets mSpace on
                    // both sides and the right card only on its right, so the gap between columns
                    // is one mSpace.
                    if (((positon - headers) % 2) == 1) {
                        outRect.left = 0;
                        outRect.right = mSpace;
                    } else if (((positon - headers) % 2) == 0) {
                        outRect.left = mSpace;
                        outRect.right = mSpace;
                    }
                }

            }
        }
        //设置分隔线
        recyclerView.addItemDecoration(new MyWmItemDecortation(20));
        //设置Adapter
        recyclerView.setAdapter(adapter);
        // Each tab callback stores its order in businessOrderBy before reloading, so later refresh
        // and load-more requests keep that order.
        adapter.setOnItemClickListener(new HpmWmBusinessAdapter.OnItemClickListener() {
            @Override
            public void onTitleClick(HpmBusinessClass hpmBusinessClass) {
                // Opens the category's own screen with its id, name and a fixed label.
                HpmBusinessClassActivity.startIntent(context, hpmBusinessClass.getId(), hpmBusinessClass.getName(), "外卖");
            }

            @Override
            public void onTab1Click() {
                businessOrderBy = "";
                tabClickHandler(businessOrderBy);
            }

            @Override
            public void onTab2Click() {
                businessOrderBy = "1";
                tabClickHandler(businessOrderBy);
            }

            @Override
            public void onTab3Click() {
                businessOrderBy = "2";
                tabClickHandler(businessOrderBy);
            }

            @Override
            public void onFootClick(BusinessesBean hpmBusinessesBean) {
                // Opens the goods screen for the tapped business by its id.
                HpmWmGoodsActivity.startIntent(context, hpmBusinessesBean.getId());
            }
        });
        /**
         * 下拉刷新和上拉加载
         */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This reloads page 1 of the current sort order, keeping the loaded headers.
                tabClickHandler(businessOrderBy);
                // The refresh indicator is finished right away rather than when data arrives; the
                // reload itself waits 200 ms in tabClickHandler.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request and never rolled back, so a
                // failed or empty page is skipped on the next load-more.
                pageIndex++;
                getBusinesses(businessOrderBy);
                // As with refresh, the footer is finished immediately, before getBusinesses
                // returns any data.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 加载数据，每次tab点击事件就是重新请求数据
     *
     * @param orderBy
     */
    private void tabClickHandler(String orderBy) {
        // Reset to page 1 because all business rows are discarded below.
        pageIndex = 1;
        // Incrementing invalidates any business request still in flight and any delayed post from
        // an earlier click.
        businessesRequestId++;
        // Headers are re-added in the chain's order. A header whose request failed is simply
        // absent, and headerCount still finds the boundary.
        beanList.clear();
        if (eatClassBean != null) {
            beanList.add(eatClassBean);
        }
        if (seasonClassBean != null) {
            beanList.add(seasonClassBean);
        }
        if (hpmLatestEventsBean != null) {
            beanList.add(hpmLatestEventsBean);
        }
        if (hpmTabLayoutBean != null) {
            beanList.add(hpmTabLayoutBean);
        }
        adapter.notifyDataSetChanged();
        //根据排序方式重新添加
        // The cleared list is redrawn here. Only the latest delayed request is sent, and older
        // responses are ignored.
        final int requestId = businessesRequestId;
        // Rapid clicks within 200 ms post several runnables, but only the one holding the newest
        // id sends a request. Example: two clicks capture ids 5 and 6; when the first runnable
        // fires, businessesRequestId is 6, so it returns.
        handler.postDelayed(() -> {
            if (requestId == businessesRequestId) {
                getBusinesses(orderBy);
            }
        }, 200);
    }

    /**
     * 获取分类list：吃点什么
     */
    private void getBusinessClass_Eat() {
        Map<String, String> map = new HashMap<>();
        // The same field holds the eat request and then the season request; because they run one
        // after the other, onDestroy cancels whichever is current.
        getBusinessClassHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses?parentId=1", map, "Get");
        getBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //获取到服务器状态
                String status = GsonUtil.getStatus(response.body());
                // A bad status skips this header but still moves the chain on, so later sections
                // still load.
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<HpmBusinessClass>>() {
                    }.getType();
                    List<HpmBusinessClass> list = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    eatClassBean = new BusinessClassBean();
                    eatClassBean.setList(list);
                    // 1001 is the view type shared by both category grids.
                    eatClassBean.setViewType(1001);
                    beanList.add(eatClassBean);
                }
                getBusinessClass_Season();
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy ends the chain.
                if (!call.isCanceled()) {
                    getBusinessClass_Season();
                }
            }
        });
    }

    /**
     * 获取分类list：当季热销
     */
    private void getBusinessClass_Season() {
        Map<String, String> map = new HashMap<>();
        // Only parentId differs from the eat request; the handling is the same.
        getBusinessClassHttpCall = new HttpCall("HaiPaiMao/BusinessClass/GetClasses?parentId=7", map, "Get");
        getBusinessClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //获取到服务器状态
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<HpmBusinessClass>>() {
                    }.getType();
                    List<HpmBusinessClass> list = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    seasonClassBean = new BusinessClassBean();
                    seasonClassBean.setList(list);
                    seasonClassBean.setViewType(1001);
                    // When both succeed this comes after eatClassBean, the same order
                    // tabClickHandler restores.
                    beanList.add(seasonClassBean);
                }
                getNewActivity();
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    getNewActivity();
                }
            }
        });
    }

    /**
     * 获取最新活动列表
     */
    private void getNewActivity() {
        Map<String, String> map = new HashMap<>();
        getActivityGoodsHttpCall = new HttpCall("HaiPaiMao/Activity/GetActivities", map, "Get");
        getActivityGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //获取到服务器状态
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    // This TypeToken comes from another package, but getType still gives a
                    // java.lang.reflect.Type, which Gson.fromJson accepts.
                    Type type = new cn.jmessage.support.google.gson.reflect.TypeToken<List<HpmActivityGoods>>() {
                    }.getType();
                    List<HpmActivityGoods> lists = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    hpmLatestEventsBean = new LatestEventsBean();
                    hpmLatestEventsBean.setList(lists);
                    hpmLatestEventsBean.setViewType(1002);
                    beanList.add(hpmLatestEventsBean);
                }
                getTabView();
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    getTabView();
                }
            }
        });
    }

    /**
     * 加载Tab请求
     */
    private void getTabView() {
        // The tab labels are fixed in code and need no request, so the chain cannot stop here.
        // Their order matches onTab1Click to onTab3Click, which use orderBy "", "1" and "2".
        List<String> lists = new ArrayList<>();
        lists.add("综合");
        lists.add("销量");
        lists.add("距离");
        hpmTabLayoutBean = new TabLayoutBean();
        hpmTabLayoutBean.setList(lists);
        hpmTabLayoutBean.setViewType(1003);
        beanList.add(hpmTabLayoutBean);
        // The first business page is requested only after all headers are in place, so businesses
        // always follow the header positions.
        getBusinesses(businessOrderBy);
    }

    /**
     * Counts the beans before the first BusinessesBean, which is the number of header rows. An
     * empty list gives 0, and a list of only headers gives its full size.
     */
    private int headerCount() {
        int count = 0;
        while (count < beanList.size() && !(beanList.get(count) instanceof BusinessesBean)) {
            count++;
        }
        return count;
    }

    /**
     * 加载商家的数据
     *
     * @param orderBy 排序方式
     */
    private void getBusinesses(String orderBy) {
        Map<String, String> map = new HashMap<>();
        map.put("latitude", hpmUserLocation.getLatitude());//纬度
        map.put("longitude", hpmUserLocation.getLongitude());//经度
        map.put("isOpenTakeOut", "true");//是否开启外卖功能
        map.put("orderBy", orderBy);//排序方式：空为综合排序, 1销量排序, 2距离排序
        // Each page asks for 15 businesses; pageIndex starts at 1.
        map.put("pageSize", "15");//拿到的数据条数
        map.put("pageIndex", String.valueOf(pageIndex));//查询的页码
        // Captured now so the callback can tell whether tabClickHandler has run since this request
        // was sent.
        final int requestId = businessesRequestId;
        getBusinessesHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", map, "Get");
        getBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A stale response is dropped so rows for an old sort order are not appended to
                // the rebuilt list.
                if (requestId != businessesRequestId) {
                    return;
                }
                //获取到服务器状态
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Businesses>>() {
                    }.getType();
                    List<Businesses> list = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Each Businesses entry is copied field by field into a
                            // BusinessesBean. Its type gives it a one-column span and marks where
                            // headerCount stops.
                            BusinessesBean bean = new BusinessesBean();
                            bean.setId(list.get(i).getId());
                            bean.setName(list.get(i).getName());
                            bean.setPhone(list.get(i).getPhone());
                            bean.setImages(list.get(i).getImages());
                            bean.setDistance(list.get(i).getDistance());
                            bean.setOrderCount(list.get(i).getOrderCount());
                            bean.setPoint(list.get(i).getPoint());
                            bean.setBrowse(list.get(i).getBrowse());
                            bean.setLevel(list.get(i).getLevel());
                            bean.setLevelName(list.get(i).getLevelName());
                            // 1005 is the view type for business rows.
                            bean.setViewType(1005);
                            beanList.add(bean);
                        }
                    }
                    // Runs even when the parsed list is null or empty, so the list still redraws.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }

            // A failed page adds no rows, and pageIndex stays advanced.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Only the search bar is bound here; it opens the search screen.
     */
    @OnClick({R.id.ll_Search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Search:
                SearchActivity.startIntent(context);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing; the item is still passed to super afterwards.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Drops a pending delayed getBusinesses from tabClickHandler so it cannot fire after the
        // views are unbound.
        handler.removeCallbacksAndMessages(null);
        // Cancelling makes the header callbacks see isCanceled and end the chain.
        if (getBusinessesHttpCall != null) {
            getBusinessesHttpCall.cancel();
        }
        if (getBusinessClassHttpCall != null) {
            getBusinessClassHttpCall.cancel();
        }
        if (getActivityGoodsHttpCall != null) {
            getActivityGoodsHttpCall.cancel();
        }
    }

    /**
     * The base class's login and loading-dialog hooks do nothing on this screen.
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
}
