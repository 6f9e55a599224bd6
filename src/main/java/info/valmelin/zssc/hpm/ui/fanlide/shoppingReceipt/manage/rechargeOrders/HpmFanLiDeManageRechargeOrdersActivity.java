/*
 * Shows a paged list of recharge orders fetched from FanLiDeBusiness/GetRechargeOrders, 15 per
 * page, with pull-to-refresh and load-more. The activity owns ordersInfoList and hands that same
 * list object to the adapter. Each successful response is appended to it, and then the adapter is
 * told to redraw. pageIndex is the shared cursor: refresh resets it to 1 and empties the list,
 * load-more advances it, and a failed load-more steps it back so the same page is asked for again.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rechargeOrders;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideBusinessRechargeOrdersInfo;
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

public class HpmFanLiDeManageRechargeOrdersActivity extends LoadingViewBaseActivity {

    private Context context;

    /**
     * Backing list for the adapter, which keeps this reference. Rows must be changed here and
     * followed by notifyDataSetChanged.
     */
    private List<HpmFanlideBusinessRechargeOrdersInfo> ordersInfoList = new ArrayList<>();
    private HpmFanLiDeManageRechargeOrdersAdapter rechargeOrdersAdapter;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;


    private Toolbar toolbar;
    private SmartRefreshLayout srfRechargeOrder;
    private RecyclerView rvRechargeOrder;


    private HttpCall getRechargeOrdersHttpCall;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmFanLiDeManageRechargeOrdersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        getRechargeOrders();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_fanlide_recharge_orders);
        toolbar = findViewById(R.id.toolbar);
        srfRechargeOrder = findViewById(R.id.srf_recharge_order);
        rvRechargeOrder = findViewById(R.id.rv_recharge_order);

        initActionBarWhiteIcon(toolbar);

        context = this;

        rechargeOrdersAdapter = new HpmFanLiDeManageRechargeOrdersAdapter(context);
        rechargeOrdersAdapter.setList(ordersInfoList);
        rvRechargeOrder.setLayoutManager(new LinearLayoutManager(context));
        rvRechargeOrder.setAdapter(rechargeOrdersAdapter);
    }

    private void initListener() {
        srfRechargeOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                ordersInfoList.clear();
                // Notifying before the request is sent clears the old rows from the screen at
                // once, instead of when the first page arrives.
                rechargeOrdersAdapter.notifyDataSetChanged();
                getRechargeOrders();
                // The refresh indicator is closed right after the request is started, not when the
                // response comes back.
                refreshLayout.finishRefresh(true);
            }
        });
        srfRechargeOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so that getRechargeOrders sends the next page
                // number.
                pageIndex++;
                getRechargeOrders();
                refreshLayout.finishLoadMore();
            }
        });
    }


    public void getRechargeOrders() {
        Map<String, String> param = new HashMap<>();
        param.put("pageIndex", pageIndex + "");
        param.put("pageSize", "15");
        // Captured so the failure callback knows which page this request asked for, even if
        // pageIndex has moved since.
        final int requestedPage = pageIndex;
        getRechargeOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(context), "FanLiDeBusiness/GetRechargeOrders", param, "Get");
        getRechargeOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmFanlideBusinessRechargeOrdersInfo> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmFanlideBusinessRechargeOrdersInfo>>() {
                    }.getType());
                    // Pages are appended in arrival order. When the status check fails, nothing is
                    // added and pageIndex stays advanced.
                    ordersInfoList.addAll(list);
                    rechargeOrdersAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back only when this was a load-more page and no later refresh or load-more
                // has changed pageIndex. Example: pageIndex goes from 1 to 2 and page 2 fails, so
                // pageIndex returns to 1 and the next load-more asks for page 2 again. If a
                // refresh had already set it to 1, it is left alone.
                if (requestedPage > 1 && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
}
