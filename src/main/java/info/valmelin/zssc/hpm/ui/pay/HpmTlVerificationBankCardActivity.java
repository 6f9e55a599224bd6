/*
 * Confirms a pending bank-card agreement with an SMS code, or removes that agreement when the user
 * backs out. The agreement Id comes from the intent and is used by all three requests: confirm,
 * resend code and remove. A 60-second CountDownTimer starts when the screen opens. The resend
 * label's text records whether the countdown is running, and the click handler checks that text
 * before asking for a new code. A confirmed agreement returns result 1000. Abandoning sets 1001,
 * then deletes the agreement and closes the screen.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTlVerificationBankCardActivity extends LoadingViewBaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_Message)
    EditText editMessage;
    @BindView(R.id.tv_Message)
    TextView tvMessage;

    private Context context;

    /**
     * Agreement Id from the previous screen: sent in the confirm body and appended to the resend
     * and remove paths.
     */
    private String id;
    /**
     * Set by InitEdit only when the code field is non-empty; ConfirmAgreements sends it as
     * SmsCode.
     */
    private String smsCode;

    private HttpCall agreementsHttpCall;
    private HttpCall paymentSmsHttpCall;
    private HttpCall removeagreementsHttpCall;

    private LoadingDialog loadingDialog;
    /**
     * A 60 s countdown that ticks once per second. It only writes tvMessage, and it is first
     * started in InitView after ButterKnife.bind, so the label already exists on the first tick.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows as 59.
            tvMessage.setText(millisUntilFinished / 1000 + "S后重发");
        }

        @Override
        public void onFinish() {
            // Restores the exact text that onViewClicked compares against, which re-enables
            // resending.
            tvMessage.setText("获取验证码");
        }
    };

    /**
     * Opens this screen with request code 1001; HpmTlChooseBankCardInfoActivity reacts only to the
     * result code this screen sets.
     */
    public static void startIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, HpmTlVerificationBankCardActivity.class);
        intent.putExtra("Id", id);
        activity.startActivityForResult(intent, 1001);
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


    private void InitView() {
        context = HpmTlVerificationBankCardActivity.this;

        // Starting at once blocks resending for the first 60 seconds after the screen opens.
        timer.start();
        id = getIntent().getStringExtra("Id");

        loadingDialog = new LoadingDialog(HpmTlVerificationBankCardActivity.this);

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

    @OnClick({R.id.tv_Message, R.id.tv_Confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Message:
                // While counting, the label shows seconds, so taps are ignored. The timer restarts
                // before the request is sent, so a second tap cannot send a second one.
                if (tvMessage.getText().toString().trim().equals("获取验证码")) {
                    timer.start();
                    GetAgreementSms();
                }

                break;
            case R.id.tv_Confirm:
                // InitEdit only stores the code or shows a toast; this repeated emptiness check
                // keeps ConfirmAgreements from running without a freshly read code.
                InitEdit();
                if (!editMessage.getText().toString().equals("")) {
                    ConfirmAgreements();
                }

                break;
        }
    }

    private void InitEdit() {
        if (!editMessage.getText().toString().equals("")) {
            smsCode = editMessage.getText().toString();
        } else {
            ToastUtil.showToast(context, "请输入验证码");
        }
    }

    /**
     * Posts Id and SmsCode to the agreement-confirm endpoint. On a passing status it sets result
     * 1000 and closes, which makes HpmTlChooseBankCardInfoActivity close too.
     */
    private void ConfirmAgreements() {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("SmsCode", smsCode);
        agreementsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlVerificationBankCardActivity.this),
                "AllinPayment/AgreementConfirm", map, "Post");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    setResult(1000);
                    finish();
                    ToastUtil.showToast(context, "签约成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "网络连接失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void GetAgreementSms() {
        Map<String, String> map = new HashMap<>();
        paymentSmsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlVerificationBankCardActivity.this),
                "AllinPayment/GetAgreementSms/" + id, map, "Get");
        paymentSmsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Only failures are handled: the toast shows the status, and the countdown stops
                // and the idle label comes back, so the user can ask again at once instead of
                // waiting out the 60 s.
                if (!Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, status);
                    timer.cancel();
                    tvMessage.setText("获取验证码");
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled from onDestroy also ends here; the check keeps it from showing
                // a network-error toast.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "网络连接失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Sends a delete for the pending agreement under the loading dialog. Success, failing status,
     * network failure and session timeout all dismiss the dialog and finish, so the user always
     * leaves the screen; only a failing status adds a toast.
     */
    private void RemoveAgreement() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        removeagreementsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlVerificationBankCardActivity.this),
                "AllinPayment/AgreementRemove/" + id, map, "Delete");
        removeagreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                loadingDialog.dismiss();
                String status = GsonUtil.getStatus(response.body());
                if (!Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back does not close directly: it asks first, and only the yes choice leaves, through
            // RemoveAgreement.
            FinsihDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /****
     * 放弃绑定确认弹窗+隐藏键盘
     */
    private void FinsihDialog() {
        final ChooseDialog chooseDialog = new ChooseDialog(context);
        chooseDialog.setMessageStr("确定放弃绑定银行卡吗？");
        chooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                chooseDialog.dismiss();
                // Result 1001 is set before the removal request. The previous screen acts only on
                // 1000, so it stays open once this screen finishes.
                setResult(1001);
                RemoveAgreement();
                SoftKeyboardUtil.hideSoftKeyboard(HpmTlVerificationBankCardActivity.this);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick from writing to the label after destroy; each of the
        // three requests is cancelled if it was ever created.
        timer.cancel();
        if (agreementsHttpCall != null) {
            agreementsHttpCall.cancel();
        }
        if (paymentSmsHttpCall != null) {
            paymentSmsHttpCall.cancel();
        }
        if (removeagreementsHttpCall != null) {
            removeagreementsHttpCall.cancel();
        }

    }
}
