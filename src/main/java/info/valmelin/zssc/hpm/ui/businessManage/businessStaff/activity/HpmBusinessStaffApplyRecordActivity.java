/*
 * Lists the staff applications for one business page by page and lets the manager cancel, approve
 * or refuse each one. Pull-to-refresh restarts from page 1 and load-more fetches the next page;
 * both append to list, which the adapter shows directly. Cancel and approve first ask for
 * confirmation. Approve then opens the group screen, and its result (code 783 with a ClassId)
 * sends the accept request. Refuse asks for a reason in a text dialog. applyId and mPosition carry
 * the chosen row through these steps, and onDestroy cancels all three request types.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import info.valmelin.zssc.hpm.bean.staff.HpmStaffApplyRecord;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffApplyRecordAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessStaffApplyRecordActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Context context;
    private HpmBusinessStaffApplyRecordAdapter adapter;

    private HttpCall getApplyRecordsHttpCall;
    private HttpCall deleteInvitationHttpCall;
    private HttpCall putAcceptApplyHttpCall;
    private Unbinder unbinder;

    /**
     * This is a 1-based page number; each page asks for 15 rows.
     */
    private int pageIndex = 1;

    private String businessId = "";
    /**
     * Holds the id of the row whose button was tapped last, overwritten on every tap.
     * onActivityResult reads it, so it must still hold the approved row when the group screen
     * returns.
     */
    private String applyId;
    /**
     * The adapter is given this same list through setList, so changes made here appear after the
     * matching notify call.
     */
    private List<HpmStaffApplyRecord> list = new ArrayList<>();
    private EditTextDialog editTextDialog;
    private ChooseDialog chooseDialog;
    private LoadingDialog loadingDialog;
    /**
     * Only the approve tap sets this. It gives the row to update once the group choice comes back.
     */
    private int mPosition;

    public static void startIntent(Activity activity, String businessId) {
        Intent intent = new Intent(activity, HpmBusinessStaffApplyRecordActivity.class);
        intent.putExtra("BusinessId", businessId);
        // Started with request code 100; the caller gets result code 780 after an approval
        // succeeds here.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_apply_record);
        unbinder = ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getInvitedRecord();
    }


    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new HpmBusinessStaffApplyRecordAdapter(context);
        adapter.setList(list);
        adapter.setBusinessManage(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessStaffApplyRecordAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(HpmStaffApplyRecord bean, int position) {
                applyId = bean.getId();
                chooseDialog("确定取消该申请？", applyId, position);
            }

            @Override
            public void onAgreeClick(HpmStaffApplyRecord bean, int position) {
                mPosition = position;
                applyId = bean.getId();
                chooseDialog("确定同意？", applyId, position);
            }

            @Override
            public void onRefuseClick(HpmStaffApplyRecord bean, int position) {
                applyId = bean.getId();
                refuseDialog(applyId, position);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Cancels a page load still in flight so its late result is not appended after the
                // clear. onFailure returns early for cancelled calls, so no toast appears and
                // pageIndex is not rolled back.
                if (getApplyRecordsHttpCall != null) {
                    getApplyRecordsHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getInvitedRecord();
                // Refresh is marked finished at once, not when the data arrives.
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                getInvitedRecord();
                refreshlayout.finishLoadMore(true);
            }
        });

    }

    /**
     * The message is both the text shown and the action selector: the yes handler switches on
     * these exact literals. A caller's text must equal a case, or yes only closes the dialog.
     */
    private void chooseDialog(String message, String applyId, int position) {
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
        }
        chooseDialog.setMessageStr(message);
        // The listeners are replaced on every call, so their closures use this row's applyId and
        // position even though the dialog is reused.
        chooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                switch (message) {
                    case "确定取消该申请？":
                        loadingDialog.show();
                        deleteInvitation(applyId, position);
                        break;
                    case "确定同意？":
                        // No request is sent here. The flow continues in onActivityResult once the
                        // group screen returns a class id.
                        HpmBusinessStaffGroupActivity.startIntent(HpmBusinessStaffApplyRecordActivity.this, businessId, "选择分组");
                        break;
                }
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

    private void refuseDialog(String applyId, int position) {
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(context);
            editTextDialog.setTitle("请填写拒绝理由");
            editTextDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String text) {
                // A refusal is sent with status "2" and class id "1"; the typed reason becomes
                // Remark.
                putAcceptApply(applyId, "1", "2", text, position);
                editTextDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                editTextDialog.dismiss();

            }
        });
        editTextDialog.show();
    }


    private void getInvitedRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));

        getApplyRecordsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetApplyRecords", map, "Get");
        getApplyRecordsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The data is parsed without a status check. A response with no data gives null,
                // which adds no rows, but the adapter is still notified.
                List<HpmStaffApplyRecord> datas = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffApplyRecord>>() {
                }.getType());
                if (datas != null) {
                    list.addAll(datas);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                // Rolls back a failed load-more so the next one asks for the same page, e.g. page
                // 3 fails, pageIndex goes back to 2, and the next load-more requests 3 again. Page
                // 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                ToastUtil.showToast(context, "加载失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void putAcceptApply(String id, String classId, String status, String remark, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("Status", status);
        map.put("ClassId", classId);
        map.put("Remark", remark);
        // The fields are sent as a JSON object in the PUT body, e.g. Id, Status "1", ClassId "5",
        // Remark "" for an approval.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        putAcceptApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/AcceptApply", body, "put");
        putAcceptApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Status "1" is an approval and "2" a refusal. Only an approval sets the 780
                    // result for the caller.
                    if (status.equals("1")) {
                        setResult(780);
                        // The row at the given position is updated in place rather than removed,
                        // and only that item is redrawn.
                        list.get(position).setStatusText("同意");
                        adapter.notifyItemChanged(position);
                    } else if (status.equals("2")) {
                        list.get(position).setStatusText("不同意");
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // When the server refuses the change, its status value is shown as the toast
                    // text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }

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

    private void deleteInvitation(String applyId, int position) {
        // The position must be valid in list when this is called, or get throws. The record is
        // captured now so the success callback can find it by identity.
        final HpmStaffApplyRecord record = list.get(position);
        Map<String, String> map = new HashMap<>();
        deleteInvitationHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/CancelInvitation/" + applyId, map, "Delete");
        deleteInvitationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Removes the row that was tapped, wherever it is now; a reloaded list may
                    // no longer hold it.
                    int index = list.indexOf(record);
                    if (index >= 0) {
                        list.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    ToastUtil.showToast(context, "取消成功");

                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 783 result with data carries the chosen ClassId. The accept request then uses the
        // applyId and mPosition stored at the approve tap.
        if (resultCode == 783 && data != null) {
            loadingDialog.show();
            String classId = data.getStringExtra("ClassId");
            // Status "1" marks approval, with an empty remark.
            putAcceptApply(applyId, classId, "1", "", mPosition);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // After finish, the item still goes to super, which may handle other ids.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending requests after the views are unbound. A cancelled page load returns
        // early in its onFailure.
        super.onDestroy();
        unbinder.unbind();
        if (getApplyRecordsHttpCall != null) {
            getApplyRecordsHttpCall.cancel();
        }
        if (deleteInvitationHttpCall != null) {
            deleteInvitationHttpCall.cancel();
        }
        if (putAcceptApplyHttpCall != null) {
            putAcceptApplyHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

}
