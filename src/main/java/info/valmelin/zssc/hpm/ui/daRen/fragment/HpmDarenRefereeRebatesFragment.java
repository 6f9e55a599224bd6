/*
 * Loads rebate records from ShareDaren/GetRefereeDarenRebates 15 at a time and appends each page
 * to one list shown in a vertical RecyclerView. InitView must run before the first
 * getDarenRebates, because the success callback notifies the adapter it creates. The refresh
 * gesture cancels the pending call, empties the list and starts again at page 1. The load-more
 * gesture requests the next page. The shared pageIndex field keeps the refresh, load-more and
 * failure paths in step.
 */
package info.valmelin.zssc.hpm.ui.daRen.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenRefereeRebates;
import info.valmelin.zssc.hpm.ui.daRen.adapter.HpmDarenRefereeRebatesAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.CustomerItemDecoration;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我推荐的达人返期记录
 */
public class HpmDarenRefereeRebatesFragment extends LoadingViewBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    /**
     * Current 1-based page. It is reset on refresh, incremented before a load-more fetch and
     * decremented again if that fetch fails.
     */
    private int pageIndex=1;
    private Activity content;
    /**
     * Shared with the adapter by reference, so it is emptied with clear() rather than being
     * reassigned.
     */
    private List<HpmDarenRefereeRebates> list=new ArrayList<>();
    private HpmDarenRefereeRebatesAdapter adapter;
    /**
     * The latest request only; older requests are no longer referenced once this is overwritten.
     */
    private HttpCall getDarenRebatesHttpCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hpm_daren_referee_rebates,container,false);
        ButterKnife.bind(this,view);
        InitView();
        getDarenRebates();
        return view;
    }

    private void InitView(){
        content=getActivity();
        adapter=new HpmDarenRefereeRebatesAdapter(content);
        adapter.setList(list);
        // Vertical and not reversed, so page 1 appears at the top and later pages are added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(content,RecyclerView.VERTICAL,false));
        recyclerView.addItemDecoration(new CustomerItemDecoration(content, RecyclerView.VERTICAL, R.drawable.divider_5dp_grey));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the request still running before the list is emptied and the sequence
                // restarts at page 1.
                if(getDarenRebatesHttpCall!=null) getDarenRebatesHttpCall.cancel();
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                getDarenRebates();
                // Completes the refresh animation straight away, without waiting for the new data.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments first: after pages 1 and 2 have loaded, a pull requests page 3.
                pageIndex++;
                getDarenRebates();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * 获取返点记录
     */
    private void getDarenRebates(){
        Map<String, String> map = new HashMap<>();
        // Unlike the completed-rebate query, no isCompleted filter is sent, only paging.
        map.put("pageSize","15");
        map.put("pageIndex",String.valueOf(pageIndex));
        getDarenRebatesHttpCall=new HttpCall(PersistenceUtil.getSession(content), "ShareDaren/GetRefereeDarenRebates", map, "Get");
        getDarenRebatesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The data part of the body is read as a JSON array of referee rebate records.
                    List<HpmDarenRefereeRebates> rebates=new Gson().fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<HpmDarenRefereeRebates>>(){}.getType());
                    if(rebates!=null){
                        // Appends rather than replaces, so the list holds every page loaded since
                        // the last refresh, up to 15 per page.
                        list.addAll(rebates);
                    }
                    // The no-data view is hidden when there are items and shown when there are none.
                    if(list!=null&&list.size()>0){
                        tvNoData.setVisibility(View.GONE);
                    }else{
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // If page 3 fails, the page returns to 2 and the next load-more asks for 3 again.
                // At page 1 nothing changes.
                if(pageIndex>1) pageIndex--;
            }

            @Override
            public void onSessionTimeOut() {
                // Passes session expiry to restoreSession in the base class; the list is left as
                // it is.
                restoreSession();
            }
        });
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending request once the view is destroyed, because the callback updates
        // tvNoData and the adapter.
        if(getDarenRebatesHttpCall!=null) getDarenRebatesHttpCall.cancel();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
