/*
 * Lists the products of one group-buy activity, whose id arrives as the ActivityId intent extra,
 * and opens a product's detail page when one is tapped. onCreate binds the views, reads the id and
 * wires the list in InitView, then fetches the first page. Refresh cancels the running request,
 * empties the list and fetches page 1 again. Load-more advances pageIndex and fetches the next
 * page. Each successful page is appended to the one list the adapter shows, and a failed request
 * that was not cancelled steps pageIndex back.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.hd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import info.valmelin.zssc.hpm.bean.goods.HpmActivityProductGoods;
import info.valmelin.zssc.hpm.ui.goods.activity.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.adapter.HpmActivitiesGoodsChildAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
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
 * 拼团页面(商品页面)
 */

public class HpmActivitiesGoodsChildActivity extends LoadingViewBaseActivity {
    private Context context;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HttpCall getActivitiesGoodsHttpCall;
    private HpmActivitiesGoodsChildAdapter adapter;
    /**
     * Read from the intent in InitView and appended to the request path; it must be set before
     * getActivityProducts runs, which onCreate's call order ensures.
     */
    private String activityId;
    private int pageIndex = 1;  //页码从1开始
    private List<HpmActivityProductGoods> list = new ArrayList<>();

    public static void startIntent(Context context, String activityId) {
        Intent intent = new Intent(context, HpmActivitiesGoodsChildActivity.class);
        // This extra key must match the one InitView reads.
        intent.putExtra("ActivityId", activityId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_activities_goods_child);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
        getActivityProducts();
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
        // Read before any request is made, so the first fetch already has the id.
        activityId = getIntent().getStringExtra("ActivityId");

        //列表布局
        adapter = new HpmActivitiesGoodsChildAdapter(context);
        adapter.setList(list);

        //分隔线
        CustomerDividerItemDecoration itemDecoration = new CustomerDividerItemDecoration(context, 1, R.drawable.divider_5dp_grey);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener(new HpmActivitiesGoodsChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmActivityProductGoods goods) {
                //跳转到商品详情
                if (goods != null) {
                    // A null item is ignored; otherwise the detail page opens for its goods id.
                    HpmTgGoodsDetailActivity.startIntent(context, goods.getGoodsId());
                }
            }
        });


        //刷新、加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Cancels the old call before the list is cleared and pageIndex reset, so the
                // page-1 request that follows replaces it in the field.
                if (getActivitiesGoodsHttpCall != null) {
                    getActivitiesGoodsHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getActivityProducts();
                // The indicator closes right after the request is issued, before any result
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // E.g. page 2 becomes 3 before the request, so the query carries 3; a failure that
                // was not cancelled turns it back to 2.
                pageIndex++;
                getActivityProducts();
                refreshLayout.finishLoadMore(true);
            }
        });

    }


    /**
     * 获取活动下的拼团商品
     */
    private void getActivityProducts() {
        Map<String, String> formData = new HashMap<String, String>();
        formData.put("pageSize", "15");
        formData.put("pageIndex", String.valueOf(pageIndex));//页码从1开始

        // The page size is fixed at 15 and the activity id forms the last path segment; the call
        // is stored so refresh and onDestroy can cancel it.
        getActivitiesGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Activity/GetActivityProducts/" + activityId, formData, "Get");
        getActivitiesGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // Parses the data part of the body as a list of HpmActivityProductGoods; the
                    // adapter is notified only when that list is not null.
                    List<HpmActivityProductGoods> activitiesGoodsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmActivityProductGoods>>() {
                    }.getType());

                    if (activitiesGoodsList != null) {
                        list.addAll(activitiesGoodsList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call, such as one stopped by a refresh, leaves pageIndex alone
                // because refresh has already reset it to 1.
                if (call != null && call.isCanceled()) {
                    return;
                }
                // Any other failure steps back one page but never below 1, so the next load-more
                // asks for the same page again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            // A session timeout leaves pageIndex unchanged.
            @Override
            public void onSessionTimeOut() {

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
        if (getActivitiesGoodsHttpCall != null) {
            // Cancels the latest request as the activity is destroyed.
            getActivitiesGoodsHttpCall.cancel();
        }
    }
}
