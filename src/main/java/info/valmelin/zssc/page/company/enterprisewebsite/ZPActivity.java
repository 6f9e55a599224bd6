/*
 * Lists recruitment postings for an enterprise in a paged list with pull-to-refresh. onCreate
 * wires ZPAdapter to recruitsList, adds a gap under each row and loads page 1. onLoadMore moves
 * pageIndex forward, while onRefresh resets it and empties the list before loading again.
 * getRecruits sends a GET with enterpriseId, pageIndex and a page size of 30, appends each
 * non-empty page to recruitsList and tells the adapter only about the inserted range. Tapping a
 * row opens ZpDetailActivity with that posting.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import info.valmelin.zssc.model.enterprise.Recruits;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.ZPAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ZPActivity extends LoadingViewBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private String id;
    private HttpCall getRecruitsHttpCall;

    private ZPAdapter adapter;
    /**
     * Page number sent to the server, starting at 1; onLoadMore raises it before a request and
     * onFailure steps it back.
     */
    private int pageIndex=1;
    /**
     * Rows shown so far; pages are appended here and the adapter is told which positions were
     * added.
     */
    private List<Recruits> recruitsList=new ArrayList<>();

    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, ZPActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_zp);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter=new ZPAdapter(this);
        adapter.setData(recruitsList);
        adapter.setOnZpItemClick(new ZPAdapter.OnZpItemClick() {
            @Override
            public void onZpItemClick(int position) {
                // The position indexes recruitsList, the same list handed to the adapter in
                // setData.
                ZpDetailActivity.startIntent(ZPActivity.this,recruitsList.get(position));
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        // Pixel size of the dp__5 dimension, used as the gap under every row by the decoration
        // below.
        final int bottom = getResources().getDimensionPixelSize(R.dimen.dp__5);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = bottom;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        getRecruits();
    }

    private void getRecruits() {
        Map<String, String> map = new HashMap<>();
        map.put("enterpriseId", id);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "30");
        // This query carries no session, unlike the join and cancel requests.
        getRecruitsHttpCall = new HttpCall("EnterpriseWebsitRecruit/GetRecruits", map, "Get");
        getRecruitsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetRecruits=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Gson gson=new Gson();
                    List<Recruits> recruits=gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Recruits>>(){}.getType());
                    // A null or empty page adds nothing. Otherwise, with 30 rows shown and 12
                    // returned, oldSize is 30 and positions 30 to 41 are inserted.
                    if (recruits!=null&&recruits.size()>0) {
                        int oldSize=recruitsList.size();
                        recruitsList.addAll(recruits);
                        adapter.notifyItemRangeInserted(oldSize,recruits.size());
                    }
                }
                // The refresh or load-more indicator is stopped whatever the status, so a
                // non-success status does not leave it spinning.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again, and page 1 is never lowered. For example, a failure on page 3 leaves
                // pageIndex at 2.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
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
        if (getRecruitsHttpCall != null) {
            getRecruitsHttpCall.cancel();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getRecruits();
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request empties the list on screen while page 1 loads
        // again.
        pageIndex=1;
        recruitsList.clear();
        adapter.notifyDataSetChanged();
        getRecruits();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
