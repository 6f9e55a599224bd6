/*
 * Login screen that offers phone-and-password login, SMS-code login and WeChat authorisation, and
 * sends all three into one server-side sign-in chain. A successful login stores the access token,
 * the Set-Cookie session and user data through PersistenceUtil. It then runs GetDetail,
 * getDarenInfo, getJMessageUser and getAuth in that order, each started from the previous step's
 * success callback. getAuth completes the login: with tip set it opens HpmMainActivity, otherwise
 * it starts the caller's pending intent and returns LoginSuccess. The static instance, the shared
 * loading dialog and the HttpCall fields are the state these steps share, and onDestroy and
 * onDismiss act on some of those calls.
 */
package info.valmelin.zssc.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.MyCountDownTimer;
import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.ExitAlertDialogFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainActivity;
import info.valmelin.zssc.hpm.utils.SoftKeyboardUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.model.WxLogin;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.UserInfoUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click listener for the ButterKnife-bound views and as the dismiss listener of
 * its loading dialog.
 */
public class UserLogin_old_Activity extends AppCompatActivity implements View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Public static handle to the most recently created screen, so code outside this class can
     * reach it; onDestroy clears it only while it still points at the instance being destroyed.
     */
    public static UserLogin_old_Activity instance;
    /**
     * Phone field of the password panel, prefilled in onCreate when a remembered UserInfo exists.
     */
    @BindView(R.id.et_p)
    EditText et_p;
    /**
     * Password field of the password panel; isAllRight requires at least 6 characters here.
     */
    @BindView(R.id.et_pw)
    EditText et_pw;
    /**
     * Phone field of the code panel, read only when requesting an SMS code.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * SMS code field; the code login sends this value without any phone number.
     */
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_sm)
    TextView tv_sm;
    @BindView(R.id.get_code_btn)
    Button get_code_btn;
    @BindView(R.id.tv_switch_to_code_login)
    TextView tv_switch_to_code_login;
    @BindView(R.id.tv_switch_password_login)
    TextView tv_switch_password_login;
    /**
     * The visibility of this panel decides which mode isAllRight and Login use.
     */
    @BindView(R.id.ll_password_login)
    LinearLayout ll_password_login;
    @BindView(R.id.ll_code_login)
    LinearLayout ll_code_login;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context context;
    /**
     * Password-login call; cancelled in onDestroy and given loadingViewBackCancel in onDismiss.
     */
    private HttpCall httpCall;
    /**
     * WeChat login call made by onGetWxLoginCode; cancelled in onDestroy and given
     * loadingViewBackCancel in onDismiss.
     */
    private HttpCall wxLogin;
    /**
     * These chain calls are kept in fields; of them, only getUserInfoHttpCall is touched by
     * onDismiss.
     */
    private HttpCall getDarenInfoHttpCall;
    private HttpCall getJMessageAuthHttpCall;
    private HttpCall getJMessageUserHttpCall;
    private HttpCall getUserInfoHttpCall;
    private LoadingView loadingView;
    /**
     * True: back shows an exit dialog and success opens HpmMainActivity; false: the toolbar gets
     * an up arrow and success returns LoginSuccess to the caller.
     */
    private boolean tip;
    private HttpCall restoreSessionHttpCall;
    /**
     * Optional intent passed in by the caller, started after a successful login only when tip is
     * false.
     */
    private Intent origanIntent;

    /**
     * Result codes for callers that used startActivityForResult: getAuth sets LoginSuccess,
     * onBackPressed sets LoginFail.
     */
    public static final int LoginSuccess = 10099;
    public static final int LoginFail = 10098;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;

    /**
     * Uses startActivity, so no result code reaches the caller; an Activity argument binds to the
     * more specific Activity overload below instead.
     */
    public static void startIntent(Context context, boolean tip) {
        Intent intent = new Intent(context, UserLogin_old_Activity.class);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    /**
     * Starts with request code 0, so the caller's onActivityResult receives LoginSuccess or
     * LoginFail.
     */
    public static void startIntent(Activity context, boolean tip) {
        Intent intent = new Intent(context, UserLogin_old_Activity.class);
        intent.putExtra("tip", tip);
        //需启动页返回东西
        context.startActivityForResult(intent, 0);
    }

    /**
     * The result is delivered to the fragment's onActivityResult with request code 0.
     */
    public static void startIntent(Fragment fragment, boolean tip) {
        Intent intent = new Intent(fragment.getContext(), UserLogin_old_Activity.class);
        intent.putExtra("tip", tip);
        fragment.startActivityForResult(intent, 0);
    }


    /**
     * Adds originIntent under the "intent" extra; without a result request it is the only way the
     * login hands control onward.
     */
    public static void startIntent(Context context, boolean tip, Intent originIntent) {
        Intent intent = new Intent(context, UserLogin_old_Activity.class);
        intent.putExtra("tip", tip);
        intent.putExtra("intent", originIntent);
        context.startActivity(intent);
    }

    /**
     * Same as above but also asks for a result with request code 0.
     */
    public static void startIntent(Activity context, boolean tip, Intent originIntent) {
        Intent intent = new Intent(context, UserLogin_old_Activity.class);
        intent.putExtra("tip", tip);
        intent.putExtra("intent", originIntent);
        //需启动页返回东西
        context.startActivityForResult(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true when the extra is absent, so a plain launch behaves as the tip mode.
        tip = getIntent().getBooleanExtra("tip", true);
        origanIntent = getIntent().getParcelableExtra("intent");
        setContentView(R.layout.activity_user_login_old);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // The toolbar is installed as the action bar only in non-tip mode; onOptionsItemSelected
        // handles the up arrow under the same condition.
        if (!tip) {
            initActionBar();
        }

        instance = this;
        context = this;

        // The two switch links swap which panel is visible; since Login and isAllRight test
        // ll_password_login's visibility, these listeners are what changes the login mode.
        tv_switch_to_code_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_code_login.setVisibility(View.VISIBLE);
                ll_password_login.setVisibility(View.GONE);
                tv_switch_to_code_login.setVisibility(View.INVISIBLE);
                tv_switch_password_login.setVisibility(View.VISIBLE);
            }
        });
        tv_switch_password_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_password_login.setVisibility(View.VISIBLE);
                ll_code_login.setVisibility(View.GONE);
                tv_switch_password_login.setVisibility(View.INVISIBLE);
                tv_switch_to_code_login.setVisibility(View.VISIBLE);
            }
        });
        // One timer, built from 60000, 1000 and the code button, is shared by every tap on that
        // button.
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000, get_code_btn);

        get_code_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = et_phone.getText().toString();
                // Only emptiness is checked; any non-empty text is sent as the mobile number.
                if (phone.isEmpty()) {
                    Toast.makeText(UserLogin_old_Activity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Started before the request, so the countdown runs whether or not the code is
                // sent.
                myCountDownTimer.start();

                Map<String, String> params = new HashMap<>();
                params.put("Mobile", phone);

                // Sends the current stored session with the request.
                HttpCall getCodeCall = new HttpCall(PersistenceUtil.getSession(UserLogin_old_Activity.this), "User.GetCode", params, "Get");
                getCodeCall.setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        // Saving the returned cookie means the later code login, which reads the
                        // stored session, sends the same session as this request.
                        String session = response.headers().get("Set-Cookie");
                        if (!TextUtils.isEmpty(session)) {
                            PersistenceUtil.setSession(UserLogin_old_Activity.this, session);
                        }
                        // A successful send is silent; only a failed status shows a toast.
                        if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            Toast.makeText(UserLogin_old_Activity.this, "发送验证码失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A cancelled call shows nothing; only real failures toast and close the
                        // dialog.
                        if (!call.isCanceled()) {
                            Toast.makeText(UserLogin_old_Activity.this, "发送验证码失败", Toast.LENGTH_SHORT).show();
                            LoadingViewDismiss();
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
            }
        });

        // Prefill happens only for a remembered password login; WeChat login stores remember
        // false, so nothing is filled after it.
        UserInfo userInfo = PersistenceUtil.getCookie(this);
        if (userInfo != null && userInfo.isRemember()) {
            et_p.setText(userInfo.getPhone());
            et_pw.setText(userInfo.getPassword());
        }

        // setFlags replaces the whole flag set, which clears anti-aliasing, so the next line turns
        // it back on.
        tv_sm.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_sm.getPaint().setAntiAlias(true);
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled only in non-tip mode, and the event still goes to super
        // afterwards.
        if (!tip) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Only the password, WeChat and restore-session calls are cancelled here.
        if (httpCall != null) {
            httpCall.cancel();
        }
        if (wxLogin != null) {
            wxLogin.cancel();
        }
        if (restoreSessionHttpCall != null) {
            restoreSessionHttpCall.cancel();
        }
        // The identity check keeps an older instance's destroy from clearing a newer instance's
        // handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes these five views to this method; the switch dispatches on the view id.
     */
    @OnClick({R.id.btn_login, R.id.btn_register, R.id.ll_wxlogin, R.id.tv_sm, R.id.tv_forget_password})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Login runs only after isAllRight passes, so it can assume the fields of the
                // visible panel are filled.
                if (isAllRight())
                    Login();
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.ll_wxlogin:
                loginToWeiXin();
                break;
            case R.id.tv_sm:
                Statement2Activity.startIntent(this);
                break;
            case R.id.tv_forget_password:
                forgetPassword();
                break;
        }
    }

    private void loginToWeiXin() {
        // The API object is created and registered on every tap; the request goes out only when
        // the WeChat app is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The WeChat SDK echoes this state value back in its auth response.
            req.state = "zlsq_wx_login";
            api.sendReq(req);
            Log.i("view", "testtestSenReq1");
        } else {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    private void forgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Validates only the visible panel, showing a toast for the first problem found.
     */
    private boolean isAllRight() {
        if (ll_password_login.getVisibility() == View.VISIBLE) {
            String phone = et_p.getText().toString();
            String code = et_pw.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, R.string.page_register_phone_error, Toast.LENGTH_SHORT).show();
                return false;
            }
            // A length under 6 is rejected: "abc12" (5) fails and "abc123" passes; there is no
            // upper bound or format rule.
            if (code.length() < 6) {
                Toast.makeText(this, R.string.invalid_password_alert, Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            // Code mode checks only the code; et_phone is not examined here.
            String code = et_code.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void updateToken() {
        PersistenceUtil.getRegID(this);
        Map<String, String> params = new HashMap<>();
        params.put("deviceType", "Android");
        // Sends the push registration ID as the device token together with the stored session.
        params.put("deviceToken", PersistenceUtil.getRegID(this));
        HttpCall updateHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.UpdateDeviceToken", params, "Post");
        updateHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On an OK status it toasts and closes the dialog; any other status is silent.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "更新Token成功");
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(UserLogin_old_Activity.this, "更新推送信息失败", Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private void Login() {
        if (ll_password_login.getVisibility() == View.VISIBLE) {
            LoadingViewShow();
            Map<String, String> params = new HashMap<>();
            params.put("phone", et_p.getText().toString());
            params.put("password", et_pw.getText().toString());
            // Built without a stored session, unlike the code login and every chain step.
            httpCall = new HttpCall("User.Login", params, "Post");
            httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            String json = response.body();
                            Gson gson = new Gson();
                            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                            // Reads data.S as the access token and stores it only when non-empty.
                            String accessToken = jsonObject.get("data").getAsJsonObject().get("S").getAsString();
                            if (!TextUtils.isEmpty(accessToken)) {
                                PersistenceUtil.setAccessToken(UserLogin_old_Activity.this, accessToken);
                            }
                            // The Set-Cookie header becomes the session sent by every later step
                            // in the chain.
                            String session = response.headers().get("Set-Cookie");
                            if (!TextUtils.isEmpty(session)) {
                                PersistenceUtil.setSession(UserLogin_old_Activity.this, session);
                            }
                            gson = new Gson();
                            // A missing data object ends the attempt with a failure toast before
                            // anything about the user is stored.
                            JsonElement element = GsonUtil.getDataObject(json);
                            if (element == null) {
                                Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                                LoadingViewDismiss();
                                return;
                            }
                            UserInfo userInfo = gson.fromJson(element, UserInfo.class);
                            if (userInfo != null) {
                                // Phone, password and remember=true are saved so the next onCreate
                                // prefills the password panel.
                                userInfo.setPhone(et_p.getText().toString());
                                userInfo.setPassword(et_pw.getText().toString());
                                userInfo.setRemember(true);
                                PersistenceUtil.setCookie(UserLogin_old_Activity.this, userInfo);
                                // parseLong throws NumberFormatException when the UID is not a
                                // decimal long.
                                MainConfig.userID = Long.parseLong(userInfo.getUID());
                                UserInfoUtil.put(context, "userID", userInfo.getUID());
                                // Starts the chain that ends in getAuth.
                                GetDetail(userInfo.getUID());
                            } else {
                                Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                                LoadingViewDismiss();
                            }
                            // Both run alongside the chain and start whatever the outcome of the
                            // userInfo check, even after the failure toast.
                            updateToken();
                            getBusinessDetail();
                        }
                    } else {
                        // A non-OK status is reported as wrong account name or password.
                        LoadingViewDismiss();
                        ToastUtil.showToast(context, "账户名或密码错误");
                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.i("view", "testtestfail");
                    if (!call.isCanceled()) {
                        Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                        LoadingViewDismiss();
                    }
                }

                @Override
                public void onSessionTimeOut() {
                }
            });
        } else {
            LoadingViewShow();
            Map<String, String> params = new HashMap<>();
            // The phone number is not among the parameters; the request carries the session saved
            // by User.GetCode instead.
            params.put("code", et_code.getText().toString());
            params.put("deviceType", "Android");
            params.put("deviceToken", PersistenceUtil.getRegID(this));
            HttpCall codeLoginCall = new HttpCall(PersistenceUtil.getSession(this), "User.LoginOrRegisterWithCode", params, "Post");
            codeLoginCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        String json = response.body();
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                        String accessToken = jsonObject.get("data").getAsJsonObject().get("S").getAsString();
                        if (!TextUtils.isEmpty(accessToken)) {
                            PersistenceUtil.setAccessToken(UserLogin_old_Activity.this, accessToken);
                        }
                        String session = response.headers().get("Set-Cookie");
                        if (!TextUtils.isEmpty(session)) {
                            PersistenceUtil.setSession(UserLogin_old_Activity.this, session);
                        }
                        gson = new Gson();
                        JsonElement element = GsonUtil.getDataObject(json);
                        if (element == null) {
                            Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                            LoadingViewDismiss();
                            return;
                        }
                        UserInfo userInfo = gson.fromJson(element, UserInfo.class);
                        // Unlike the password branch, no UserInfo is stored through setCookie and
                        // UserInfoUtil is not updated; only MainConfig.userID is set.
                        if (userInfo != null) {
                            MainConfig.userID = Long.parseLong(userInfo.getUID());
                            GetDetail(userInfo.getUID());
                        } else {
                            Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                            LoadingViewDismiss();
                        }
                        // The code branch calls updateToken but not getBusinessDetail.
                        updateToken();
                    } else {
                        LoadingViewDismiss();
                        Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (!call.isCanceled()) {
                        Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                        LoadingViewDismiss();
                    }
                }

                @Override
                public void onSessionTimeOut() {
                }
            });
        }

    }

    //获取个人信息
    private void GetDetail(final String userId) {
        // userId is never read; the server identifies the user by the session sent, which is why
        // restoreSession can pass null.
        Map<String, String> params = new HashMap<>();
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetUserInfo", params, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    UserDetailInfo info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    // Ties push delivery to this account by setting the alias "zjsq_" plus the
                    // detail ID, with sequence 0.
                    JPushInterface.setAlias(UserLogin_old_Activity.this, 0, "zjsq_" + info.getID());
                    // The login flag is set here, before the remaining chain steps have finished.
                    PersistenceUtil.setIsLogin(UserLogin_old_Activity.this, true);
                    PersistenceUtil.saveUserDetailInfo(UserLogin_old_Activity.this, new Gson().toJson(info));
                    // The dialog closes right after getDarenInfo starts, so later steps run
                    // without it; closing it fires onDismiss, which calls loadingViewBackCancel on
                    // httpCall, getUserInfoHttpCall and wxLogin.
                    getDarenInfo();
                    LoadingViewDismiss();
                } else {
                    LoadingViewDismiss();
                    ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    LoadingViewDismiss();
                    Toast.makeText(UserLogin_old_Activity.this, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Session timeout closes the dialog and toasts; the chain stops here.
                Toast.makeText(UserLogin_old_Activity.this, "WeChatLoginonSessionTimeOutFail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getBusinessDetail() {
        Map<String, String> params = new HashMap<>();
        // Runs only from the password login and is not part of the chain; the detail is stored
        // only on an OK status.
        HttpCall getBusinessInfo = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Business/GetDetailForUser", params, "Get");
        getBusinessInfo.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmBusinessDetail info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    PersistenceUtil.saveBusinessDetailForUserInfo(UserLogin_old_Activity.this, new Gson().toJson(info));
                }
            }

            // Failures and timeouts are ignored, leaving any earlier saved detail in place.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取达人信息
    private void getDarenInfo() {
        // Second chain step, started only from GetDetail's success.
        Map<String, String> params = new HashMap<>();
        getDarenInfoHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ShareDaren/GetDaren", params, "Get");
        getDarenInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // An OK status saves the detail and continues; any other status toasts and ends
                // the chain.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmDarenDetail info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmDarenDetail.class);
                    PersistenceUtil.saveDarenInfo(UserLogin_old_Activity.this, new Gson().toJson(info));
                    getJMessageUser();
                } else {
                    ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // LoadingViewDismiss does nothing when the dialog is no longer showing, as is
                // usual at this point.
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }
        });
    }

    //获取极光用户
    private void getJMessageUser() {
        // Third chain step: fetches the IM credentials tied to the account.
        Map<String, String> params = new HashMap<>();
        getJMessageUserHttpCall = new HttpCall(PersistenceUtil.getSession(this), "JiGuangIm/GetUser", params, "Get");
        getJMessageUserHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    // The IM user name and password are read from data.UserName and data.Password
                    // and saved before logging in.
                    String username = jsonObject.get("data").getAsJsonObject().get("UserName").getAsString();
                    String password = jsonObject.get("data").getAsJsonObject().get("Password").getAsString();

                    PersistenceUtil.saveJMessageUsername(UserLogin_old_Activity.this, username);
                    PersistenceUtil.saveJMessagePassword(UserLogin_old_Activity.this, password);

                    // The IM login is asynchronous and its result is only logged; getAuth starts
                    // at once without waiting for it.
                    JMessageClient.login(username, password, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            Log.i("view", "testtestJMessageLoginCode=" + i);
                            Log.i("view", "testtestJMessageLogin=" + s);
                        }
                    });
                    getAuth();
                } else {
                    ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }
        });
    }

    //获取极光授权信息
    private void getAuth() {
        // Final chain step; its success is what finishes the screen.
        Map<String, String> params = new HashMap<>();
        getJMessageAuthHttpCall = new HttpCall(PersistenceUtil.getSession(this), "JiGuangIm/GetAuth", params, "Get");
        getJMessageAuthHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    // Saves data.appkey; a missing field throws from getAsJsonObject or
                    // getAsString.
                    PersistenceUtil.saveJMessageAppkey(UserLogin_old_Activity.this, jsonObject.get("data").getAsJsonObject().get("appkey").getAsString());
                    // In tip mode the app's main screen replaces this one; otherwise control
                    // returns to whoever opened it.
                    if (tip) {
                        startIndexActivity();
                    } else {
                        // The pending intent is started before finish, so it opens above the
                        // caller.
                        if (origanIntent != null) {
                            startActivity(origanIntent);
                        }
                        SoftKeyboardUtils.hideSoftKeyboard(UserLogin_old_Activity.this);
                        // setResult comes before finish so a caller that used
                        // startActivityForResult receives 10099.
                        setResult(LoginSuccess);
                        finish();
                    }
                    ToastUtil.showToast(UserLogin_old_Activity.this, "登录成功");
                } else {
                    ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
                }
                // Runs for both OK and non-OK status.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                ToastUtil.showToast(UserLogin_old_Activity.this, "登录失败");
            }
        });
    }

    /**
     * Opens HpmMainActivity and finishes, so back does not return to login.
     */
    private void startIndexActivity() {
        startActivity(new Intent(this, HpmMainActivity.class));
        finish();
    }

    /**
     * Clears stored data and relaunches this screen in a new task; CLEAR_TASK removes the task's
     * other activities.
     */
    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this);
        Intent intent = new Intent(this, UserLogin_old_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * One dialog is created on first use and reused for every request, with this activity
     * registered once as its dismiss listener.
     */
    private void LoadingViewShow() {
        if (loadingView == null && !isFinishing()) {
            loadingView = new LoadingView(this);
            loadingView.setMessage(getString(R.string.page_login_on_login_notify));
            loadingView.setOnDismissListener(this);
        }
        loadingView.show();
    }

    private void LoadingViewDismiss() {
        // Dismisses only when a shown dialog exists and the activity is not finishing.
        if (loadingView != null && loadingView.isShowing() && !this.isFinishing())
            loadingView.dismiss();
    }

    /**
     * Runs on every dismissal, including programmatic ones from LoadingViewDismiss; later chain
     * calls are not passed to loadingViewBackCancel here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (httpCall != null)
            httpCall.loadingViewBackCancel();
        if (getUserInfoHttpCall != null) {
            getUserInfoHttpCall.loadingViewBackCancel();
        }
        if (wxLogin != null) {
            wxLogin.loadingViewBackCancel();
        }
    }


    @Override
    public void onBackPressed() {
        // The fail code is set first, so any exit through back reports LoginFail.
        setResult(LoginFail);
        // In tip mode back opens an exit dialog instead of closing the screen.
        if (tip)
            ExitAlertDialogFragment.newInstance().show(getSupportFragmentManager().beginTransaction(), null);
        else
            super.onBackPressed();
    }

    /**
     * Public entry taking the WeChat auth code; the code goes in the path's query string while the
     * body parameters stay empty.
     */
    public void onGetWxLoginCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        LoadingViewShow();
        // Built without a stored session, like the password login.
        wxLogin = new HttpCall("WeChatLogin/Login?code=" + code, params, "Post");
        wxLogin.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    WxLogin info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), WxLogin.class);
                    // The S value from the response is stored as the access token.
                    PersistenceUtil.setAccessToken(UserLogin_old_Activity.this, info.getS());
                    String session = response.headers().get("Set-Cookie");
                    if (!TextUtils.isEmpty(session)) {
                        PersistenceUtil.setSession(UserLogin_old_Activity.this, session);
                    }

                    // Builds a UserInfo with empty phone and password and remember false, so
                    // onCreate will not prefill after a WeChat login.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUID(info.getUID());
                    userInfo.setPhone("");
                    userInfo.setPassword("");
                    userInfo.setRemember(false);
                    userInfo.setS(info.getS());
                    userInfo.setAccid(info.getAccid());
                    userInfo.setToken(info.getToken());
                    PersistenceUtil.setCookie(UserLogin_old_Activity.this, userInfo);
                    // Joins the same chain as the other logins.
                    GetDetail(info.getUID());
                } else {
                    LoadingViewDismiss();
                    Toast.makeText(UserLogin_old_Activity.this, "授权失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Toasts without checking isCanceled, so a cancelled call also shows the failure
                // message.
                LoadingViewDismiss();
                Toast.makeText(UserLogin_old_Activity.this, getString(R.string.page_login_fail_alert), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * Public; needs a stored UserInfo, and with none it returns without a request.
     */
    public void restoreSession() {
        UserInfo userInfo = PersistenceUtil.getCookie(this);
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Sends the stored UID and S value as query parameters together with the stored session.
        restoreSessionHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/RestoreSession?userId=" + userInfo.getUID() + "&session=" + userInfo.getS(), params, "Post");
        restoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Compares the status text to "OK" directly instead of using Utils.checkStatus.
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        // Treats data as a plain string; a value "abc" is stored as the token and
                        // as the session "S=abc; path=/; HttpOnly".
                        String session = jsonElement.getAsString();
                        PersistenceUtil.setAccessToken(UserLogin_old_Activity.this, session);
                        PersistenceUtil.setSession(UserLogin_old_Activity.this, "S=" + session + "; path=/; HttpOnly");
                        // null is passed because GetDetail does not read its argument.
                        GetDetail(null);
                    } else {
                        Toast.makeText(UserLogin_old_Activity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Failures and timeouts are silent, and a non-OK status shows nothing either.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

}
