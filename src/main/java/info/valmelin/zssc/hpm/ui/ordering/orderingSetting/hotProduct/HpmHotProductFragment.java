/*
 * Shows the hot goods in a paged, pull-to-refresh RecyclerView backed by HpmHotProductAdapter.
 * onCreateView keeps the inflated view. onViewCreated then runs initView, which needs that view
 * and creates the adapter over hpmGoodsManagesList, followed by initLinstener and the first
 * GetGoods request for page 1. Each successful response is parsed, only goods flagged both hot and
 * offline are appended, and the adapter is notified. Refresh cancels the outstanding call, clears
 * the list and restarts at page 1, while load-more raises pageIndex and appends the next page;
 * these callbacks share the list, pageIndex and getGoodsHttpCall.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.hotProduct;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 热门推荐
 */
public class HpmHotProductFragment extends Fragment {
    private HpmHotProductAdapter adapter;
    private Context context;
    View view;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private List<HpmGoodsManage> hpmGoodsManagesList = new ArrayList<HpmGoodsManage>();
    /**
     * Request filters; no shown code changes them, so every request sends an empty name and an
     * empty sold-out value, with zero for order and goods type.
     */
    private String goodsName = "";
    private String isSoldOut = "";
    private int goodsType = 0;
    private int order = 0;
    /**
     * One-based page number sent with each request; refresh resets it to 1, load-more raises it
     * and onFailure lowers it.
     */
    private int pageIndex = 1;
    /**
     * The most recent request, kept so getData and onDestroyView can cancel it.
     */
    private HttpCall getGoodsHttpCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ordering_setting_popular_recommendation, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        initLinstener();
        getGoods(goodsName, isSoldOut, order, goodsType);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        context = getContext();
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new HpmHotProductAdapter(hpmGoodsManagesList, context,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Builds the query for the current pageIndex with a fixed page size of 15; the isSoldOut
     * argument is sent under the key tvIsSoldOut, and online is always true.
     */
    private void getGoods(String goodsName, String isSoldOut, int order, int goodsType) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsName", goodsName);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("order", String.valueOf(order));
        params.put("goodsType", String.valueOf(goodsType));
        params.put("tvIsSoldOut", String.valueOf(isSoldOut));
        params.put("online", String.valueOf(true));

        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetGoods", params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is checked before the body is parsed; a failed status leaves both the
                // list and pageIndex unchanged.
                String resStatus = GsonUtil.getStatus(response.body());
                boolean successful = Utils.checkStatus(resStatus);
                if (successful) {
                    // The anonymous TypeToken keeps the element type List<HpmGoodsManage> at
                    // runtime, which a plain List.class would lose to erasure.
                    List<HpmGoodsManage> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsManage>>() {
                            }.getType());
                    // Gson returns null for a null or empty data part; in that case nothing is
                    // added and the adapter is not notified.
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // Only goods with both flags set are kept. A page of 15 with 4 such
                            // goods adds 4 rows, and a page with none adds nothing even though the
                            // page still counts.
                            if (list.get(i).getIsHot() == true && list.get(i).getOffline() == true){
                                hpmGoodsManagesList.add(list.get(i));
                            }
                        }
                        // The whole set is notified because the appended range is not tracked.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Any failure while pageIndex is above 1 lowers it by one, whichever request
                // failed; on page 1 it stays at 1.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    private void getData() {
        // The outstanding call is cancelled and the adapter is told about the emptied list before
        // page 1 is requested; RecyclerView must learn that the list shrank before it lays out
        // again.
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        hpmGoodsManagesList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        getGoods(goodsName, isSoldOut, order, goodsType);
    }

    private void initLinstener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is closed right after the request starts, not when the
                // response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout m_RefreshLayout) {
                // The page is advanced before the request, and onFailure steps it back, so the
                // next load-more asks for the failed page again.
                pageIndex = pageIndex + 1;
                getGoods(goodsName, isSoldOut, order, goodsType);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button hides the soft keyboard and finishes the host activity; super's result
        // is still returned.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtil.hideSoftKeyboard(getActivity());
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the outstanding call because its listener updates the adapter of the view being
        // destroyed.
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
    }
}
