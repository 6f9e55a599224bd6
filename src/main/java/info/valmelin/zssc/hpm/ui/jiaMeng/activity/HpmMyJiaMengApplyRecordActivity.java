/*
 * Shows the current user's paged list of join applications and lets the user cancel one. onCreate
 * binds the views, builds the adapter over the shared list and fetches page one. Pull-to-refresh
 * resets pageIndex to 1, clears the list and fetches again, while load-more raises pageIndex and
 * appends the next page. A delete tap opens a confirm dialog; its yes button shows the loading
 * dialog and sends a delete request, which removes the row on success. Both requests are kept in
 * fields so refresh and onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import info.valmelin.zssc.hpm.bean.staff.HpmStaffApplyRecord;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffApplyRecordAdapter;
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

/**
 * @Description: 加盟申请记录
 */
public class HpmMyJiaMengApplyRecordActivity extends LoadingViewBaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    /**
     * One-based page number sent to the server. Load-more raises it before fetching, and a failed
     * fetch lowers it back.
     */
    private int pageIndex = 1;
    /**
     * Rows behind the adapter. They are changed in place and followed by adapter notifications;
     * the field itself is never reassigned.
     */
    private List<HpmStaffApplyRecord> list = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private String userId;
    private HpmBusinessStaffApplyRecordAdapter adapter;
    private ChooseDialog chooseDialog;
    /**
     * Kept so an in-flight fetch or delete can be cancelled on refresh or on destroy.
     */
    private HttpCall getApplyRecordHttpCall, deleteApplyRecordHttpCall;

    /**
     * Entry point for other screens. The UserId extra is read back in InitView and sent with every
     * fetch.
     */
    public static void startIntent(Context context, String userId) {
        Intent i = new Intent(context, HpmMyJiaMengApplyRecordActivity.class);
        i.putExtra("UserId", userId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_my_jiameng_apply_record);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run before getApplyRecords because it sets userId and the adapter that the
        // fetch callback notifies.
        InitView();
        getApplyRecords();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        userId = getIntent().getStringExtra("UserId");
        adapter = new HpmBusinessStaffApplyRecordAdapter(context);
        adapter.setList(list);
        adapter.setBusinessManage(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Only onDeleteClick acts; the agree and refuse callbacks are left empty on this screen.
        adapter.setOnItemClickListener(new HpmBusinessStaffApplyRecordAdapter.OnItemClickListener() {
            @Override
            public void onAgreeClick(HpmStaffApplyRecord bean, int position) {

            }

            @Override
            public void onRefuseClick(HpmStaffApplyRecord bean, int position) {

            }

            @Override
            public void onDeleteClick(HpmStaffApplyRecord bean, int position) {
                chooseDialog(bean.getId(), position);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over with page 1 and an emptied list. Any pending fetch for the
                // old pages is cancelled before the new one starts.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                if (getApplyRecordHttpCall != null) {
                    getApplyRecordHttpCall.cancel();
                }
                getApplyRecords();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, pageIndex becomes 3, and the response is
                // appended after the 30 rows already shown.
                pageIndex++;
                getApplyRecords();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void chooseDialog(String applyId, int position) {
        // The dialog and its message are built once and reused. The listeners are set again on
        // every call so they capture this row's applyId and position.
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
            chooseDialog.setMessageStr("确定取消该申请？");
        }

        chooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The loading dialog shown here is dismissed by deleteApply's success or failure
                // callback.
                loadingDialog.show();
                deleteApply(applyId, position);
                chooseDialog.dismiss();
            }
        });
        chooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                chooseDialog.dismiss();
            }
        });
        chooseDialog.show();
    }

    private void getApplyRecords() {
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("userId", userId);
        // Fixed page size of 15 rows per request.
        paraMap.put("pageSize", "15");
        paraMap.put("pageIndex", String.valueOf(pageIndex));
        getApplyRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetApplyRecords", paraMap, "Get");
        getApplyRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The data are parsed as a list of records and appended only when the status check
                // on the body passes. A null parse adds nothing.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffApplyRecord> records = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffApplyRecord>>() {
                            }.getType());
                    if (records != null) {
                        list.addAll(records);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty label follows the whole accumulated list, so an empty later page
                    // does not show it while earlier rows remain.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Undoes the load-more increment so the next load-more retries the same page; for
                // example, a failed page 3 leaves pageIndex at 2. A cancelled call is skipped, and
                // page 1 is never lowered.
                if (!call.isCanceled() && pageIndex > 1) {
                    pageIndex--;
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void deleteApply(String applyId, int position) {
        HashMap<String, String> paraMap = new HashMap<>();
        // The record id goes in the request path, with an empty parameter map and the Delete
        // method.
        deleteApplyRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/RemoveApply/" + applyId, paraMap, "Delete");
        deleteApplyRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Removes the row at the position captured when the dialog was opened and
                    // notifies only that removal, rather than refreshing the whole list.
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtil.showToast(context, "取消成功");
                } else {
                    // When the status check fails, the status value itself becomes the toast text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "取消失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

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
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any outstanding fetch or delete when the screen is destroyed.
        if (getApplyRecordHttpCall != null) {
            getApplyRecordHttpCall.cancel();
        }
        if (deleteApplyRecordHttpCall != null) {
            deleteApplyRecordHttpCall.cancel();
        }
    }
}
