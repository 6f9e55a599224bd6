/*
 * Shows a paged list of businesses matching the name passed in the launching Intent, sorted by the
 * selected tab. InitView wires three tabs, pull-to-refresh and load-more, and each of them ends in
 * getBusiness. getBusiness sends the name, the stored user location, the sort key and the page to
 * the server, then appends the parsed rows to the shared list the adapter displays. Because
 * replies append, every path that restarts from page one calls resetList first, which cancels the
 * handler's pending tab load and the live request before clearing rows. onDestroy does the same
 * cancelling, so no reply or delayed load runs after teardown.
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

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessesAdapter;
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

public class HpmBusinessSearchActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_SearchName)
    TextView tv_SearchName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context context;
    /**
     * Read once in InitView from persisted storage; its latitude and longitude go with every
     * request.
     */
    private HpmUserLocation hpmUserLocation;

    private HpmBusinessesAdapter adapter;
    /**
     * Holds only the most recent request: getBusiness overwrites it, so cancel reaches just that
     * one.
     */
    private HttpCall getBusinessesHttpCall;
    private Unbinder unbinder;

    private String businessName;
    /**
     * One-based page sent with each request; resetList sets it to 1, load-more raises it, and a
     * failed load that was not cancelled lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Sort key sent as orderBy. Tab positions 0, 1 and 2 set it to "", "1" and "2", and refresh
     * and load-more reuse whatever value is current.
     */
    private String orderBy = "";

    /**
     * Shared with the adapter through setList, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Businesses> list = new ArrayList<>();
    /**
     * Posts only the delayed tab loads, so removeCallbacksAndMessages(null) clears exactly those.
     */
    private final Handler handler = new Handler();


    /**
     * The search text travels under the "Name" extra, which InitView reads back.
     */
    public static void startIntent(Context context,String name) {
        Intent mIntent = new Intent(context, HpmBusinessSearchActivity.class);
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
        // The first load uses the default sort and page 1. It runs after InitView because
        // getBusiness needs the name and location read there.
        getBusiness(orderBy);
    }

    private void InitView() {
        context = this;
        businessName = getIntent().getStringExtra("Name");
        tv_SearchName.setText(businessName);
        hpmUserLocation = PersistenceUtil.getUserLocation(context);

        // The tab listener is attached only after these tabs exist, so building them starts no
        // load; onCreate makes the first request itself.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addTab(tabLayout.newTab().setText("距离"));


        adapter = new HpmBusinessesAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmBusinessesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Businesses hpmBusinesses) {
                // Opens the detail screen for the tapped row's id.
                HpmBusinessDetailActivity.startIntent(HpmBusinessSearchActivity.this,hpmBusinesses.getId());
            }
        });

        //tabLayout监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // A position outside 0 to 2 leaves orderBy unchanged, and the reload still runs
                // with that value.
                switch (index) {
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //下拉刷新的监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears rows and cancels any in-flight load before asking for page 1 again,
                // because replies are appended to what is already shown.
                resetList();
                getBusiness(orderBy);
                //刷新下拉
                refreshlayout.finishRefresh(true);
            }
        });
        //上拉加载更多的监听事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that getBusiness sends the next one;
                // for example, after the first page pageIndex goes from 1 to 2 and 15 more rows
                // are requested.
                pageIndex +=1;
                getBusiness(orderBy);
                //加载更多
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Clears the list at once but waits 200 ms before loading, and resetList also drops any
     * earlier pending load. Quick tab switching therefore yields one request: selecting tab 1 and
     * then tab 2 within 200 ms sends only orderBy "2".
     */
    private void tabHandler(String orderBy) {
        resetList();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBusiness(orderBy);
            }
        }, 200);
    }

    /**
     * Drops the pending tab load and the request in flight, so no earlier reply is appended, and
     * empties the rows and paging.
     */
    private void resetList() {
        handler.removeCallbacksAndMessages(null);
        if (getBusinessesHttpCall != null) {
            getBusinessesHttpCall.cancel();
        }
        pageIndex = 1;
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_SearchName})
    public void onViewClicked(View view) {
        // Tapping the title that shows the search text closes this screen.
        int i = view.getId();
        if (i == R.id.tv_SearchName) {
            finish();
        }
    }

    /**
     * Builds a GET to the businesses endpoint with a fixed page size of 15 and stores it as the
     * current call. Results are appended, so any caller that wants page 1 resets the list first.
     */
    private void getBusiness(String orderBy) {
        Map<String, String> map = new HashMap<>();
        map.put("latitude", hpmUserLocation.getLatitude());
        map.put("longitude", hpmUserLocation.getLongitude());
        map.put("orderBy", orderBy);
        map.put("name", businessName);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getBusinessesHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", map, "Get");
        getBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Rows are appended only when the reply's status passes Utils.checkStatus and the
                // data parses to a non-null list; otherwise the list stays as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<Businesses> mList = new Gson().fromJson(data, new TypeToken<List<Businesses>>() {
                    }.getType());
                    if (mList != null) {
                        list.addAll(mList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back the page that failed, so the next load-more asks for it again; for
                // example, a failed page 3 leaves pageIndex at 2. Cancelled calls are skipped
                // because resetList or onDestroy has already set paging, and page 1 never goes
                // below 1.
                if (!call.isCanceled() && pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views, drops the pending tab load and cancels the request, so no callback
        // touches the list or adapter after destruction.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
        if (getBusinessesHttpCall != null) {
            getBusinessesHttpCall.cancel();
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
