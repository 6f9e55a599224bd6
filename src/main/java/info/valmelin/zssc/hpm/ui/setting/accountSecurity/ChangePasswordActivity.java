/*
 * Lets a signed-in user change their password using an SMS code sent to the stored phone number.
 * Tapping the code button checks the password fields, then requests a code and, on success, starts
 * a 60-second countdown that disables the button. Confirm checks the fields again, requires that a
 * code was entered and sent, and posts the new password with the code; success clears the stored
 * login and sends the user to the login screen. If a request reports a session timeout, CallType
 * records which request it was so onLoginSuccess can issue it again.
 */
package info.valmelin.zssc.hpm.ui.setting.accountSecurity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_repeat_password)
    EditText et_repeat_password;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    private LoadingView loadingView;

    /**
     * The countdown lasts 60000 ms and ticks every 1000 ms, giving about sixty label updates.
     */
    private static final long TIMECOUNT = 60000;
    private static final long TIMEINTERVAL = 1000;
    private CountDownTimer mCountDownTimer;

    private HttpCall changePasswordCall;
    private HttpCall changePasswordCodeCall;
    /**
     * Becomes true only after the server answers OK to a code request; it is never reset, so one
     * successful send allows any later confirm attempt.
     */
    private boolean isSend = false;

    /**
     * -1 means no request is waiting, 0 means getCode timed out and 1 means changePassword timed
     * out; onLoginSuccess reads it to repeat that request.
     */
    private int CallType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_change_password);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer updates the button, and cancels both requests that may
        // still be in flight, before the activity goes away.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        if (changePasswordCall != null){
            changePasswordCall.cancel();
        }
        if (changePasswordCodeCall != null){
            changePasswordCodeCall.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_confirm,R.id.btn_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_code:
                // Even requesting a code needs valid old, new and repeated passwords, so the user
                // fills the whole form first.
                if (enterRight()){
                    getCode();
                }
                break;
            case R.id.btn_confirm:
                // Short-circuit order means the password messages show before any message about
                // the code.
                if (enterRight() && isEnterCode()){
                    changePassword();
                }
                break;
        }
    }

    private boolean isEnterCode() {
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(code)){
            Toast.makeText(this, R.string.input_verify_code_hint, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Blocks a confirm that uses a typed code when no code request from this screen has
        // succeeded.
        if (!isSend){
            Toast.makeText(this, R.string.page_register_code_not_send, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private boolean enterRight(){
        String oldPassword = et_old_password.getText().toString();
        String pwd = et_password.getText().toString();
        String repeatPassword = et_repeat_password.getText().toString();

        // Allowed lengths run from 6 to 16 inclusive: a 5-character old password is rejected, and
        // so is a 17-character one.
        if (oldPassword.length() > 16 || oldPassword.length() < 6 ) {
            Toast.makeText(this, "旧密码长度不能大于16位小于6位", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Both the new and repeated passwords must fall in the same 6 to 16 range before they are
        // compared.
        if (pwd.length() > 16 || pwd.length() < 6 || repeatPassword.length() > 16 || repeatPassword.length() < 6) {
            Toast.makeText(this, "新密码长度不能大于16位小于6位", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(oldPassword)){
            Toast.makeText(this, R.string.alert_old_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(pwd)){
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(repeatPassword)){
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Passes only when the two new-password entries match exactly, case included.
        if (!pwd.equals(repeatPassword)){
            Toast.makeText(this, R.string.alert_password_not_same, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private UserDetailInfo getUserDetailInfo() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // With no stored user the screen cannot know the phone number, so it clears saved login
        // data, opens the login screen and finishes; callers stop when they get null.
        if (userDetailInfo == null) {
            Toast.makeText(this,"请重新登录",Toast.LENGTH_SHORT).show();
            //清除登录信息
            PersistenceUtil.clear(this);
            //跳转登录Activity
            Intent intent = new Intent(this, UserLoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the login
            // screen cannot return to this page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return null;
        }
        return userDetailInfo;
    }
    private void getCode() {
        UserDetailInfo userDetailInfo = getUserDetailInfo();
        if (userDetailInfo == null) return;

        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);

        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("Mobile", userDetailInfo.getPhone());
        // The code goes to the phone number saved with the user's details, not to a number typed
        // on this screen.
        changePasswordCodeCall = new HttpCall(session, "User.GetCode", requestParams, "Get");
        changePasswordCodeCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (status.equals("OK")) {
                    // Recorded before the countdown starts so a later confirm passes the
                    // isEnterCode check.
                    isSend = true;
                    Toast.makeText(ChangePasswordActivity.this, R.string.page_register_send_code_success_notify, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                    startCountTime();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, R.string.page_register_send_code_fail_notify, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ChangePasswordActivity.this, R.string.page_register_send_code_fail_notify, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // Marks the code request for a retry after the session is restored.
                CallType = 0;
                restoreSession();
            }
        });
    }

    private void startCountTime() {
        // Cancels any earlier timer first, so two countdowns never write to the button at once.
        setButtonPressed();
        mCountDownTimer = new CountDownTimer(TIMECOUNT, TIMEINTERVAL){
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds left: 59999 ms remaining divided by 1000 gives 59.
                btn_code.setText(getString(R.string.label_code_count, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setButtonNormal();
            }
        }.start();


    }

    private void setButtonNormal() {
        btn_code.setText(R.string.page_register_btn_get_code_text);
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.primary));
        btn_code.setEnabled(true);
    }

    private void setButtonPressed() {
        // A timer left from an earlier send is stopped before the button is greyed out again.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
        btn_code.setEnabled(false);
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_clicked_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.grey_400));
    }

    private void changePassword() {
        UserDetailInfo userDetailInfo = getUserDetailInfo();
        if (userDetailInfo == null) return;

        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);

        Map<String, String> requestParams = new HashMap<>();
        // Only the new password and the code are sent; the old password is checked only locally
        // for length.
        requestParams.put("password", et_password.getText().toString());
        requestParams.put("Code", et_code.getText().toString());
        changePasswordCall = new HttpCall(session, "User.ChangePassword", requestParams, "Post");
        changePasswordCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                String status = GsonUtil.getStatus(response.body());

                // The loading view is dismissed before the result is handled, so it never stays up
                // behind the toast.
                LoadingViewDismiss();

                if (status.equals("OK")){
                    Toast.makeText(ChangePasswordActivity.this, R.string.alert_change_password_success, Toast.LENGTH_SHORT).show();
                    // After a successful change the stored session is cleared and the user must
                    // sign in again.
                    startLoginActivitySessionTimeOut();
                }else {
                    Toast.makeText(ChangePasswordActivity.this, R.string.alert_change_password_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ChangePasswordActivity.this, R.string.alert_change_password_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // Marks the change-password request for a retry after the session is restored.
                CallType = 1;
                restoreSession();
            }
        });
    }

    private void startLoginActivitySessionTimeOut(){

        // 清除登录信息
        PersistenceUtil.clear(this);

        // 跳转登录Activity
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Either request field may hold an earlier call; both are told that the loading view was
        // dismissed.
        if (changePasswordCall != null){
            changePasswordCall.loadingViewBackCancel();
        }
        if (changePasswordCodeCall != null){
            changePasswordCodeCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // Repeats whichever request timed out; with CallType still at -1 nothing is sent.
        if (CallType == 1){
            changePassword();
        }else if (CallType == 0){
            getCode();
        }
    }

    @Override
    public void onLoginFail() {

    }
}
