/*
 * Shows the user's completed rebate records as a paged list. onCreateView binds the views,
 * InitView connects the adapter to the shared list and sets up the refresh gestures, and
 * getDarenRebates fetches one page of 15 for the current pageIndex and appends it. The list field
 * is the only store the adapter reads, so each change to it is followed by notifyDataSetChanged.
 * Pull-to-refresh restarts at page 1 and load-more moves to the next page. A failed request steps
 * the page back so the same page is requested again.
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
import info.valmelin.zssc.hpm.bean.daren.HpmDarenRebates;
import info.valmelin.zssc.hpm.ui.daRen.adapter.HpmDarenRebatesAdapter;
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

public class HpmDarenRebatesFragment extends LoadingViewBaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    /**
     * 1-based page number sent with each request. Refresh resets it to 1, load-more raises it
     * before fetching, and onFailure undoes that raise.
     */
    private int pageIndex = 1;
    private Activity content;
    private HpmDarenRebatesAdapter adapter;
    /**
     * The adapter receives this same instance in InitView, so the list is cleared and appended in
     * place and never replaced.
     */
    private List<HpmDarenRebates> list=new ArrayList<>();
    /**
     * Holds the most recent request so refresh and onDestroyView can cancel it; each
     * getDarenRebates call overwrites it.
     */
    private HttpCall getDarenRebatesHttpCall;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hpm_daren_rebates,container,false);
        ButterKnife.bind(this,view);
        InitView();
        getDarenRebates();
        return view;
    }

    private void InitView(){
        content=getActivity();
        adapter=new HpmDarenRebatesAdapter(content);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(content));
        recyclerView.addItemDecoration(new CustomerItemDecoration(content, RecyclerView.VERTICAL, R.drawable.divider_5dp_grey));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Cancels the pending request before the list is cleared and the page reset, so
                // the refresh starts a new sequence from page 1.
                if(getDarenRebatesHttpCall!=null) getDarenRebatesHttpCall.cancel();
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex=1;
                getDarenRebates();
                // The refresh indicator is closed at once rather than when the response arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching. From page 1, one load-more requests page 2; if that
                // fails, onFailure sets it back to 1.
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
        // Only completed rebates are asked for.
        map.put("isCompleted","true");
        map.put("pageSize","15");
        map.put("pageIndex",String.valueOf(pageIndex));
        getDarenRebatesHttpCall=new HttpCall(PersistenceUtil.getSession(content), "ShareDaren/GetDarenRebates", map, "Get");
        getDarenRebatesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The data payload is parsed as a JSON array of records; a null result adds
                    // nothing.
                    List<HpmDarenRebates> rebates=new Gson().fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<HpmDarenRebates>>(){}.getType());
                    if(rebates!=null){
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
                // Rolls back the load-more increment so the next pull asks for the failed page
                // again; the page never drops below 1.
                if(pageIndex>1) pageIndex--;
            }

            @Override
            public void onSessionTimeOut() {
                // Session expiry is passed to the base class's restoreSession; this page is not
                // requested again here.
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
        // Cancels the pending request when the views are torn down, since onSuccess writes to
        // tvNoData and the adapter.
        if(getDarenRebatesHttpCall!=null) getDarenRebatesHttpCall.cancel();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
