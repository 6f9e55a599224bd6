/*
 * Runs the settings screen. Its rows open account, profile, security, cancel-account, privacy and
 * about screens, one row offers a customer-service call, a switch flips a stored preference, and a
 * button logs out. ButterKnife binds the views in onCreate before InitView reads the stored user
 * info and switch state. Logging out shows a loading dialog and posts User.Logout; on a good
 * status it wipes stored user data, detaches push and messaging, and returns result 102. Result
 * codes 102 and 700 arriving in onActivityResult are also set as this screen's own result.
 */
package info.valmelin.zssc.hpm.ui.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.constant.Constants;
import info.valmelin.zssc.hpm.ui.setting.accountSecurity.HpmAccountSecurityActivity;
import info.valmelin.zssc.hpm.ui.setting.accountSecurity.HpmCancelAccountActivity;
import info.valmelin.zssc.hpm.ui.userProfile.HpmProfileActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.HpmAccountInfoActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmSettingsActivity extends LoadingViewBaseActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.setting_switch)
    Switch settingSwitch;

    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    private Context context;
    private LoadingDialog loadingDialog;
    private HttpCall postLoginOutHttpCall;
    private UserDetailInfo mUserDetailInfo;


    private final String TEXT_BAND_WECHAT = "已绑定微信";
    private final String TEXT_BIND_WECHAT = "绑定微信";

    public static void startIntent(Fragment fragment) {
        // Started for result with request code 100, so the fragment receives the 102 or 700 codes
        // this screen sets.
        fragment.startActivityForResult(new Intent(fragment.getContext(), HpmSettingsActivity.class), 100);
    }

    private String apkUrl = "http://203.0.113.10:8080/yk/update_signed.apk";
    private String updateTitle = "发现新版本V2.0.0";
    private String updateContent = "1、Kotlin重构版\n"
            + "2、支持自定义UI\n"
            + "3、增加md5校验\n"
            + "4、更多功能等你探索";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_settings);
        // Must follow setContentView so the annotated fields and click bindings find their views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);


        InitView();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        mUserDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // Shows the flag persisted through getCommonStatus at the time the screen opens.
        settingSwitch.setChecked(PersistenceUtil.getCommonStatus(this));
    }


    private void loginOut() {
        HashMap<String, String> head = new HashMap<>();

        // Builds a POST call for the stored session with no extra headers; the caller has already
        // shown loadingDialog.
        postLoginOutHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User.Logout", head, "Post");
        postLoginOutHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A status that passes Utils.checkStatus counts as logged out; any other status
                // text is shown as a toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Local stored data is cleared first, then the push alias and the messaging
                    // login, and only then is the result set and the screen closed.
                    PersistenceUtil.clear(context);
                    PersistenceUtil.clearHpmDarenInfo(context);
                    PersistenceUtil.clearUserDetailInfo(context);
                    PersistenceUtil.setIsLogin(context, false);
                    JPushInterface.deleteAlias(context, 0);
                    JMessageClient.logout();
                    // Result 102 is what the starting fragment receives after a successful logout.
                    setResult(102);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Runs on both branches of the status check.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "退出登录失败，请检查网络后重试");
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                // The dialog is closed before restoreSession, which comes from the parent
                // activity, takes over.
                restoreSession();
            }
        });
    }

    /**
     * One handler serves all bound rows; the switch is routed here too, so the code below sets its
     * checked state.
     */
    @OnClick({R.id.ll_AccountInfo, R.id.ll_Call,R.id.ll_DaRenInfo,  R.id.ll_about, R.id.tv_LoginOut,R.id.ll_account_security, R.id.ll_cancel_account, R.id.ll_privacy_manage,R.id.setting_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_AccountInfo:
                HpmAccountInfoActivity.startIntent(this);
                break;
            case R.id.ll_Call:
                phoneDialog();
                break;
            case R.id.ll_DaRenInfo:
                HpmProfileActivity.startIntent(this);
                break;
            case R.id.ll_about:
                AboutHpmActicity.startIntent(context);
                break;
            case R.id.setting_switch:
                // Sets the switch to the opposite of the stored flag and then saves that same
                // opposite, so the switch and the stored value end up equal. For example, a stored
                // false gives checked true, and true is then saved.
                settingSwitch.setChecked(!PersistenceUtil.getCommonStatus(this));
                PersistenceUtil.saveCommonStatus(this, !PersistenceUtil.getCommonStatus(this));
                // Shared static state that every toggle sets to 2, whatever the new switch value.
                Constants.firstIndividualization = 2;

                break;
            case R.id.ll_account_security:
                HpmAccountSecurityActivity.startIntent(this);
                break;
            case R.id.ll_cancel_account:
                HpmCancelAccountActivity.startIntent(this);
                break;

            case R.id.ll_privacy_manage:
                HpmPrivacyManageActivity.startIntent(getContext());
                break;
            case R.id.tv_LoginOut:
                // The dialog is shown before the request starts, and each loginOut callback
                // dismisses it.
                loadingDialog.show();
                loginOut();
                break;
        }

    }

    private void phoneDialog() {
        // The prompt text and the phone number from resources are joined by a newline into one
        // dialog message.
        String tel = "是否拨打客服热线：\n" + getResources().getString(R.string.customer_service_phone);
        PhoneDialogFragment.newInstance(tel).show(getSupportFragmentManager(), "Phone");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is examined and requestCode is ignored. A 102 or 700 from any screen
        // started for result is passed on as this screen's result, and other codes leave the
        // result unchanged.
        switch (resultCode) {
            case 102:
                setResult(102);
                break;
            case 700:
                setResult(700);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Returns true so the up press is consumed here, unlike the about screens, which still
            // hand it to the superclass.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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

    public Context getContext() {
        return this;
    }

}
