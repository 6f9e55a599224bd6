/*
 * Shows a paged list of after-sale records in a pull-to-refresh list, and opens a record's detail
 * screen when it is tapped. initView binds the views, gives the adapter the shared list, and sets
 * the refresh and load-more handlers. initData and both handlers call getAfterSalesRecords, which
 * requests the page held in pageIndex and merges the rows into list. pageIndex and list are shared
 * by the handlers and the response callback, so the page number has to be set before each request.
 * onDestroyView cancels the last request that was started.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.base.adapter.HpmOrder.HpmAfterSaleAdapter;
import info.valmelin.zssc.hpm.bean.HpmAfterSalesRecords;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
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

public class HpmOrderAfterSaleFragment extends HpmBaseFragmentNormal {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private HpmAfterSaleAdapter adapter;
    /**
     * Page to request next: 1 means the old rows are replaced, and higher values are added to the
     * end.
     */
    private int pageIndex = 1;
    /**
     * The same list is given to the adapter in initView, and the response callback changes it and
     * then notifies the adapter.
     */
    private List<HpmAfterSalesRecords> list = new ArrayList<>();
    /**
     * Holds only the most recent request, which is the one onDestroyView cancels.
     */
    private HttpCall getAfterSalesHttpCall;

    public static HpmOrderAfterSaleFragment newInstance() {
        return new HpmOrderAfterSaleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_after_sale;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        adapter = new HpmAfterSaleAdapter(getContext());
        adapter.setList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmAfterSaleAdapter.HpmOnItemClickListener() {
            @Override
            public void OnItemsClick(HpmAfterSalesRecords data) {
                // The detail screen gets the record id and the fixed role "Business".
                HpmOrderAfterSaleInfoActivity.startIntent(getContext(), data.getId(), "Business");
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting this back to 1 makes the success handler clear the old rows before it
                // adds the fresh page.
                pageIndex = 1;
                getAfterSalesRecords();
                // The spinner closes as soon as the request is sent, not when its response
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFailure lowers it again if the load fails.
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


    private void getAfterSalesRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("handleResult", "0");
        map.put("afterSalesType", "0");
        map.put("searchType", "1");
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        getAfterSalesHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/AfterSale/getAfterSalesRecords", map, "Get");
        getAfterSalesHttpCall.setOnHttpCallListener(new HttpCallListener() {
            @Override
            public void onSuccess(Call call, Response response) {
                // Rows are parsed only when the body's status passes Utils.checkStatus; otherwise
                // the response is dropped and no message is shown.
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))) {
                    List<HpmAfterSalesRecords> data = new Gson().fromJson(GsonUtil.getDataObject((String) response.body()), new TypeToken<List<HpmAfterSalesRecords>>() {
                    }.getType());
                    // Only page 1 clears the list, so later pages are added after the rows already
                    // shown.
                    if (pageIndex == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (data != null) {
                        list.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty-state text depends on the whole list, not just the latest page.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Undoing the load-more step makes the next load-more ask for the same page again:
                // if page 4 fails, pageIndex goes back to 3, and the retry asks for 4. Page 1 is
                // never lowered.
                if (pageIndex > 1) pageIndex--;
                // A canceled call, such as one stopped in onDestroyView, fails without the
                // network-error toast.
                if (!call.isCanceled()) ToastUtil.showToast(getContext(), "网络错误");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getAfterSalesHttpCall != null) getAfterSalesHttpCall.cancel();
    }
}
