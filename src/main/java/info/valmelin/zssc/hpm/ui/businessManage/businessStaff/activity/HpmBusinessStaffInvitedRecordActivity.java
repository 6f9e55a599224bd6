/*
 * Shows a business's staff invitation records in a paged, pull-to-refresh list and lets the user
 * cancel one. onCreate binds the views, InitView wires the adapter and the refresh listeners, and
 * getInvitedRecord then loads page 1. Refresh and load-more change pageIndex and call
 * getInvitedRecord again, which appends each returned page to list. Tapping delete on a row opens
 * chooseDialog. Its confirm button shows loadingDialog and calls cancelInvitation, which removes
 * that record from list when the response status passes. Both requests are held in fields so
 * refresh and onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffInvitedRecord;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffInvitedRecordAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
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

public class HpmBusinessStaffInvitedRecordActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private HpmBusinessStaffInvitedRecordAdapter adapter;
    private Context context;
    private String businessId;
    /**
     * 1-based page number sent with each request; load-more raises it before the request and a
     * failed request lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Rows in display order; each page is appended here and a cancelled invitation is removed from
     * it, each change followed by notifying the adapter.
     */
    private List<HpmStaffInvitedRecord> list = new ArrayList<>();
    /**
     * Kept so refresh can cancel a pending load before clearing the list, and so onDestroy can
     * cancel it.
     */
    private HttpCall getInvitedRecordHttpCall;
    private HttpCall cancelInvitationHttpCall;
    /**
     * Held so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    /**
     * Passes the business id under the "BusinessId" extra, which InitView reads back.
     */
    public static void startIntent(Activity activity, String businessId) {
        Intent intent = new Intent(activity, HpmBusinessStaffInvitedRecordActivity.class);
        intent.putExtra("BusinessId", businessId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_invited_record);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // InitView must run before the first load because it sets businessId, context and the
        // adapter that getInvitedRecord uses.
        InitView();
        getInvitedRecord();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);

        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new HpmBusinessStaffInvitedRecordAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmBusinessStaffInvitedRecordAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                /**
                 * 取消邀请
                 */
                chooseDialog(list.get(position).getId(), position);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cancelling the pending load keeps a stale page from being appended after the
                // list is cleared; that call's onFailure sees isCanceled and returns.
                if (getInvitedRecordHttpCall != null) {
                    getInvitedRecordHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getInvitedRecord();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and onFailure lowers it back, so after a
                // failed load of page 3 the next load-more asks for page 3 again.
                pageIndex++;
                getInvitedRecord();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Requests one page of 15 records for businessId at the current pageIndex and appends the
     * parsed list; the response status is not checked here, so only a null data list leaves the
     * rows unchanged.
     */
    private void getInvitedRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        getInvitedRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetInvitationRecords", map, "Get");
        getInvitedRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                List<HpmStaffInvitedRecord> staffInvitedRecords = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<HpmStaffInvitedRecord>>() {
                        }.getType());
                if (staffInvitedRecords!=null){
                    list.addAll(staffInvitedRecords);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call skips the rollback, since the refresh that cancelled it has
                // already set pageIndex to 1.
                if (call.isCanceled()) {
                    return;
                }
                // The rollback never takes the page below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void cancelInvitation(String id, int position) {
        // The record is captured now and later removed by object rather than by index, so a list
        // that shifts while the request is pending still loses the right row, and a list cleared
        // by refresh is left as it is.
        final HpmStaffInvitedRecord record = list.get(position);
        HashMap map = new HashMap();
        // The invitation id goes in the URL path, and the parameter map stays empty.
        cancelInvitationHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/CancelInvitation/" + id, map, "Delete");
        cancelInvitationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    list.remove(record);
                    adapter.notifyDataSetChanged();
                } else {
                    // On a failing status, the status value itself is shown as the toast.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Dismissed in every branch, matching the show in chooseDialog.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 取消邀请的确认对话框
     */
    private void chooseDialog(String id, int position) {
        ChooseDialog dialog = new ChooseDialog(context);
        dialog.setMessageStr("确定取消该邀请？");
        dialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Shown before the request starts. Every callback of the request dismisses it.
                loadingDialog.show();
                cancelInvitation(id, position);
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still held are cancelled as the activity ends.
        unbinder.unbind();
        if (getInvitedRecordHttpCall != null) {
            getInvitedRecordHttpCall.cancel();
        }
        if (cancelInvitationHttpCall != null) {
            cancelInvitationHttpCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the activity; the superclass still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
