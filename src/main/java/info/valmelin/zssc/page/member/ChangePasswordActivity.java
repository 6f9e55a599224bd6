/*
 * Lets a signed-in user change their password in two server steps: request a verification code for
 * the phone number in the stored profile, then submit the new password with that code. Both
 * buttons first pass the same local password checks, and confirm also needs a typed code and a
 * code sent on this screen. Each request is an HttpCall whose listener hides the loading view. On
 * session timeout CallType records which request was running, so onLoginSuccess can repeat it. A
 * successful change clears stored data and restarts at the login screen.
 */
package info.valmelin.zssc.page.member;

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
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    private LoadingView loadingView;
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

    /**
     * Created again each time a code is sent. onDestroy stops it so it no longer updates btn_code
     * after the screen is gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 60000 ms in total with a tick every 1000 ms, so the button counts down about sixty whole
     * seconds.
     */
    private static final long TIMECOUNT = 60 * 1000; // 总时间 60s
    private static final long TIMEINTERVAL = 1000;   // 间隔 1s
    /**
     * Set true only when the code request returns status OK, and never reset. After one code has
     * been sent, later confirms pass this check.
     */
    private boolean isSend = false;  // 验证码是否发送

    /**
     * Kept so onDestroy and onLoadingViewDismiss can cancel them. Each is replaced when its
     * request is started again.
     */
    private HttpCall changePasswordCodeCall, changePasswordCall;
    /**
     * 回调之后的事件
     */
    private int CallType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_change_password);
        // Must follow setContentView, because binding looks the views up in the window that layout
        // just filled.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        // The timer, then both requests, are stopped before super.onDestroy, so no countdown or
        // pending call outlives the screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (changePasswordCall != null) {
            changePasswordCall.cancel();
        }

        if (changePasswordCodeCall != null) {
            changePasswordCodeCall.cancel();
        }

        super.onDestroy();
    }

    @OnClick({R.id.btn_confirm, R.id.btn_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Short-circuit order: the code check runs only after the password checks pass, so
                // one click shows at most one warning toast.
                if (enterRight() && isEnterCode()) {
                    changePassword();
                }
                break;
            case R.id.btn_code:
                // Requesting a code needs only valid password fields, even though the request
                // itself sends just the stored phone number.
                if (enterRight()) {
                    getCode();
                }
                break;
        }
    }

    /**
     * 检测验证码
     *
     * @return 验证码是否已输入且已发送
     */
    private boolean isEnterCode() {
        // An empty code is reported before a code that was never sent, so the user fixes the field
        // they can see first.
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

    /**
     * 检测是否符合条件
     */
    private boolean enterRight() {
        String old_password = et_old_password.getText().toString();
        String password = et_password.getText().toString();
        String repeat_password = et_repeat_password.getText().toString();

        // Each field must be 6 to 16 characters inclusive. For example, 5 characters is rejected
        // and 16 is accepted. Checks stop at the first failure, so only one message appears.
        if (old_password.length() > 16 || old_password.length() < 6) {
            Toast.makeText(this, "旧密码长度不能大于16位小于6位", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (password.length() > 16 || password.length() < 6) {
            Toast.makeText(this, "新密码长度不能大于16位小于6位", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (repeat_password.length() > 16 || repeat_password.length() < 6) {
            Toast.makeText(this, "新密码长度不能大于16位小于6位", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(old_password)) {
            Toast.makeText(this, R.string.alert_old_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(repeat_password)) {
            Toast.makeText(this, R.string.alert_password_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        // Exact, case-sensitive comparison of the two new-password fields.
        if (!password.equals(repeat_password)) {
            Toast.makeText(this, R.string.alert_password_not_same, Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * 获取用户信息
     */
    private UserDetailInfo getUserDetailInfo() {
        // A missing cached profile means the user has to sign in again. Stored data is cleared,
        // the login screen opens with NEW_TASK and CLEAR_TASK so the back stack is dropped, and
        // null is returned. Callers must stop when they get null.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            Toast.makeText(this, "请重新登录", Toast.LENGTH_SHORT).show();
            PersistenceUtil.clear(this);
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return null;
        }
        return userDetailInfo;
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // The phone number comes from the stored profile, not from any field on this screen.
        UserDetailInfo userDetailInfo = getUserDetailInfo();
        if (userDetailInfo == null)
            return;
        LoadingViewShow();

        String session = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("Mobile", userDetailInfo.getPhone());

        // Posts to User.GetCode with the stored session and a single Mobile entry.
        changePasswordCodeCall = new HttpCall(session, "User.GetCode", map, "Post");
        changePasswordCodeCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only an OK status marks the code as sent and starts the countdown. Any other
                // status, or a network failure, leaves the button usable for a retry.
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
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
                // 0 tells onLoginSuccess to request the code again.
                CallType = 0;
                restoreSession();
            }
        });

    }

    /**
     * 开始计时
     */
    private void startCountTime() {
        // setButtonPressed cancels any earlier timer first, so two timers never write to the
        // button at once.
        setButtonPressed();
        mCountDownTimer = new CountDownTimer(TIMECOUNT, TIMEINTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {//1000ms调用一次
                // Integer division truncates: 59400 ms left shows as 59.
                btn_code.setText(getString(R.string.label_code_count, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {//计时完毕时触发
                // Restores the button so another code can be requested.
                setButtonNormal();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * 设置按钮为初始状态
     */
    private void setButtonNormal() {
        btn_code.setText(R.string.page_register_btn_get_code_text);
        // Resets the look that setButtonPressed changed: background, text colour and enabled
        // state.
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.primary));
        btn_code.setEnabled(true);
    }

    /**
     * 定时器运行的时候按钮状态
     */
    private void setButtonPressed() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Disabling the button blocks new code requests while the countdown runs.
        btn_code.setEnabled(false);
        btn_code.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_code_clicked_shape));
        btn_code.setTextColor(ContextCompat.getColor(this, R.color.grey_400));
    }

    /**
     * 修改密码
     */
    private void changePassword() {
        // Only the presence of the profile is checked. Its contents are not used in this request.
        if (getUserDetailInfo() == null)
            return;
        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);

        Map<String, String> map = new HashMap<>();
        map.put("password", et_password.getText().toString());
        map.put("Code", et_code.getText().toString());

        // Posts the new password under password and the typed code under Code.
        changePasswordCall = new HttpCall(session, "User.ChangePassword", map, "Post");
        changePasswordCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String statue = GsonUtil.getStatus(response.body());
                // Dismissed before branching, so both the success and the failure path hide the
                // loading view.
                LoadingViewDismiss();
                if (statue.equals("OK")) {
                    Toast.makeText(ChangePasswordActivity.this, R.string.alert_change_password_success, Toast.LENGTH_SHORT).show();
                    // After a successful change the stored session is cleared and the user is sent
                    // back to log in.
                    startLoginActivitySessionTimeOut();
                } else {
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
                // 1 tells onLoginSuccess to repeat the password change.
                CallType = 1;
                restoreSession();
            }
        });

    }

    /**
     * 开始登陆界面
     */
    private void startLoginActivitySessionTimeOut() {
        // Same exit as the missing-profile path in getUserDetailInfo, but without the toast.
        PersistenceUtil.clear(this);
        Intent intent = new Intent(ChangePasswordActivity.this, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Either call may never have been created, hence the null checks. Both are asked to cancel
        // when the loading dialog is dismissed.
        if (changePasswordCall != null) {
            changePasswordCall.loadingViewBackCancel();
        }
        if (changePasswordCodeCall != null) {
            changePasswordCodeCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // Repeats the request that timed out. At the initial value of -1 nothing runs.
        if (CallType == 1) {
            changePassword();
        } else if (CallType == 0) {
            getCode();
        }
    }

    @Override
    public void onLoginFail() {

    }
}
