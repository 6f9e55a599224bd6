/*
 * Shows the mandatory goods in a paged, pull-to-refresh RecyclerView backed by
 * HpmMandatoryProductsAdapter. onCreateView keeps the inflated view in mView. onViewCreated then
 * runs initView, which needs mView and creates the adapter, before initLinstener and getData, so
 * even the first load goes through the reset path. Each successful GetGoods response is parsed
 * with Gson, only goods flagged both mandatory and offline are appended to goodsManagesList, and
 * the adapter is notified. Load-more raises pageIndex and appends; a failure lowers pageIndex
 * again only if it still equals the page that request asked for.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.mandatoryProducts;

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
 * 必选菜
 */
public class HpmMandatoryProductsFragment extends Fragment {

    View mView;
    HpmMandatoryProductsAdapter hpmMandatoryProductsAdapter;
    private Context context;
    private List<HpmGoodsManage> goodsManagesList = new ArrayList<>();
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Request filters; no shown code changes them, so each request sends an empty name and an
     * empty sold-out value, with zero for order and goods type.
     */
    private String goodsName = "";
    private String isSoldOut = "";
    private int goodsType = 0;
    private int order = 0;
    /**
     * One-based page number; getData resets it to 1, load-more raises it, and onFailure may lower
     * it.
     */
    private int pageIndex = 1;

    /**
     * The most recent request, kept so getData and onDestroyView can cancel it.
     */
    private HttpCall getGoodsHttpCall;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_ordering_setting_required_products, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        initView();
        initLinstener();
        getData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initView(){
        context = getContext();
        refreshLayout = mView.findViewById(R.id.refreshLayout);
        recyclerView = mView.findViewById(R.id.recyclerView);
        hpmMandatoryProductsAdapter = new HpmMandatoryProductsAdapter(goodsManagesList,context,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hpmMandatoryProductsAdapter);

    }

    /**
     * 获取商品
     * @param goodsName 商品名称
     * @param isSoldOut 是否下架
     */
    private void getGoods(String goodsName,String isSoldOut,int order,int goodsType){
        Map<String, String> params = new HashMap<>();
        params.put("goodsName", goodsName);
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        // Captures the page this request asks for, so onFailure can tell whether pageIndex has
        // moved since the request was built.
        final int requestedPage = pageIndex;
        params.put("order", String.valueOf(order));
        params.put("goodsType",String.valueOf(goodsType));
        // The isSoldOut argument goes out under the key tvIsSoldOut; online is always sent as true
        // and the page size is fixed at 15.
        params.put("tvIsSoldOut", String.valueOf(isSoldOut));
        params.put("online", String.valueOf(true));
        
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetGoods",params,"Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A failed status skips parsing and leaves the list and pageIndex as they are.
                String resStatus = GsonUtil.getStatus(response.body());
                boolean successful = Utils.checkStatus(resStatus);
                if (successful) {
                    // The anonymous TypeToken keeps List<HpmGoodsManage> as the runtime target
                    // type, which erasure would otherwise lose.
                    List<HpmGoodsManage> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsManage>>() {
                            }.getType());
                    // Gson returns null for a null or empty data part; then nothing is appended
                    // and no notify happens.
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            // A page of 15 with 3 goods flagged both mandatory and offline adds 3
                            // rows; a page with none adds nothing, yet the page number has still
                            // moved on.
                            if (list.get(i).getIsMandatory() == true && list.get(i).getOffline() == true){
                                goodsManagesList.add(list.get(i));
                            }
                        }
                        hpmMandatoryProductsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Load-more from page 1 to 2 followed by a failure of that request brings
                // pageIndex back to 1. If pageIndex was reset to 1 or raised to 3 before the page
                // 2 request failed, it is left as it is.
                if (requestedPage == pageIndex && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void getData(){
        // Cancels any outstanding call, then clears the list and notifies before resetting to page
        // 1, so RecyclerView sees the shrink before the new rows arrive.
        if (getGoodsHttpCall != null){
            getGoodsHttpCall.cancel();
        }
        goodsManagesList.clear();
        hpmMandatoryProductsAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getGoods(goodsName, isSoldOut,order,goodsType);
    }

    private void initLinstener(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                // The indicator is closed as soon as the request starts, not when its response
                // comes back.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout m_RefreshLayout) {
                // The page number grows before the request is sent. If the request fails,
                // onFailure steps the page number back so the next load-more asks for it again.
                pageIndex = pageIndex + 1;
                getGoods(goodsName, isSoldOut,order,goodsType);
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

        // Cancels the outstanding call because its listener updates the adapter of the view that
        // is going away.
        if (getGoodsHttpCall != null){
            getGoodsHttpCall.cancel();
        }
    }
}
