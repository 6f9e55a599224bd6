/*
 * Lists the user's after-sales records in pages of 10, loaded from AfterSales/GetAfterSalesRecords
 * with the stored session. The start field is the page counter shared by the first load,
 * pull-to-refresh and load-more. Each successful reply is appended to the list field, and the
 * adapter is told to redraw. Tapping a record opens the after-sales detail screen for a result,
 * and the latest request is cancelled when the view is destroyed.
 */
package info.valmelin.zssc.hpm.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.model.GetAfterSalesRecords;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.mall.AfterSalesDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.AfterSalesRecordsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的订单--售后中
 */
public class ZlscOrderAfterSaleFragment extends BaseFragmentNormal {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    /**
     * Request code passed when the after-sales detail screen is opened from a record.
     */
    public final static int RequestSell = 11;
    public final static int RequestBuy = 12;
    private AfterSalesRecordsAdapter adapter;
    private HttpCall getAfterSalesRecordsHttpCall;
    /**
     * Page number of the next request, starting at 1; it goes up by one on each load-more and is
     * reset to 1 on refresh.
     */
    private int start = 1;
    private List<GetAfterSalesRecords> list = new ArrayList<>();

    public static ZlscOrderAfterSaleFragment newInstance() {
        return new ZlscOrderAfterSaleFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        adapter = new AfterSalesRecordsAdapter(getContext(), true);
        // The adapter is handed the list field, which later replies extend before
        // notifyDataSetChanged is called.
        adapter.setData(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnAfterSalesListItem(new AfterSalesRecordsAdapter.OnAfterSalesListItem() {
            @Override
            public void onSellItemClick(String id) {
                AfterSalesDetailActivity.startIntentForResultSell(getActivity(), id, RequestSell);
            }

            @Override
            public void onBuyItemClick(String id) {
                AfterSalesDetailActivity.startIntentForResult(getActivity(), id, RequestSell);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows are cleared and redrawn before the reload, so old records do not stay
                // on screen mixed with the new first page.
                list.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                getAfterSalesRecords();
                // The refresh indicator is stopped right after the request is set up, not from the
                // reply handler.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after the first page start is 1, so this requests page 2. If that
                // fails, onFailure sets start back to 1, so the next pull asks for page 2 again.
                start++;
                getAfterSalesRecords();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void initData() {
        getAfterSalesRecords();
    }

    private void getAfterSalesRecords() {
        Map<String, String> data = new HashMap<>();
        data.put("start", String.valueOf(start));
        data.put("count", "10");

        // Each call replaces this field, so onDestroyView can cancel only the most recent request.
        getAfterSalesRecordsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "AfterSales/GetAfterSalesRecords", data, "Get");
        getAfterSalesRecordsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Replies whose status fails Utils.checkStatus are dropped, and the list is left
                // as it was.
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    // This local list shadows the field, which is why the append below names
                    // ZlscOrderAfterSaleFragment.this.list.
                    List<GetAfterSalesRecords> list = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<GetAfterSalesRecords>>() {
                    }.getType());
                    // A null parse result adds nothing, and an empty page also leaves the list
                    // unchanged.
                    if (list != null) {
                        ZlscOrderAfterSaleFragment.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // A failed load-more steps the page counter back. Session timeouts are ignored, and the
            // list keeps what it had.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (start > 1) {
                    start--;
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
        // Cancels the last request started, since its listener updates this view's list and
        // adapter.
        if (getAfterSalesRecordsHttpCall != null) {
            getAfterSalesRecordsHttpCall.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_after_sale;
    }
}
