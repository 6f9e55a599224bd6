/*
 * Base activity that subclasses extend to get fragment switching, a shared loading dialog, session
 * restore and redirects to the login screen. The fragment helpers track one visible fragment in
 * showingFragment and build hide, show, add and replace transactions around it. restoreSession
 * reads the saved cookie and posts it to get a new access token. It then stores the token and a
 * session string, and calls GetDetail, which ends in the subclass hooks onLoginSuccess or
 * onLoginFail. The HttpCall fields hold these requests so that LoadingViewDismiss and onDestroy
 * can cancel them.
 */
package info.valmelin.zssc.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

/**
 * 支持Fragment 的视图的基类 Activity
 */
public abstract class LoadingViewBaseNewActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {
    /**
     * 当前正在显示的 Fragment
     */
    protected Fragment showingFragment;
    /**
     * 提供子类使用的
     * 当前显示的 Fragment 的 type
     */
    protected int showingFragmentType;
    /**
     * 加载视图
     */
    private LoadingView loadingView;
    /**
     * 延时登录用到
     */
    private HttpCall restoreSessionHttpCall;
    /**
     * 延时登录用到
     */
    private HttpCall sessionTimeOutHttpCall;
    /**
     * 获取用户详情
     */
    private HttpCall userDetailCall;

    /**
     * Adds nothing to the superclass. The abstract initData, initView and initListener hooks are
     * not invoked anywhere in this class, so subclasses must call them themselves.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button closes the activity through the overridden finish, which hides the
        // soft keyboard first. The item is still passed to the superclass, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置 ActionBar（白色返回图标）
     * @param mToolbar toolbar
     */
    public void initActionBarWhiteIcon(Toolbar mToolbar) {
        // The three initActionBar variants differ only in the up-arrow drawable. The title is
        // blanked so the toolbar shows only the arrow. If no support ActionBar exists after
        // setting the toolbar, the method stops before any styling.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white_24dp);
    }

