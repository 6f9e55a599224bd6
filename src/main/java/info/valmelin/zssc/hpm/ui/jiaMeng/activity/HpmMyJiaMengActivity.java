/*
 * Shows the businesses linked to the stored user and lets the user remove a link after confirming.
 * onCreate binds the views, then InitView reads the stored user. With a user, InitView wires the
 * adapter to one shared list, and onCreate starts the GET request that fills that list. A row's
 * sign-out tap opens a confirm dialog whose yes button shows a loading dialog and sends a DELETE
 * request; on success the entry is removed from the same list by position. Both requests are
 * cancelled in onDestroy, and the menu opens HpmMyJiaMengApplyRecordActivity with the user id.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffJmBusiness;
import info.valmelin.zssc.hpm.ui.jiaMeng.adapter.HpmMyJiaMengAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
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

public class HpmMyJiaMengActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    //Dialog
    private LoadingDialog loadingDialog;
    /**
     * Created in the constructor and shared by reference with the adapter, so changes made here
     * appear after a notify call.
     */
    private List<HpmStaffJmBusiness> list;
    private HpmMyJiaMengAdapter adapter;
    private HttpCall getMyJiaMengBusinessHttpCall;
    private ChooseDialog chooseDialog;
    private HttpCall deleteSignOutBusinessHttpCall;
    //Other 数据
    private Context context;
    /**
     * Set in InitView from the stored user's id; stays null when no user is stored.
     */
    private String userId;

    public HpmMyJiaMengActivity() {
        list = new ArrayList<>();
    }

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmMyJiaMengActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_my_jiameng);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        // InitView leaves userId null only after it has opened the login screen and called finish,
        // so no request is sent in that case.
        if (userId == null) {
            return;
        }
        getJiaMengBusiness();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
        // With no stored user the login screen opens, this screen finishes and this returns early,
        // so userId, adapter and the row click listener stay unset.
        if (userDetailInfo == null) {
            UserLoginActivity.startIntent(context, false);
            finish();
            return;
        } else {
            userId = String.valueOf(userDetailInfo.getId());
        }
        adapter = new HpmMyJiaMengAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmMyJiaMengAdapter.OnItemClickListener() {
            @Override
            public void onOutBusinessClick(HpmStaffJmBusiness businesses, int position) {
                chooseDialog(businesses.getBusinessId(), position);
            }
        });

    }

    /**
     * The dialog is built once and reused. Its buttons get new listeners on each call, so yes
     * always acts on the latest businessId and position.
     */
    private void chooseDialog(String businessId, int position) {
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
            chooseDialog.setMessageStr("确定解除加盟关系？");
        }
        chooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The success or failure callback of signOutBusiness dismisses the loading dialog
                // shown here.
                loadingDialog.show();
                signOutBusiness(businessId, position);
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

    private void getJiaMengBusiness() {
        Map<String, String> map = new HashMap<>();
        // The user id forms the last path segment, and the parameter map is empty.
        getMyJiaMengBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetBusinesses/" + userId, map, "Get");
        getMyJiaMengBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data part of the body is parsed as a JSON array of business entries.
                    List<HpmStaffJmBusiness> jmBusinesses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffJmBusiness>>() {
                    }.getType());
                    if (jmBusinesses != null) {
                        // Entries are appended rather than replaced, so running this twice would
                        // list each business twice; onCreate calls it once.
                        list.addAll(jmBusinesses);
                        adapter.notifyDataSetChanged();
                    }
                    // The no-data text is updated only on a passing status. On a failed status or
                    // request, its visibility stays as it was.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    private void signOutBusiness(String businessId, int position) {
        Map<String, String> map = new HashMap<>();
        // The business id forms the last path segment of the DELETE request.
        deleteSignOutBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/SignOut/" + businessId, map, "Delete");
        deleteSignOutBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // position was captured when the dialog opened. For example, confirming on the
                    // second of three rows removes index 1 and animates that row out, leaving two
                    // rows.
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                    ToastUtil.showToast(context, "解除成功");
                } else {
                    // On a failed status, the status value itself is shown as the toast text.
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

            }
        });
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_apply:
                // context is set at the start of InitView, and userId is null here if no stored
                // user was found.
                HpmMyJiaMengApplyRecordActivity.startIntent(context, userId);
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call object is created only when its request starts, so both are null-checked
        // before cancel.
        if (getMyJiaMengBusinessHttpCall != null) {
            getMyJiaMengBusinessHttpCall.cancel();
        }
        if (deleteSignOutBusinessHttpCall != null) {
            deleteSignOutBusinessHttpCall.cancel();
        }
    }
}
