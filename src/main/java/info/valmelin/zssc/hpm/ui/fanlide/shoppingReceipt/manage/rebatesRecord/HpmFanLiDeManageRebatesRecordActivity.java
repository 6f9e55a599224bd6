/*
 * Shows a paged list of shopping-receipt rebate records under two tabs. Both tabs fetch from the
 * same GetAll endpoint and differ only in the status filter. Tab selection, pull-to-refresh and
 * load-more each set the shared pageIndex and then call the request method that matches curTab.
 * Each response handler drops its result if curTab has changed since the request. Otherwise it
 * tags every record with its tab's adapter view type, then either replaces or extends
 * mMultiLayoutBeanList, which it hands to the adapter. Because pageIndex and curTab are shared by
 * both tabs, they must be set before a request is issued.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rebatesRecord;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptManageInfo;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmFanLiDeManageRebatesRecordActivity extends LoadingViewBaseActivity {


    private static final String TAG = "HpmFanLiDeManageRebatesRecordActivity";

    /**
     * Values sent as the "status" query parameter: tab 0 sends STATUS_REBATED and tab 1 sends
     * STATUS_REJECTED.
     */
    private static String STATUS_REBATED = "2";
    private static String STATUS_REJECTED = "3";

    private Toolbar toolbar;
    private Context context;
    private TabLayout tlFanlideRebateRecord;
    private RecyclerView rvFanlideRebateRecord;
    private SmartRefreshLayout srlFanlideRebateRecord;


    /**
     * Holds only the most recent request; every fetch overwrites it with a new HttpCall.
     */
    private HttpCall getRebatesRecordHttpCall;

    private HpmFanLiDeManageRebatesRecordAdapter adapter;

    /**
     * One-based number of the page to request. Both tabs share it: it is reset to 1 on a tab
     * change and on refresh, and incremented on load-more.
     */
    private int pageIndex =1;
    /**
     * Position of the selected tab. Response handlers compare it against their own tab to discard
     * results that arrive after the user switched.
     */
    private int curTab = 0;

    /**
     * Single backing list passed to the adapter by reference. It is cleared on a tab switch and
     * whenever a page-1 response arrives for a non-empty list.
     */
    private List<MultiLayoutBean> mMultiLayoutBeanList = new ArrayList<>();


    public static void startIntent(Context context){
        Intent intent = new Intent(context,HpmFanLiDeManageRebatesRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();

        // The tab listener is registered after the tabs are added, so the initial selection of tab
        // 0 sends no request; this call loads its first page.
        getRebatesRecord_Rebated();
    }

    private void initView(){
        setContentView(R.layout.activity_hpm_fanlide_rebates_record);
        toolbar = findViewById(R.id.toolbar);
        context = this;

        tlFanlideRebateRecord = findViewById(R.id.tl_fanlide_rebate_record);
        srlFanlideRebateRecord = findViewById(R.id.srl_fanlide_rebate_record);
        rvFanlideRebateRecord = findViewById(R.id.rv_fanlide_rebate_record);

        initActionBarWhiteIcon(toolbar);

        // Tab order is significant: position 0 maps to the rebated request and position 1 to the
        // rejected request in every switch below.
        tlFanlideRebateRecord.addTab(tlFanlideRebateRecord.newTab().setText("已返现"));
        tlFanlideRebateRecord.addTab(tlFanlideRebateRecord.newTab().setText("已驳回"));


        rvFanlideRebateRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HpmFanLiDeManageRebatesRecordAdapter(context);
        rvFanlideRebateRecord.setAdapter(adapter);


    }

    private void initListener(){
        tlFanlideRebateRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Old rows are cleared and shown as gone at once. curTab is updated before the
                // request, so the new tab's handler passes its check and any late response for the
                // old tab is ignored.
                mMultiLayoutBeanList.clear();
                adapter.notifyDataSetChanged();
                curTab =tab.getPosition();

                switch (tab.getPosition()){
                    case 0:
                        pageIndex=1;
                        getRebatesRecord_Rebated();
                        break;
                    case 1:
                        pageIndex=1;
                        getRebatesRecord_Rejeced();
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        srlFanlideRebateRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the handler replace the current rows instead of
                // appending a duplicate first page.
                pageIndex = 1;
                switch (curTab){
                    case 0:
                        getRebatesRecord_Rebated();
                        break;
                    case 1:
                        getRebatesRecord_Rejeced();
                        break;
                }
                // Runs right after the request is queued, so the refresh indicator closes without
                // waiting for the response.
                refreshLayout.finishRefresh(true);
            }
        });

        srlFanlideRebateRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting. onSuccess appends the new page's rows
                // to those already shown.
                pageIndex++;
                switch (curTab){
                    case 0:
                        getRebatesRecord_Rebated();
                        break;
                    case 1:
                        getRebatesRecord_Rejeced();
                        break;
                }
                // As with refresh, the load-more indicator is closed as soon as the request is
                // issued.
                refreshLayout.finishLoadMore(true);
            }
        });

        adapter.setOnItemClickListener(new HpmFanLiDeManageRebatesRecordAdapter.OnItemClick() {
            @Override
            public void OnDetil(int id) {

            }
        });
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface loadingDialog) {

    }

    /**
     * Requests one page of rebated records with status STATUS_REBATED, the current pageIndex and a
     * page size of 15. For example, with 15 rows shown and pageIndex 2, a successful response of
     * 15 records is appended, leaving 30 rows.
     */
    public void getRebatesRecord_Rebated(){
        Map<String,String> stringMap = new HashMap<>();
        stringMap.put("status",STATUS_REBATED);
        stringMap.put("pageIndex",String.valueOf(pageIndex));
        stringMap.put("pageSize","15");

        // The session from PersistenceUtil is passed with every call; the path and "Get" method
        // are shared with the rejected request.
        getRebatesRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context),"FanLiDe/ShoppingReceipt/Manage/GetAll",stringMap,"Get");
        getRebatesRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onSuccess(Call call, Response response) throws Exception {
                // Discards the response if the user has left tab 0 since the request was made.
                if (curTab != 0){
                    return;
                }
                // Only a status accepted by Utils.checkStatus leads to parsing. The data object is
                // then deserialised by Gson into a list of FanLiDeShoppingReceiptManageInfo.
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))){
                    Gson gson = new Gson();
                    List<FanLiDeShoppingReceiptManageInfo> mFanLiDeShoppingReceiptManageInfo = gson.fromJson(GsonUtil.getDataObject((String) response.body()),new TypeToken<List<FanLiDeShoppingReceiptManageInfo>>(){

                    }.getType());

                    for (FanLiDeShoppingReceiptManageInfo manageInfo : mFanLiDeShoppingReceiptManageInfo){
                        // The view type set here is what the adapter's getItemViewType returns, so
                        // it picks the rebated row layout.
                        manageInfo.setViewType(HpmFanLiDeManageRebatesRecordAdapter.REBATED);
                    }

                    // The first page replaces the list; later pages are appended to it.
                    if (pageIndex == 1 && mMultiLayoutBeanList.size()>0){
                        mMultiLayoutBeanList.clear();
                    }

                    mMultiLayoutBeanList.addAll(mFanLiDeShoppingReceiptManageInfo);
                    // The same list instance is passed on every call, so the adapter always reads
                    // the activity's current contents.
                    adapter.setList(mMultiLayoutBeanList);
                    adapter.notifyDataSetChanged();

                }else {
                    // A rejected status is only logged; the list and the screen are left as they
                    // were.
                    Log.d(TAG, "onSuccess: "+GsonUtil.getStatus((String) response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * Mirrors getRebatesRecord_Rebated, but sends STATUS_REJECTED, only accepts responses while
     * curTab is 1, and tags rows with REJECTED.
     */
    public void getRebatesRecord_Rejeced(){
        Map<String,String> stringMap = new HashMap<>();
        stringMap.put("status",STATUS_REJECTED);
        stringMap.put("pageIndex",String.valueOf(pageIndex));
        stringMap.put("pageSize","15");
        getRebatesRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context),"FanLiDe/ShoppingReceipt/Manage/GetAll",stringMap,"Get");
        getRebatesRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onSuccess(Call call, Response response) throws Exception {
                if (curTab != 1){
                    return;
                }
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))){
                    Gson gson = new Gson();
                    List<FanLiDeShoppingReceiptManageInfo> mFanLiDeShoppingReceiptManageInfo = gson.fromJson(GsonUtil.getDataObject((String) response.body()),new TypeToken<List<FanLiDeShoppingReceiptManageInfo>>(){

                    }.getType());

                    for (FanLiDeShoppingReceiptManageInfo manageInfo : mFanLiDeShoppingReceiptManageInfo){
                        manageInfo.setViewType(HpmFanLiDeManageRebatesRecordAdapter.REJECTED);
                    }
                    // Same rule as for the rebated tab: page 1 replaces the list and later pages
                    // append to it.
                    if (pageIndex == 1 && mMultiLayoutBeanList.size()>0){
                        mMultiLayoutBeanList.clear();
                    }

                    mMultiLayoutBeanList.addAll(mFanLiDeShoppingReceiptManageInfo);

                    adapter.setList(mMultiLayoutBeanList);
                    adapter.notifyDataSetChanged();

                }else {
                    Log.d(TAG, "onSuccess: "+GsonUtil.getStatus((String) response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen; the call still reaches the superclass
        // afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
