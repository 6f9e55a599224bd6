/*
 * Runs a sign-in screen with three routes: phone plus password posted to the server, a switch to
 * SMS-code sign-in handled by UserLoginByCodeActivity, and WeChat authorization. onClick picks the
 * route, checks the input with isAllRight, and then either calls Login or, if the agreement box is
 * unchecked, shows the agreement dialog, whose onAgree calls Login with the route already chosen.
 * A successful server reply stores the access token, the Set-Cookie session and a UserInfo through
 * PersistenceUtil, then passes the UID to LoginSuccessedUtil, whose completion callback sets the
 * result and finishes. WeChat authorization codes come in through the public onGetWxLoginCode and
 * appWeChatLogin methods, next to the static mInstance reference.
 */
package info.valmelin.zssc.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.model.WxLogin;
import info.valmelin.zssc.page.AgreeWithTheStatementDlgFragment;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.UserInfoUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener, DialogInterface.OnDismissListener, AgreeWithTheStatementDlgFragment.OnClickListener {

    private ImageView mIvClose;
    private EditText mEtPhone;
    private ImageView mIvPhoneClear;
    private EditText mEtPassword;
    private ImageView mIvPwdClear;
    private ImageView mIvPwdSwitch;
    private TextView mTvTextAgreement;
    private Button mBtnLoginOrCode;
    private TextView mTvTextLoginOrCode;
    private TextView mTvForgetPassword;
    private TextView mTvRegister;
    private RoundedImageView mRivWxLogin;
    private LinearLayout mLlPassword;
    /**
     * Route used by Login; the button and WeChat click handlers set it just before dispatch, and
     * the mode toggle keeps it in step with the visible mode.
     */
    private int mLoginType = 0;
    /**
     * These finals are set from constant expressions, so they count as constants and can serve as
     * case labels in Login's switch.
     */
    private final int LOGIN_TYPE_PHONE = 0;
    private final int LOGIN_TYPE_CODE = 1;
    private final int LOGIN_TYPE_WECHAT = 2;
    private AgreeWithTheStatementDlgFragment mAgreeWithTheStatementDlgFragment;
    private CheckBox mCbAgreement;
    private LoginSuccessedUtil mLoginSuccessedUtil;
    private LoadingView mLoadingView;
    /**
     * Intent the caller passed as the "intent" extra, or null if none was given; it is forwarded
     * unchanged to LoginSuccessedUtil and to the SMS-code screen.
     */
    private Intent mOriganIntent;
    /**
     * Value of the "tip" extra, defaulting to true when the extra is missing; it is only
     * forwarded, never read here.
     */
    private boolean tip;
    /**
     * Set in initData and cleared in onDestroy only if it still points at the instance being
     * destroyed, so an older screen's teardown cannot wipe a newer one's reference.
     */
    public static UserLoginActivity mInstance;

    /**
     * Java picks the overload from the argument's declared type, so an Activity typed only as
     * Context lands here and gets a plain start with no result.
     */
    public static void startIntent(Context context, boolean tip) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    /**
     * Starts with request code 0, so the caller's onActivityResult receives the 10098 or 10099
     * code set by the completion callback.
     */
    public static void startIntent(Activity context, boolean tip) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("tip", tip);
        context.startActivityForResult(intent, 0);
    }

    /**
     * Same as the Activity version but delivers the result to the fragment; unlike the Activity
     * and Context forms, this form has no overload that takes an extra Intent.
     */
    public static void startIntent(Fragment fragment, boolean tip) {
        Intent intent = new Intent(fragment.getContext(), UserLoginActivity.class);
        intent.putExtra("tip", tip);
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * The extra Intent travels as the parcelable "intent" extra and is read back in initData.
     */
    public static void startIntent(Context context, boolean tip, Intent i) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("tip", tip);
        intent.putExtra("intent", i);
        context.startActivity(intent);
    }

    public static void startIntent(Activity context, boolean tip, Intent i) {
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.putExtra("tip", tip);
        intent.putExtra("intent", i);
        context.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView must fill the view fields before initListener attaches to
        // them, and it creates mLoadingView, which initData passes to LoginSuccessedUtil.
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_user_login);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mIvPhoneClear = (ImageView) findViewById(R.id.iv_phone_clear);
        mLlPassword = (LinearLayout) findViewById(R.id.ll_password);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mIvPwdClear = (ImageView) findViewById(R.id.iv_pwd_clear);
        mIvPwdSwitch = (ImageView) findViewById(R.id.iv_pwd_switch);
        mTvTextAgreement = (TextView) findViewById(R.id.tv_text_agreement);
        mBtnLoginOrCode = (Button) findViewById(R.id.btn_login_or_code);
        mCbAgreement = (CheckBox) findViewById(R.id.cb_agreement);
        mTvTextLoginOrCode = (TextView) findViewById(R.id.tv_text_login_or_code);
        mTvForgetPassword = (TextView) findViewById(R.id.tv_forget_password);
        mTvRegister = (TextView) findViewById(R.id.tv_register);
        mRivWxLogin = (RoundedImageView) findViewById(R.id.riv_wx_login);

        // Pre-fills the fields from stored values; the text watchers are attached later in
        // initListener, so this text does not change the clear icons' visibility.
        mEtPhone.setText(PersistenceUtil.getHpmNumber(this));
        mEtPassword.setText(PersistenceUtil.getHpmPass(this));

        initTextLoginOrCode();
        initArgeeTheDealDialog();
        // getActivity returns this activity, so the loading view is tied to the current screen.
        mLoadingView = new LoadingView(getActivity());
    }

    /**
     * Builds the agreement sentence from five pieces: plain parts in grey, and the two policy
     * titles in orange as tappable links that open a policy page in the browser.
     */
    private void initTextLoginOrCode() {
        String textAgreement = new String("我已阅读并同意");
        String strXieYi = new String("《嗨哌猫用户协议》");
        String strAnd = new String("、");
        String strYinSi = new String("《嗨哌猫隐私声明》");
        String strAuthorized = new String(",并授权嗨哌猫使用该嗨哌猫账号信息（如昵称、头像、收获地址）进行统一管理。");

        SpannableStringBuilder ssbAgreement = new SpannableStringBuilder(textAgreement);
        SpannableStringBuilder ssbXieYi = new SpannableStringBuilder(strXieYi);
        SpannableStringBuilder ssbAnd = new SpannableStringBuilder(strAnd);
        SpannableStringBuilder ssbYinSi = new SpannableStringBuilder(strYinSi);
        SpannableStringBuilder ssbAuthorized = new SpannableStringBuilder(strAuthorized);
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ForegroundColorSpan fcsAgreement = new ForegroundColorSpan(Color.parseColor("#616161"));
        ForegroundColorSpan fcsXieYi = new ForegroundColorSpan(Color.parseColor("#EC6324"));
        ForegroundColorSpan fcsAnd = new ForegroundColorSpan(Color.parseColor("#616161"));
        ForegroundColorSpan fcsYinSi = new ForegroundColorSpan(Color.parseColor("#EC6324"));
        ForegroundColorSpan fcsAuthorized = new ForegroundColorSpan(Color.parseColor("#616161"));

        // Each span covers one whole piece; append copies spans with shifted offsets, so with a
        // first piece of 7 characters and 9-character titles, the first link covers 7 to 16 and
        // the second 17 to 26 of the final text.
        ssbAgreement.setSpan(fcsAgreement, 0, textAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAnd.setSpan(fcsAnd, 0, strAnd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbAuthorized.setSpan(fcsAuthorized, 0, strAuthorized.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbXieYi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/user-service-agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(false);
            }
        }, 0, strXieYi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssbYinSi.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Utils.startBrowerUri(getContext(), "https://app.example/policy/privacy-policy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#EC6324"));
                ds.setUnderlineText(false);
            }
        }, 0, strYinSi.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(ssbAgreement);
        ssb.append(ssbXieYi);
        ssb.append(ssbAnd);
        ssb.append(ssbYinSi);
        ssb.append(ssbAuthorized);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick, and
        // the links would do nothing.
        mTvTextAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTextAgreement.setText(ssb);
    }

    private void initArgeeTheDealDialog() {
        mAgreeWithTheStatementDlgFragment = AgreeWithTheStatementDlgFragment.newInstance();
    }

    private void initListener() {
        mIvClose.setOnClickListener(this);
        mBtnLoginOrCode.setOnClickListener(this);
        mTvTextLoginOrCode.setOnClickListener(this);
        mTvForgetPassword.setOnClickListener(this);
        mTvRegister.setOnClickListener(this);
        mRivWxLogin.setOnClickListener(this);

        //账号监听
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // as the field empties and fills.
                if (s.toString().length() != 0) {
                    mIvPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mIvPhoneClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清空账号
        mIvPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides this icon again.
                mEtPhone.setText("");
            }
        });

        //密码监听
        mEtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() != 0) {
                    mIvPwdClear.setVisibility(View.VISIBLE);
                } else {
                    mIvPwdClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清空密码
        mIvPwdClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtPassword.setText("");
            }
        });

        //密码显示与否
        mIvPwdSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state records whether the password is currently shown; each tap
                // flips it and the input type together.
                if (mIvPwdSwitch.isSelected()) {
                    mIvPwdSwitch.setSelected(false);
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    // Changing the input type can move the caret, so it is put back at the end of
                    // the text.
                    mEtPassword.setSelection(mEtPassword.getText().length());
                } else {
                    mIvPwdSwitch.setSelected(true);
                    mEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mEtPassword.setSelection(mEtPassword.getText().length());
                }
            }
        });
    }

    private void initData() {

        // Missing extras give tip true and a null mOriganIntent.
        tip = getIntent().getBooleanExtra("tip", true);
        mOriganIntent = getIntent().getParcelableExtra("intent");

        mInstance = this;
        mLoginSuccessedUtil = new LoginSuccessedUtil(getActivity(), mLoadingView, tip, mOriganIntent);
        // LoginSuccessedUtil reports the outcome as a boolean: true sets result 10098 and false
        // sets 10099, and either way the screen finishes, which also runs the finish override
        // below.
        mLoginSuccessedUtil.setOnCompleteCallBack(aBoolean -> {
            if (aBoolean) {
                setResult(10098);
            } else {
                setResult(10099);
            }

            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_login_or_code:
                // The route follows the password row's visibility rather than mLoginType, so a
                // WeChat attempt that left mLoginType at 2 does not leak into this button.
                if (mLlPassword.getVisibility() == View.VISIBLE) {
                    mLoginType = LOGIN_TYPE_PHONE;
                } else {
                    mLoginType = LOGIN_TYPE_CODE;
                }
                if (isAllRight()) {
                    // Sign-in only goes ahead with the box ticked; otherwise the dialog is shown
                    // and, on agree, onAgree calls Login with the mLoginType set just above.
                    if (!mCbAgreement.isChecked()) {
                        mAgreeWithTheStatementDlgFragment.show(getSupportFragmentManager(), null);
                    } else {
                        Login();
                    }
                }
                break;
            case R.id.riv_wx_login:
                // WeChat skips isAllRight because it needs no phone or password.
                mLoginType = LOGIN_TYPE_WECHAT;
                if (!mCbAgreement.isChecked()) {
                    mAgreeWithTheStatementDlgFragment.show(getSupportFragmentManager(), null);
                } else {
                    Login();
                }
                break;
            case R.id.tv_text_login_or_code:
                setCodeLoginOrPasswdView();
                break;
            case R.id.tv_forget_password:
                forgetPassword();
                break;
            case R.id.tv_register:
                newUserRegist();
                break;
        }
    }

    public void newUserRegist() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Switches between password mode and SMS-code mode by toggling the password row, the button
     * and link labels, and mLoginType together, so all four always match.
     */
    private void setCodeLoginOrPasswdView() {
        if (mLlPassword.getVisibility() == View.VISIBLE) {
            mLlPassword.setVisibility(View.GONE);
            mBtnLoginOrCode.setText("获取短信验证码");
            mTvTextLoginOrCode.setText("密码登录");
            mLoginType = LOGIN_TYPE_CODE;
        } else {
            mLlPassword.setVisibility(View.VISIBLE);
            mBtnLoginOrCode.setText("登录");
            mTvTextLoginOrCode.setText("验证码登录");
            mLoginType = LOGIN_TYPE_PHONE;
        }
    }

    private void loginToWeiXin() {
        // The third argument asks the SDK to check the app signature; the same app id must be
        // registered before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // Asks for user-info scope; the state value goes out with the request and can be
            // matched against the one that comes back.
            req.scope = "snsapi_userinfo";
            req.state = "zlsq_wx_login";
            api.sendReq(req);
            Log.i("view", "testtestSenReq1");
        } else {
            // Without WeChat installed nothing is sent; only a short notice is shown.
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exchanges a WeChat authorization code for a session: the code goes in the query string of a
     * POST with an empty form map. It is not called in this class. On success the stored record
     * has an empty phone and password and remember set to false, since this route has no
     * credentials to keep.
     */
    public void onGetWxLoginCode(String code) {

        final Map<String, String> map = new HashMap<>();

        LoadingViewShow();
        LogUtils.logMsg("WxLogin", "WeChatLogin/Login?code=" + code);
        new HttpCall("WeChatLogin/Login?code=" + code, map, "Post").setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                LogUtils.logResponse("WxLogin", response);
                // The status field of the JSON body decides success; the HTTP code alone is not
                // enough.
                boolean isSuccess = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                if (isSuccess) {
                    Gson gson = new Gson();
                    JsonElement strData = GsonUtil.getDataObject(response.body());
                    WxLogin wxLogin = gson.fromJson(strData, WxLogin.class);
                    PersistenceUtil.setAccessToken(getContext(), wxLogin.getS());
                    // The session cookie is stored only when the header is present and non-empty,
                    // so an earlier stored session is not overwritten with nothing.
                    String session = response.headers().get("Set-Cookie");
                    if (!TextUtils.isEmpty(session)) {
                        PersistenceUtil.setSession(getContext(), session);
                    }
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUID(wxLogin.getUid().toString());
                    userInfo.setPhone("");
                    userInfo.setPassword("");
                    userInfo.setRemember(false);
                    userInfo.setS(wxLogin.getS());
                    userInfo.setAccid(wxLogin.getAccid());
                    userInfo.setToken(wxLogin.getToken());
                    PersistenceUtil.setCookie(getContext(), userInfo);

                    if (mLoginSuccessedUtil != null) {
                        // The loading view stays up here; the rest of the flow continues in
                        // LoginSuccessedUtil.GetDetail with the WeChat UID.
                        mLoginSuccessedUtil.GetDetail(wxLogin.getUid().toString());
                    }
                } else {
                    LoadingViewDismiss();
                    Toast.makeText(getContext(), "授权失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                Toast.makeText(getContext(), getString(R.string.page_login_fail_alert), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                LoadingViewDismiss();
                Toast.makeText(getContext(), getString(R.string.page_login_fail_alert), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same exchange as onGetWxLoginCode through a different endpoint with weChatApp=0. It reads
     * the reply with WxLogin.objectFromData and GsonUtil.checkReponseStatus. On timeout or network
     * failure it only hides the loading view, with no toast.
     */
    public void appWeChatLogin(String code) {
        LoadingViewShow();
        String url = "WeChatLogin/AppWeChatLogin?code=" + code + "&weChatApp=0";
        HashMap<String, String> map = new HashMap<>();
        LogUtils.logStringMap("WeChatLogin", map);
        new HttpCall(url, map, "Post").setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                LogUtils.logResponse("WeChatLogin", response);
                boolean isSuccess = GsonUtil.checkReponseStatus(response);
                if (isSuccess) {
                    // getDataObject returns the reply's data element, and its JSON text is turned
                    // into a WxLogin.
                    WxLogin wxLogin = WxLogin.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    PersistenceUtil.setAccessToken(getContext(), wxLogin.getS());
                    String session = response.headers().get("Set-Cookie");
                    if (!TextUtils.isEmpty(session)) {
                        PersistenceUtil.setSession(getContext(), session);
                    }
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUID(wxLogin.getUid().toString());
                    userInfo.setPhone("");
                    userInfo.setPassword("");
                    userInfo.setRemember(false);
                    userInfo.setS(wxLogin.getS());
                    userInfo.setAccid(wxLogin.getAccid());
                    userInfo.setToken(wxLogin.getToken());
                    PersistenceUtil.setCookie(getContext(), userInfo);

                    if (mLoginSuccessedUtil != null) {
                        mLoginSuccessedUtil.GetDetail(wxLogin.getUid().toString());
                    }
                } else {
                    LoadingViewDismiss();
                    Toast.makeText(getContext(), "登录失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }
        });
    }

    private void forgetPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * In password mode it needs a non-empty phone and a password of at least 6 characters, so
     * "12345" fails and "123456" passes. In code mode only the phone is checked. The phone is not
     * trimmed here, so a phone of only spaces passes and reaches the SMS screen as an empty string
     * after Login's trim.
     */
    private boolean isAllRight() {
        if (mLlPassword.getVisibility() == View.VISIBLE) {
            String phone = mEtPhone.getText().toString();
            String password = mEtPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, R.string.page_register_phone_error, Toast.LENGTH_SHORT).show();
                return false;
            } else if (password.length() < 6) {
                Toast.makeText(this, R.string.invalid_password_alert, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                Toast.makeText(this, R.string.page_register_phone_error, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Called from onClick once the checks pass and from onAgree; neither caller checks again, so
     * mLoginType must already hold the route the user picked.
     */
    private void Login() {
        switch (mLoginType) {
            case LOGIN_TYPE_PHONE:
                loginByPhone();
                break;
            case LOGIN_TYPE_CODE:
                // SMS sign-in is handed off entirely; tip and the caller's Intent are forwarded so
                // that screen can finish the flow the same way.
                UserLoginByCodeActivity.startIntent(getActivity(), mEtPhone.getText().toString().trim(), tip, mOriganIntent);
                break;
            case LOGIN_TYPE_WECHAT:
                loginToWeiXin();
                break;
            default:
                // Unreachable with the three constants, since every assignment uses one of them.
                throw new IllegalStateException("Unexpected value: " + mLoginType);
        }
    }

    /**
     * Posts phone and password to "User.Login". On a success status it stores the access token
     * from data.S if non-empty, the Set-Cookie session, and a UserInfo parsed from data. The
     * phone, password and remember=true are then written onto that UserInfo before it is saved, so
     * the saved record holds what was typed, not what the server returned.
     */
    private void loginByPhone() {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("phone", mEtPhone.getText().toString());
        map.put("password", mEtPassword.getText().toString());
        new HttpCall("User.Login", map, "Post").setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {


                // On a failure status the toast shows the status text taken from the body.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    boolean isSuccess = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                    if (isSuccess) {

                        String strResponse = response.body();
                        Gson gsonResponse = new Gson();
                        JsonObject jsonObjectResponse = gsonResponse.fromJson(strResponse, JsonObject.class);
                        JsonObject jsonObjectData = jsonObjectResponse.get("data").getAsJsonObject();
                        String strS = jsonObjectData.get("S").getAsString();
                        if (!TextUtils.isEmpty(strS)) {
                            PersistenceUtil.setAccessToken(getContext(), strS);
                        }
                        String s = response.headers().get("Set-Cookie");
                        if (!TextUtils.isEmpty(s)) {
                            PersistenceUtil.setSession(getContext(), s);
                        }
                        Gson gson = new Gson();
                        JsonElement strData = GsonUtil.getDataObject(response.body());
                        if (strData == null) {
                            Toast.makeText(getContext(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                            LoadingViewDismiss();
                            return;
                        }
                        UserInfo userInfo = gson.fromJson(strData, UserInfo.class);
                        if (userInfo != null) {
                            userInfo.setPhone(mEtPhone.getText().toString());
                            userInfo.setPassword(mEtPassword.getText().toString());
                            userInfo.setRemember(true);
                            PersistenceUtil.setCookie(getContext(), userInfo);
                            PersistenceUtil.saveHpmNumber(getContext(), mEtPhone.getText().toString());
                            // The password is not kept; this clears one an earlier sign-in kept.
                            PersistenceUtil.saveHpmPass(getContext(), "");
                            // Long.parseLong throws NumberFormatException for a non-numeric UID;
                            // onSuccess is declared to throw, so the error leaves this callback.
                            MainConfig.userID = Long.parseLong(userInfo.getUID());
                            UserInfoUtil.put(getContext(), "userID", userInfo.getUID());
                            if (mLoginSuccessedUtil != null) {
                                mLoginSuccessedUtil.GetDetail(userInfo.getUID());
                            }
                            UserInfoUtil.saveAllInfo(getContext(), userInfo.getUID());
                        } else {
                            Toast.makeText(getContext(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                        }
                        // These two calls run whether or not a UserInfo was parsed.
                        if (mLoginSuccessedUtil != null) {
                            mLoginSuccessedUtil.updateToken();
                            mLoginSuccessedUtil.getBusinessDetail();
                        }

                        // Hides only the loading view; finishing the screen is left to
                        // LoginSuccessedUtil's completion callback.
                        LoadingViewDismiss();

                    }
                } else {
                    LoadingViewDismiss();
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failure leaves the fields untouched so the user can retry.
                LoadingViewDismiss();
                Toast.makeText(getContext(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startIndexActivity() {
        startActivity(new Intent(this, HpmMainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10098 under request code 100 is passed up to this screen's caller and closes
        // it; 10098 under any other request code does nothing, and any other result only hides the
        // loading view.
        if (resultCode == 10098) {
            if (requestCode == 100) {
                setResult(10098);
                finish();
            }
        } else {
            LoadingViewDismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Compares references so that only the instance stored in mInstance clears it.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {

        // Every exit, including the close button and the completion callback, starts
        // HpmMainHomeActivity unless its static already flag is set.
        if (!HpmMainHomeActivity.already) {
            HpmMainHomeActivity.startIntent(this);
        }
        super.finish();
    }

    private void LoadingViewShow() {
        // initView always creates the view first, so this branch runs only if the field is null.
        // Only a view made here gets this activity as its dismiss listener.
        if (mLoadingView == null && !isFinishing()) {
            mLoadingView = new LoadingView(this);
            mLoadingView.setOnDismissListener(this);
        }
        mLoadingView.show();
        // The message is set after show, so the same login text appears on every call.
        mLoadingView.setMessage(getString(R.string.page_login_on_login_notify));
    }

    private void LoadingViewDismiss() {
        // Guards against dismissing a view that is not showing or whose activity is finishing,
        // which lets the callbacks call this freely on every exit path.
        if (mLoadingView != null && mLoadingView.isShowing() && !isFinishing()) {
            mLoadingView.dismiss();
        }
    }


    /**
     * Returns this activity under the name getActivity, which the click handlers use to reach it.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onAgree() {
        // Runs the route recorded in mLoginType when the dialog opened; the checkbox is not
        // re-read.
        Login();
    }

    @Override
    public void onRefuse() {
        // Refusing only closes the dialog; no sign-in starts and the route stays recorded until
        // the next click sets it.
        mAgreeWithTheStatementDlgFragment.dismiss();
    }
}
