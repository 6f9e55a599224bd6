/*
 * Shows the shop's orders fetched from HaiPaiMao/Order/GetOrdersForBusiness with status 2, 15 per
 * page, and keeps only those with order type 1. The rows are shown through HpmOrderAdapter. Pull
 * to refresh goes back to page 1 and load-more moves to the next page; a failed request moves the
 * page back. On a session timeout the session is restored, and onLoginSuccess loads the current
 * page again. The last request is cancelled when the screen is destroyed.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.databinding.ActivityHpmOrderSendBinding;
import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.adapter.HpmOrderAdapter;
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

/**
 * Dispatch management (派单管理): the shop's paid takeout orders waiting for delivery, 15 a page.
 * A row opens the push-to-rider screen; its other parts open the order.
 */
public class HpmOrderSendActivity extends LoadingViewBaseActivity {
    /** Takeout order, paid and not yet delivered. */
    private static final int ORDER_TYPE_TAKEOUT = 1;
    /**
     * Sent as the "status" query parameter.
     */
    private static final int STATUS_PAID = 2;

    private ActivityHpmOrderSendBinding binding;
    private HpmOrderAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    private final List<HpmOrderListBean> list = new ArrayList<>();
    /**
     * The page the next request asks for. Page 1 replaces the list; any later page appends to it.
     */
    private int pageIndex = 1;
    /**
     * Only the latest request is kept, so onDestroy can cancel it.
     */
    private HttpCall getOrdersHttpCall;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmOrderSendActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmOrderSendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);

        adapter = new HpmOrderAdapter(this);
        adapter.setUserType("Business");
        adapter.setList(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmOrderAdapter.HpmOnItemClickListener() {
            @Override
            public void OnWmItemClick(int position, HpmOrderListBean bean) {
                // Tapping a row and tapping its second text both open the push screen for that
                // order.
                HpmOrderPushActivity.startIntent(HpmOrderSendActivity.this, String.valueOf(bean.getId()));
            }

            @Override
            public void OnTgItemClick(int position, HpmOrderListBean bean) {
            }

            @Override
            public void OnWmText1Click(int position, HpmOrderListBean bean) {
                HpmWmOrderInfoActivity.startIntent(HpmOrderSendActivity.this, String.valueOf(bean.getId()), "Business");
            }

            @Override
            public void OnWmText2Click(int position, HpmOrderListBean bean) {
                HpmOrderPushActivity.startIntent(HpmOrderSendActivity.this, String.valueOf(bean.getId()));
            }

            @Override
            public void OnTgText1Click(int position, HpmOrderListBean bean) {
            }

            @Override
            public void OnTgText2Click(View view, int position, HpmOrderListBean bean) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getOrders();
            // The spinner is stopped right away, before the reply arrives; the list updates later
            // in onSuccess.
            refreshLayout.finishRefresh(true);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is moved forward before the request is sent; onFailure moves it back.
            pageIndex++;
            getOrders();
            refreshLayout.finishLoadMore(true);
        });
        getOrders();
    }

    private void getOrders() {
        Map<String, String> map = new HashMap<>();
        map.put("status", String.valueOf(STATUS_PAID));
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getOrdersHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Order/GetOrdersForBusiness", map, "Get");
        getOrdersHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmOrderListBean> page = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmOrderListBean>>() {
                            }.getType());
                    // Filtering happens after paging, so one page may add fewer than 15 rows, or
                    // none, even when later pages still hold takeout orders.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (page != null) {
                        for (HpmOrderListBean bean : page) {
                            if (bean.getOrderType() == ORDER_TYPE_TAKEOUT) {
                                list.add(bean);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The empty-state text follows the kept rows, not the raw page size.
                    binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Moving the page back lets the next load-more ask for the same page again. It
                // never goes below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {
                // After the session is restored, onLoginSuccess fetches the current page again.
                restoreSession();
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
    public void onLoginSuccess() {
        getOrders();
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a late reply from updating the views of a destroyed activity.
        if (getOrdersHttpCall != null) {
            getOrdersHttpCall.cancel();
        }
        super.onDestroy();
    }
}
