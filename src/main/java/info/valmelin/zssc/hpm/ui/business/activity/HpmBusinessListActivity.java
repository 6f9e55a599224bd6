/*
 * Shows a paged list of businesses for one class id, with three sort tabs, pull-to-refresh and
 * load-more. getBusiness builds a GET query from the saved location, the current orderBy,
 * pageIndex and classId. Each successful response is appended to list, which the adapter is given,
 * and the adapter is then notified. Refresh and tab switches reset list and pageIndex before
 * fetching again. InitView must run before the first fetch because it sets classId and the
 * location that the query reads. onDestroy drops any pending delayed fetch and cancels the last
 * request.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.ui.business.adapter.HpmBusinessesAdapter;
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

public class HpmBusinessListActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Context context;
    /**
     * One-based page number: load-more adds one, while refresh and every tab switch set it back to
     * 1.
     */
    private int pageIndex = 1;
    /**
     * Holds every page loaded so far in the current order; each successful fetch appends to it and
     * it is never trimmed.
     */
    private List<Businesses> list = new ArrayList<>();
    private HpmBusinessesAdapter adapter;
    /**
     * Only the most recent request is kept, so onDestroy can cancel only that one.
     */
    private HttpCall getBusinessHttpCall;
    private Unbinder unbinder;
    private String classId;
    private HpmUserLocation hpmUserLocation;
    /**
     * "" for the first tab, "1" for the second and "2" for the third; it is sent as the orderBy
     * query value unchanged.
     */
    private String orderBy = "";
    private final Handler handler = new Handler();

    /**
     * The "Title" and "ClassId" keys must match the ones InitView reads back.
     */
    public static void startIntent(Context context, String title, String classId) {
        Intent intent = new Intent(context, HpmBusinessListActivity.class);
        intent.putExtra("Title", title);
        intent.putExtra("ClassId", classId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // InitView has to come first, since getBusiness reads classId and hpmUserLocation; the
        // first fetch asks for page 1 with orderBy "".
        InitView();
        getBusiness(orderBy);
    }

    private void InitView() {
        context = this;
        classId = getIntent().getStringExtra("ClassId");
        title.setText(getIntent().getStringExtra("Title"));
        //地址数据
        hpmUserLocation = PersistenceUtil.getUserLocation(context);
        adapter = new HpmBusinessesAdapter(this);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The order the tabs are added in gives the positions 0, 1 and 2 that onTabSelected
        // switches on.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        tabLayout.addTab(tabLayout.newTab().setText("距离"));
        adapter.setOnItemClickListener(new HpmBusinessesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Businesses hpmBusinesses) {
                HpmBusinessDetailActivity.startIntent(HpmBusinessListActivity.this, hpmBusinesses.getId());
            }
        });
        // finishRefresh is called here rather than from the response listener, so the end of the
        // spinner does not depend on the result.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getBusiness(orderBy);
                refreshLayout.finishRefresh(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the first page plus two load-mores, pageIndex is 3 and page 3 is requested
                // in the current order.
                pageIndex = pageIndex + 1;
                getBusiness(orderBy);
                refreshLayout.finishLoadMore(true);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any other position leaves orderBy as it was.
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

                    default:
                        break;
                }
                // Reselecting the current tab does nothing, because onTabReselected is empty.
                tabHandler(orderBy);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Clears the list and resets the page now, then fetches 200 ms later through the activity's
     * Handler on the main thread's looper.
     */
    private void tabHandler(final String orderBy) {
        list.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        // The Runnable uses the orderBy value passed to tabHandler, not the field as it is when
        // the delay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBusiness(orderBy);
            }
        }, 200);
    }

    /**
     * Sends the location, order, page and class as a GET. Only a status that Utils.checkStatus accepts
     * changes the list. A null parse result adds nothing but still redraws. A failure or session
     * timeout leaves everything unchanged.
     */
    private void getBusiness(String orderBy) {
        Map<String, String> map = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            map.put("latitude", hpmUserLocation.getLatitude());
            map.put("longitude", hpmUserLocation.getLongitude());
        }
        map.put("orderBy", orderBy);
        // The page size is fixed at 15 for every order and page.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("classId", classId);
        // The stored call is replaced without cancelling the previous one.
        getBusinessHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", map, "Get");
        getBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status_code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status_code)) {
                    Gson gson = new Gson();
                    // The data part of the body is turned back into a JSON string and parsed as a
                    // list of Businesses.
                    String str = GsonUtil.getDataObject(response.body()).toString();
                    List<Businesses> objectList = gson.fromJson(str, new TypeToken<List<Businesses>>() {
                    }.getType());
                    if (objectList != null) {
                        list.addAll(objectList);
                    }
                    // Called even when nothing was added, so the view always matches list after an
                    // accepted response.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item uses an action view, so its clicks go to the listener set below rather
        // than to onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.menu_search);
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.startIntent(context);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the Handler's callbacks stops a tab fetch still waiting on its 200 ms delay
        // from running after the activity is gone.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
        if (getBusinessHttpCall != null) {
            getBusinessHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }
}
