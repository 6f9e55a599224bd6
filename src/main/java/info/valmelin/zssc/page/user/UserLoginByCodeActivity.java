/*
 * Signs a user in with an SMS code for a phone number passed in by startIntent. On creation it
 * builds the views, starts a 60-second resend countdown, reads the extras and requests a code; the
 * session cookie returned is stored so the later login request carries it. Typing a sixth digit
 * posts the phone and code. A good reply stores the token, session, user ID and cookie, then hands
 * the UID to LoginSuccessedUtil, whose completion callback sets the result and finishes. Both
 * launchers use request code 100, and the caller gets 10098 on a complete save or 10099 otherwise.
 */
package info.valmelin.zssc.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.MyCountDownTextViewTimer;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.UserInfoUtil;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UserLoginByCodeActivity extends LoadingViewBaseActivity
{

    private Toolbar toolbar;
    private TextView tvError;
    private TextView tvPhone;
    private String phone;
    private TextView tvTime;
    private EditText etCode;
    private MyCountDownTextViewTimer myCountDownTimer;
    private LoadingView loadingView;
    private boolean tip;
    /**
     * Intent given by the caller and passed on to LoginSuccessedUtil; it is read from the
     * "origanIntent" extra, or from the "intent" extra when that is absent.
     */
    private Intent origanIntent;
    private LoginSuccessedUtil loginSuccessedUtil;


    public static void startIntent(Activity activity, String phone, boolean tip)
    {
        Intent intent = new Intent(activity, UserLoginByCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("tip", tip);

        // Request code 100 lets the caller match the 10098 or 10099 result set when the login flow
        // finishes.
        activity.startActivityForResult(intent, 100);
    }

    public static void startIntent(Activity activity, String phone, boolean tip, Intent origanIntent)
    {
        Intent intent = new Intent(activity, UserLoginByCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("tip", tip);
        // Variant that also carries an intent, stored under "origanIntent" for initData to pick
        // up.
        intent.putExtra("origanIntent", origanIntent);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The order matters: initView creates the loading view that initData hands to
        // LoginSuccessedUtil, and initData reads the phone that getCode sends.
        initView();
        initData();
        getCode();

    }

    private void initView()
    {
        setContentView(R.layout.activity_user_login_code);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvPhone = findViewById(R.id.tv_phone);
        tvError = findViewById(R.id.tv_error);
        tvTime = findViewById(R.id.tv_time);
        etCode = findViewById(R.id.et_code);
        // The sixth digit of the SMS code signs in.
        etCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Fires on every edit that leaves exactly six characters, so deleting a seventh
                // character or retyping the last digit posts the code again.
                if(s.length() == 6)
                {
                    useCodeLogin();
                }
            }
        });

        initActionBarBlackIcon(toolbar);
        // Counts 60 seconds down in one-second ticks on tvTime; the null check keeps a single
        // timer, and onDestroy cancels it.
        if(myCountDownTimer == null)
        {
            myCountDownTimer = new MyCountDownTextViewTimer(this, 60 * 1000L, 1000L, tvTime);
            myCountDownTimer.start();

        }
        loadingView = new LoadingView(getContext());

    }

    private void initData()
    {
        phone = getIntent().getStringExtra("phone");
        if(phone != null)
        {
            // Groups the number 3-4-4 for display, so "12345678901" becomes "123 4567 8901". It
            // needs at least 11 characters, since substring throws on a shorter string.
            tvPhone.setText(phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11));
        }
        tip = getIntent().getBooleanExtra("tip", false);
        origanIntent = getIntent().getParcelableExtra("origanIntent");
        if(origanIntent == null)
        {
            origanIntent = getIntent().getParcelableExtra("intent");
        }
        loginSuccessedUtil = new LoginSuccessedUtil(getActivity(), loadingView, tip, origanIntent);
        loginSuccessedUtil.setOnCompleteCallBack(new LoginSuccessedUtil.OnCompleteCallBack()
        {
            @Override
            public void OnAllSaveComplete(boolean isSuccess)
            {
                // Sets 10098 when LoginSuccessedUtil reports every save done and 10099 otherwise;
                // the screen closes in both cases.
                if(isSuccess)
                {
                    setResult(10098);
                } else
                {

                    setResult(10099);
                }

                finish();
            }

        });

    }

    private void getCode()
    {
        Map<String, String> map = new HashMap<>();
        map.put("Mobile", phone);
       // Sends whatever session is currently stored along with the code request.
       HttpCall codeCall = new HttpCall(PersistenceUtil.getSession(getActivity()),"User.GetCode", map, "Get");
        codeCall.setOnHttpCallListener(new HttpCallListener<String>()
        {


            @Override
            public void onSuccess(Call<String> call, Response<String> response)
            {
                // The Set-Cookie header, when present, replaces the stored session, so
                // useCodeLogin, which reads it back, continues the same server session.
                String session = response.headers().get("Set-Cookie");
                if(!TextUtils.isEmpty(session))
                {
                    PersistenceUtil.setSession(getActivity(), session);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {

                if(!call.isCanceled())
                {
                    Toast.makeText(getActivity(), "发送验证码失败", Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut()
            {

            }
        });
    }

    /**
     * Posts the phone and the SMS code typed.
     */
    public void useCodeLogin()
    {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", etCode.getText().toString());
        LogUtils.logStringMap("useCodeLogin", map);
        // Posted under the stored session that getCode may have refreshed.
        HttpCall codeLoginCall = new HttpCall(PersistenceUtil.getSession(getActivity()), "User.LoginOrRegisterWithCode", map, "Post");
        codeLoginCall.setOnHttpCallListener(new HttpCallListener<String>()
        {
            @Override
            public void onSuccess(Call<String> call, Response<String> response)
            {
                LogUtils.logResponse("useCodeLogin", response);
                // A rejected status shows that status text centred and dismisses the loading view;
                // an accepted one goes on to store what the reply holds.
                if(GsonUtil.checkReponseStatus(response))
                {
                    String responseBody1 = response.body();
                    Gson gson1 = new Gson();
                    JsonObject jsonObject1 = gson1.fromJson(responseBody1, JsonObject.class);
                    // Expects a "data" object holding "S". If either is absent, no token is stored
                    // and the data check below handles the reply.
                    JsonElement dataElement1 = jsonObject1.get("data");
                    JsonElement tokenElement1 = dataElement1 != null && dataElement1.isJsonObject() ? dataElement1.getAsJsonObject().get("S") : null;
                    String token = tokenElement1 != null && !tokenElement1.isJsonNull() ? tokenElement1.getAsString() : null;
                    if(!TextUtils.isEmpty(token))
                    {
                        PersistenceUtil.setAccessToken(getActivity(),token);

                    }

                    // A new session cookie on the login reply replaces the stored one.
                    String session = response.headers().get("Set-Cookie");
                    if(!TextUtils.isEmpty(session))
                    {
                        PersistenceUtil.setSession(getActivity(),session);

                    }
                    Gson gson = new Gson();
                    JsonElement jsonElement = GsonUtil.getDataObject(responseBody1);
                    // With no data element no user can be read, so the login is reported as failed
                    // and the loading view dismissed.
                    if(jsonElement == null)
                    {
                        Toast.makeText(getActivity(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                        LoadingViewDismiss();
                        return;
                    }
                    UserInfo userInfo = gson.fromJson(jsonElement, UserInfo.class);
                    // Also makes the error line visible, unlike the missing-data case above.
                    if(userInfo == null)
                    {

                        tvError.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                        LoadingViewDismiss();
                        return;
                    }
                    // The UID must be a decimal number, or parseLong throws NumberFormatException.
                    MainConfig.userID = Long.parseLong(userInfo.getUID());
                    PersistenceUtil.setCookie(getContext(), userInfo);
                    // GetDetail runs before the info save and the token update; the screen ends
                    // only through the completion callback set in initData.
                    if(loginSuccessedUtil != null)
                    {
                        loginSuccessedUtil.GetDetail(userInfo.getUID());

                    }

                    UserInfoUtil.saveAllInfo(getContext(),userInfo.getUID());
                        if(loginSuccessedUtil != null)
                        {
                            loginSuccessedUtil.updateToken();
                        }

                }else {

                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                    LoadingViewDismiss();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // Cancelled calls are passed over; other failures report the error and show the
                // error line.
                if(!call.isCanceled())
                {
                    Toast.makeText(getActivity(), R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                    tvError.setVisibility(View.VISIBLE);
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut()
            {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Cancels the countdown before the base teardown so its ticks stop.
        if(myCountDownTimer != null)
        {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Both return the activity itself, for the anonymous listeners that need an Activity or
     * Context.
     */
    public Activity getActivity()
    {
        return this;
    }

    public Context getContext()
    {
        return this;
    }

    /**
     * LoadingView dismiss 回调
     *
     * @param dialog
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog)
    {

    }

    /**
     * 登录成功回调
     */
    @Override
    public void onLoginSuccess()
    {

    }

    /**
     * 登录失败回调
     */
    @Override
    public void onLoginFail()
    {

    }
}
