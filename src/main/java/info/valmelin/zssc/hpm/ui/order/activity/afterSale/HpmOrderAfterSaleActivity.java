/*
 * Lists after-sale records one page of 15 at a time. The UserType extra, "User" or "Business",
 * becomes searchType "1" or "2" for the request. getAfterSalesRecords appends each successful page
 * to list and refreshes the adapter. Pull-to-refresh clears list and restarts at page 1, while
 * load-more moves pageIndex forward. Tapping a record opens HpmOrderAfterSaleInfoActivity with the
 * record id and the same user type, and onDestroy cancels the latest request.
 */
package info.valmelin.zssc.hpm.ui.order.activity.afterSale;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import info.valmelin.zssc.hpm.base.adapter.HpmOrder.HpmAfterSaleAdapter;
import info.valmelin.zssc.hpm.bean.HpmAfterSalesRecords;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderAfterSaleActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private Context context;
    private String userType;//User：购物用户、Business：商家用户
    /**
     * Stays null when UserType is neither "User" nor "Business".
     */
    private String searchType;//查询类型 1：购物用户、2：商家用户
    /**
     * 1-based page number sent to the server; only the two listeners and the failure callback
     * change it.
     */
    private int pageIndex = 1;
    /**
     * Holds every loaded page in order; the adapter is notified after each change.
     */
    private List<HpmAfterSalesRecords> list;
    private HpmAfterSaleAdapter adapter;
    /**
     * Replaced on every request, so it always refers to the latest one.
     */
    private HttpCall getAfterSalesHttpCall;

    public static void startIntent(Context context, String userType) {
        Intent intent = new Intent(context, HpmOrderAfterSaleActivity.class);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_after_sale);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because it needs the bound toolbar.
        initActionBarWhiteIcon(toolbar);
        InitView();
        // Loads page 1 once InitView has set searchType and the list that the response is added
        // to.
        getAfterSalesRecords();
    }

    private void InitView() {
        context = this;
        list = new ArrayList<>();
        userType = getIntent().getStringExtra("UserType");
        // The comparison is case-sensitive: "user" matches neither branch.
        if (userType.equals("User")) {
            searchType = "1";
        } else if (userType.equals("Business")) {
            searchType = "2";
        }
        adapter = new HpmAfterSaleAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        //点击监听
        adapter.setOnItemClickListener(new HpmAfterSaleAdapter.HpmOnItemClickListener() {
            @Override
            public void OnItemsClick(HpmAfterSalesRecords afterSalesRecords) {
                HpmOrderAfterSaleInfoActivity.startIntent(HpmOrderAfterSaleActivity.this, afterSalesRecords.getId(), userType);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the view at once, and
                // resetting pageIndex makes the next response page 1 again.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getAfterSalesRecords();
                // The refresh indicator closes right away with success, before the response
                // arrives; the new rows appear when onSuccess runs.
                refreshLayout.finishRefresh(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request and steps back if it fails. Each
                // successful page is appended.
                pageIndex++;
                getAfterSalesRecords();
                // As with refresh, the load-more indicator closes before the page arrives.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 获取售后记录列表
     */
    private void getAfterSalesRecords() {
        Map<String, String> params = new HashMap<>();
        // handleResult and afterSalesType are sent as fixed "0"; only searchType and pageIndex
        // vary between calls.
        params.put("handleResult", "0");
        params.put("afterSalesType", "0");
        params.put("searchType", searchType);
        // Each call asks for 15 records at the current pageIndex; for example, the second
        // load-more after opening sends pageIndex 3.
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));

        getAfterSalesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/AfterSale/getAfterSalesRecords", params, "Get");
        getAfterSalesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, the list and the empty-state text stay as they were
                // and no message is shown.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmAfterSalesRecords> subList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmAfterSalesRecords>>() {
                    }.getType());
                    // A null data part adds nothing but still runs the empty-state check below.
                    if (subList != null) {
                        list.addAll(subList);
                    }

                    // The empty-state text depends on the whole list, not on this page, so an
                    // empty later page keeps the earlier rows and the text hidden.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Keeps pageIndex at 1 or above: a failed load-more from 2 to 3 goes back to 2,
                // while a failed first load stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                // A call cancelled by onDestroy also lands here; the isCanceled check keeps the
                // toast from showing for it.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "网络连接失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the screen, and the item is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request held in the field, which is the most recent one.
        if (getAfterSalesHttpCall != null) {
            getAfterSalesHttpCall.cancel();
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
