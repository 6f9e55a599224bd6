/*
 * Lists the products of one activity, whose id arrives in the "ActivityId" intent extra, in a
 * vertical list with grey dividers. Products come 15 per page from
 * "HaiPaiMao/Activity/GetActivityProducts/" followed by that id, and each successful page is
 * appended to list, the collection given to the adapter. Pull-to-refresh cancels the held request,
 * empties the list and restarts at page 1; load-more advances pageIndex and fetches the next page.
 * Tapping a product opens its goods detail page.
 */
package info.valmelin.zssc.hpm.ui.goods.hd;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import info.valmelin.zssc.hpm.bean.goods.HpmActivityProductGoods;
import info.valmelin.zssc.hpm.ui.goods.HpmActivitiesGoodsChildAdapter;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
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

public class HpmActivitiesGoodsChildActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmActivitiesGoodsChildAdapter adapter;
    private Context context;
    private HttpCall getActivitiesGoodsHttpCall;
    private int pageIndex = 1;//当前页
    private List<HpmActivityProductGoods> list = new ArrayList<>();
    /**
     * Read from the intent in InitView and appended to the request path, so it must be set before
     * getActivityProducts runs; onCreate keeps that order.
     */
    private String activityId;

    /**
     * The extra key must match the "ActivityId" key read back in InitView.
     */
    public static void startIntent(Context context, String activityId) {
        Intent intent = new Intent(context, HpmActivitiesGoodsChildActivity.class);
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

    private void InitView() {
        context = this;
        activityId = getIntent().getStringExtra("ActivityId");
        adapter = new HpmActivitiesGoodsChildAdapter(context);
        adapter.setList(list);
        recyclerView.addItemDecoration(
                new CustomerDividerItemDecoration(context
                        , DividerItemDecoration.VERTICAL
                        , R.drawable.divider_5dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmActivitiesGoodsChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmActivityProductGoods entity) {
                // Only a null entity is skipped; its goods id is passed on unchecked.
                if (entity != null)
                    HpmTgGoodsDetailActivity.startIntent(context, entity.getGoodsId());
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (getActivitiesGoodsHttpCall != null) {
                    getActivitiesGoodsHttpCall.cancel();
                }
                // Clearing and notifying before the refetch removes old rows at once; pageIndex
                // returns to 1 so the new request starts from the first page.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getActivityProducts();
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request is sent. onFailure steps it back,
                // so the next load asks for the same page again.
                pageIndex++;
                getActivityProducts();
                // The load-more indicator ends as soon as the request is sent, before any rows
                // arrive.
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    private void getActivityProducts() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        // Snapshot of the page this request asks for, compared in onFailure with pageIndex, which
        // refresh or a later load-more may have changed.
        final int requestedPage = pageIndex;
        getActivitiesGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context)
                , "HaiPaiMao/Activity/GetActivityProducts/" + activityId, map, "Get");
        getActivitiesGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String json = response.body();
                String status = GsonUtil.getStatus(json);
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    List<HpmActivityProductGoods> datas = gson.fromJson(GsonUtil.getDataObject(json),
                            new TypeToken<List<HpmActivityProductGoods>>() {
                            }.getType());
                    // The adapter is notified only when Gson produced a list; null data, as
                    // fromJson returns for empty input, leaves the screen as it was.
                    if (datas != null) {
                        list.addAll(datas);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back only when the call is not reported as cancelled, pageIndex still
                // equals the requested page, and it is above 1. Example: load-more moves 3 to 4,
                // page 4 fails, pageIndex returns to 3 and the next load-more retries 4; a call
                // reported as cancelled changes nothing.
                if (!call.isCanceled() && pageIndex == requestedPage && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the screen, and the item still reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the most recently started request, the only one the field holds.
        if (getActivitiesGoodsHttpCall != null) {
            getActivitiesGoodsHttpCall.cancel();
        }
    }

    /**
     * Base-class callbacks left empty: login results and loading-view dismissal need no handling
     * here.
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
