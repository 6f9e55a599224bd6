/*
 * Shows one search tab of same-city goods. Each request asks HaiPaiMao/Goods/GetGoods for one page
 * of 15 goods that match the query, with goodsType 0 and the order value. Results are appended to
 * both listGoods and the adapter, so the two stay in step and a click position indexes either.
 * Pull-to-refresh empties both and asks for page 1 again, pull-up asks for the next page, and a
 * failed request takes pageIndex back. onViewCreated runs initView, which sends the first request,
 * and then initData, which builds the adapter and the listeners.
 */
package info.valmelin.zssc.hpm.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmWmGoodsActivity;
import info.valmelin.zssc.hpm.ui.search.adapter.SearchTabAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 同城商品
 */
public class HpmCommodityFragment extends Fragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Sort value sent as the order parameter; nothing in this class changes it from 0.
     */
    private int order = 0;
    /**
     * 1-based number of the last page asked for. It is raised before a load-more request and
     * lowered again if that request fails, never below 1.
     */
    private int pageIndex = 1;
    private String queryName;
    private SearchTabAdapter searchTabAdapter;
    /**
     * Holds the same items in the same order as the adapter's data; the click handler reads goods
     * from here by adapter position.
     */
    private List<HpmGoodsBean> listGoods = new ArrayList<>();
    /**
     * Holds only the latest request, which onDestroy cancels.
     */
    private HttpCall getGoodsHttpCall;
    /**
     * Message view shown only when the first page comes back empty.
     */
    private TextView textShow;


    /**
     * The no-argument constructor lets the framework recreate the fragment; the query then comes
     * back from the saved arguments.
     */
    public HpmCommodityFragment() {
    }

    /**
     * The query goes into the arguments bundle rather than a field so it survives recreation, and
     * onViewCreated reads it back under the same key.
     */
    public HpmCommodityFragment(String queryName) {
        Bundle arguments = new Bundle();
        arguments.putString("queryName", queryName);
        setArguments(arguments);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_hpm_commodity, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was built with no arguments, so the one-argument
        // constructor has to be used.
        queryName = requireArguments().getString("queryName");
        initView(view);
        initData();
    }


    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        textShow = view.findViewById(R.id.text);
        // First request, for page 1.
        getGoods(order);



    }

    private void initData() {
        searchTabAdapter = new SearchTabAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshGoods();
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreGoods();
        });

        //列表item点击
        searchTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Group-buy goods open their detail by goods id; other goods open the business's goods
            // page by business id.
            if (listGoods.get(position).getIsGroupon()) {
                HpmTgGoodsDetailActivity.startIntent(getContext(), String.valueOf(listGoods.get(position).getId()));
            } else {
                HpmWmGoodsActivity.startIntent(getContext(), String.valueOf(listGoods.get(position).getBusinessId()));
            }

        });


    }

    //刷新数据
    private void refreshGoods() {
        // Both lists are cleared before page 1 is asked for again; otherwise the new page would be
        // appended after the old rows.
        listGoods.clear();
        searchTabAdapter.getData().clear();
        searchTabAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getGoods(order);
        // The refresh indicator is stopped right after the request is issued, not from the
        // response callback.
        refreshLayout.finishRefresh(true);
    }

    //加载更多
    private void loadMoreGoods() {
        // The page number moves first and onFailure undoes it, so after a failed load of page 3
        // the next pull asks for page 3 again.
        pageIndex++;
        getGoods(order);
        refreshLayout.finishLoadMore(true);
    }

    //获取同城商品
    private void getGoods(int order) {
        Map<String, String> parmA = new HashMap<>();
        parmA.put("goodsType", "0");
        parmA.put("goodsName", queryName);
        parmA.put("order", String.valueOf(order));
        parmA.put("pageSize", "15");
        parmA.put("pageIndex", String.valueOf(pageIndex));

        // The session is read fresh for each request.
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Goods/GetGoods", parmA, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // The payload that GsonUtil.getDataObject takes from the body is parsed as a list
                // of goods; the TypeToken keeps the generic element type for Gson.
                List<HpmGoodsBean> data = gson.fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<HpmGoodsBean>>() {
                        }.getType());
                // An empty later page changes nothing and leaves pageIndex advanced; only an empty
                // first page shows the message.
                if (data.size() > 0) {
                    textShow.setVisibility(View.GONE);
                    listGoods.addAll(data);
                    searchTabAdapter.addData(data);
                    // The adapter is attached when the first non-empty page arrives and is reused
                    // for later pages.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(searchTabAdapter);
                    }
                } else if (pageIndex == 1 && data.size() == 0){
                    textShow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A request cancelled in onDestroy ends here too; it needs no message.
                if (call.isCanceled()) {
                    return;
                }
                // Only a load-more moved pageIndex past 1, so only that case is rolled back.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(getContext(), "网络错误");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling ends in onFailure with a cancelled call, which returns before touching the
        // views.
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
    }
}
