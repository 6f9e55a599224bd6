/*
 * Collects a reason for closing the account and, once the field is non-empty, posts it as JSON to
 * "User/Cancel" with the stored session. If the server reports success, a second request to
 * "User.Logout" follows. When that also succeeds, the stored session, profile data and login flag
 * are cleared, the push alias and messaging session are dropped, and the activity finishes with
 * result 102. The caller opens it through startIntent with request code 100 and receives that
 * result. Any non-success status is shown as a toast, and the screen stays open.
 */
package info.valmelin.zssc.hpm.ui.setting.accountSecurity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmCancelAccountActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTvTitle;
    private EditText mEtResonse;
    private Button mBtnSubmit;

    /**
     * 开启
     */
    public static void startIntent(Activity activity) {
        // Request code 100 lets the opening activity match the 102 result, which is set after
        // logout, in its onActivityResult.
        activity.startActivityForResult(new Intent(activity, HpmCancelAccountActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_cancel_account);
        initView();
        initListener();
    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtResonse = (EditText) findViewById(R.id.et_resonse);
        mBtnSubmit = (Button) findViewById(R.id.btn_submit);
        // Runs after the toolbar lookup because it needs the resolved view.
        initActionBarWhiteIcon(mToolbar);
    }

    /**
     * 事件监听
     */
    @Override
    public void initListener() {
        // Validation runs first, so an empty reason never reaches the network.
        mBtnSubmit.setOnClickListener(v -> {
            if (isAllRight()) {
                cancelAccount();
            }
        });

    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {
    }

    private boolean isAllRight() {
        // Only zero-length text fails here; a reason made only of spaces passes.
        if (TextUtils.isEmpty(mEtResonse.getText().toString())) {
            ToastUtil.showCenterToast(this, "请输入注销原因");
            return false;
        }
        return true;
    }


    /**
     * 申请注销账号
     */
    public void cancelAccount() {
        Map<String, String> map = new HashMap<>();
        // The key is "Resone" as written, so the body becomes {"Resone": "<typed text>"}.
        map.put("Resone", mEtResonse.getText().toString());

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCall mCancelAccouryHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/Cancel", requestBody, false);
        // Logout starts only after the cancel response passes checkReponseStatus. Otherwise the
        // server's status text is shown, and nothing stored locally changes.
        mCancelAccouryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (GsonUtil.checkReponseStatus(response)) {
                    ToastUtil.showCenterToast(getContext(), "注销成功");
                    loginOut();
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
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


    private void loginOut() {
        HashMap<String, String> map = new HashMap<>();

        // Logout uses the map-and-"Post" constructor form with an empty parameter map.
        HttpCall mLoginOutHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "User.Logout", map, "Post");
        mLoginOutHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Clearing runs only after the server confirms logout, so a failed logout
                    // leaves the local login data in place for another try.
                    PersistenceUtil.clear(getContext());
                    PersistenceUtil.clearHpmDarenInfo(getContext());
                    PersistenceUtil.clearUserDetailInfo(getContext());

                    PersistenceUtil.setIsLogin(getContext(),false);

                    // Removes the push alias with sequence 0 and logs out of the messaging client,
                    // so the cancelled account stops receiving messages on this device.
                    JPushInterface.deleteAlias(getContext(), 0);
                    JMessageClient.logout();

                    // 成功退出登录了
                    setResult(102);
                    // The 102 result is set just before finishing so the caller's onActivityResult
                    // sees it.
                    finish();
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached only after the cancel request succeeded. Local login data is kept, and
                // the toast asks the user to check the network.
                ToastUtil.showToast(getContext(), "退出登录失败，请检查网络后重试");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public Activity getActivity() {
        // Both overrides return the activity itself, which the network callbacks use for toasts
        // and preference access.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
