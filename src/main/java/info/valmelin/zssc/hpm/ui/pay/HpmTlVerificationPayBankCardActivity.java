/*
 * Confirms a payment with an SMS code, for the payment Id passed in the intent. It follows the
 * same countdown-and-resend pattern as the card binding screen and also restyles the resend label.
 * A grey outline shows while counting and a red style shows when a new code may be requested. A
 * passing confirmation returns confirmedResult() and closes the screen. Backing out just closes
 * with a cancel toast.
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTlVerificationPayBankCardActivity extends LoadingViewBaseActivity {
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
     * Payment Id from the caller, sent in the confirm body and appended to the resend path.
     */
    private String id;
    private String smsCode;
    private HttpCall agreementsHttpCall;
    private HttpCall paymentSmsHttpCall;
    /**
     * 60 s countdown at one-second ticks. The label text is again the resend state, and the colour
     * and background track it.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvMessage.setText(millisUntilFinished / 1000 + "s后重发");
            tvMessage.setTextColor(getResources().getColor(R.color.grey_500));
            tvMessage.setBackgroundResource(R.drawable.shape_stroke_grey_5dp);
        }

        @Override
        public void onFinish() {
            tvMessage.setText("获取验证码");
            tvMessage.setTextColor(getResources().getColor(R.color.red_500));
            tvMessage.setBackgroundResource(R.drawable.shape_red_transparency);
        }
    };

    /**
     * Uses request code 1002, unlike the 1001 of the binding screens.
     */
    public static void startIntent(Activity activity, String id) {
        Intent intent = new Intent(activity, HpmTlVerificationPayBankCardActivity.class);
        intent.putExtra("Id", id);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tl_verification_pay_bankcard_activity);

        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
    }


    private void InitView() {
        context = HpmTlVerificationPayBankCardActivity.this;
        id = getIntent().getStringExtra("Id");
        // Started once the views are bound, so resending stays blocked for the first 60 seconds
        // after the screen opens.
        timer.start();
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
                // Only the idle label text allows a resend; the timer restarts before the request
                // so repeated taps are ignored.
                if (tvMessage.getText().toString().trim().equals("获取验证码")) {
                    timer.start();
                    GetAgreementSms();
                }

                break;
            case R.id.tv_Confirm:
                InitEdit();

                break;
        }
    }

    /**
     * Here InitEdit itself calls ConfirmAgreements, so the emptiness check runs only once per tap.
     */
    private void InitEdit() {
        if (!editMessage.getText().toString().equals("")) {
            smsCode = editMessage.getText().toString();
            ConfirmAgreements();
        } else {
            ToastUtil.showToast(context, "请输入验证码");
        }
    }

    /**
     * Posts Id and SmsCode to the payment-confirm endpoint, keeping the call so onDestroy can
     * cancel it.
     */
    private void ConfirmAgreements() {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("SmsCode", smsCode);
        agreementsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlVerificationPayBankCardActivity.this),
                "AllinPayment/PaymentConfirm", map, "Post");
        agreementsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The result code comes from the overridable confirmedResult hook rather than
                    // a literal, so a subclass can report confirmation with its own code.
                    setResult(confirmedResult());
                    finish();
                } else {
                    // A failing status is shown with a plain Toast rather than ToastUtil; the user
                    // stays here to retry.
                    Toast.makeText(context, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "网络连接失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /** The result that tells the caller the payment was confirmed: 1001 for HpmTlBankCardPayActivity. */
    protected int confirmedResult() {
        return 1001;
    }

    private void GetAgreementSms() {
        Map<String, String> map = new HashMap<>();
        paymentSmsHttpCall = new HttpCall(PersistenceUtil.getSession(HpmTlVerificationPayBankCardActivity.this),
                "AllinPayment/PaymentSms/" + id, map, "Get");
        paymentSmsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Only a failing status gets a toast. Unlike the binding screen, the countdown
                // keeps running, so after a failed resend the user still waits for it to end.
                if (!Utils.checkStatus(status)) {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancellation from onDestroy also reaches onFailure; the check suppresses the
                // network-error toast then.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "网络连接失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No setResult happens on this path, so the caller receives Activity's default
            // cancelled result along with the cancel-payment toast.
            finish();
            ToastUtil.showToast(HpmTlVerificationPayBankCardActivity.this,"取消支付");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps it from restyling the label after destroy; both requests are
        // cancelled if they were created.
        timer.cancel();
        if (agreementsHttpCall != null) {
            agreementsHttpCall.cancel();
        }
        if (paymentSmsHttpCall != null) {
            paymentSmsHttpCall.cancel();
        }
    }
}
