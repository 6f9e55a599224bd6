/*
 * Lists the visits of one enterprise page by page in a pull-to-refresh RecyclerView and opens a
 * visit's details when a row is tapped. A refresh clears the list and fetches page 1, while
 * load-more advances the page counter start and appends the next page. After each failed page
 * step, start is moved back, so a later load-more repeats that page. The enterprise id and whether
 * an add action is shown come from the launching Intent, and a ChangeVisitList event starts a
 * fresh refresh.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.VisitListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class VisitListActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    /**
     * Read from the Intent in onCreate; enterpriseId ends the request path, and showAdd controls
     * the add menu.
     */
    private String enterpriseId;
    private boolean showAdd;
    private HttpCall getVisitsHttpCall;
    private VisitListAdapter adapter;
    /**
     * Rows shared by the adapter and the click handler; cleared only on refresh and grown only by
     * appending pages.
     */
    private List<VisitList> visitListList = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex; it goes up on load-more and back down on a failed
     * load.
     */
    private int start = 1;

    public static void startIntent(Context context, String enterpriseId, boolean showAdd) {
        Intent intent = new Intent(context, VisitListActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("showAdd", showAdd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.enterpriseId = getIntent().getStringExtra("enterpriseId");
        this.showAdd = getIntent().getBooleanExtra("showAdd", false);
        setContentView(R.layout.activity_visit_list);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        EventBus.getDefault().register(this);
        adapter = new VisitListAdapter(this);
        adapter.setData(visitListList);
        adapter.setOnVisitItemListener(new VisitListAdapter.OnVisitItemListener() {
            @Override
            public void onVisitItemClick(int position) {
                // The tapped position indexes visitListList directly, so it must match the rows
                // the adapter shows.
                VisitDetailActivity.startIntent(VisitListActivity.this, visitListList.get(position).getId());
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and resetting to 1 before fetching makes a refresh replace the list
                // instead of appending duplicates of page 1.
                visitListList.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                getVisits();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; if the page fails, the handlers below step it
                // back.
                start++;
                getVisits();
            }
        });

        // Setting refreshing starts the first load through the refresh listener above, so
        // getVisits is not called directly here.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void getVisits() {
        Map<String, String> data = new HashMap<>();
        // Query: the logged-in user's id, status "0", the current page and a page size of 30.
        data.put("userId", String.valueOf(PersistenceUtil.getUserDetailInfo(this).getId()));
        data.put("status", "0");
        data.put("pageIndex", String.valueOf(start));
        data.put("pageSize", "30");
        getVisitsHttpCall = new HttpCall(
                PersistenceUtil.getSession(this), "EnterpriseWebsiteVisit/GetVisits/" + enterpriseId, data, "Get");
        getVisitsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetVisists="+response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<VisitList> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<VisitList>>() {
                    }.getType());
                    // Rows are appended, so page 2 lands after page 1's 30 rows; an empty page
                    // adds nothing.
                    visitListList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else if (start > 1) {
                    start--;
                }

                // The spinner is stopped in every outcome, success or not.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Same step-back as for a rejected status, keeping start at the last page that
                // loaded.
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
                // After a session timeout, the page number is stepped back, the spinner is stopped
                // and the session restored; the page is not retried here.
                restoreSession();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add action is inflated only when showAdd is true; its action view opens
        // AddVisitActivity for this enterprise.
        if (showAdd) {
            getMenuInflater().inflate(R.menu.menu_add, menu);
            View actionView = menu.findItem(R.id.menu_add).getActionView();
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddVisitActivity.startIntent(VisitListActivity.this, enterpriseId);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus and cancels the latest visits request, the only one the field
        // still references.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (getVisitsHttpCall != null) {
            getVisitsHttpCall.cancel();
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

    /**
     * A change event reloads from page 1 through the same refresh path as a pull, clearing the
     * current rows first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVisitList(ChangeVisitList changeVisitList) {
        Log.i("view","testtestChangeVisitList");
        swipeToLoadLayout.setRefreshing(true);
    }
}
