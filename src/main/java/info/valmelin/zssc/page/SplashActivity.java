/*
 * Shows a splash layout and, one second after creation, either asks for consent to the statement
 * or initialises the SDKs and restores the saved login. Restoring runs as a chain of server
 * requests, each started from the previous one's success: restore the session, fetch the user
 * detail, fetch the daren detail, fetch and log in the messaging user, then fetch the messaging
 * appkey. Every failure, timeout or bad status along the way ends the chain by opening the home or
 * login screen, chosen by the persisted login flag. Saved fragment state is stripped on save and
 * on restore, the activity finishes whenever it stops, and it cancels any pending request when
 * destroyed. After initialisation it also receives messaging login-state events and logs the user
 * out of the server on logout or password change.
 */
package info.valmelin.zssc.page;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.IOSStyle;
import com.tencent.bugly.crashreport.CrashReport;

import info.valmelin.zssc.R;
import info.valmelin.zssc.broadcast.HpmNotificationClickEventReceiver;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.HashMap;

import jiguang.chat.pickerimage.utils.StorageUtil;
import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements AgreeWithTheStatementDlgFragment.OnClickListener {

    /**
     * Saved-state key that onCreate and onSaveInstanceState strip from the Bundle, so fragment
     * state stored under it is not carried across recreation.
     */
    private static final java.lang.String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";

    /**
     * Delay in milliseconds before splashTask runs: 1000 ms, one second of splash.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;

    private Context context;

    /**
     * Persisted consent flag, read in onCreate and checked by the delayed task to choose between
     * the dialog and the restore chain.
     */
    private boolean mIsAgree;


    /**
     * Application context, assigned inside initSDK; null until initSDK has run.
     */
    private Context appContext;

    /**
     * Request handles kept as fields so onDestroy can cancel whichever of them were created; each
     * stays null until its step of the chain runs.
     */
    private HttpCall getUserInfoHttpCall;
    private HttpCall getDarenHttpCall;
    private HttpCall getJMessageUserHttpCall;
    private HttpCall getJMessageAuthHttpCall;
    private Call<String> getVersionCall;
    private HttpCall getRestoreSessionHttpCall;
    /**
     * Kept so onStop can remove the pending splash task from the decor view's queue.
     */
    private Runnable splashTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on a first launch, so there is nothing to strip.
        if (savedInstanceState != null) {
            if (clearFragmentsTag()) {
                // 移除保存的Fragment状态
                savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
            }
        }
        // The key is removed before super.onCreate, which is where the activity restores fragments
        // from this Bundle.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // InitView must run first: context is read by restoreLogin, startIndexActivity and every
        // request listener.
        InitView();
        // Read here, before the task is posted, so the delayed task sees the value stored at
        // creation.
        mIsAgree = PersistenceUtil.getIsAgreeTheDeal(getContext());
        startMainActivity();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removal happens after super has written its state, so the key it added is dropped from
        // outState.
        if (clearFragmentsTag()) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }
    /**
     * Always true here; being protected, a subclass can override it to keep fragment state.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }


    public static final String JPUSH_MESSAGE = "jpush_message";
    /**
     * Name of the preference store handed to SharePreferenceManager.init.
     */
    private static final String JCHAT_CONFIGS = "JChat_configs";
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Static, so the value set in initSDK is shared by every instance; it is passed to
     * JMessageClient.setDebugMode.
     */
    private static boolean isAllowDebug;
    public static final String MESSAGE_PROGRESS = "message_progress";

    /**
     * Runs only once consent is known: from the delayed task when consent was already stored, or
     * from onAgree. Registering this activity as an event receiver is what makes onEventMainThread
     * get called.
     */
    private void initSDK() {
        // The assignment inside the argument sets appContext before the map, location and push
        // calls below use it.
        StorageUtil.init(appContext = getApplicationContext(), null);

        SDKInitializer.initialize(appContext);
        LocationUtil.initLocation(appContext);

        isAllowDebug = true;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(appContext);

        JMessageClient.init(getApplicationContext(), true);
        JMessageClient.setDebugMode(isAllowDebug);
        SharePreferenceManager.init(getApplicationContext(), JCHAT_CONFIGS);
        // 设置Notification的模式
        JMessageClient.setNotificationFlag(7);

        // The instance is not kept; any effect comes from its constructor.
        new HpmNotificationClickEventReceiver(getApplicationContext());

        JMessageClient.registerEventReceiver(this);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        DialogX.globalStyle = new IOSStyle();
    }


    /**
     * 登录状态变化事件.<br/>
     * 缓存当前用户名和头像路径并登出；用户登出或修改密码时发送登出广播并注销账号。<br/>
     *
     * @param event 登录状态变化事件.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        // With no user info there is nothing to cache and no messaging logout, but the reason is
        // still handled below.
        if (myInfo != null) {
            File avatar = myInfo.getAvatarFile();
            String path;
            // Falls back to the path FileHelper derives from the user name when the SDK has no
            // avatar file or the file is gone.
            if (avatar == null || !avatar.exists()) {
                path = FileHelper.getUserAvatarPath(myInfo.getUserName());
            } else {
                path = avatar.getAbsolutePath();
            }
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(path);
            // The messaging logout happens for every reason, before the switch; only the two cases
            // below also notify the app and the server.
            JMessageClient.logout();
        }

        switch (reason){
            case user_logout:
            case user_password_change:
                // An explicit component names the receiver class inside this app package, so the
                // broadcast goes only to it.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("info.valmelin.zssc",
                        "info.valmelin.zssc.broadcast.JGLogoutReceiver"));
                sendBroadcast(intent);
                loginOut();
                break;
        }
    }


    private void loginOut(){

        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Posts to User.Logout with the stored session and an empty parameter map.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "User.Logout", hashMap, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // On a good status all persisted login data is cleared and the login flag set
                    // false, so the next startIndexActivity opens the login screen.
                    PersistenceUtil.clear(getContext());
                    PersistenceUtil.clearHpmDarenInfo(getContext());
                    PersistenceUtil.clearUserDetailInfo(getContext());
                    PersistenceUtil.setIsLogin(getContext(), false);
                    JPushInterface.deleteAlias(getContext(), 0);
                    JMessageClient.logout();

                } else {
                    // The toast shows the status string itself; failures and timeouts below are
                    // silent.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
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

    private void InitView() {
        context = this;
    }

    /**
     * Delegates straight to restoreLogin; it is the entry to the restore chain from both the
     * delayed task and onAgree.
     */
    private void getVersion() {

        restoreLogin();
    }

    private void restoreLogin() {
        // Restore is attempted only when both the login flag and a stored cookie are present.
        // Otherwise nothing is requested and the next screen opens at once.
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            info.valmelin.zssc.model.UserInfo userInfo = PersistenceUtil.getCookie(context);
            if (userInfo != null) {
                RestoreSession(userInfo);
                return;
            }
        }
        startIndexActivity();
    }

    private void RestoreSession(info.valmelin.zssc.model.UserInfo userInfo) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The user id and the value from getS go in the query string with an empty body map;
        // unlike the later steps, no stored session is passed.
        getRestoreSessionHttpCall = new HttpCall("User.RestoreSession?userId=" + userInfo.getUID() + "&session=" + userInfo.getS(), hashMap, "Post");
        getRestoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // When the response has no data, the stored cookie and token stay unchanged
                    // and the next screen opens, as on any other failure in the chain.
                    if (jsonElement != null && !jsonElement.isJsonNull()) {
                        // The data field is read as a single string token.
                        String token = jsonElement.getAsString();
                        // The new token is stored three ways; later steps read it back through
                        // getSession, so it must be saved before getUserDetailInfo. Token abc
                        // gives the session S=abc; path=/; HttpOnly.
                        userInfo.setS(token);
                        PersistenceUtil.setCookie(context, userInfo);
                        PersistenceUtil.setAccessToken(context, token);
                        PersistenceUtil.setSession(context, "S="+token+"; path=/; HttpOnly");
                        getUserDetailInfo();
                    } else {
                        startIndexActivity();
                    }

                } else {
                    startIndexActivity();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                startIndexActivity();
            }

            @Override
            public void onSessionTimeOut() {
                startIndexActivity();
            }
        });
    }

    private void getUserDetailInfo() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Uses the session string saved by RestoreSession.
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User.GetUserInfo", hashMap, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    Gson gson = new Gson();
                    // The data object is parsed into UserDetailInfo and serialised again for
                    // storage.
                    UserDetailInfo userDetailInfo = gson.fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);

                    PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(userDetailInfo));
                    // Push alias is zjsq_ plus the user id with sequence 0; id 42 gives zjsq_42.
                    JPushInterface.setAlias(context, 0, "zjsq_"+userDetailInfo.getId());
                    getDarenDetailInfo();

                } else {
                    startIndexActivity();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                startIndexActivity();
            }

            @Override
            public void onSessionTimeOut() {
                startIndexActivity();
            }
        });
    }

    private void getDarenDetailInfo() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        getDarenHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/GetDaren", hashMap, "Get");
        getDarenHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    Gson gson = new Gson();
                    HpmDarenDetail hpmDarenDetail = gson.fromJson(GsonUtil.getDataObject(response.body()),HpmDarenDetail.class);

                    // SplashActivity.this is the same object as context, which InitView set to
                    // this.
                    PersistenceUtil.saveDarenInfo(SplashActivity.this, new Gson().toJson(hpmDarenDetail));

                    getJMessageUser();

                } else {
                    startIndexActivity();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                startIndexActivity();
            }

            @Override
            public void onSessionTimeOut() {
                startIndexActivity();
            }
        });
    }

    private void getJMessageUser() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        getJMessageUserHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetUser", hashMap, "Get");
        getJMessageUserHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    Gson gson = new Gson();
                    // The data object is read from the raw body rather than through GsonUtil;
                    // UserName and Password must both be present.
                    JsonObject jsonObject = gson.fromJson(response.body(), JsonObject.class).get("data").getAsJsonObject();
                    String username = jsonObject.get("UserName").getAsString();
                    String password = jsonObject.get("Password").getAsString();

                    // Credentials are persisted before the login attempt, whatever its outcome.
                    PersistenceUtil.saveJMessageUsername(context, username);
                    PersistenceUtil.saveJMessagePassword(context, password);

                    // The login is asynchronous and its result is only logged; getAuth below runs
                    // without waiting for it.
                    JMessageClient.login(username, password, new BasicCallback() {
                        @Override
                        public void gotResult(int code, String s) {
                            Log.i("view", "testtestJMessageLoginCode=" + code);
                            Log.i("view", "testtestJMessageLogin=" + s);
                        }
                    });

                    getAuth();

                } else {
                    startIndexActivity();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                startIndexActivity();
            }

            @Override
            public void onSessionTimeOut() {
                startIndexActivity();
            }
        });
    }

    private void getAuth() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        getJMessageAuthHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetAuth", hashMap, "Get");
        getJMessageAuthHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    Gson gson = new Gson();

                    JsonObject jsonObject = gson.fromJson(response.body(), JsonObject.class).get("data").getAsJsonObject();

                // Only the appkey is taken from the data object.
                String appkey = jsonObject.get("appkey").getAsString();

                    PersistenceUtil.saveJMessageAppkey(context, appkey);

                }
                // Last step of the chain: the next screen opens whether or not the status was
                // good.
                startIndexActivity();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                startIndexActivity();
            }

            @Override
            public void onSessionTimeOut() {
                startIndexActivity();
            }
        });
    }

    private void startMainActivity() {
        // Runs on the main thread, since it is posted to the decor view.
        splashTask = () -> {
            if(!mIsAgree) {
                // The dialog's buttons call back into onAgree or onRefuse.
                AgreeWithTheStatementDlgFragment f = AgreeWithTheStatementDlgFragment.newInstance();
                f.show(getSupportFragmentManager(), null);
            } else {
                // JMessage is set up before the restore chain logs in to it; the chain opens the
                // next screen when it ends, so the splash stays until then.
                initSDK();
                getVersion();
            }
        };
        getWindow().getDecorView().postDelayed(splashTask, SPLASH_DISPLAY_LENGTH);
    }

    private void startIndexActivity() {
        // The chain never changes the login flag, so a restore that fails after restoreLogin saw
        // the flag still opens the home screen. This activity is not finished here; onStop
        // finishes it once the new screen covers it.
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            HpmMainHomeActivity.startIntent(context);
        } else {
            UserLoginActivity.startIntent(context, false);
        }
    }

    /**
     * Returns the activity itself, the same object as context.
     */
    public Context getContext(){
        return this;
    }

    @Override
    public void onAgree() {
        // Same steps as the delayed task's agreed branch; consent is stored after the chain
        // starts, so later launches skip the dialog.
        initSDK();
        getVersion();

        PersistenceUtil.setIsAgreeTheDeal(this, true);
    }

    @Override
    public void onRefuse() {
        // Stores refusal and closes the splash; the next launch shows the dialog again after the
        // delay.
        PersistenceUtil.setIsAgreeTheDeal(this, false);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The splash finishes as soon as another activity covers it, so it never stays on the back
        // stack; the consent dialog or restore still waiting out the first second goes with it.
        getWindow().getDecorView().removeCallbacks(splashTask);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Because onStop finishes the activity, this runs soon after any other screen covers the
        // splash, and each chain step still in flight is cancelled.
        if (getVersionCall != null) {
            getVersionCall.cancel();
        }
        if (getRestoreSessionHttpCall != null) {
            getRestoreSessionHttpCall.cancel();
        }
        if (getUserInfoHttpCall != null) {
            getUserInfoHttpCall.cancel();
        }
        if (getDarenHttpCall != null) {
            getDarenHttpCall.cancel();
        }
        if (getJMessageUserHttpCall != null) {
            getJMessageUserHttpCall.cancel();
        }
        if (getJMessageAuthHttpCall != null) {
            getJMessageAuthHttpCall.cancel();
        }
    }
}
