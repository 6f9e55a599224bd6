/*
 * Gives subclasses one reusable loading dialog and a session restore flow. LoadingViewShow creates
 * the dialog on first use and shows it, and its dismiss events are forwarded to
 * onLoadingViewDismiss. restoreSession reads the stored cookie, asks the server for a new token
 * and stores it as access token and session cookie. GetDetail then fetches and saves the user
 * details and reports onLoginSuccess. A failure along the way either reopens the login screen or
 * calls onLoginFail, and onDestroyView cancels any calls still held.
 */
package info.valmelin.zssc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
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

public abstract class LoadingViewBaseFragment extends Fragment implements DialogInterface.OnDismissListener{
    /**
     * Created lazily by the show methods and reused afterwards, so the fragment has at most one
     * loading dialog.
     */
    private LoadingView loadingView;
    /**
     * Kept so LoadingViewDismiss and onDestroyView can cancel them; each stays null until a
     * request is assigned to it.
     */
    private HttpCall sessionTimeOutHttpCall, userDetailCall,
            restoreSessionHttpCall;

    public abstract void onLoginSuccess();// 重新登录成功

    public abstract void onLoginFail();// 重新登录失败

    public abstract void onLoadingViewDismiss(DialogInterface dialog);// 关闭加载框时调用

    /**
     * Nothing is created or shown while the activity is finishing; an existing dialog is shown
     * only if it is not already visible.
     */
    public void LoadingViewShow() {
        if (loadingView == null && !getActivity().isFinishing()) {
            loadingView = new LoadingView(getContext());
            loadingView.setMessage(getString(R.string.label_loading));
            loadingView.setOnDismissListener(this);
        }
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    /**
     * The message is applied only when the dialog is first created; if one already exists, msg is
     * ignored and the old text stays.
     */
    public void LoadingViewShowWithMessage(String msg) {
        if (loadingView == null && !getActivity().isFinishing()) {
            loadingView = new LoadingView(getContext());
            loadingView.setMessage(msg);
            loadingView.setOnDismissListener(this);
        }
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }

    /**
     * Cancels held calls through loadingViewBackCancel before closing the dialog, and leaves the
     * dialog open if the activity is finishing.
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

    /**
     * Runs for every dismissal of the loading dialog, including those from LoadingViewDismiss,
     * because the fragment registered itself as the listener.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        onLoadingViewDismiss(dialog);
    }

    public void reLogin(final Context context) {// 重新登录
        UserLoginActivity.startIntent(context,false);
    }

    /**
     * Shared failure path of GetDetail: it shows a toast, closes the dialog, then lets the
     * subclass react through onLoginFail.
     */
    private void onLoginFailInner() {
        Toast.makeText(getContext(), R.string.empty_data, Toast.LENGTH_SHORT)
                .show();
        LoadingViewDismiss();
        onLoginFail();
    }

    /**
     * Reads the session at call time, so it picks up the cookie restoreSession has just stored.
     */
    private void GetDetail(String UID) {
        String apiNameSpace = "User.GetUserInfo";
        HashMap<String, String> params = new HashMap<String, String>();
        String session = PersistenceUtil.getSession(getContext());
        userDetailCall = new HttpCall(session, apiNameSpace, params, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String result = response.body();
                String detailInfo;
                // A non-empty body is reduced to its data element, parsed into UserDetailInfo and
                // serialised back to JSON, so only that class's fields are persisted before
                // onLoginSuccess.
                if (!TextUtils.isEmpty(result)) {
                    JsonElement ele = GsonUtil.getDataObject(result);
                    UserDetailInfo userDetailInfo = new Gson().fromJson(ele,
                            UserDetailInfo.class);
                    detailInfo = new Gson().toJson(userDetailInfo);
                    PersistenceUtil.saveUserDetailInfo(getContext(), detailInfo);
                    onLoginSuccess();
                } else {
                    onLoginFailInner();
                }
            }

            // A network failure or a session timeout ends the same way as an empty body, in
            // onLoginFailInner.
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
        final UserInfo userInfo = PersistenceUtil.getCookie(getContext());

        // Without a stored cookie the login screen opens and no request is built.
        if (userInfo == null) {
            reLogin(getContext());
            return;
        }

        // The user id and the cookie's session value travel as query parameters in the API name,
        // while params stays empty.
        String apiNameSpace = "User.RestoreSession?userId=" + userInfo.getUID()
                + "&session=" + userInfo.getS();

        HashMap<String, String> params = new HashMap<String, String>();
        String session = PersistenceUtil.getSession(getContext());

        restoreSessionHttpCall = new HttpCall(session, apiNameSpace, params,
                "Post");

        restoreSessionHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // A non-OK status or a network failure sends the user to login; OK without a data
                // element only shows a retry toast and calls neither subclass callback.
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    JsonElement ele = null;
                    if ((ele = GsonUtil.getDataObject(response.body())) != null) {

                        String token = ele.getAsString();

                        // save the access token and the session cookie
                        PersistenceUtil.setAccessToken(getContext(), token);
                        // The token is stored twice: as the access token, and wrapped as an
                        // HttpOnly session cookie string that GetDetail then sends.
                        PersistenceUtil.setSession(getContext(), "S=" + token + "; path=/; HttpOnly");


                        // Must run after setSession so that GetDetail reads the new cookie.
                        GetDetail(null);
                    } else {
                        Toast.makeText(getContext(), "请稍后重试", Toast.LENGTH_SHORT).show();
                    }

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
     * Cancels each call still held before the view is torn down.
     */
    @Override
    public void onDestroyView() {

        if(sessionTimeOutHttpCall != null)
            sessionTimeOutHttpCall.cancel();

        if(userDetailCall != null)
            userDetailCall.cancel();

        if(restoreSessionHttpCall != null)
            restoreSessionHttpCall.cancel();

        super.onDestroyView();
    }

    /**
     * Clears persisted data, then opens login above the current activity, which stays in the back
     * stack.
     */
    public void startLoginActivity(Context context){
        PersistenceUtil.clear(context);
        startActivity(new Intent(context, UserLoginActivity.class));
    }

    /**
     * Clears persisted data; NEW_TASK together with CLEAR_TASK removes the existing task's
     * activities so login starts alone, and the current activity is finished as well.
     */
    public void startLoginClearAllActivity(Context context){
        PersistenceUtil.clear(context);
        Intent intent=new Intent(context,UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}
