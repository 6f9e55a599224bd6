/*
 * Shows a paged list of goods matching the name from the launching Intent, sorted by the chosen
 * tab. InitView wires three tabs, pull-to-refresh and load-more, and each ends in getGoods.
 * getGoods sends the name, the sort code and the page along with the stored session, then appends
 * the parsed rows to the list the adapter displays. Every restart from page one goes through
 * resetList, which cancels the pending delayed tab load and the live request before clearing.
 * Tapping a row opens one of two screens, depending on the item's getIsGroupon flag.
 */
package info.valmelin.zssc.hpm.ui.search.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmGoodsAdapter;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmGoodsSearchActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_SearchName)
    TextView tvSearchName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context context;

    private HpmGoodsAdapter adapter;
    /**
     * Holds only the latest request: getGoods replaces it, so resetList and onDestroy can cancel
     * just that one.
     */
    private HttpCall getGoodsHttpCall;
    private Unbinder unbinder;


    private String goodsName;
    /**
     * Sort code sent as order. Tab positions 0, 1 and 2 map to 0, 2 and 1, not to their own index.
     */
    private int order = 0;
    /**
     * One-based page. resetList sets it to 1, load-more raises it, and a failed load lowers it
     * only if that load asked for the current page.
     */
    private int pageIndex = 1;

    /**
     * Shared with the adapter through setList and changed only in place, always followed by
     * notifyDataSetChanged.
     */
    private List<HpmGoodsBean> list = new ArrayList<>();
    /**
     * Carries only the delayed tab loads, so clearing all of its callbacks cancels exactly those.
     */
    private final Handler handler = new Handler();

    public static void startIntent(Context context,String name) {
        Intent mIntent = new Intent(context, HpmGoodsSearchActivity.class);
        mIntent.putExtra("Name", name);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_search);
        unbinder = ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        // The first load uses order 0 and page 1, after InitView has read the goods name.
        getGoods(order);
    }

    private void InitView() {
        context = this;
        goodsName = getIntent().getStringExtra("Name");
        tvSearchName.setText(goodsName);

        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));

        adapter = new HpmGoodsAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsBean hpmGoodsBean) {
                // Flagged items open the detail screen keyed by the goods id; all others open a
                // screen keyed by the business id instead.
                if (hpmGoodsBean.getIsGroupon()) {
                    HpmTgGoodsDetailActivity.startIntent(context, String.valueOf(hpmGoodsBean.getId()));
                } else {
                    HpmWmGoodsActivity.startIntent(context,String.valueOf(hpmGoodsBean.getBusinessId()));
                }
            }
        });

        //tabLayout监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // The mapping crosses over: position 1 sends order 2 and position 2 sends order 1.
                // Any other position keeps the previous order.
                switch (index) {
                    case 0:
                        order = 0;
                        break;
                    case 1:
                        order = 2;
                        break;
                    case 2:
                        order = 1;
                        break;
                }
                tabHandler(order);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //下拉刷新的监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cancels any pending or running load and empties the rows before refetching page
                // 1, because replies are appended.
                resetList();
                getGoods(order);
                //刷新下拉
                refreshlayout.finishRefresh(true);
            }
        });
        //上拉加载更多的监听事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before the request; for example, going from 1 to 2 asks
                // for rows after the first 15.
                pageIndex += 1;
                getGoods(order);
                //加载更多
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    @OnClick({R.id.tv_SearchName})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_SearchName) {
            finish();
        }
    }


    /**
     * Resets at once but delays the load by 200 ms. resetList also removes any earlier pending
     * load, so rapid tab switches end in a single request for the last tab chosen.
     */
    private void tabHandler(int order) {
        resetList();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getGoods(order);
            }
        }, 200);
    }

    /**
     * Drops the pending tab load and the request in flight, so no earlier reply is appended, and
     * empties the rows and paging.
     */
    private void resetList() {
        handler.removeCallbacksAndMessages(null);
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        pageIndex = 1;
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends a GET with the session, a fixed goodsType of "0" and a page size of 15, and replaces
     * the stored call. requestedPage records which page this call asked for, so a late failure can
     * tell whether paging has moved on since.
     */
    private void getGoods(int order) {
        Map<String,String> map = new HashMap<>();
        map.put("goodsType", "0");
        map.put("goodsName", goodsName);
        map.put("order", String.valueOf(order));
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        final int requestedPage = pageIndex;
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(this),"HaiPaiMao/Goods/GetGoods",map,"Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The data object is parsed without reading a status field. Rows are appended when
                // it yields a list, and the adapter is refreshed either way.
                String data = GsonUtil.getDataObject(response.body()).toString();
                List<HpmGoodsBean> mList = new Gson().fromJson(data, new TypeToken<List<HpmGoodsBean>>() {
                }.getType());
                if (mList != null) {
                    list.addAll(mList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back only when this call asked for a page above 1 and pageIndex still
                // equals that page. For example, if page 3 fails while pageIndex is 3, it becomes
                // 2; if a refresh has already reset it to 1, the failure leaves it alone.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex -= 1;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views, then drops the pending tab load and cancels the request, so no reply
        // updates the list after destruction.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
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
