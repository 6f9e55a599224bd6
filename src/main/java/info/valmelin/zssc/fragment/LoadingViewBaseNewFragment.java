/*
 * Abstract base fragment that shows one reusable loading dialog and can rebuild a login from
 * stored data. restoreSession reads the saved user, posts User.RestoreSession, stores the returned
 * token as both the access token and a cookie-style session string, then GetDetail fetches
 * User.GetUserInfo and saves the details before calling onLoginSuccess. A missing user, a non-OK
 * status or a network failure sends the user to the login screen, while failures during the detail
 * lookup go through onLoginFailInner. The request objects are kept in fields so onDestroyView can
 * cancel them.
 */
package info.valmelin.zssc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclasses supply the init hooks and the login and loading callbacks; the class registers itself
 * as the dialog's dismiss listener so that closing the loading dialog reaches
 * onLoadingViewDismiss.
 */
public abstract class LoadingViewBaseNewFragment extends Fragment implements DialogInterface.OnDismissListener {
    /**
     * Created on the first show and reused afterwards, so its message is fixed then: calling
     * LoadingViewShowWithMessage after an earlier show keeps the earlier text.
     */
    private LoadingView loadingView;
    /**
     * Held only so the calls can be stopped from LoadingViewDismiss and onDestroyView.
     */
    private HttpCall sessionTimeOutHttpCall, userDetailCall, restoreSessionHttpCall;

    public LoadingViewBaseNewFragment() {
    }

    public void LoadingViewShow() {
        // While the host activity is finishing, no dialog is created, so nothing is shown on a
        // first call.
        if (loadingView == null && !getActivity().isFinishing()) {
            loadingView = new LoadingView(getContext());
            loadingView.setMessage(getString(R.string.label_loading));
            loadingView.setOnDismissListener(this);
        }
        // The isShowing check makes repeated show calls harmless.
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void LoadingViewShowWithMessage(String message) {
        if (loadingView == null && !getActivity().isFinishing()) {
            loadingView = new LoadingView(getContext());
            loadingView.setMessage(message);
            loadingView.setOnDismissListener(this);
        }
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    /**
     * Pending requests are told to stop through loadingViewBackCancel before the dialog is hidden.
     */
    public void LoadingViewDismiss() {
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.loadingViewBackCancel();
        }
        if (userDetailCall != null) {
            userDetailCall.loadingViewBackCancel();
        }
        if (loadingView != null && loadingView.isShowing() && !getActivity().isFinishing()) {
            loadingView.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        onLoadingViewDismiss(dialog);
    }

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initListener();

    public abstract void onLoginSuccess();

    public void reLogin(final Context context) {
        UserLoginActivity.startIntent(context, false);
    }

    public abstract void onLoadingViewDismiss(DialogInterface dialog);

    public abstract void onLoginFail();

    /**
     * Common failure path for the detail lookup: a toast, hiding the loading dialog, then the
     * subclass callback.
     */
    private void onLoginFailInner() {
        Toast.makeText(getContext(), R.string.empty_data, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
        onLoginFail();
    }

    /**
     * Sends an empty parameter map and authenticates with the stored session string. The
     * response's data object is parsed into UserDetailInfo and serialised again, so only fields
     * that class maps are persisted. An empty body, a failure and a session timeout all end in
     * onLoginFailInner.
     */
    private void GetDetail(String UID) {
        HashMap<String, String> map = new HashMap<String, String>();
        String session = PersistenceUtil.getSession(getContext());
        userDetailCall = new HttpCall(session, "User.GetUserInfo", map, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result)) {
                    JsonElement data = GsonUtil.getDataObject(result);
                    UserDetailInfo userDetailInfo = new Gson().fromJson(data, UserDetailInfo.class);
                    String userDetailJson = new Gson().toJson(userDetailInfo);
                    PersistenceUtil.saveUserDetailInfo(getContext(), userDetailJson);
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

    public void restoreSession() {
        UserInfo userInfo = PersistenceUtil.getCookie(getContext());
        // Without a stored user there is nothing to restore, so the login screen opens at once.
        if (userInfo == null) {
            reLogin(getContext());
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        String session = PersistenceUtil.getSession(getContext());
        // The user id and old session go into the action's query string, not the parameter map.
        String action = "User.RestoreSession" + "?userId=" + userInfo.getUID() + "&session=" + userInfo.getS();
        restoreSessionHttpCall = new HttpCall(session, action, map, "Post");
        restoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (status.equals("OK")) {
                    JsonElement userToken = GsonUtil.getDataObject(response.body());
                    if (userToken != null) {
                        String token = userToken.getAsString();
                        PersistenceUtil.setAccessToken(getContext(), token);
                        // The token is stored in cookie form, e.g. token abc gives "S=abc; path=/;
                        // HttpOnly", which GetDetail then reads back through getSession.
                        PersistenceUtil.setSession(getContext(), "S=" + token + "; path=/; HttpOnly");
                        GetDetail(null);
                        return;
                    }
                    // An OK status without data shows a retry toast and does not open the login
                    // screen.
                    Toast.makeText(getContext(), "请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    reLogin(getContext());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                reLogin(getContext());
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * Pending calls are cancelled before the view is torn down, so their callbacks do not run
     * against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (sessionTimeOutHttpCall != null) {
            sessionTimeOutHttpCall.cancel();
        }
        if (userDetailCall != null) {
            userDetailCall.cancel();
        }
        if (null != restoreSessionHttpCall) {
            restoreSessionHttpCall.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Stored data is cleared first; the current activity stays on the back stack.
     */
    public void startLoginActivity(Context context) {
        PersistenceUtil.clear(context);
        startActivity(new Intent(context, UserLoginActivity.class));
    }

    public void startLoginClearAllActivity(Context context) {
        PersistenceUtil.clear(context);
        Intent intent = new Intent(context, UserLoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so back cannot return to the
        // logged-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
