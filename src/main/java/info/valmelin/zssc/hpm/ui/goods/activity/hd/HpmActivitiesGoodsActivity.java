/*
 * Shows group-buy activities in a two-column grid, loads them from the server page by page and, on
 * a tap, opens either a child product list or a product detail. onCreate binds the views, sets up
 * the adapter and listeners in InitView, and requests the first page. Refresh clears the list and
 * asks for page 1 again, while load-more advances pageIndex and asks for the next page. Each
 * successful response appends its items to the shared list the adapter displays. A failed
 * load-more page rolls pageIndex back so the same page is requested next time.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.hd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;
import info.valmelin.zssc.hpm.ui.goods.activity.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.adapter.HpmActivitiesGoodsAdapter;
import info.valmelin.zssc.hpm.utils.GridSpacingItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 拼团页面(活动页面)
 */

public class HpmActivitiesGoodsActivity extends LoadingViewBaseActivity {
    /**
     * Set to this activity in InitView; the listeners and the session lookup for each request use
     * it.
     */
    private Context context;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the most recent request; each new request overwrites it, and refresh and onDestroy
     * cancel it.
     */
    private HttpCall getActivitiesGoodsHttpCall;

    private HpmActivitiesGoodsAdapter adapter;
    private int pageIndex = 1;  //页码从1开始
    /**
     * One list owned by the activity and handed to the adapter once; pages are appended to it and
     * refresh clears it in place, so the adapter never needs a new list.
     */
    private List<HpmActivityGoods> list = new ArrayList<>();

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmActivitiesGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_activities_goods);
        // Must come after setContentView so the @BindView fields are filled before
        // initActionBarWhiteIcon and InitView use them.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
        getActivities();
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


    private void InitView() {
        context = this;

        //列表布局
        adapter = new HpmActivitiesGoodsAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The span count of 2 matches the GridLayoutManager above, with a spacing value of 30.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));

        recyclerView.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener(new HpmActivitiesGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmActivityGoods goods) {
                // An activity with several products opens the child list for that activity id, and
                // one with exactly one product skips the list and opens that product's detail;
                // with null or no products the tap does nothing.
                if (goods.getProducts() != null && goods.getProducts().size() > 0) {
                    if (goods.getProducts().size() > 1) {
                        //跳转到子页面
                        HpmActivitiesGoodsChildActivity.startIntent(context, goods.getId());
                    } else {
                        //跳转到商品详情
                        HpmTgGoodsDetailActivity.startIntent(context, goods.getProducts().get(0).getGoodsId());
                    }
                }
            }
        });


        //刷新、加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Clearing and notifying first empties the grid at once, and resetting pageIndex
                // to 1 makes getActivities ask for the first page; the previous call is cancelled
                // before the new one replaces it in the field.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                if (getActivitiesGoodsHttpCall != null) {
                    getActivitiesGoodsHttpCall.cancel();
                }
                getActivities();
                // The indicator closes as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advances first so the request carries the new page number, e.g. from 1 to 2; a
                // failure rolls it back.
                pageIndex++;
                getActivities();
                refreshLayout.finishLoadMore(true);
            }
        });

    }


    /**
     * 获取拼团活动
     */
    private void getActivities() {
        Map<String, String> formData = new HashMap<String, String>();
        formData.put("pageSize", "15");
        formData.put("pageIndex", String.valueOf(pageIndex));//页码从1开始
        // Captures the page this request asked for, so the failure handlers can tell whether
        // pageIndex has moved since.
        final int requestPage = pageIndex;

        getActivitiesGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Activity/GetActivities", formData, "Get");
        getActivitiesGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // Parses the data part of the body as a JSON array of HpmActivityGoods; a null
                    // result adds nothing, but the adapter is still notified.
                    List<HpmActivityGoods> activitiesGoodsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmActivityGoods>>() {
                    }.getType());

                    if (activitiesGoodsList != null) {
                        list.addAll(activitiesGoodsList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back only a load-more page that is still current. If page 3 fails while
                // pageIndex is 3, it returns to 2. If a refresh has since reset pageIndex to 1,
                // the values differ and nothing changes. Page 1 never drops to 0.
                if (pageIndex == requestPage && requestPage > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout follows the same rollback rule as a failure.
                if (pageIndex == requestPage && requestPage > 1) {
                    pageIndex--;
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The home arrow finishes the activity; the superclass call still runs for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest request as the activity is destroyed.
        if (getActivitiesGoodsHttpCall != null) {
            getActivitiesGoodsHttpCall.cancel();
        }
    }
}
