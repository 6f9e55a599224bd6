/*
 * Shows a paged, pull-to-refresh list of activities fetched from the server. Refresh requests page
 * 1 and load-more requests pageIndex + 1. Each response stops both spinners. On a good status,
 * page 1 first clears the list, then any non-empty page is appended and becomes the new pageIndex.
 * The adapter always gets the shared activities list, which the click handler also reads by
 * position.
 */
package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.NewsActivity;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.company.CompanyWebActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseActiveDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.WonderfulActiveAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All the latest activities (Activity/GetActivitys, 30 a page); one with a URL opens as a web
 * page, the others as activity details.
 */
public class AllNewsActivityActivity extends BaseActivity {
    /**
     * This one list spans every loaded page: load-more appends to it and the click handler indexes
     * into it.
     */
    private final List<NewsActivity> activities = new ArrayList<>();
    private WonderfulActiveAdapter adapter;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Holds the highest page that returned rows. For example, after pages 1 to 3 load, load-more
     * asks for 4. If page 4 comes back empty this stays 3, so the next load-more asks for 4 again.
     */
    private int pageIndex = 1;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, AllNewsActivityActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_he_wan_le);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("最新活动");
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        RecyclerView rv = findViewById(R.id.swipe_target);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WonderfulActiveAdapter(this);
        // The position is used as an index into activities, which relies on the adapter showing
        // the same rows in the same order.
        adapter.setOnAdapterItemClick(position -> {
            NewsActivity a = activities.get(position);
            if (!TextUtils.isEmpty(a.getUrl())) {
                CompanyWebActivity.startIntent(this, a.getTitle(), a.getUrl());
            } else {
                EnterPriseActiveDetailActivity.startIntent(this, a.getId(), null, false);
            }
        });
        rv.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(() -> load(1));
        // pageIndex is read at each swipe, so the request follows the pages that have arrived so
        // far.
        swipeToLoadLayout.setOnLoadMoreListener(() -> load(pageIndex + 1));
        load(1);
    }

    private void load(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(page));
        map.put("pageSize", "30");
        new HttpCall(PersistenceUtil.getSession(this), "Activity/GetActivitys", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Both spinners are stopped on every outcome, because this one method serves both
                // refresh and load-more.
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<NewsActivity> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<NewsActivity>>() {
                    }.getType());
                    // A refresh replaces the list. An empty page 1 still clears it and leaves the
                    // screen empty.
                    if (page == 1) {
                        activities.clear();
                    }
                    if (list != null && !list.isEmpty()) {
                        activities.addAll(list);
                        pageIndex = page;
                    }
                    adapter.setData(activities);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            // A timed-out session only stops the spinners, and the request is not repeated.
            @Override
            public void onSessionTimeOut() {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
