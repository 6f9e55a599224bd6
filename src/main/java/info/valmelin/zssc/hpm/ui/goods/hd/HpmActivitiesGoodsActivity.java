/*
 * Shows a two-column grid of activity offers fetched from "HaiPaiMao/Activity/GetActivities", 15
 * per page, using the stored session. The field list is the one store of rows: getActivities
 * appends each successful page to it, pull-to-refresh clears it and restarts at page 1, and
 * load-more advances pageIndex before fetching. getActivitiesGoodsHttpCall holds the most recently
 * started request so refresh and onDestroy can cancel it. Tapping an offer opens either a
 * per-activity product list or a single goods detail page, depending on how many products it
 * carries.
 */
package info.valmelin.zssc.hpm.ui.goods.hd;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoods;
import info.valmelin.zssc.hpm.ui.goods.HpmActivitiesGoodsAdapter;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GridSpacingItemDecoration;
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
 * 活动特惠
 */
public class HpmActivitiesGoodsActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmActivitiesGoodsAdapter adapter;
    private Context context;
    private HttpCall getActivitiesGoodsHttpCall;
    /**
     * 1-based page number sent with the next request; onFailure may step it back after a failed
     * load-more.
     */
    private int pageIndex = 1;//当前页
    /**
     * Only ever cleared or appended in place, never reassigned, so the instance handed to the
     * adapter in InitView stays the one that changes.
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
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run first: it sets context, which the request uses to read the session,
        // and creates the adapter that the success callback notifies.
        InitView();
        getActivities();
    }

    private void InitView() {
        context = this;
        adapter = new HpmActivitiesGoodsAdapter(context);
        adapter.setList(list);
        //采用网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmActivitiesGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmActivityGoods entity) {
                // Null or empty products do nothing; two or more open the child list keyed by the
                // offer id, and exactly one opens the detail page for products[0]'s goods id.
                if (entity.getProducts() != null && entity.getProducts().size() > 0) {
                    if (entity.getProducts().size() > 1) {
                        HpmActivitiesGoodsChildActivity.startIntent(context, entity.getId());
                    } else {
                        HpmTgGoodsDetailActivity.startIntent(context,
                                entity.getProducts().get(0).getGoodsId());
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The pending request is cancelled and pageIndex reset to 1 before the new fetch,
                // so the fresh request asks for page 1.
                if (getActivitiesGoodsHttpCall != null) {
                    getActivitiesGoodsHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getActivities();
                // The refresh indicator closes right after the request is sent, not when its
                // response arrives.
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request is sent. onFailure steps it back,
                // so the next load asks for the same page again.
                pageIndex++;
                getActivities();
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    private void getActivities() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        // Captured so onFailure knows which page this request asked for, even if refresh or
        // another load-more has changed pageIndex by then.
        final int requestedPage = pageIndex;
        getActivitiesGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Activity/GetActivities", map, "Get");
        getActivitiesGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String json = response.body();
                String status = GsonUtil.getStatus(json);
                // If the status check fails, nothing is appended and pageIndex keeps its advanced
                // value, since only onFailure steps it back.
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    List<HpmActivityGoods> datas = gson.fromJson(GsonUtil.getDataObject(json),
                            new TypeToken<List<HpmActivityGoods>>() {
                            }.getType());
                    // Gson's fromJson returns null for empty input, so that case adds no rows; the
                    // adapter is notified either way.
                    if (datas != null) {
                        list.addAll(datas);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Example: a request for page 2 fails while pageIndex is still 2, so it drops to 1
                // and the next load-more asks for 2 again; if a refresh reset pageIndex to 1
                // meanwhile, 1 differs from 2 and nothing changes.
                if (requestedPage > 1 && pageIndex == requestedPage) {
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
        // The up arrow closes the screen; every item is still passed on to the superclass.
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
        if (getActivitiesGoodsHttpCall != null) {
            getActivitiesGoodsHttpCall.cancel();
        }
    }

    /**
     * The login and loading-view callbacks required by the base class take no action here.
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
