/*
 * Lists a business's customer-service staff, grouped by staff class, in an expandable list. From
 * it the user can open chats, calls, staff details, group management and invitation records, or
 * invite a new staff member. Each start of the fragment clears the list and runs two requests in
 * sequence: getStaffClass fetches the classes for businessId, then getStaff fetches the staff and
 * files each one under its class before refreshing the adapter. Inviting takes several steps: the
 * phone dialog stores a valid number, opens the group-choosing screen, and onActivityResult later
 * posts the invitation with that number and the returned class ID.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffDetailActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffGroupActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffInvitedRecordActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessCutomerServiceAdapter;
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

public class HpmBusinessCutomerServiceFragment extends LoadingViewBaseNewFragment implements View.OnClickListener {

    private ExpandableListView expandableListView;
    private TextView tvInvite;
    private TextView tvInviteRecord;
    private TextView tvNoData;
    private TextView tvGroup;

    private HpmBusinessCutomerServiceAdapter adapter;
    /**
     * Shared with the adapter by reference, so clearing or filling it here changes what the list
     * shows once the adapter is notified.
     */
    private List<HpmStaffsAddTitle> hpmStaffsList = new ArrayList<>();
    private EditTextDialog editTextDialog;
    private String businessId = "";
    /**
     * Carries the number entered in the dialog until the activity result arrives, and stays null
     * until a valid number is entered.
     */
    private String phone;
    /**
     * Never changed here, so staff requests always ask for customer-service staff.
     */
    private boolean isCustomerService = true;

    /**
     * The business ID travels in the arguments bundle so that onCreateView can read it back,
     * including after the system recreates the fragment.
     */
    public static HpmBusinessCutomerServiceFragment newInstance(String BusinessId) {
        HpmBusinessCutomerServiceFragment fragment = new HpmBusinessCutomerServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessId", BusinessId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hpm_business_customer_service, container, false);

        // Requires arguments set the way newInstance sets them; a fragment created any other way
        // has no bundle to read.
        businessId = getArguments().getString("BusinessId");

        initView(view);
        initListener();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before reloading keeps groups from piling up each time the fragment starts
        // again. The adapter already exists here because onCreateView runs before onStart.
        hpmStaffsList.clear();
        adapter.notifyDataSetChanged();
        initData();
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
    public void initView(View view) {
        expandableListView = view.findViewById(R.id.expandableListView);
        tvNoData = view.findViewById(R.id.tv_no_data);
        tvInvite = view.findViewById(R.id.tv_invite);
        tvInviteRecord = view.findViewById(R.id.tv_invite_record);
        tvGroup = view.findViewById(R.id.tv_group);

        adapter = new HpmBusinessCutomerServiceAdapter(getContext(), hpmStaffsList);
        expandableListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getStaffClass();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new HpmBusinessCutomerServiceAdapter.OnItemClickListener() {
            @Override
            public void onSendMsg(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                // The chat target is the staff member's user ID with a fixed prefix, passed
                // together with the staff name.
                HpmChat3Activity.startSignalChat(getActivity(), "zjsq_" + hpmStaffBean.getUserId(), hpmStaffBean.getName());
            }

            @Override
            public void onCallPhone(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                // The phone number goes to a dialog fragment, shown under the tag Phone on the
                // hosting activity's fragment manager.
                PhoneDialogFragment.newInstance(hpmStaffBean.getPhone()).show(getActivity().getSupportFragmentManager(),"Phone");
            }

            @Override
            public void onDetail(HpmStaffsAddTitle.HpmStaffBean hpmStaffBean) {
                HpmBusinessStaffDetailActivity.startIntent(getActivity(),hpmStaffBean);
            }
        });

        tvInvite.setOnClickListener(this);
        tvInviteRecord.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
    }


    /**
     * 获取人员分组
     */

    public void getStaffClass(){
        String api = "HaiPaiMao/StaffClass/GetClasses/"+ businessId;

        HashMap<String, String> params = new HashMap<>();

        // Sends a GET with an empty parameter map, since the business ID is already in the path.
        HttpCall call = new HttpCall(PersistenceUtil.getSession(getActivity()), api, params, "Get");
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // Staff are fetched only after a success status and a parsed class list, because
                // grouping needs the classes. A failed status or a null list leaves the list empty
                // and the hint unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    // The data part of the response is parsed as a list of classes through a type
                    // token, because a plain class literal cannot carry the element type.
                    List<HpmStaffClass> staffClassList = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffClass>>(){}.getType());
                    if (staffClassList != null){
                        getStaff(staffClassList);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure shows the no-data hint without touching the current list.
                tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    public void getStaff(final List<HpmStaffClass> staffClassList){
        // The boolean is concatenated into the query string as the text true or false.
        String api = "HaiPaiMao/Staff/GetStaffs/"+businessId+"?isCustomerService="+isCustomerService;

        HashMap<String, String> params = new HashMap<>();

        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getActivity()),api,params,"Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    List<HpmStaffsAddTitle.HpmStaffBean> hpmStaffs = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffsAddTitle.HpmStaffBean>>(){}.getType());
                    if (hpmStaffs != null){
                        // Groups follow the order of the class list, and each holds the staff
                        // whose class ID equals that class's ID. For example, classes 1 and 2 with
                        // staff in classes 1, 1 and 3 give one group of two under class 1. Class 2
                        // is dropped as empty, and the staff member in class 3 appears nowhere.
                        for (int i=0; i<staffClassList.size(); i++){
                            HpmStaffsAddTitle staffsTitle = new HpmStaffsAddTitle();
                            staffsTitle.setTitle(staffClassList.get(i).getName());
                            List<HpmStaffsAddTitle.HpmStaffBean> hpmStaffList = new ArrayList<>();
                            for (int j=0; j<hpmStaffs.size(); j++){
                                if (staffClassList.get(i).getId().equals(hpmStaffs.get(j).getClassId())){
                                    hpmStaffList.add(hpmStaffs.get(j));
                                }
                            }
                            if (hpmStaffList.size()>0){
                                staffsTitle.setList(hpmStaffList);
                                hpmStaffsList.add(staffsTitle);
                            }
                        }

                        adapter.notifyDataSetChanged();

                        // The no-data hint depends on the number of groups listed.
                        if (hpmStaffsList.size()>0){
                            tvNoData.setVisibility(View.GONE);
                        }else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }

                        // Only the first group opens automatically; the count check avoids
                        // expanding a group that does not exist.
                        if (expandableListView.getCount() > 0){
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
     * The four values go into a JSON object body keyed Phone, ClassId, BusinessId and
     * IsCustomerService. It is posted to the invitation endpoint with the media type from
     * Utils.createUtf8MediaType.
     */
    private void postInvitation(String phone,String classId,String businessId,String isCustomerService){
        Map<String,String> params = new HashMap<>();
        params.put("Phone",phone);
        params.put("ClassId",classId);
        params.put("BusinessId",businessId);
        params.put("IsCustomerService",isCustomerService);

        Gson gson = new Gson();
        String toJson = gson.toJson(params);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),toJson);

        final HttpCall call = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMao/Staff/Invitation",body,false);
        call.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A success status shows a confirmation toast; any other status shows the status
                // value itself as the toast text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showToast(getContext(),"提交邀请成功");
                }else {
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


    /**
     * Runs the same clear-then-reload sequence as onStart, for callers outside the lifecycle.
     */
    public void reFreshList(){
        hpmStaffsList.clear();
        adapter.notifyDataSetChanged();
        getStaffClass();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_group:
                //员工分组
                HpmBusinessStaffGroupActivity.startIntent(getActivity(),businessId,"分组管理");
                break;
            case R.id.tv_invite:
                //邀请员工
                editTextDialog();
                break;
            case R.id.tv_invite_record:
                //邀请记录
                HpmBusinessStaffInvitedRecordActivity.startIntent(getActivity(),businessId);
                break;
        }
    }


    private void editTextDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(getActivity());
            editTextDialog.setTitle("请输入手机号码");
            editTextDialog.setInputType(3);
            editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
                @Override
                public void onYesOnclick(String s) {
                    // An invalid number keeps the dialog open and shows a toast. A valid one is
                    // stored in phone for onActivityResult, which needs it after the group screen
                    // returns.
                    if (Utils.isPhone(s)){
                        phone = s;
                        HpmBusinessStaffGroupActivity.startIntent(getActivity(),businessId,"选择分组");
                        editTextDialog.dismiss();
                    }else {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of codes carries a chosen class. The invitation then uses the number kept
        // in phone and always marks the invitee as customer service.
        if (resultCode == 783 && requestCode == 100){
            String classId = data.getStringExtra("ClassId");
            postInvitation(phone,classId,businessId,"true");
        }

    }
}