    /**
     * 设置 ActionBar（黑色返回图标）
     * @param mToolbar   toolbar
     */
    public void initActionBarBlackIcon(Toolbar mToolbar) {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp);
    }

    /**
     * 设置 ActionBar（灰色返回图标）
     * @param mToolbar   toolbar
     */
    public void initActionBarGreyIcon(Toolbar mToolbar) {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_grey_24dp);
    }


    /**
     * 切换 Fragment
     * 这个会隐藏之前正在显示的 Fragment
     * 并将要显示的 Fragment 加入
     *
     * @param to the fragment to be shown.
     */
    public void showCurrentFragment(Fragment to, int containerViewId) {
        FragmentManager fragmentManager;  //Fragment 管理器
        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction; //Fragment 事务
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();  //开启事务
        // Fragments are hidden rather than replaced, so a fragment shown again keeps its view
        // state. isAdded picks show for a fragment already attached and add into containerViewId
        // for a new one.
        fragmentTransaction.hide(showingFragment);
        if (to.isAdded()) {    // to已经在activity中，直接显示
            fragmentTransaction.show(to);
        } else {     // to没有在activity中，所以add
            fragmentTransaction.add(containerViewId, to);
        }
        fragmentTransaction.commit();  //提交事务
        // commit is asynchronous, so showingFragment records the requested fragment before the
        // transaction has actually run.
        showingFragment = to;
    }

    /**
     * 添加显示一个新的 Fragment
     *
     * @param f the fragment to be added and show
     */
    public void addFragment(Fragment f) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != showingFragment) {
            transaction.hide(showingFragment);
        }
        // Every fragment goes into R.id.fl_container and onto the back stack. Pressing back pops
        // this add and reveals the fragment hidden just above.
        transaction.add(R.id.fl_container, f);
        transaction.addToBackStack(null);
        transaction.commit();
        showingFragment = f;
    }

    /**
     * 显示某个 Fragment
     *
     * @param f 要显示的fragment
     */
    public void showFragment(Fragment f) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null != showingFragment) {
            transaction.hide(showingFragment);
        }
        // Only changes visibility. f must already be attached to this fragment manager, because
        // nothing here adds it.
        transaction.show(f);
        transaction.commit();
        showingFragment = f;
    }

    /**
     * 隐藏当前正在显示的Fragment
     */
    public void hideFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (showingFragment != null) {
            transaction.hide(showingFragment);
        }
        transaction.commit();
        // Clearing the reference makes a later addFragment or showFragment skip its hide step.
        showingFragment = null;
    }


    /**
     * 替换Fragment
     *
     * @param fragment 之后要显示的Fragment
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction transaction = fragmentManager.beginTransaction();
        //主要的替换
        transaction.replace(R.id.fl_container, fragment);
        transaction.commit();
        showingFragment = fragment;
    }

    /**
     * 显示加载动画
     */
    public void LoadingViewShow() {
        // One dialog is created lazily and reused for the life of the activity. It is registered
        // with this activity as its dismiss listener, so every dismissal reaches onDismiss.
        if (loadingView == null && !isFinishing()) {
            loadingView = new LoadingView(this);
            loadingView.setMessage(getString(R.string.label_loading));
            loadingView.setOnDismissListener(this);
        }
        // Showing a dialog for an activity that is finishing can fail with a bad window token. The
        // isShowing check keeps repeated calls from showing it twice.
        if (loadingView != null && !loadingView.isShowing() && !isFinishing()) {
            loadingView.show();
        }
    }

    /**
     * 显示加载动画
     *
     * @param message 信息显示
     */
    public void LoadingViewShowMessage(String message) {
        // The message is applied only when the dialog is first created. For example,
        // LoadingViewShow() followed by LoadingViewShowMessage("Saving") keeps showing
        // label_loading, because the existing dialog is reused unchanged.
        if (loadingView == null && !isFinishing()) {
            loadingView = new LoadingView(this);
            loadingView.setMessage(message);
            loadingView.setOnDismissListener(this);
        }
        if (loadingView != null && !loadingView.isShowing() && !isFinishing()) {
            loadingView.show();
        }
    }

    /**
     * 关闭加载动画
     */
    public void LoadingViewDismiss() {
        // The session-timeout and user-detail calls are told through loadingViewBackCancel before
        // the dialog closes. restoreSessionHttpCall is not touched here; only onDestroy cancels
        // it.
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.loadingViewBackCancel();
        }
        if (userDetailCall != null) {
            userDetailCall.loadingViewBackCancel();
        }
        if (loadingView != null && loadingView.isShowing() && !isFinishing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Any dismissal of the shared loading dialog, including one from LoadingViewDismiss, is
     * forwarded to the subclass hook.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        onLoadingViewDismiss(dialog);
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    /**
     * onLoginFail and onLoginSuccess are the two outcomes of the restoreSession and GetDetail
     * chain.
     */
    public abstract void onLoginFail();

    public abstract void onLoginSuccess();

    //调用失败
    public void reLogin(final Context context) {
        // Wipes all persisted data before opening the login screen. Unlike startLoginActivity,
        // this neither finishes this activity nor clears the task.
        PersistenceUtil.clear(LoadingViewBaseNewActivity.this);
        UserLoginActivity.startIntent(context, false);
    }

    private void onLoginFailInner() {
        // All three failure paths of GetDetail end here: a retry toast, then closing the dialog,
        // then the subclass hook.
        Toast.makeText(LoadingViewBaseNewActivity.this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
        onLoginFail();
    }

    /**
     * 获取并保存用户详情，成功后回调 onLoginSuccess
     *
     * @param UID
     */
    private void GetDetail(final String UID) {
        // The UID argument is not read. The request depends only on the stored session, which
        // restoreSession writes just before calling this with null.
        HashMap<String, String> params = new HashMap<>();
        String session = PersistenceUtil.getSession(this);
        // Kept in a field so LoadingViewDismiss and onDestroy can cancel it.
        userDetailCall = new HttpCall(session, "User.GetUserInfo", params, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status1 = response.body();
                // A non-empty body with an OK status counts as success. Anything else goes to the
                // failure path.
                if (!TextUtils.isEmpty(status1) && Utils.checkStatus(GsonUtil.getStatus(status1))) {
                    JsonElement json = GsonUtil.getDataObject(status1);
                    // The data object is parsed into UserDetailInfo and serialized back to JSON
                    // for storage. With Gson, fields that UserDetailInfo does not declare are
                    // dropped in this round trip.
                    UserDetailInfo detailInfo = (new Gson()).fromJson(json, UserDetailInfo.class);//第二个参数为要转换成的实体类的属性
                    String cookieStr = (new Gson()).toJson(detailInfo);
                    PersistenceUtil.saveUserDetailInfo(LoadingViewBaseNewActivity.this, cookieStr);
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
                // A timeout here, right after the session was restored, is handled like any other
                // failure.
                onLoginFailInner();//登录之后仍出现session失效状态，处理步骤一致
            }
        });
    }

    public void restoreSession() {
        // With no saved cookie there is nothing to restore, so the user goes straight to the login
        // screen.
        final UserInfo content = PersistenceUtil.getCookie(this);
        if (content == null) {
            reLogin(this);
            return;
        }
        String UID = content.getUID();
        String s = content.getS();
        HashMap<String, String> params = new HashMap<>();
        String session = PersistenceUtil.getSession(this);
        // UID and S are appended to the path as query values. For example, UID 42 and S abc give
        // "User.RestoreSession?userId=42&session=abc".
        restoreSessionHttpCall = new HttpCall(session, "User.RestoreSession?userId=" + UID + "&session=" + s, params, "Post");
        restoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // This requires the exact literal "OK", whereas GetDetail uses Utils.checkStatus.
                // Any other status sends the user to log in again.
                if (status.equals("OK")) {
                    JsonElement json = GsonUtil.getDataObject(response.body());
                    if (json != null) {
                        // The data element is a bare token string. For example, token abc is
                        // stored as the access token and as the session value "S=abc; path=/;
                        // HttpOnly", which GetDetail then reads back through getSession.
                        String AccessToken = json.getAsString();
                        PersistenceUtil.setAccessToken(LoadingViewBaseNewActivity.this, AccessToken);
                        String S = "S=" + AccessToken + "; path=/; HttpOnly";
                        PersistenceUtil.setSession(LoadingViewBaseNewActivity.this, S);
                        GetDetail(null);//重新获取用户详情
                    } else {
                        // An OK status with no data only shows a toast. Neither login hook runs,
                        // and the loading dialog is left as it is.
                        Toast.makeText(LoadingViewBaseNewActivity.this, "请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    reLogin(LoadingViewBaseNewActivity.this);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure is treated like a rejected session: stored data is cleared and
                // the login screen opens.
                reLogin(LoadingViewBaseNewActivity.this);
            }

            // A session timeout during restore produces no callback, toast or redirect.
            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * 获取用户详情
     */
    public void justGetUserInfo(final HttpCallListener<String> httpCallListener) {
        HashMap<String, String> params = new HashMap<>();
        String session = PersistenceUtil.getSession(this);
        // Same request as GetDetail, but the caller receives the outcome. The call is held only in
        // a local, so neither LoadingViewDismiss nor onDestroy can cancel it.
        HttpCall getUserDetailCall = new HttpCall(session, "User.GetUserInfo", params, "Get");
        getUserDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status1 = GsonUtil.getStatus(response.body());
                // Details are cached only when the status passes and the activity is still
                // running. The caller's onSuccess runs in every case, so the caller must check the
                // status itself.
                if (Utils.checkStatus(status1) && !isFinishing()) {
                    JsonElement json = GsonUtil.getDataObject(response.body());
                    UserDetailInfo detailInfo = (new Gson()).fromJson(json, UserDetailInfo.class);//第二个参数为要转换成的实体类的属性
                    String cookieStr = (new Gson()).toJson(detailInfo);
                    PersistenceUtil.saveUserDetailInfo(LoadingViewBaseNewActivity.this, cookieStr);
                }
                httpCallListener.onSuccess(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                httpCallListener.onFailure(call, t);
            }

            @Override
            public void onSessionTimeOut() {
                // The caller is notified first, then the retry_login toast is shown.
                httpCallListener.onSessionTimeOut();
                Toast.makeText(LoadingViewBaseNewActivity.this, R.string.retry_login, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 跳转到登录页面
     * 清空任务栈
     * 然后跳转
     *
     * @param context 上下文的 context
     */
    public void startLoginActivity(Context context) {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the login
        // screen becomes the only one. The explicit finish also closes this activity.
        PersistenceUtil.clear(this);
        Intent intent = new Intent(context, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /**
     * 用于部分不可退出的页面，登录完成后跳转到需要回去的页面
     *
     * @param context
     * @param cla     跳转回去的页面
     */
    public void startLoginClearAllActivity(Context context, Class<?> cla) {
        PersistenceUtil.clear(this);
        // UserLoginActivity receives an Intent for cla so it can open that page after login. This
        // activity is then finished, and no task flags are set here.
        UserLoginActivity.startIntent(context, false, new Intent(context, cla));
        this.finish();
    }

    /**
     * Returns true when the redirect to login has started, so the caller should stop its own work.
     * Returns false when the user is already logged in.
     */
    public boolean startLoginActivityIsNotLogin(Context context, Class<?> cla) {
        if (!PersistenceUtil.getIsLogin(context)) {
            startLoginClearAllActivity(context, cla);
            return true;
        } else {
            return false;
        }
    }

    public boolean startLoginActivityIsNotLogin(Context context, Class<?> cla, HashMap<String, Object> params) {
        // Like the two-argument form, but params travel to the return page wrapped in a
        // LoginParams extra.
        if (!PersistenceUtil.getIsLogin(context)) {
            startLoginClearAllActivity(context, cla, params);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用于部分不可退出的页面，登录完成后跳转到需要回去的页面
     *
     * @param context
     * @param cla     跳转回去的页面
     */
    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> cla) {
        // The NotFinish variants leave this activity on the stack, underneath the login screen.
        if (!PersistenceUtil.getIsLogin(context)) {
            startLoginClearAllActivityNotFinish(context, cla);
            return true;
        } else {
            return false;
        }
    }

    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> cla, HashMap<String, Object> params) {
        if (!PersistenceUtil.getIsLogin(context)) {
            startLoginClearAllActivityNotFinish(context, cla, params);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 部分需要setresult的使用这个
     *
     * @param context
     * @param cla
     * @param params
     * @param parcelable 这个参数放 需要返回给 需要result的 activity的 数据（parcelable的数据）
     * @return
     */
    public boolean startLoginActivityIsNotLoginWithNotFinish(Context context, Class<?> cla, HashMap<String, Object> params, Parcelable parcelable) {
        if (!PersistenceUtil.getIsLogin(context)) {
            // For pages that use setResult, the parcelable rides along in the return Intent under
            // the "parcelable" key.
            startLoginClearAllActivityNotFinish(context, cla, params, parcelable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用于部分不可退出的页面，登录完成后跳转到需要回去的页面
     *
     * @param context
     * @param cla     跳转回去的页面
     */
    public void startLoginClearAllActivityNotFinish(Context context, Class<?> cla) {
        PersistenceUtil.clear(this);
        // Same as startLoginClearAllActivity without the final finish.
        UserLoginActivity.startIntent(context, false, new Intent(context, cla));
    }

    /**
     * 用于部分不可退出的页面，登录完成后跳转到需要回去的页面
     *
     * @param context
     * @param cla     跳转回去的页面
     */
    public void startLoginClearAllActivityNotFinish(Context context, Class<?> cla, HashMap<String, Object> params) {
        PersistenceUtil.clear(this);
        LoginParams paramsMap = new LoginParams();
        paramsMap.setParams(params);
        Intent iReturn = new Intent(this, cla);
        // The return page must read the "params" extra as LoginParams to recover the map.
        iReturn.putExtra("params", paramsMap);
        UserLoginActivity.startIntent(context, false, iReturn);
    }

    public void startLoginClearAllActivityNotFinish(Context context, Class<?> cla, HashMap<String, Object> params, Parcelable parcelable) {
        PersistenceUtil.clear(this);
        LoginParams paramsMap = new LoginParams();
        paramsMap.setParams(params);
        Intent iReturn = new Intent(this, cla);
        iReturn.putExtra("params", paramsMap);
        iReturn.putExtra("parcelable", parcelable);
        UserLoginActivity.startIntent(context, false, iReturn);
    }

    /**
     * 用于部分不可退出的页面，登录完成后跳转到需要回去的页面
     *
     * @param context
     * @param cla     跳转回去的页面
     */
    private void startLoginClearAllActivity(Context context, Class<?> cla, HashMap<String, Object> params) {
        // Private counterpart of startLoginClearAllActivityNotFinish with params. The only
        // difference is that it finishes this activity afterwards.
        PersistenceUtil.clear(this);
        LoginParams paramsMap = new LoginParams();
        paramsMap.setParams(params);
        Intent iReturn = new Intent(context, cla);
        iReturn.putExtra("params", paramsMap);
        UserLoginActivity.startIntent(context, false, iReturn);
        this.finish();
    }

    /**
     * 关闭加载动画的回调方法
     *
     * @param dialog 加载视图
     */
    public abstract void onLoadingViewDismiss(DialogInterface dialog);

    /**
     * @return the context of the activity
     */
    public abstract Context getContext();

    public abstract Activity getActivity();

    /**
     * get the LoadingView
     *
     * @return return the loadingView which has been set to show
     */
    public LoadingView getLoadingView() {
        // Null until LoadingViewShow or LoadingViewShowMessage first creates the dialog, unless
        // setLoadingView supplied one.
        return loadingView;
    }

    public void setLoadingView(LoadingView loadingView) {
        // Once a dialog is set here, the show methods reuse it without creating their own. That
        // also means they never register this activity as its dismiss listener, so
        // onLoadingViewDismiss fires only if the caller registered it.
        this.loadingView = loadingView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three stored calls are cancelled so their callbacks do not act on a destroyed
        // activity.
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.cancel();
        }
        if (userDetailCall != null) {
            userDetailCall.cancel();
        }
        if (restoreSessionHttpCall != null) {
            restoreSessionHttpCall.cancel();
        }
        // Unlike LoadingViewDismiss, this skips the isFinishing check, because a destroyed
        // activity must not keep its dialog window.
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * 收起键盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Nothing happens when no view has focus, because the window token is taken from the
        // focused view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        try {
            // The keyboard is hidden before the window goes away. Any exception is logged and
            // swallowed, so super.finish is always reached.
            hideSoftKeyboard(this);
        } catch (Exception e) {
            Log.e("SUN", "hideSoftKeyboard error !" + e.getMessage());
        }
        super.finish();
    }
}
