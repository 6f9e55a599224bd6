/*
 * Lists the riders a business has invited, fifteen per page, with pull-to-refresh and load-more.
 * From the list and the menu it opens chat, a phone dialog, grouping and the invite screen. Every
 * page is appended to one list handed to the adapter, so each change to it is followed by
 * notifyDataSetChanged. pageIndex holds the last page asked for, and requestGeneration counts list
 * clears. Each request captures both, so replies from before a refresh are dropped and a failed
 * page can be asked for again.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmClass.HpmBusinessRiderAdapter;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderInviteBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.riderGroup.HpmBusinessRiderGroupActivity;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 介绍:商家骑手管理的页面
 */

public class HpmBusinessRiderActivity extends LoadingViewBaseActivity {

    private Context context;

    //recyclerView和其Adapter,以及ItemClickListener
    private HpmBusinessRiderAdapter adapter;
    //控件
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.btn_group)
    TextView btnGroup;
    //参数
    private int pageIndex = 1;
    //骑手list
    private List<HpmRiderInviteBean> list = new ArrayList<>();
    //网络请求
    private HttpCallTools getAllRiderHttpCall;
    //列表清空次数,用于丢弃清空前发出的请求结果
    private int requestGeneration;

    //常规参数
    private String businessId;


    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessRiderActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_rider);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
        // The first page is requested after InitView has read businessId.
        getAllRider(pageIndex, businessId);
    }

    private void InitView() {
        context = HpmBusinessRiderActivity.this;
        businessId = getIntent().getStringExtra("BusinessId");

        //设置recyclerView及其点击事件
        adapter = new HpmBusinessRiderAdapter(context);
        adapter.setList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessRiderAdapter.OnItemClickListener() {
            @Override
            public void onMsgClick(HpmRiderInviteBean hpmRiderInviteBean) {
                // Opens a chat with the rider, passing the rider's name, an empty string and the
                // user id converted to text.
                ChatActivity.startIntent(HpmBusinessRiderActivity.this, hpmRiderInviteBean.getName(), "", String.valueOf(hpmRiderInviteBean.getUserId()));
            }

            @Override
            public void onPhoneClick(HpmRiderInviteBean hpmRiderInviteBean) {
                PhoneDialogFragment phoneDialogFragment = PhoneDialogFragment.newInstance("是否联系骑手:" + hpmRiderInviteBean.getPhone());
                phoneDialogFragment.show(getSupportFragmentManager(), "");
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // clearList runs first so the new request captures page 1 and the raised
                // generation. Replies still pending from before are then ignored. The refresh
                // indicator is closed right away rather than when the reply arrives.
                clearList();
                getAllRider(pageIndex, businessId);
                refreshLayout.finishRefresh(true);//刷新
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for page 3. If that fails,
                // rollbackPage sets pageIndex back to 2, so the next load-more asks for page 3
                // again.
                pageIndex++;
                getAllRider(pageIndex, businessId);//页码加一后载入下一页
                refreshLayout.finishLoadMore(true);//加载更多
            }
        });

        //按钮点击事件
        //分组按钮
        btnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HpmBusinessRiderGroupActivity.startIntent(HpmBusinessRiderActivity.this);
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    //获取全部骑手
    private void getAllRider(final int pageIndex, String businessId) {
        // Snapshot of the clear count taken when the request is sent; every callback compares it
        // with the current count.
        final int generation = requestGeneration;
        Map<String, String> map = new HashMap<>();
        map.put("businessid", businessId);
        // The page size is fixed at 15, and the server returns the slice at the requested page.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getAllRiderHttpCall = new HttpCallTools("Rider/GetInviteRiders", map, "Get");
        getAllRiderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response to a request sent before the last refresh is dropped. A non-success
                // status, a network failure or a session timeout leave the list and the empty state
                // untouched and step the page number back, so the same page is asked for again.
                if (generation != requestGeneration) {
                    return;
                }
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmRiderInviteBean> hpmRiderInviteBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmRiderInviteBean>>() {
                    }.getType());

                    if (hpmRiderInviteBean != null) {
                        // A null parse result adds nothing, but the empty state below is still
                        // refreshed.
                        list.addAll(hpmRiderInviteBean);
                    }

                    // The empty notice depends on the whole accumulated list, not just this page,
                    // so an empty later page leaves the earlier riders visible.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    rollbackPage(pageIndex, generation);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                rollbackPage(pageIndex, generation);
            }

            @Override
            public void onSessionTimeOut() {
                rollbackPage(pageIndex, generation);
            }
        });
    }

    /**
     * Resets paging and raises the generation before clearing, so any request already in flight is
     * ignored when it answers.
     */
    private void clearList() {
        pageIndex = 1;
        requestGeneration++;
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Steps back only when all three conditions hold: the reply belongs to the current generation,
     * the failed page was after the first, and no later load-more has moved pageIndex past it. A
     * failed page 1 leaves pageIndex at 1.
     */
    private void rollbackPage(int requestedPage, int generation) {
        if (generation == requestGeneration && requestedPage > 1 && pageIndex == requestedPage) {
            pageIndex--;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_invite, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_invite:
                // Opens the QR invite screen for the same business id.
                HpmBusinessInviteRiderActivity.startIntent(context, businessId);

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the most recent rider request when the screen is destroyed.
        if (getAllRiderHttpCall != null) {
            getAllRiderHttpCall.cancel();
        }
    }

}
