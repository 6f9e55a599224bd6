/*
 * Shows the account security menu, with rows to change the password, bind a phone and bind WeChat.
 * On creation it reads the stored user and labels the WeChat row as bound when the user has a
 * non-empty union id. The WeChat row's label text itself acts as the bound state: a click starts
 * WeChat authorization only while the label is not the bound text, and a callback left with
 * WXEntryActivity switches the label once binding completes. A result code of 102 coming back from
 * a screen it opened is handed on to the activity that started this one.
 */
package info.valmelin.zssc.hpm.ui.setting.accountSecurity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.wxapi.WXEntryActivity;

public class HpmAccountSecurityActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar mToolbar;
    private TextView mTvTitle;

    private LinearLayout mLlChangPasswd;
    private TextView mTvChangPasswd;
    private LinearLayout mLlBindPhone;
    private TextView mTvBindPhone;
    private LinearLayout mLlBindWx;
    private TextView mTvBindWx;

    private UserDetailInfo mUserDetailInfo;

    //常量

    private final String TEXT_BAND_WECHAT = "已绑定微信";
    /**
     * onClick compares against the bound label text, so it must match the text that initView and
     * the WeChat callback set exactly.
     */
    private final String TEXT_BIND_WECHAT = "绑定微信";

    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmAccountSecurityActivity.class);
        // Opened for a result with request code 100 so the caller can receive the 102 result
        // passed on from this screen.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_account_security);
        initView();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTvTitle = findViewById(R.id.tv_title);

        mLlChangPasswd = findViewById(R.id.ll_chang_passwd);
        mTvChangPasswd = findViewById(R.id.tv_chang_passwd);
        mLlBindPhone = findViewById(R.id.ll_bind_phone);
        mTvBindPhone = findViewById(R.id.tv_bind_phone);
        mLlBindWx = findViewById(R.id.ll_bind_wx);
        mTvBindWx = findViewById(R.id.tv_bind_wx);

        initActionBarWhiteIcon(mToolbar);

        mUserDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());

        // Only a non-null, non-empty union id counts as bound; otherwise the row keeps its layout
        // text.
        if (mUserDetailInfo.getUnionID() != null && !TextUtils.isEmpty(mUserDetailInfo.getUnionID())) {
            mTvBindWx.setText(TEXT_BAND_WECHAT);
        }
    }

    @Override
    public void initListener() {
        mLlChangPasswd.setOnClickListener(this);
        mLlBindPhone.setOnClickListener(this);
        mLlBindWx.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_chang_passwd:
                startActivity(new Intent(HpmAccountSecurityActivity.this, ChangePasswordActivity.class));
                break;
            case R.id.ll_bind_phone:
                UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
                // With no stored user the click does nothing; the bind-phone screen opens only
                // when the stored phone is empty.
                if (userDetailInfo != null)
                    if (TextUtils.isEmpty(userDetailInfo.getPhone())){
                        startActivity(new Intent(HpmAccountSecurityActivity.this, WxBindPhoneActivity.class));
                    }else {
                        ToastUtil.showToast(getContext(),"已绑定过手机");
                    }
                break;
            case R.id.ll_bind_wx:
                // Reads the label instead of the stored user, so a bind finished during this visit
                // is seen without reloading the user.
                if (!mTvBindWx.getText().equals(TEXT_BAND_WECHAT)) {
                    authorizationToWeiXin();
                }else {
                    ToastUtil.showCenterToast(getContext(),"已经绑定微信");
                }
                break;
        }
    }

    private void authorizationToWeiXin() {
        IWXAPI api = WXAPIFactory.createWXAPI(HpmAccountSecurityActivity.this, "WX_APP_ID_PLACEHOLDER",  true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // The auth request goes out only when the WeChat app is installed; the scope asks for user
        // info and the state string travels with the request.
        if (api.isWXAppInstalled()){
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "zlsq_wx_authorization";
            api.sendReq(req);
            Log.i("view","testtestSenReq1");

        }else {
            Toast.makeText(HpmAccountSecurityActivity.this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
        // The callback is registered even when WeChat is not installed, and on completion it sets
        // the bound label that later blocks a second bind.
        WXEntryActivity.setCallBack(()->mTvBindWx.setText(TEXT_BAND_WECHAT));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果码102传回上一页
        if (resultCode == 102) {
            setResult(102);
        }
    }
}
