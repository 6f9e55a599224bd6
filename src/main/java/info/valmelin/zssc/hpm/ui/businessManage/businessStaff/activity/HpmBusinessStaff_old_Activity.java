/*
 * Lists a business's staff in an expandable list, grouped by staff class, in either the staff mode
 * or the customer-service mode chosen by the BusinessStaffType extra. Loading is two chained
 * requests: getStaffClass fetches the classes and, on success, passes them to getStaff. getStaff
 * fetches the staff filtered by isCustomerService and builds one group for each class that has
 * members. Inviting runs in steps: a phone dialog stores phone, the group screen opens, and a
 * returned result carrying a ClassId triggers postInvitation. Depending on the result code,
 * onActivityResult can also reload the whole list or remove the child last recorded by onAllClick.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffClass;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffAdapter;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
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

public class HpmBusinessStaff_old_Activity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_ApplyRecord)
    TextView tvApplyRecord;

    private HpmBusinessStaffAdapter adapter;
    private String businessId;
    /**
     * Title text and mode selector; InitView maps it to isCustomerService.
     */
    private String businessStaffType;
    /**
     * Sent as a string both in the staff query and in the invitation body.
     */
    private String isCustomerService;
    private Context context;
    /**
     * Groups shown by the adapter; getStaff appends to this list, so a reload must clear it first.
     */
    private List<HpmStaffsAddTitle> hpmStaffsList = new ArrayList<>();
    /**
     * Position of the last child reported by onAllClick, used together with mChildPosition when
     * result 782 removes that child.
     */
    private int mGroupPosition = 0;
    private int mChildPosition = 0;
    private EditTextDialog editTextDialog;
    /**
     * Phone number accepted in the input dialog, kept until a result with code 783 supplies the
     * class for postInvitation.
     */
    private String phone;
    private HttpCall getStaffClassHttpCall;
    private HttpCall getStaffHttpCall;
    private HttpCall postInvitationHttpCall;

    /**
     * InitView needs both extras: BusinessStaffType is compared against the two mode titles, and
     * BusinessId identifies the business in every request.
     */
    public static void startIntent(Activity activity, String businessId, String businessStaffType) {
        Intent intent = new Intent(activity, HpmBusinessStaff_old_Activity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("BusinessStaffType", businessStaffType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_staff_old);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // InitView sets businessStaffType, isCustomerService and businessId before getStaffClass
        // and getStaff use them.
        InitView();
        getStaffClass(businessId);
    }

    private void InitView() {
        context = this;
        businessStaffType = getIntent().getStringExtra("BusinessStaffType");
        // Both modes set isCustomerService, which getStaff and postInvitation send; only the
        // customer-service mode hides the apply-record entry.
        if (businessStaffType.equals("员工管理")) {
            isCustomerService = "false";
        } else if (businessStaffType.equals("客服管理")) {
            isCustomerService = "true";
            tvApplyRecord.setVisibility(View.GONE);
        }
        title.setText(businessStaffType);
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new HpmBusinessStaffAdapter(context);
        adapter.setList(hpmStaffsList);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Opens the business card of the tapped staff member; returning true marks the
                // click as consumed.
                BusinessCardDetailActivity.startIntent(context, hpmStaffsList.get(groupPosition).getList().get(childPosition).getBusinessCardId(), "BusinessCardId");
                return true;
            }
        });

        adapter.setOnItemClickListener(new HpmBusinessStaffAdapter.OnItemClickListener() {
            @Override
            public void onAllClick(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean, int groupPosition, int childPosition) {
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
            }

            @Override
            public void onPhoneClick(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                PhoneDialogFragment.newInstance(hpmStaffBean.getPhone()).show(getSupportFragmentManager(), "Phone");
            }

            @Override
            public void onChatClick(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                HpmChat2Activity.startIntent(context, hpmStaffBean.getUserId(), "个人消息");
            }
        });
    }

    /**
     * First loading step: the classes must arrive before the staff because getStaff groups staff
     * by class id. A failing status or a null data list stops here and leaves tvNoData unchanged;
     * within this method only onFailure shows the empty text.
     */
    private void getStaffClass(String businessId) {
        HashMap map = new HashMap();
        getStaffClassHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/StaffClass/GetClasses/" + businessId, map, "Get");
        getStaffClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffClass> staffClasses = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffClass>>() {
                            }.getType());
                    if (staffClasses != null) {
                        getStaff(staffClasses);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Fetches all staff in the current mode and groups them by class on the device, keeping the
     * class order. For classes A (id 1) and B (id 2) and staff with class ids 1, 1 and 3, one
     * group titled A with two members is added, B is skipped as empty, and the staff member with
     * class id 3 appears in no group.
     */
    private void getStaff(List<HpmStaffClass> staffClasses) {
        HashMap map = new HashMap();
        //含客服管理的搜索员工接口
        getStaffHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetStaffs/" + businessId + "?isCustomerService=" + isCustomerService, map, "Get");
        getStaffHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffsAddTitle.HpmStaffBean> hpmStaffBeans = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffsAddTitle.HpmStaffBean>>() {
                            }.getType());
                    if (hpmStaffBeans != null) {
                        for (int i = 0; i < staffClasses.size(); i++) {
                            HpmStaffsAddTitle hpmStaffsAddTitle = new HpmStaffsAddTitle();
                            hpmStaffsAddTitle.setTitle(staffClasses.get(i).getName());
                            List<HpmStaffsAddTitle.HpmStaffBean> list = new ArrayList<>();
                            for (int j = 0; j < hpmStaffBeans.size(); j++) {
                                if (staffClasses.get(i).getId().equals(hpmStaffBeans.get(j).getClassId())) {
                                    list.add(hpmStaffBeans.get(j));
                                }
                            }
                            // Classes without members get no group, so the empty-state check below
                            // counts only non-empty classes.
                            if (list.size() > 0) {
                                hpmStaffsAddTitle.setList(list);
                                hpmStaffsList.add(hpmStaffsAddTitle);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The empty-state text follows the number of groups built.
                        if (hpmStaffsList.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        // getCount counts visible rows, so a non-zero count means at least one
                        // group exists to expand.
                        if (expandableListView.getCount() > 0) {
                            expandableListView.expandGroup(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the groups already listed stay, and the empty text shows only when
                // there are none.
                adapter.notifyDataSetChanged();
                if (hpmStaffsList.isEmpty()) {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Puts the four invitation fields into a JSON request body. A passing status toasts a
     * confirmation; any other status is shown as the toast text.
     */
    private void postInvitation(String phone, String classId, String businessId, String isCustomerService) {
        Map map = new HashMap();
        map.put("Phone", phone);
        map.put("ClassId", classId);
        map.put("BusinessId", businessId);
        map.put("IsCustomerService", isCustomerService);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postInvitationHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/Invitation", body, false);
        postInvitationHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "提交邀请成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "提交邀请失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * The dialog is built once and reused, so its title, input type and listener are set only on
     * first use.
     */
    private void editTextDialog() {
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(context);
            editTextDialog.setTitle("请输入手机号码");
            editTextDialog.setInputType(InputType.TYPE_CLASS_PHONE);
            editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
                @Override
                public void onYesOnclick(String etStr) {
                    // A number that fails Utils.isPhone keeps the dialog open and shows a toast. A
                    // valid number is stored in phone before the group screen opens, because
                    // postInvitation reads it when the result arrives.
                    if (Utils.isPhone(etStr)) {
                        phone = etStr;
                        HpmBusinessStaffGroupActivity.startIntent(HpmBusinessStaff_old_Activity.this, businessId, "选择分组");
                        editTextDialog.dismiss();
                    } else {
                        ToastUtil.showToast(context, "请输入正确手机号码");
                    }
                }

                @Override
                public void onNoClick() {
                    editTextDialog.dismiss();
                }
            });
        }
        editTextDialog.show();
    }

    @OnClick({R.id.tv_InviteRecord, R.id.tv_Invite, R.id.tv_Group, R.id.tv_ApplyRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_InviteRecord:
                /**
                 * 邀请记录
                 */
                HpmBusinessStaffInvitedRecordActivity.startIntent(this, businessId);
                break;
            case R.id.tv_Invite:
                /**
                 * 进入邀请，弹出输入框
                 */
                editTextDialog();
                break;
            case R.id.tv_Group:
                /**
                 * 进入分组管理
                 */
                HpmBusinessStaffGroupActivity.startIntent(this, businessId, "分组管理");
                break;
            case R.id.tv_ApplyRecord:
                /**
                 * 申请记录
                 */
                HpmBusinessStaffApplyRecordActivity.startIntent(this, businessId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode alone; requestCode is not checked.
        switch (resultCode) {
            case 781:
                /**
                 * 重新加载员工列表
                 */
                hpmStaffsList.clear();
                adapter.notifyDataSetChanged();
                getStaffClass(businessId);
                break;
            case 782:
                /**
                 * 从列表中移除当前选中的员工
                 */
                hpmStaffsList.get(mGroupPosition).getList().remove(mChildPosition);
                adapter.notifyDataSetChanged();
                break;
            case 783:
                /**
                 * 用返回的分组提交邀请
                 */
                if (data!=null){
                    postInvitation(phone, data.getStringExtra("ClassId"), businessId, isCustomerService);
                }
                break;
            default:
                break;
        }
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the activity; the superclass still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still held are cancelled as the activity ends.
        if (getStaffHttpCall != null) {
            getStaffHttpCall.cancel();
        }
        if (getStaffClassHttpCall != null) {
            getStaffClassHttpCall.cancel();
        }
        if (postInvitationHttpCall != null) {
            postInvitationHttpCall.cancel();
        }
    }
}
