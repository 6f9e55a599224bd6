/*
 * Shows after-sale records as a paged pull-to-refresh list. initData loads page 1. Refresh clears
 * the list and reloads page 1. Load-more raises pageIndex and fetches the next page, whose records
 * are appended to the same list the adapter was given. Only the newest request is kept in
 * getAfterSalesHttpCall: the previous one is cancelled and any callback from it is ignored. After
 * each handled response the empty-state text is toggled from the list size.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.base.adapter.HpmOrder.HpmAfterSaleAdapter;
import info.valmelin.zssc.hpm.bean.HpmAfterSalesRecords;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrderAfterSaleFragment extends BaseFragmentNormal {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmAfterSaleAdapter adapter;
    /**
     * Next page to request, starting at 1. It is incremented before each load-more and rolled back
     * when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Accumulates every page received since the last refresh. It is handed to the adapter once in
     * initView, so it is changed in place and followed by notify calls, never replaced.
     */
    private List<HpmAfterSalesRecords> list = new ArrayList<>();
    /**
     * Holds only the latest request, both to cancel it before a new one and to tell stale
     * callbacks apart from current ones.
     */
    private HttpCall getAfterSalesHttpCall;

    public static OrderAfterSaleFragment newInstance() {
        return new OrderAfterSaleFragment();
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        ButterKnife.bind(this, v);
        adapter = new HpmAfterSaleAdapter(getContext());
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmAfterSaleAdapter.HpmOnItemClickListener() {
            @Override
            public void OnItemsClick(HpmAfterSalesRecords recordsBean) {
                // Opens the detail screen for the tapped record by its id, always passing
                // "Business" as the user type.
                HpmOrderAfterSaleInfoActivity.startIntent(getContext(), recordsBean.getId(), "Business");
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before pageIndex is reset so the page-1 response fills an
                // empty list instead of appending onto old rows.
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getAfterSalesRecords();
                // The refresh spinner is finished at once; rows appear later, when the request's
                // callback runs.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 shown, pageIndex becomes 3 and only page 3's
                // records are appended.
                pageIndex++;
                getAfterSalesRecords();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void initData() {
        getAfterSalesRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_after_sale;
    }

    private void getAfterSalesRecords() {
        Map<String, String> params = new HashMap<>();
        // These filters are fixed for every request; only pageIndex changes between calls, with 15
        // records per page.
        params.put("handleResult", "0");
        params.put("afterSalesType", "0");
        params.put("searchType", "1");
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        // Cancelling the earlier request keeps a quick refresh followed by load-more from
        // appending both results.
        if (getAfterSalesHttpCall != null) {
            getAfterSalesHttpCall.cancel();
        }
        final HttpCall thisCall = new HttpCall(PersistenceUtil.getSession(getContext()),
                "HaiPaiMao/AfterSale/getAfterSalesRecords",
                params,
                "Get");
        getAfterSalesHttpCall = thisCall;
        getAfterSalesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A callback from a request that has since been replaced is dropped, so its rows
                // never reach the list.
                if (thisCall != getAfterSalesHttpCall) {
                    return;
                }
                // Parsing happens only when the response status passes Utils.checkStatus;
                // otherwise the list and empty view are left unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<HpmAfterSalesRecords>>() {
                    }.getType();
                    List<HpmAfterSalesRecords> backList = gson.fromJson(GsonUtil.getDataObject(response.body()), type);
                    // A null data array adds nothing, but the code still reaches the empty-view
                    // check.
                    if (backList != null) {
                        list.addAll(backList);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (thisCall != getAfterSalesHttpCall) {
                    return;
                }
                // Undoes the load-more increment. For example, a failed request for page 3 sets
                // pageIndex back to 2, so the next pull asks for page 3 again. Page 1 is never
                // lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (list.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the in-flight request when the fragment's view is destroyed.
        if (getAfterSalesHttpCall != null) {
            getAfterSalesHttpCall.cancel();
        }
    }
}
