/*
 * Shows one enterprise's activities as a paged list with pull-to-refresh and load-more.
 * startIntent passes the enterprise id and an isSelf flag, and onCreate builds the list. Data
 * arrives only through the refresh and load-more listeners, which both call getUserActivities with
 * the page number held in start. Each successful page is appended to newsActivities, the list
 * handed to the adapter, and only the inserted range is announced. On a refused status, a failure
 * or a timeout the page number steps back, so the same page can be requested again. Tapping a row
 * opens its web address when it has one, and the in-app detail screen otherwise.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.company.CompanyWebActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.OnAdapterItemClickListener;
import info.valmelin.zssc.view.adapter.member.WonderfulActiveAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseWonderfulActiveActivity extends LoadingViewBaseActivity {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;



    private WonderfulActiveAdapter adapter;
    /**
     * One-based page index sent as pageIndex; refresh resets it to 1 and load-more increments it
     * before each request.
     */
    int start = 1;
    private List<NewsActivity> newsActivities = new ArrayList<>();


    private HttpCall getUserActivitysHttpCall;

    private String id;
    private boolean isSelf;
    /**
     * Pixel size of the dp_1 dimension, used as the gap under each row.
     */
    private int dp1;

    public static void startIntent(Context context, String id, boolean isSelf){
        Intent intent = new Intent(context, EnterPriseWonderfulActiveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        isSelf = getIntent().getBooleanExtra("isSelf", false);

        setContentView(R.layout.activity_wonderful_active);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run before the adapter is used just below, because it creates the adapter
        // and sets dp1.
        InitView();
        // The adapter is given the activity's own list, and every later change goes to that list
        // followed by a notify call.
        adapter.setData(newsActivities);
        adapter.setOnAdapterItemClick(new OnAdapterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row with a non-empty URL opens in the web screen under its title; an empty or
                // null URL falls back to the detail screen, which is passed the row's id and this
                // enterprise's id.
                if(!TextUtils.isEmpty(newsActivities.get(position).getUrl())){
                    CompanyWebActivity.startIntent(EnterPriseWonderfulActiveActivity.this, newsActivities.get(position).getTitle(),
                            newsActivities.get(position).getUrl());
                }else {
                    EnterPriseActiveDetailActivity.startIntent(EnterPriseWonderfulActiveActivity.this, newsActivities.get(position).getId(),
                            id, false);
                }
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets dp1 pixels of bottom spacing; the other sides keep the superclass
                // offsets.
                outRect.bottom = dp1;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and the adapter notified before the request, so stale rows
                // vanish at once and the new page is appended from position 0.
                newsActivities.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                getUserActivities();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after pages 1 and 2 have loaded, start becomes 3 and page 3 is
                // requested.
                start++;
                getUserActivities();
            }
        });
        // No fetch is made directly here; turning on refreshing lets the swipe layout call the
        // refresh listener above, which loads page 1.
        swipeToLoadLayout.setRefreshing(true);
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
        dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        adapter = new WonderfulActiveAdapter(this);
    }

    private void getUserActivities(){
        Map<String, String> map  = new HashMap<>();
        map.put("pageIndex", String.valueOf(start));
        // Fixed page size of 30 rows; the enterprise id goes in the path and the paging values go
        // in the query.
        map.put("pageSize", "30");
        getUserActivitysHttpCall = new HttpCall("Activity/GetFiveActivitys/"+ id, map, "Get");
        getUserActivitysHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.i("view","testtestGetUserActivitys="+ body);

                if(Utils.checkStatus(GsonUtil.getStatus(body))){
                    List<NewsActivity> newsActivitiesTmp = new Gson().fromJson(GsonUtil.getDataObject(body),
                            new TypeToken<List<NewsActivity>>(){}.getType());
                    // A null or empty page appends nothing but still stops the indicator below.
                    if(newsActivitiesTmp != null && newsActivitiesTmp.size() >0){
                        // Insertion starts at the old size: with 30 rows loaded and 30 more
                        // returned, rows 30 to 59 are announced.
                        int position = newsActivities.size();
                        newsActivities.addAll(newsActivitiesTmp);
                        adapter.notifyItemRangeInserted(position, newsActivitiesTmp.size());
                    }
                    // Stops whichever animation is running, refresh or load-more.
                    Utils.stopRefresh(swipeToLoadLayout);
                } else {
                    // A refused page is asked for again by the next load-more.
                    if (start > 1) {
                        start--;
                    }
                    Utils.stopRefresh(swipeToLoadLayout);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure or session timeout the indicator is stopped. Nothing is appended, and
                // the page counter steps back, so the next load-more asks for the same page.
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // The rollback never goes below page 1, so start stays at least 1; for example, a
                // timeout on page 3 leaves start at 2 and the next load-more asks for 3 again.
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request held in the field, which is the one created most recently.
        if(getUserActivitysHttpCall != null){
            getUserActivitysHttpCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item is still passed on to the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
