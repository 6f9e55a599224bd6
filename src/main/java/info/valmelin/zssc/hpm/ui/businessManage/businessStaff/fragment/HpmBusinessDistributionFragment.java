/*
 * Shows one business's staff in an expandable list grouped by staff class, and offers inviting
 * staff by phone, viewing invite and apply records, and managing groups. On creation it reads the
 * business id, fetches the class list, and only after that succeeds fetches the staff. It then
 * buckets the staff by class id into titled groups in hpmStaffsList, the same list object the
 * adapter displays. Inviting takes two steps: a phone number confirmed in a dialog is kept in a
 * field while a group-picker activity opens, and onActivityResult later posts the invitation with
 * the returned class id. Another result code clears and reloads the list.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseNewFragment;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffClass;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffApplyRecordActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffDetailActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffGroupActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffInvitedRecordActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessDistributionAdapter;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat3Activity;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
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

public class HpmBusinessDistributionFragment extends LoadingViewBaseNewFragment implements View.OnClickListener {

    private ExpandableListView expandableListView;
    private HpmBusinessDistributionAdapter adapter;
    private TextView tvNoData;
    private String businessId = "";
    /**
     * Handed to the adapter by reference in initView, so it must be changed in place (add or
     * clear) and never reassigned, or the list would stop showing updates.
     */
    private List<HpmStaffsAddTitle> hpmStaffsList = new ArrayList<>();
    /**
     * Only ever assigned here, so the staff query always sends isCustomerService=false.
     */
    private boolean isCustomerService = false;
    private EditTextDialog editTextDialog;
    private TextView tvInvite;//加员工
    private TextView tvInviteRecord;//邀请记录
    private TextView tvApplyRecord;//申请记录
    private TextView tvGroup;//管理分组
    /**
     * Holds a validated number from the dialog until onActivityResult sends the invitation; it is
     * null if no number has been confirmed yet.
     */
    private String phone;

    /**
     * The "BusinessId" key must match the one read in onCreateView, which expects the arguments
     * set here; getArguments() is null otherwise.
     */
    public static HpmBusinessDistributionFragment newInstance(String BusinessId) {
        HpmBusinessDistributionFragment fragment = new HpmBusinessDistributionFragment();
        Bundle args = new Bundle();
        args.putString("BusinessId", BusinessId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_business_distribution, container, false);
        businessId = getArguments().getString("BusinessId");
        // initView must run first, because initData and initListener use the adapter and the views
        // it creates.
        initView(view);
        initData();
        initListener();
        return view;
    }

    @Override
    public void initView(View view) {
        expandableListView = view.findViewById(R.id.expandableListView);
        tvNoData = view.findViewById(R.id.tv_no_data);
        tvInvite = view.findViewById(R.id.tv_invite);
        tvInviteRecord = view.findViewById(R.id.tv_invite_record);
        tvApplyRecord = view.findViewById(R.id.tv_apply_record);
        tvGroup = view.findViewById(R.id.tv_group);
        // The adapter starts with the empty list; groups appear only once getStaff fills it and
        // calls notifyDataSetChanged.
        adapter = new HpmBusinessDistributionAdapter(getActivity(), hpmStaffsList);
        expandableListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getStaffClass();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmBusinessDistributionAdapter.OnItemClickListener() {
            @Override
            public void onSendMsg(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                // The chat target is the staff user id with the "zjsq_" prefix, and the staff name
                // is shown as the title.
                HpmChat3Activity.startSignalChat(getActivity(), "zjsq_" + hpmStaffBean.getUserId(), hpmStaffBean.getName());
            }

            @Override
            public void onCallPhone(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                PhoneDialogFragment.newInstance(hpmStaffBean.getPhone()).show(getActivity().getSupportFragmentManager(),"Phone");
                //拨打电话
            }

            @Override
            public void onDetail(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                HpmBusinessStaffDetailActivity.startIntent(getActivity(), hpmStaffBean);
            }
        });

        tvInvite.setOnClickListener(this);
        tvInviteRecord.setOnClickListener(this);
        tvApplyRecord.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
    }

    /**
     * 获取分组列表
     */
    public void getStaffClass() {
        HashMap params = new HashMap<>();
        // A GET with an empty parameter map; the business id is appended to the path, not sent as
        // a parameter.
        new HttpCall(PersistenceUtil.getSession(getActivity()) , "HaiPaiMao/StaffClass/GetClasses/"
                + businessId, params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // If the status check fails, nothing happens: no staff request is made and the
                // no-data label is left as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffClass> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffClass>>() {
                    }.getType());
                    if (list != null) {
                        // The staff request is chained here so the class names and ids are ready
                        // when staff are sorted into groups.
                        getStaff(list);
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
     * 获取列表
     */
    public void getStaff( List<HpmStaffClass> hpmStaffClassList) {
        HashMap params = new HashMap<>();
        // The boolean is concatenated into the query, giving e.g.
        // "GetStaffs/<id>?isCustomerService=false".
        new HttpCall(PersistenceUtil.getSession(getActivity()) , "HaiPaiMao/Staff/GetStaffs/"
                + businessId + "?isCustomerService=" + isCustomerService, params, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffsAddTitle.HpmStaffBean> list = new Gson().fromJson(GsonUtil
                            .getDataObject(response.body()), new TypeToken<List<HpmStaffsAddTitle.HpmStaffBean>>() {
                    }.getType());
                    if (list != null) {
                        // Groups follow the order of the class list. For example, classes A (id 1)
                        // and B (id 2) with staff whose class ids are 1, 1 and 3 give a single
                        // group A with two entries. B is skipped because it is empty, and the
                        // staff with id 3 matches no class and is not shown.
                        for (int i = 0; i < hpmStaffClassList.size(); i++) {
                            HpmStaffsAddTitle hpmStaffsAddTitle = new HpmStaffsAddTitle();
                            hpmStaffsAddTitle.setTitle(hpmStaffClassList.get(i).getName());
                            List<HpmStaffsAddTitle.HpmStaffBean> staffList = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                // Calls equals on the class id, so each class from the server must
                                // have a non-null id or this throws.
                                if (hpmStaffClassList.get(i).getId().equals(list.get(j).getClassId())) {
                                    staffList.add(list.get(j));
                                }
                            }
                            if (staffList.size() > 0) {
                                hpmStaffsAddTitle.setList(staffList);
                                // Appends to whatever the list already holds; reFreshList clears
                                // it before reloading so groups are not added twice.
                                hpmStaffsList.add(hpmStaffsAddTitle);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Follows the number of groups built.
                        if (hpmStaffsList.size() > 0){
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                        // getCount counts visible rows, so a non-zero count means at least one
                        // group exists; only the first group is opened by default.
                        if (expandableListView.getCount() > 0) {
                            expandableListView.expandGroup(0);
                        }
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
     * Sends the invitation as a UTF-8 JSON body with keys Phone, ClassId, BusinessId and
     * IsCustomerService. The last is passed as a string, not a boolean.
     */
    private void postInvitation(String phone, String classIds, String businessId, String isCustomerService) {
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("ClassId", classIds);
        map.put("BusinessId", businessId);
        map.put("IsCustomerService", isCustomerService);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Staff/Invitation", body, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        String status = GsonUtil.getStatus(response.body());
                        if (Utils.checkStatus(status)) {
                            ToastUtil.showToast(getContext(), "提交邀请成功");
                        } else {
                            // On a failed status, the toast shows the raw status value from the
                            // response instead of a fixed message.
                            ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showToast(getContext(), "提交邀请失败");
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the four TextViews registered in initListener; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.tv_invite:
                //邀请员工
                editTextDialog();
                break;
            case R.id.tv_invite_record:
                //邀请记录
                HpmBusinessStaffInvitedRecordActivity.startIntent(getActivity(), businessId);
                break;
            case R.id.tv_apply_record:
                //申请记录
                HpmBusinessStaffApplyRecordActivity.startIntent(getActivity(), businessId);
                break;
            case R.id.tv_group:
                //分组管理
                HpmBusinessStaffGroupActivity.startIntent(getActivity(), businessId, "分组管理");
                break;
            default:
                break;
        }
    }

    private void editTextDialog() {
        // The dialog and its listener are built once on first use, then reused, so later calls
        // only show it again.
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(getActivity());
            editTextDialog.setTitle("请输入手机号码");
            editTextDialog.setInputType(InputType.TYPE_CLASS_PHONE);
            editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
                @Override
                public void onYesOnclick(String edit) {
                    // Invalid input shows a toast and leaves the dialog open so the user can
                    // correct it.
                    if (Utils.isPhone(edit)) {
                        // The number is saved before the picker launches, because postInvitation
                        // reads it later from this field when the result arrives.
                        phone = edit;
                        HpmBusinessStaffGroupActivity.startIntent(getActivity(), businessId, "选择分组");
                        editTextDialog.dismiss();
                    } else {
                        ToastUtil.showToast(getActivity(), "请输入正确手机号码");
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

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Clearing and notifying first empties the screen at once; the list fills again only after
     * both requests succeed.
     */
    public void reFreshList() {
        hpmStaffsList.clear();
        adapter.notifyDataSetChanged();
        getStaffClass();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code first, and each case acts only when the request code is 100;
        // other codes are ignored. Result 783 sends the invitation, and result 7756 reloads the
        // staff list.
        switch (resultCode){
            case 783:
                if (requestCode == 100){
                    // Needs a non-null Intent holding a "ClassId" extra; a null data here would
                    // throw. The customer-service flag is sent as the literal string "false".
                    postInvitation(phone, data.getStringExtra("ClassId"), businessId, "false");
                }
                break;
            case 7756:
                if (requestCode == 100){
                    reFreshList();
                }
                break;
        }
    }
}
