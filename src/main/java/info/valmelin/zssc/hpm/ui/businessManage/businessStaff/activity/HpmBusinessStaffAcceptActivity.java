/*
 * Shows one staff application or one staff invitation and lets the user accept or refuse it, with
 * the mode picked by the "Type" extra. InitView reads the "Id" and "Type" extras, relabels the
 * screen for the chosen mode and sends a GET for the details, whose callback fills the views and
 * shows the button row only while the record is still pending. Agree on an invitation sends the
 * accept PUT directly. Agree on an application first opens the group chooser, and the application
 * is accepted in onActivityResult with the returned ClassId. A refused application asks for a
 * reason first. After each successful PUT the details are fetched again, so the status text and
 * the button row refresh.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffApplyDetails;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffInvitationDetails;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：申请/邀请受理
 */
public class HpmBusinessStaffAcceptActivity extends LoadingViewBaseActivity {

     @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Title1)
    TextView tvTitle1;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Shown only in application mode. Invitation mode leaves these rows at the visibility the
     * layout gives them.
     */
    @BindView(R.id.view_Phone)
    View viewPhone;
    @BindView(R.id.layout_Phone)
    LinearLayout layoutPhone;
    @BindView(R.id.tv_PhoneTitle)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_ApplyTimeTitle)
    TextView tvApplyTimeTitle;
    @BindView(R.id.tv_ApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.tv_Title2)
    TextView tvTitle2;
    @BindView(R.id.tv_StatusTitle)
    TextView tvStatusTitle;
    @BindView(R.id.tv_Status)
    TextView tvStatus;
    @BindView(R.id.tv_AcceptTimeTitle)
    TextView tvAcceptTimeTitle;
    @BindView(R.id.tv_AcceptTime)
    TextView tvAcceptTime;
    /**
     * Holds the agree and refuse buttons. The detail callbacks make it visible only when the
     * status text equals the pending value they compare against, and hide it for any other status.
     */
    @BindView(R.id.ll_Accept)
    LinearLayout llAccept;

    private ImageLoader imageLoader;
    private Context context;
    /**
     * Record id from the "Id" extra. It is used both for the detail GET and as "Id" in the accept
     * or refuse PUT bodies.
     */
    private String id;
    /**
     * Drives mode selection in both InitView and onViewClicked. A value matching none of the four
     * strings fetches nothing and makes both buttons do nothing.
     */
    private String type;
    /**
     * Each fetch or PUT overwrites one of these with its newest request object.
     */
    private HttpCall getInvitationDetailHttpCall,putInvitationAcceptHttpCall;
    private LoadingDialog loadingDialog;
    private ChooseDialog chooseDialog;
    private EditTextDialog editTextDialog;
    /**
     * Set only when application details load successfully. chooseDialog passes it on, so it is
     * still null if agree is tapped before that load completes.
     */
    private String businessId;


    /**
     * description：启动界面
     * way：startIntent
     */
    public static void startIntent(Context context, String id, String type) {
        Intent intent = new Intent(context, HpmBusinessStaffAcceptActivity.class);
        // These keys must match the ones InitView reads back with getStringExtra.
        intent.putExtra("Id", id);
        intent.putExtra("Type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_staff_accept);
        // Binding must happen before InitView, because InitView writes to the bound views.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        // Set first, because the image loader, the loading dialog and every request built later
        // use it.
        context = this;
        imageLoader = ImageLoader.with(context);
        loadingDialog = new LoadingDialog(context);
        id = getIntent().getStringExtra("Id");
        type = getIntent().getStringExtra("Type");
        title.setText(type);
        // There are two strings per mode, and each accepts either of them. Application mode also
        // reveals the phone rows.
        if (type.equals("嗨哌猫商户成员申请") || type.equals("嗨哌猫商户成员申请受理")) {
            viewPhone.setVisibility(View.VISIBLE);
            layoutPhone.setVisibility(View.VISIBLE);
            tvTitle1.setText("申请者信息");
            tvTitle2.setText("申请结果");
            tvPhoneTitle.setText("联系电话");
            tvApplyTimeTitle.setText("申请时间");
            tvStatusTitle.setText("申请状态");
            tvAcceptTimeTitle.setText("受理时间");
            getApplyDetails(id);
        } else if (type.equals("员工邀请通知") || type.equals("嗨哌猫商户成员邀请受理")) {
            tvTitle1.setText("邀请者信息");
            tvTitle2.setText("邀请结果");
            tvApplyTimeTitle.setText("邀请时间");
            tvStatusTitle.setText("邀请状态");
            tvAcceptTimeTitle.setText("受理时间");
            getInvitationDetail(id);
        }
    }

    /**
     * description：申请单详情
     * way：getApplyDetails
     */
    private void getApplyDetails(String applyId) {
        Map<String, String> m = new HashMap<>();
        // Builds a GET carrying the stored session and a path ending in applyId, with an empty
        // parameter map.
        getInvitationDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetApplyDetails/" + applyId, m, "Get");
        getInvitationDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The views are filled only when the response status passes Utils.checkStatus.
                // Otherwise the screen keeps its previous contents.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmStaffApplyDetails data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmStaffApplyDetails.class);
                    // Kept for the agree path, which hands it to the group chooser.
                    businessId = data.getBusinessId();
                    tvName.setText(data.getName());
                    tvPhone.setText(data.getPhone());
                    tvApplyTime.setText(data.getApplyTime());
                    tvStatus.setText(data.getStatusText());
                    tvAcceptTime.setText(data.getAcceptTime());

                    // The portrait value is appended to a fixed file-host base to form the image
                    // URL.
                    String url = "http://files.example:80/" + data.getPortrait();
                    imageLoader.loadHpmPortrait(url, image);

                    //申请中显示，其余的不显示
                    if (data.getStatusText().equals("申请")) {
                        llAccept.setVisibility(View.VISIBLE);
                    } else {
                        llAccept.setVisibility(View.GONE);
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

    /**
     * description：邀请单详情
     * way：getInvitationDetail
     */
    private void getInvitationDetail(String inviteId) {
        Map<String, String> m = new HashMap<>();
        getInvitationDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetInvitationDetail/" + inviteId, m, "Get");
        getInvitationDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmStaffInvitationDetails data = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmStaffInvitationDetails.class);
                    tvName.setText(data.getBusinessName());
                    tvStatus.setText(data.getStatusText());
                    tvApplyTime.setText(data.getInvitationTime());
                    tvAcceptTime.setText(data.getAcceptTime());

                    // Only the first business image is used. A null or empty list leaves whatever
                    // image was already shown.
                    if (data.getBusinessImg() != null && data.getBusinessImg().size() > 0) {
                        String url = "http://files.example:80/" + data.getBusinessImg().get(0);
                        imageLoader.loadImage(url, image);
                    }

                    //邀请中显示，其余的不显示
                    if (data.getStatusText().equals("邀请")) {
                        llAccept.setVisibility(View.VISIBLE);
                    } else {
                        llAccept.setVisibility(View.GONE);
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

    /**
     * description：员工邀请--受理/拒绝
     * way：putInvitationAccept
     */
    private void putInvitationAccept(String id, String status) {
        Map<String, Object> m = new HashMap<>();
        m.put("Id", id);
        m.put("Status", status);//1：接受   2：拒绝
        // The map is serialized to JSON, for example {"Id":"42","Status":"1"}, and sent with the
        // UTF-8 media type from Utils.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(m));
        putInvitationAcceptHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/AcceptInvitation", body, "put");
        putInvitationAcceptHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On success the same invitation is reloaded so the new status and button
                // visibility appear. On failure the status value from the body is shown as a
                // toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getInvitationDetail(id);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Dismissed on both branches and in onFailure. This pairs with the show() call
                // made before this request is sent.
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

    /**
     * description：成员申请--受理/拒绝
     * way：putApplyAccept
     */
    private void putApplyAccept(String id, String classId, String status, String remark) {
        // Refusing sends ClassId "0", Status "2" and the typed reason as Remark. Accepting sends
        // the chosen group's ClassId, Status "1" and an empty Remark.
        Map<String, Object> m = new HashMap<>();
        m.put("Id", id);
        m.put("Status", status);//1：接受   2：拒绝
        m.put("ClassId", classId);
        m.put("Remark", remark);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(m));
        putInvitationAcceptHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/AcceptApply", body, "put");
        putInvitationAcceptHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A successful reply triggers a reload of the application, which updates the
                    // status and hides the buttons once it is no longer pending.
                    getApplyDetails(id);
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
            }
        });
    }

    /**
     * description：选择dialog
     * way：chooseDialog
     */
    private void chooseDialog(String businessId) {
        // The dialog is created once and reused. Its listeners are set again on every call, so
        // they capture the current businessId.
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
        }

        chooseDialog.setMessageStr("确定同意？");
        chooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Opens the group chooser for this business. onActivityResult below acts on a
                // reply that carries "ClassId".
                HpmBusinessStaffGroupActivity.startIntent(HpmBusinessStaffAcceptActivity.this, businessId, "选择分组");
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

    /**
     * description： 拒绝理由
     * way：refuseDialog
     */
    private void refuseDialog(String applyId) {
        // Title and input type are set only when the dialog is first created. The listener is
        // replaced on every call.
        if (editTextDialog == null) {
            editTextDialog = new EditTextDialog(context);
            editTextDialog.setTitle("请填写拒绝理由");
            editTextDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String str) {
                // The typed reason becomes the Remark, with the placeholder ClassId "0" and refuse
                // status "2".
                putApplyAccept(applyId, "0", "2", str);
                editTextDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                editTextDialog.dismiss();
            }
        });
        editTextDialog.show();
    }

    @OnClick({R.id.tv_Agree, R.id.tv_Refuse})
    public void onViewClicked(View view) {
        // Dispatches first on the button id, then on the same type pairs that InitView checks.
        switch (view.getId()) {
            case R.id.tv_Agree:
                if (type.equals("嗨哌猫商户成员申请") || type.equals("嗨哌猫商户成员申请受理")) { //受理
                    chooseDialog(businessId);
                } else if (type.equals("员工邀请通知") || type.equals("嗨哌猫商户成员邀请受理")){ //受理
                    // Shown before the PUT is sent. The PUT's callbacks dismiss it.
                    loadingDialog.show();
                    putInvitationAccept(id, "1");
                }
                break;
            case R.id.tv_Refuse:
                if (type.equals("嗨哌猫商户成员申请") || type.equals("嗨哌猫商户成员申请受理")) { //拒绝
                    refuseDialog(id);
                } else if (type.equals("员工邀请通知") || type.equals("嗨哌猫商户成员邀请受理")){ //拒绝
                    loadingDialog.show();
                    putInvitationAccept(id, "2");
                }
                break;
        }
    }

    //选择分组结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Only result code 783 with non-null data leads to an accept,
        // and any other result leaves the application untouched.
        if (resultCode == 783 && data != null) {
            loadingDialog.show();
            String classId = data.getStringExtra("ClassId");
            // Accepts the application into the returned group with status "1" and an empty remark.
            putApplyAccept(id, classId, "1", "");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Does nothing beyond the superclass.
        super.onDestroy();
    }

    /**
     * This override and the two below do nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
