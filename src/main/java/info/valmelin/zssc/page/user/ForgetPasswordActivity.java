/*
 * Lets a user reset a password using a verification code sent to a phone number. The code button
 * checks the phone and both password fields, posts the phone to User.GetCode, keeps the session
 * returned in the response and starts a 60-second countdown that disables the button. The confirm
 * button runs the same checks, requires that a code was entered and sent, then posts the new
 * password and code with that session to User.ChangePassword and closes the page on an OK status.
 * If either request reports a session timeout, CallType records which one so onLoginSuccess can
 * run it again after restoreSession.
 */
package info.valmelin.zssc.page.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_repeat_password)
    EditText et_repeat_password;
    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * Countdown length in milliseconds; with the 1000 ms tick the button label shows whole seconds
     * left, starting near 60.
     */
    private static final long TIMECOUNT = 60 * 1000;
    //设置间隔时间为1000ms
    private static final long TIMEINTERVAL = 1000;

    /**
     * Kept so setButtonPressed can cancel an earlier countdown when a new code is sent, and so
     * onDestroy can stop ticks once the views are gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set only when GetCode returns OK, and never cleared afterwards; isEnterCode blocks
     * confirmation until it is true.
     */
    private boolean isSend = false;

    /**
     * Both calls are kept so onDestroy and onLoadingViewDismiss can reach whichever request is in
     * flight; each field holds only the latest getCode or confirm call.
     */
    private HttpCall changePasswordCodeCall;
    private HttpCall changePasswordCall;

    /**
     * Taken from the data element of a successful GetCode response; confirm sends it as "S=" +
     * session, which becomes "S=null" if no data came back.
     */
    private String session;

    /**
     * Records which request hit a session timeout: 0 for getCode, 1 for confirm, and -1 until a
     * timeout happens.
     */
    private int CallType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView, because the bound views and the @OnClick handler are looked
        // up in the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Both calls and the timer are cancelled before super.onDestroy so no response or tick
        // updates this activity's views afterwards.
        if (changePasswordCodeCall != null) {
            changePasswordCodeCall.cancel();
        }
        if (changePasswordCall != null) {
            changePasswordCall.cancel();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks the code field first, then isSend, and stops at the first failure, so each call shows
     * at most one toast.
     */
    private boolean isEnterCode() {
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            Toast.makeText(this, R.string.input_verify_code_hint, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isSend) {
            Toast.makeText(this, R.string.page_register_code_not_send, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onLoginSuccess() {
        // Runs again the request that timed out; with CallType still -1 nothing is retried.
        if (CallType == 1) {
            confirm();
        } else if (CallType == 0) {
            getCode();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Both existing calls are told about the dismissal, including one that has already
        // finished.
        if (changePasswordCodeCall != null) {
            changePasswordCodeCall.loadingViewBackCancel();
        }
        if (changePasswordCall != null) {
            changePasswordCall.loadingViewBackCancel();
        }
    }

    /**
     * Checks the phone, password and repeated password in that order and returns at the first
     * failure. The comparison is exact string equality, so "abc" and "abc " do not match.
     */
    private boolean enterRight() {

        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_password.getText().toString())) {
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_repeat_password.getText().toString())) {
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!et_repeat_password.getText().toString().equals(et_password.getText().toString())) {
            Toast.makeText(this, R.string.alert_password_not_same, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;

    }

    private void getCode() {
        // The loading view is dismissed in every listener branch except a session timeout, where
        // restoreSession takes over.
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        // The phone is sent under the key "Mobile"; enterRight has already rejected an empty
        // value.
        map.put("Mobile", et_phone.getText().toString());
        changePasswordCodeCall = new HttpCall("User.GetCode", map, "Post");
        changePasswordCodeCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only an exact "OK" status marks the code as sent, stores the session and starts
                // the countdown.
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    isSend = true;
                    JsonElement result = GsonUtil.getDataObject(response.body());
                    if (result != null)
                        session = result.getAsString();
                    Toast.makeText(ForgetPasswordActivity.this, R.string.page_register_send_code_success_notify, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                    startCountTime();
                } else {
                    Toast.makeText(ForgetPasswordActivity.this, R.string.page_register_send_code_fail_notify, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Toast.makeText(ForgetPasswordActivity.this, R.string.page_register_send_code_fail_notify, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // 0 makes onLoginSuccess call getCode again once the session is restored.
                CallType = 0;
                restoreSession();
            }
        });
    }

    private void startCountTime() {

        // Cancels any previous timer first so that two countdowns never write to the label.
        setButtonPressed();

        mCountDownTimer = new CountDownTimer(TIMECOUNT, TIMEINTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                //获取当前剩余时间 / 每一秒的时间间隔
                btn_code.setText(getString(R.string.label_code_count, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                setButtonNormal();

            }

        }.start();

    }

    private void setButtonNormal() {
        // Returns the button to its label, style and enabled state before the countdown.
        btn_code.setText(R.string.page_register_btn_get_code_text);
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.primary));
        btn_code.setEnabled(true);
    }

    private void setButtonPressed() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        btn_code.setEnabled(false);
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_clicked_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.grey_400));

    }

    /**
     * Both buttons reach this handler through ButterKnife. The code button reuses enterRight, so
     * it also needs both password fields filled and matching.
     */
    @OnClick({R.id.btn_code, R.id.btn_confirm})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_code:
                if (enterRight()) {
                    getCode();
                }
                break;
            case R.id.btn_confirm:
                // Because of short-circuit evaluation isEnterCode runs only when enterRight
                // passes, so one tap shows at most one toast.
                if (enterRight() && isEnterCode()) {
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    private void confirm() {
        LoadingViewShow();
        PersistenceUtil.getSession(this);
        Map map = new HashMap<>();
        map.put("password", et_password.getText().toString());
        map.put("Code", et_code.getText().toString());
        changePasswordCall = new HttpCall("S=" + this.session, "User.ChangePassword", map, "Post");
        changePasswordCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The loading view is dismissed before the status check, so it closes on both the
                // OK and the non-OK path.
                LoadingViewDismiss();
                if (GsonUtil.getStatus(response.body()).equals("OK")) {

                    Toast.makeText(ForgetPasswordActivity.this, R.string.alert_change_password_success, Toast.LENGTH_SHORT).show();

                    // finish() runs only after an OK status; on failure the page stays open with
                    // the fields unchanged.
                    finish();

                } else {
                    Toast.makeText(ForgetPasswordActivity.this, R.string.alert_change_password_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ForgetPasswordActivity.this, R.string.alert_change_password_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // 1 makes onLoginSuccess call confirm again after restoreSession.
                CallType = 1;
                restoreSession();
            }
        });

    }
}
