/*
 * Confirms a card agreement, identified by the "Id" extra, using the SMS code the user types, and
 * lets the user ask for a new code or give up. A 60-second CountDownTimer starts as the screen
 * opens and drives the resend label, and the text of that label decides whether a resend click is
 * allowed. Confirm posts the id and the code; on success it sets result 1001 and closes the
 * screen. Back and the toolbar home button both open a confirmation dialog that deletes the
 * agreement before closing. onDestroy cancels the timer and any HttpCall field that is set, and
 * the failure handlers stay silent for cancelled calls.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 短信验证绑卡
 */
public class BankCardMessageActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_Message)
    EditText editMessage;
    @BindView(R.id.tv_Message)
    TextView tvMessage;
    private LoadingDialog loadingDialog;
    private String id,smsCode;
    private HttpCall agreementsHttpCall,paymentSmsHttpCall,removeagreementsHttpCall;

    /**
     * Starts the screen for result with request code 1001; InitView reads the id back, and every
     * request on this screen uses it.
     */
    public static void startIntent(Activity activity,String id) {
        Intent intent=new Intent(activity,BankCardMessageActivity.class);
        intent.putExtra("Id",id);
        activity.startActivityForResult(intent,1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tl_verification_bankcard_activity);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView(){
        // Starting the countdown here locks the resend label for the first 60 seconds. tvMessage
        // is already bound by ButterKnife at this point, which onTick needs.
        timer.start();
        id=getIntent().getStringExtra("Id");
        loadingDialog=new LoadingDialog(this);
    }

    /**
     * An empty field only shows a toast and gives false. smsCode then keeps its earlier value,
     * which is null if nothing was entered before.
     */
    private boolean InitEdit(){
        if (!editMessage.getText().toString().equals("")){
            smsCode=editMessage.getText().toString();
            return true;
        } else {
            Toast.makeText(BankCardMessageActivity.this, "请输入验证码",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Sends the id and the smsCode last set by InitEdit, so it must run only after InitEdit
     * returned true, as onViewClicked does.
     */
    private void ConfirmAgreements(){
        Map<String,String> map=new HashMap<>();
        map.put("Id",id);
        map.put("SmsCode",smsCode);
        agreementsHttpCall=new HttpCall(PersistenceUtil.getSession(this),"AllinPayment/AgreementConfirm",
                map,"Post");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(rootStatus)){
                    // BankCardPayActivity.onActivityResult answers result code 1001 by clearing
                    // and reloading its card list.
                    setResult(1001);
                    finish();
                    Toast.makeText(BankCardMessageActivity.this, "签约成功",Toast.LENGTH_SHORT).show();
                } else {
                    // A rejected confirmation only shows the status text; the screen stays open so
                    // the user can correct the code.
                    Toast.makeText(BankCardMessageActivity.this, rootStatus,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled in onDestroy also arrive here, and this check keeps a toast from
                // showing after the screen is gone.
                if (!call.isCanceled()){
                    Toast.makeText(BankCardMessageActivity.this, "网络异常，请重试",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取签约短信验证码
     */
    private void GetAgreementSms(){
        Map<String,String> map=new HashMap<>();
        // The id is part of the path of this GET, and the map stays empty.
        paymentSmsHttpCall=new HttpCall(PersistenceUtil.getSession(this),"AllinPayment/GetAgreementSms/"+id,
                map,"Get");
        paymentSmsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                // Only a rejected status is reported; on success the countdown started by the
                // click is the only feedback.
                if (!Utils.checkStatus(rootStatus)){
                    Toast.makeText(BankCardMessageActivity.this, rootStatus,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()){
                    Toast.makeText(BankCardMessageActivity.this, "网络异常，请重试",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * The loading dialog is dismissed and the screen closed on success, on failure and on session
     * timeout, so the removal is not cancelled by onDestroy before it is answered.
     */
    private void RemoveAgreement(){
        loadingDialog.show();
        Map<String,String> map=new HashMap<>();
        removeagreementsHttpCall=new HttpCall(PersistenceUtil.getSession(this),"AllinPayment/AgreementRemove/"+id,
                map,"Delete");
        removeagreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String rootStatus=GsonUtil.getStatus(response.body());
                if (!Utils.checkStatus(rootStatus)){
                    // The status is parsed again here and gives the same text as rootStatus.
                    Toast.makeText(BankCardMessageActivity.this, GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
                // The screen closes whether or not the server accepted the removal; a rejection
                // only adds a toast.
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Runs for 60 seconds with one tick each second. The integer division truncates the time left,
     * so 45,800 ms shows "45S后重发".
     */
    private CountDownTimer timer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvMessage.setText(millisUntilFinished/1000+"S后重发");
        }

        @Override
        public void onFinish() {
            // onViewClicked compares against this exact text, so both strings must stay identical
            // or resending can never be triggered.
            tvMessage.setText("获取验证码");
        }
    };

    @OnClick({R.id.tv_Confirm,R.id.tv_Message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Confirm:
                if (InitEdit()){
                    ConfirmAgreements();
                }
                break;
            case R.id.tv_Message:
                // While the countdown runs, the label holds a seconds count, so clicks are
                // ignored. After onFinish, a click restarts the 60 seconds and asks for a new
                // code.
                if (tvMessage.getText().toString().trim().equals("获取验证码")){
                    timer.start();
                    GetAgreementSms();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so it also shows the confirmation dialog instead of
            // closing directly.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed is never called, so back only asks for confirmation. Leaving happens
     * through "确定", which sets result 1001 and removes the agreement for this id; the screen
     * closes once the removal is answered.
     */
    @Override
    public void onBackPressed() {
        ChooseDialog dialog=new ChooseDialog(this);
        dialog.setMessageStr("确定放弃绑定银行卡吗？");
        dialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Giving up sets the same result code as a successful confirmation.
                setResult(1001);
                RemoveAgreement();
                SoftKeyboardUtil.hideSoftKeyboard(BankCardMessageActivity.this);
            }
        });
        dialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                // Cancel only closes the dialog, and the screen stays open.
                dialog.dismiss();
            }
        });
        dialog.show();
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
     * Cancels the countdown and any call still held in these fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onTick and onFinish from writing to tvMessage after the screen is
        // destroyed.
        timer.cancel();
        if (agreementsHttpCall!=null){
            agreementsHttpCall.cancel();
        }
        if (paymentSmsHttpCall!=null){
            paymentSmsHttpCall.cancel();
        }
        if (removeagreementsHttpCall!=null){
            removeagreementsHttpCall.cancel();
        }
    }
}
