/*
 * Lists shops whose name matches the search query, one page of 15 at a time, from
 * HaiPaiMao/Business/GetBusinesses with orderBy 0 and the saved user location when there is one.
 * initView reads the location and builds the adapter, and then initData sends the page 1 request
 * and registers the listeners. Pages are appended to listData and the adapter together, so a
 * clicked position finds the same shop in listData and opens its detail by id. Refresh clears both
 * and restarts from page 1; load-more asks for the next page, and a failed request steps pageIndex
 * back.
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

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.search.adapter.ShopAdapter;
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

public class ShopNewFragment extends Fragment {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private ShopAdapter shopAdapter;
    private HttpCall getBusinessesHttpCall;
    /**
     * 1-based number of the last page requested.
     */
    private int pageIndex = 1;
    /**
     * Null while no location is saved; getBusiness then leaves the coordinates out.
     */
    private HpmUserLocation hpmUserLocation;
    /**
     * Mirrors the adapter's data item for item; the click handler looks shops up here by position.
     */
    private List<Businesses> listData = new ArrayList<>();
    /**
     * Shown only when page 1 comes back empty.
     */
    private TextView notData;
    /**
     * Filled from the queryName argument and sent as the name parameter.
     */
    private String businessName;

    public ShopNewFragment() {
    }

    /**
     * The query travels in the arguments bundle so it is restored with the fragment; the
     * no-argument constructor is the one the framework uses for that.
     */
    public ShopNewFragment(String queryName) {
        Bundle arguments = new Bundle();
        arguments.putString("queryName", queryName);
        setArguments(arguments);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragemnt_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if no arguments were set, so the fragment has to be created through the
        // one-argument constructor.
        businessName = requireArguments().getString("queryName");
        initView(view);
        initData();
    }

    private void initView(View view){
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        notData = view.findViewById(R.id.not_data);
        // Location is read once here. Every page request, refreshes included, sends these same
        // coordinates, or none while no location is saved.
        hpmUserLocation = PersistenceUtil.getUserLocation(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter exists before initData sends the first request and registers the click
        // listener on it.
        shopAdapter = new ShopAdapter();

    }

    private void initData(){
        //默认加载第一页数据
         getBusiness();
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The page and both lists are reset before the request, so page 1 replaces the old
            // rows instead of following them.
            pageIndex = 1;
            listData.clear();
            shopAdapter.getData().clear();
            shopAdapter.notifyDataSetChanged();
            getBusiness();
            // The indicator stops as soon as the request is issued; it does not wait for the
            // response.
            refreshLayout.finishRefresh(true);
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request. onFailure lowers it again, so a failed page 4 is asked
            // for again on the next pull.
            pageIndex++;
            getBusiness();
            refreshLayout.finishLoadMore(true);
        });
        //列表item点击
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes listData, which holds the same shops as the adapter in the same
            // order.
            HpmBusinessDetailActivity.startIntent(getContext(), listData.get(position).getId());
        });
    }

    //商家数据
    private void getBusiness() {
        Map<String, String> parmA = new HashMap<>();
        // No location is saved until one has been found; the shops are then asked for without it.
        if (hpmUserLocation != null) {
            parmA.put("latitude", hpmUserLocation.getLatitude());
            parmA.put("longitude", hpmUserLocation.getLongitude());
        }
        parmA.put("orderBy", "0");
        parmA.put("name", businessName);
        parmA.put("pageSize", "15");
        parmA.put("pageIndex", String.valueOf(pageIndex));

        // The session is read again for every request; the field keeps only the newest call so
        // that onDestroy can cancel it.
        getBusinessesHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/GetBusinesses", parmA, "Get");
        getBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                // The payload from GsonUtil.getDataObject is parsed into a list of shops; the
                // anonymous TypeToken carries the element type.
                List<Businesses> data = gson.fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<Businesses>>() {
                        }.getType());
                if (data.size() > 0) {
                    notData.setVisibility(View.GONE);
                    listData.addAll(data);
                    shopAdapter.addData(data);
                    // The adapter is attached once, on the first non-empty page.
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(shopAdapter);
                    }
                } else if (data.size() == 0 && pageIndex == 1) {
                    notData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancelled calls come from onDestroy; returning here skips the page rollback and
                // the toast.
                if (call.isCanceled()) {
                    return;
                }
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
        // The newest request is cancelled; its onFailure sees isCanceled and returns at once.
        if (getBusinessesHttpCall != null) {
            getBusinessesHttpCall.cancel();
        }

    }


}
