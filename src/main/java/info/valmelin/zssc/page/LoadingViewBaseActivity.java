/*
 * Abstract base activity that gives its subclasses a shared loading dialog, helpers for switching
 * fragments in a container, and a session-recovery flow. restoreSession posts the stored cookie to
 * User.RestoreSession and stores the returned token. GetDetail then fetches user details and
 * reports through the abstract onLoginSuccess and onLoginFail hooks. A family of redirect helpers
 * clears persisted data and opens the login screen, optionally handing it an intent for a target
 * class that carries LoginParams and a Parcelable. Every dismissal of the loading dialog reaches
 * onLoadingViewDismiss, and onDestroy cancels whichever tracked calls exist and closes the dialog.
 */
package info.valmelin.zssc.page;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.LoginParams;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public abstract class LoadingViewBaseActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {

    /**
     * The fragment that the helpers below last made visible. The next switch hides it, and
     * hideFragment sets it to null.
     */
    protected Fragment showingFragment;
    protected int showingFragmentType;
    /**
     * Created lazily by the LoadingViewShow methods and reused afterwards, so one dialog instance
     * serves the whole activity.
     */
    private LoadingView loadingView;

    /**
     * Set by GetDetail so that LoadingViewDismiss and onDestroy can reach the user-info request.
     */
    private HttpCall userDetailCall;
    private HttpCall sessionTimeOutHttpCall;
    /**
     * Set by restoreSession. Only onDestroy touches it; LoadingViewDismiss does not.
     */
    private HttpCall restoreSessionHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Installs the toolbar as the support action bar, clears the title and shows an up arrow using
     * the white drawable. The null check covers getSupportActionBar returning nothing.
     */
    public void initActionBarWhiteIcon(Toolbar actionBar) {
        setSupportActionBar(actionBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_back_white_24dp);
        }
    }

    /**
     * Same setup as initActionBarWhiteIcon, but uses the black back drawable.
     */
    public void initActionBarBlackIcon(Toolbar actionBar) {
        setSupportActionBar(actionBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp);
        }
    }

    /**
     * 通过显示隐藏来优化重复fragment创建的问题
     */
    public void showCurrentFragment(Fragment fragmentTo, int containerViewId) {
        // Each fragment is added to the container only once and is later only hidden or shown, so
        // it keeps its views and state. For example, with A showing, switching to an unadded B
        // hides A and adds B; switching back hides B and shows A without recreating it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (showingFragment != null) {
            fragmentTransaction.hide(showingFragment);
        }
        if (fragmentTo.isAdded()) {
            fragmentTransaction.show(fragmentTo);
        } else {
            fragmentTransaction.add(containerViewId, fragmentTo);
        }
        fragmentTransaction.commit();
        // Updated right away, although commit only schedules the transaction.
        showingFragment = fragmentTo;
    }

    /**
     * Adds to R.id.fl_container and pushes the transaction onto the back stack, so Back pops the
     * new fragment and reveals the hidden one.
     */
    public void addFragment(Fragment fragmentTo) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (showingFragment != null) {
            fragmentTransaction.hide(showingFragment);
        }
        fragmentTransaction.add(R.id.fl_container, fragmentTo);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        showingFragment = fragmentTo;
    }

    /**
     * Only shows fragmentTo, so it must already be added, for example by showCurrentFragment or
     * addFragment.
     */
    public void showFragment(Fragment fragmentTo) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (showingFragment != null) {
            fragmentTransaction.hide(showingFragment);
        }
        fragmentTransaction.show(fragmentTo);
        fragmentTransaction.commit();
        showingFragment = fragmentTo;
    }

    /**
     * Commits even when nothing is showing. Clearing the field means the next helper has nothing
     * to hide.
     */
    public void hideFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (showingFragment != null) {
            fragmentTransaction.hide(showingFragment);
        }
        fragmentTransaction.commit();
        showingFragment = null;
    }

    /**
     * Replace removes whatever sits in fl_container. No back-stack entry is made, so Back will not
     * restore the previous fragment.
     */
    public void replaceFragment(Fragment fragmentTo) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_container, fragmentTo);
        fragmentTransaction.commit();
        showingFragment = fragmentTo;
    }

    /**
     * On first use, builds the dialog with the loading label and registers this activity as its
     * dismiss listener. The isFinishing checks keep a dialog from being created or shown on an
     * activity that is closing.
     */
    public void LoadingViewShow() {
        if (loadingView == null && !this.isFinishing()) {
            loadingView = new LoadingView(this);
            loadingView.setMessage(getString(R.string.label_loading));
            loadingView.setOnDismissListener(this);
        }
        if (loadingView != null && !loadingView.isShowing() && !this.isFinishing()) {
            loadingView.show();
        }
    }

    /**
     * A dialog created here gets no default label. The message is set after show, so this also
     * updates the text of a dialog that is already visible. If the activity is finishing and no
     * dialog exists yet, nothing happens.
     */
    public void LoadingViewShowMessage(String message) {
        if (loadingView == null && !this.isFinishing()) {
            loadingView = new LoadingView(this);
            loadingView.setOnDismissListener(this);
        }
        if (loadingView == null) {
            return;
        }
        if (!loadingView.isShowing() && !this.isFinishing()) {
            loadingView.show();
        }
        loadingView.setMessage(message);
    }


    /**
     * First calls loadingViewBackCancel on the tracked calls, then closes the dialog only if it is
     * showing and the activity is still alive.
     */
    public void LoadingViewDismiss() {
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.loadingViewBackCancel();
        }
        if (userDetailCall != null) {
            userDetailCall.loadingViewBackCancel();
        }
        if (loadingView != null && loadingView.isShowing() && !this.isFinishing()) {
            loadingView.dismiss();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Because the dialog's dismiss listener is this activity, every way the dialog closes ends
        // up in the subclass hook.
        onLoadingViewDismiss(dialog);
    }

    public abstract void onLoadingViewDismiss(DialogInterface dialog);

    /**
     * Clears persisted data before opening the login screen. The current activity is not finished.
     */
    public void reLogin(Context context) {
        PersistenceUtil.clear(this);
        UserLoginActivity.startIntent(context, false);
    }

    /**
     * Called by GetDetail after the user details have been saved.
     */
    public abstract void onLoginSuccess();

    public abstract void onLoginFail();

    /**
     * Shared by all three failure paths of GetDetail: shows a retry toast, closes the loading
     * dialog, then calls the subclass hook.
     */
    private void onLoginFailInner() {
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
        onLoginFail();
    }


    /**
     * 获取用户信息 不进行跳转页面
     */
    private void GetDetail(String UID) {
        // Sends an empty parameter map with the stored session. restoreSession sets that session
        // just before calling this method.
        HashMap<String, String> hashMap = new HashMap<>();
        String session = PersistenceUtil.getSession(LoadingViewBaseActivity.this);

        userDetailCall = new HttpCall(session, "User.GetUserInfo", hashMap, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String body = response.body();
                // An empty body or a bad status counts as a failed login. Otherwise the body is
                // parsed and serialized again, so only fields known to UserDetailInfo are stored.
                if (!TextUtils.isEmpty(body) && Utils.checkStatus(GsonUtil.getStatus(body))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(body);
                    UserDetailInfo userDetailInfo = new Gson().fromJson(jsonElement, UserDetailInfo.class);
                    String userDetailJson = new Gson().toJson(userDetailInfo);
                    PersistenceUtil.saveUserDetailInfo(LoadingViewBaseActivity.this, userDetailJson);

                    onLoginSuccess();

                } else {
                    onLoginFailInner();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onLoginFailInner();
            }

            @Override
            public void onSessionTimeOut() {
                onLoginFailInner();
            }
        });
    }


    /**
     * 重连接口
     */
    public void restoreSession() {
        //cookie不存在
        UserInfo cookie = PersistenceUtil.getCookie(LoadingViewBaseActivity.this);
        // Without a stored cookie there is nothing to restore, so the user is sent to log in.
        if (cookie == null) {
            reLogin(LoadingViewBaseActivity.this);
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();

        // The user id and the S value from the cookie go into the method path as a query string.
        // The POST body is the empty map.
        restoreSessionHttpCall = new HttpCall(PersistenceUtil.getSession(LoadingViewBaseActivity.this), "User.RestoreSession" + "?userId=" + cookie.getUID() + "&session=" + cookie.getS(), hashMap, "Post");
        restoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only the exact status "OK" counts as success here; any other status leads to
                // reLogin.
                String status = GsonUtil.getStatus(response.body());
                if (status.equals("OK")) {
                    JsonElement element = GsonUtil.getDataObject(response.body());
                    if (element != null) {
                        // The data element is read as a plain string token and stored twice. It
                        // becomes the access token and also a cookie-style session value; token
                        // abc becomes "S=abc; path=/; HttpOnly". setSession must run before
                        // GetDetail, because GetDetail reads the session back.
                        String s = element.getAsString();
                        PersistenceUtil.setAccessToken(LoadingViewBaseActivity.this, s);
                        PersistenceUtil.setSession(LoadingViewBaseActivity.this, "S=" + s + "; path=/; HttpOnly");
                        GetDetail(null);
                    } else {
                        // With OK status but no data, only a retry toast is shown; no login hook
                        // runs.
                        Toast.makeText(LoadingViewBaseActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    reLogin(LoadingViewBaseActivity.this);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is handled like a rejected session and sends the user to log
                // in.
                reLogin(LoadingViewBaseActivity.this);
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void justGetUserInfo(HttpCallListener<String> httpCallListener) {
        // Makes the same request as GetDetail, but the call is not kept in a field, so onDestroy
        // cannot cancel it.
        HashMap<String, String> hashMap = new HashMap<>();
        String session = PersistenceUtil.getSession(LoadingViewBaseActivity.this);
        new HttpCall(session, "User.GetUserInfo", hashMap, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {

                // Details are saved only when the status passes and the activity is alive.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body())) && !isFinishing()) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    UserDetailInfo userDetailInfo = new Gson().fromJson(jsonElement, UserDetailInfo.class);
                    String userDetailJson = new Gson().toJson(userDetailInfo); //收到的个人信息进行保存
                    PersistenceUtil.saveUserDetailInfo(LoadingViewBaseActivity.this, userDetailJson);
                }

                // Every successful response is passed on, whatever its status, so the caller must
                // check the status itself.
                httpCallListener.onSuccess(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                httpCallListener.onFailure(call, t);
            }

            @Override
            public void onSessionTimeOut() {
                httpCallListener.onSessionTimeOut();
                // The caller's timeout handler runs first, then a toast asks the user to log in
                // again.
                Toast.makeText(LoadingViewBaseActivity.this, R.string.retry_login, Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * 清除全部页面 重新登录
     */
    public void startLoginActivity(Context context) {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so login becomes
        // the only screen. finish closes this activity as well.
        PersistenceUtil.clear(this);

        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到登陆页面 成功则跳转到参数的类
     */
    public void startLoginClearAllActivity(Context context, Class<?> gone) {
        PersistenceUtil.clear(this);
        // The login screen receives an intent for the target class, gone. This activity then
        // finishes.
        UserLoginActivity.startIntent(context, false, new Intent(context, gone));
        finish();
    }

    /**
     * 未登录则跳转到登陆页面 成功则跳转到参数的类
     */
    public boolean startLoginActivityIsNotLogin(Context context, Class<?> gone) {
        // Returns true when a redirect was started, so the caller can stop its own work. Returns
        // false, doing nothing, when the user is logged in.
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            startLoginClearAllActivity(context, gone);
            return true;
        }
        return false;
    }

    /**
     * 未登录则跳转到登陆页面 成功则跳转到参数的类 带 hashmap 参数
     */
    public boolean startLoginActivityIsNotLogin(Context context, Class<?> gone, HashMap<String, Object> data) {
        // Same check as the two-argument overload, but forwards data to the private clearing
        // variant, which finishes this activity.
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            startLoginClearAllActivity(context, gone, data);
            return true;
        }
        return false;
    }


    /**
     * 未登录则跳轉 不结束当前页面
     */
    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> gone) {
        // Like startLoginActivityIsNotLogin, but the current activity stays open under the login
        // screen.
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            startLoginClearAllActivityNotFinish(context, gone);
            return true;
        }
        return false;
    }

    /**
     * 未登录则跳轉 不结束当前页面
     */
    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> gone, HashMap<String, Object> data) {
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            startLoginClearAllActivityNotFinish(context, gone, data);
            return true;
        }
        return false;
    }

    /**
     * 未登录则跳轉 不结束当前页面 带有parcelable
     */
    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> gone, HashMap<String, Object> data, Parcelable parcelable) {
        boolean isLogin = PersistenceUtil.getIsLogin(context);
        if (!isLogin) {
            startLoginClearAllActivityNotFinish(context, gone, data, parcelable);
            return true;
        }
        return false;
    }


    /**
     * 跳转到登陆页面 不finish 成功则跳转到参数的类
     */
    public void startLoginClearAllActivityNotFinish(Context context, Class<?> gone) {
        PersistenceUtil.clear(this);
        UserLoginActivity.startIntent(context, false, new Intent(context, gone));
    }

    /**
     * 跳转到登陆页面 不finish 成功则跳转到参数的类 带 hashmap 参数
     */
    public void startLoginClearAllActivityNotFinish(Context context, Class<?> gone, HashMap<String, Object> data) {
        // Wraps the map in a LoginParams and puts it on the target intent as the "params" extra.
        // The target intent is built with this activity as its context, while the login screen is
        // started with the context argument.
        PersistenceUtil.clear(this);

        LoginParams loginParams = new LoginParams();
        loginParams.setParams(data);

        Intent intent = new Intent(LoadingViewBaseActivity.this, gone);
        intent.putExtra("params", loginParams);
        UserLoginActivity.startIntent(context, false, intent);
    }

    /**
     * 跳转到登陆页面 不finish 成功则跳转到参数的类 带 hashmap 参数 + parcelable 参数
     */
    public void startLoginClearAllActivityNotFinish(Context context, Class<?> gone, HashMap<String, Object> data, Parcelable parcelable) {
        PersistenceUtil.clear(this);

        LoginParams loginParams = new LoginParams();
        loginParams.setParams(data);

        Intent intent = new Intent(LoadingViewBaseActivity.this, gone);
        intent.putExtra("params", loginParams);
        // Same as the map-only variant, plus the "parcelable" extra on the target intent.
        intent.putExtra("parcelable", parcelable);
        UserLoginActivity.startIntent(context, false, intent);
    }

    /**
     * 清除全部页面 成功则跳转到参数的类 带 hashmap 参数
     */
    private void startLoginClearAllActivity(Context context, Class<?> gone, HashMap<String, Object> data) {
        // Used only by the map-taking startLoginActivityIsNotLogin. It puts the same "params"
        // extra on the target intent, then finishes this activity.
        PersistenceUtil.clear(this);

        LoginParams loginParams = new LoginParams();
        loginParams.setParams(data);

        Intent intent = new Intent(context, gone);
        intent.putExtra("params", loginParams);
        UserLoginActivity.startIntent(context, false, intent);
        finish();
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    /**
     * Swaps the dialog used by the show and dismiss helpers. This setter registers no dismiss
     * listener, so a dialog passed in only reaches onLoadingViewDismiss if the caller sets that
     * up.
     */
    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    protected void onDestroy() {
        // Cancels the tracked calls before super.onDestroy, so their callbacks are not delivered
        // to a destroyed activity. The dialog is dismissed here without the isFinishing check.
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.cancel();
        }
        if (userDetailCall != null) {
            userDetailCall.cancel();
        }
        if (restoreSessionHttpCall != null) {
            restoreSessionHttpCall.cancel();
        }
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
        super.onDestroy();
    }

}
