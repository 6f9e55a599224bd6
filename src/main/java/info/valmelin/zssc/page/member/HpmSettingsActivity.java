/*
 * Member settings screen. Row clicks open the about, profile, change-password or phone-binding
 * screens, show a customer-service call dialog, or log out. Logout shows a loading dialog and
 * posts User.Logout with the stored session. When the status is accepted, it clears stored
 * session, profile and login state, deletes the push alias, logs out of messaging, and finishes
 * with result 100. A child result of 700 is passed on as this screen's result.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.setting.AboutHpmActicity;
import info.valmelin.zssc.hpm.ui.userProfile.HpmProfileActivity;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmSettingsActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    /**
     * Set in InitView and used by the click handlers and the logout callbacks.
     */
    private Context context;
    /*更新信息*/
    private String apkUrl = "http://203.0.113.10:8080/yk/update_signed.apk";   // 更新app的网址
    private String updateTitle = "发现新版本V2.0.0";
    private String updateContent = "1、Kotlin重构版\n2、支持自定义UI\n3、增加md5校验\n4、更多功能等你探索";
    /**
     * Created in InitView. It is shown by the logout click and dismissed by every logout callback.
     */
    private LoadingDialog loadingDialog;

    private HttpCall postLoginOutHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_settings);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        // Must run in onCreate before any click, because onViewClicked and loginOut use both
        // context and loadingDialog.
        loadingDialog = new LoadingDialog(context);
    }

    private void loginOut(){
        // The body is empty; the session passed to HttpCall is the only thing that identifies the
        // user.
        HashMap<String, String> map = new HashMap<>();
        postLoginOutHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User.Logout", map, "Post");
        postLoginOutHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Utils.checkStatus decides acceptance. Otherwise the raw status string is shown
                // in a toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    PersistenceUtil.clear(context);
                    PersistenceUtil.clearHpmDarenInfo(context);
                    PersistenceUtil.clearUserDetailInfo(context);
                    PersistenceUtil.setIsLogin(context, false);
                    JPushInterface.deleteAlias(context, 0);
                    JMessageClient.logout();
                    // Result 100 matches the request code used by startIntent, so the launching
                    // fragment can tell a logout happened.
                    setResult(100);
                    finish();
                }else {
                    ToastUtil.showToast(context,GsonUtil.getStatus(response.body()));
                }
                // Runs after both branches, so the dialog closes even once finish has been called.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // This class's onLoginSuccess is empty, so nothing here repeats the logout.
                loadingDialog.dismiss();
                restoreSession();
            }
        });
    }

    public static void startIntent(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), HpmSettingsActivity.class);
        // Launched through the fragment so the result returns to that fragment under request code
        // 100.
        fragment.startActivityForResult(intent, 100);
    }

    @OnClick({R.id.ll_ChangeProfile, R.id.ll_ChangePwd, R.id.ll_Phone, R.id.ll_Call, R.id.tv_LoginOut, R.id.ll_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                AboutHpmActicity.startIntent(context);
                break;
            case R.id.ll_ChangeProfile:
                HpmProfileActivity.startIntent(HpmSettingsActivity.this);
                break;
            case R.id.ll_ChangePwd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_Phone:
                // With no stored profile the click does nothing. An empty phone opens phone
                // binding; otherwise a toast says a phone is already bound.
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
                if (userDetailInfo != null) {
                    if (TextUtils.isEmpty(userDetailInfo.getPhone())) {
                        startActivity(new Intent(this, WxBindPhoneActivity.class));
                    } else {
                        ToastUtil.showToast(context, "已绑定过手机");
                    }
                }
                break;
            case R.id.ll_Call:
                phoneDialog();
                break;
            case R.id.tv_LoginOut:
                // The dialog is shown before the request, so it covers the whole logout round
                // trip.
                loadingDialog.show();
                loginOut();
                break;
        }
    }

    private void phoneDialog(){
        // The prompt is a fixed prefix followed by the phone number from resources, shown under
        // the tag Phone.
        PhoneDialogFragment.newInstance("是否拨打客服热线：\n" + getResources().getString(R.string.customer_service_phone))
                .show(getSupportFragmentManager(), "Phone");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 700 is passed on. Other result codes are ignored.
        if (resultCode == 700) {
            setResult(700);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
}
