/*
 * Runs the post-login chain for an activity. GetDetail fetches the user info, then getDarenInfo,
 * getJMessageUser and getAuth each start only after the step before returns an OK status, and
 * every step stores its result through PersistenceUtil. A non-OK status, a failure or a session
 * timeout at any step ends in getDataFailCallBack, which clears the login flag, hides the loading
 * view, reports false to the OnCompleteCallBack and shows a toast. At the last step, tip chooses
 * between opening HpmMainHomeActivity and the path that starts origanIntent, hides the keyboard
 * and reports true. updateToken and getBusinessDetail are separate requests outside this chain.
 */
package info.valmelin.zssc.page.user;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.database.jChat.JChatViewModel;
import info.valmelin.zssc.database.user.User;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class LoginSuccessedUtil {

    /**
     * Used as the Context for storage, toasts, the keyboard and starting activities, so it must
     * outlive the whole request chain.
     */
    private Activity activity;
    /**
     * May be null; LoadingViewDismiss checks for that.
     */
    private LoadingView loadingView;
    /**
     * True sends the user to the home page at the end of the chain; false ends with origanIntent
     * and the completion callback.
     */
    private boolean tip;

    /**
     * Set only by the four-argument constructor; when null, the success path starts no activity.
     */
    private Intent origanIntent;//原生跳转Intend

    private JChatViewModel mJChatViewModel;

    /**
     * Optional; when unset, the outcome is shown only as a toast.
     */
    private OnCompleteCallBack mOnCompleteCallBack;

    public LoginSuccessedUtil(Activity activity, LoadingView loadingView, boolean tip) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.tip = tip;

        // Built from the Application rather than the activity itself.
        mJChatViewModel = new JChatViewModel(activity.getApplication());
    }

    public LoginSuccessedUtil(Activity activity, LoadingView loadingView, boolean tip,Intent origanIntent) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.tip = tip;
        this.origanIntent = origanIntent;

        mJChatViewModel = new JChatViewModel(activity.getApplication());
    }


    /**
     * Sends an empty parameter map using the stored session; the uid argument is not read.
     */
    public void GetDetail(String uid) {
        HttpCall getUserDetailCall;
        HashMap<String, String> params = new HashMap<>();
        getUserDetailCall = new HttpCall(PersistenceUtil.getSession(activity),
                "User.GetUserInfo",
                params, "Get");
        getUserDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(final Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    UserDetailInfo userDetailInfo = gson.fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    // The push alias is the fixed prefix "zjsq_" followed by the user id from the
                    // parsed detail.
                    JPushInterface.setAlias(activity, 0, "zjsq_" + userDetailInfo.getId());
                    // The flag is already true here, before the remaining steps; the failure path
                    // resets it to false.
                    PersistenceUtil.setIsLogin(activity, true);
                    PersistenceUtil.saveUserDetailInfo(activity, gson.toJson(userDetailInfo));
                    getDarenInfo();
                } else {
                    getDataFailCallBack();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call returns quietly, with no toast, no change to the login flag and
                // no callback.
                if (call.isCanceled()) {
                    return;
                }
                Toast.makeText(activity, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                getDataFailCallBack();
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is not retried here; it ends the chain as a failure.
                Toast.makeText(activity, "WeChatLoginonSessionTimeOutFail", Toast.LENGTH_SHORT).show();
                getDataFailCallBack();
            }
        });
    }

    /**
     * Parses the data element, serializes it again, stores it, and only then continues to
     * getJMessageUser.
     */
    public void getDarenInfo() {
        HashMap<String,String> params = new HashMap<>();
        new HttpCall(PersistenceUtil.getSession(activity),"ShareDaren/GetDaren",params,"Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            HpmDarenDetail darenDetail = gson.fromJson(GsonUtil.getDataObject(response.body()),HpmDarenDetail.class);
                            PersistenceUtil.saveDarenInfo(activity,gson.toJson(darenDetail));

                            getJMessageUser();

                        }else {
                            getDataFailCallBack();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        getDataFailCallBack();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        getDataFailCallBack();
                    }
                });

    }

    /**
     * Saves the IM user name and password, starts the asynchronous IM login, and calls getAuth
     * right away without waiting for it. The outcome of the IM login therefore never changes the
     * result of the chain.
     */
    public void getJMessageUser() {
        HashMap<String, String> params = new HashMap<>();
        HttpCall getJMessageUserCall = new HttpCall(PersistenceUtil.getSession(activity), "JiGuangIm/GetUser", params, "Get");
        getJMessageUserCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // Reads the "data" object straight from the full body and takes its UserName
                    // and Password fields.
                    JsonObject data = gson.fromJson(response.body(), JsonObject.class).get("data").getAsJsonObject();
                    final String username = data.get("UserName").getAsString();
                    final String pwd = data.get("Password").getAsString();
                    PersistenceUtil.saveJMessageUsername(activity, username);
                    PersistenceUtil.saveJMessagePassword(activity, pwd);
                    JMessageClient.login(username, pwd, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            Log.i("view", "testtestJMessageLoginCode=" + i);
                            Log.i("view", "testtestJMessageLogin=" + s);

                            UserInfo userInfo = JMessageClient.getMyInfo();
                            // no local user when the IM login failed
                            if (userInfo == null) {
                                return;
                            }
                            final String myname = userInfo.getUserName();
                            final String myavatarUrl = userInfo.getAppKey();
                            final User user = new User(myname, myavatarUrl);

                            // Searches the local store first and inserts the user only when the
                            // search returns null, so repeated logins do not add duplicates.
                            mJChatViewModel.findUser(user);
                            mJChatViewModel.setOnUserResultCallBack(new JChatViewModel.OnUserResultCallBack() {
                                @Override
                                public void onFindUserReslut(User resultUser) {
                                    if (resultUser == null) {
                                        mJChatViewModel.insertUser(user);
                                    }
                                }
                            });
                        }
                    });
                    getAuth();
                } else {
                    getDataFailCallBack();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getDataFailCallBack();
            }

            @Override
            public void onSessionTimeOut() {
                getDataFailCallBack();
            }
        });
    }

    /**
     * Last step of the chain. It stores the appkey from data, sets the login flag again, and then
     * finishes on either the tip path or the callback path.
     */
    public void getAuth() {
        HashMap<String, String> params = new HashMap<>();
        HttpCall getAuth = new HttpCall(PersistenceUtil.getSession(activity), "JiGuangIm/GetAuth", params, "Get");
        getAuth.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    JsonObject data = gson.fromJson(response.body(), JsonObject.class).get("data").getAsJsonObject();
                    PersistenceUtil.saveJMessageAppkey(activity, data.get("appkey").getAsString());

                    PersistenceUtil.setIsLogin(activity,true);

                    if (tip){
                        // This path hides the loading view and opens the home page, but it does
                        // not call OnCompleteCallBack and shows no success toast.
                        startIndexActivity();
                    }else {

                        if (origanIntent != null){
                            activity.startActivity(origanIntent);
                        }
                        SoftKeyboardUtil.hideSoftKeyboard(activity);
                        getDataSuccessCallBack();
                    }

                } else {
                    getDataFailCallBack();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getDataFailCallBack();
            }

            @Override
            public void onSessionTimeOut() {
                getDataFailCallBack();
            }
        });
    }

    public void startIndexActivity() {
        LoadingViewDismiss();

        Intent intent = new Intent(activity,HpmMainHomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Can be called repeatedly; it does nothing when the view is null or already hidden.
     */
    public void LoadingViewDismiss() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Posts the stored registration ID as deviceToken with deviceType "Android". The loading view
     * is dismissed only on an OK status or on a failure that was not cancelled; a non-OK status or
     * a timeout leaves it as it is.
     */
    public void updateToken() {
        PersistenceUtil.getRegID(activity);
        Map<String, String> params = new HashMap<>();
        params.put("deviceType", "Android");
        params.put("deviceToken", PersistenceUtil.getRegID(activity));
        new HttpCall(PersistenceUtil.getSession(activity), "User.UpdateDeviceToken",
                params, "Post").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(activity, "更新Token成功");
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                Toast.makeText(activity, "更新推送信息失败", Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Best-effort cache of the business detail: a user without a shop (a non-OK status) clears it;
     * errors and timeouts are ignored, and the stored value is left unchanged.
     */
    public void getBusinessDetail() {
        HttpCall mCall;
        HashMap<String, String> params = new HashMap<>();
        mCall = new HttpCall(PersistenceUtil.getSession(activity), "HaiPaiMao/Business/GetDetailForUser", params, "Get");
        mCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessDetail businessDetail = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    PersistenceUtil.saveBusinessDetailForUserInfo(activity, gson.toJson(businessDetail));
                } else {
                    // An empty string is stored to stand for "no business detail".
                    PersistenceUtil.saveBusinessDetailForUserInfo(activity, "");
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

    /**
     * Clearing the login flag undoes the true value that GetDetail set earlier in the chain, so a
     * partly finished login is not left marked as logged in.
     */
    private void getDataFailCallBack(){
        PersistenceUtil.setIsLogin(activity, false);
        LoadingViewDismiss();

        if (mOnCompleteCallBack != null){
            mOnCompleteCallBack.OnAllSaveComplete(false);
        }

        ToastUtil.showToast(activity,"登录失败");
    }

    /**
     * Reached only from getAuth when tip is false.
     */
    private void getDataSuccessCallBack(){
        LoadingViewDismiss();

        if (mOnCompleteCallBack != null){
            mOnCompleteCallBack.OnAllSaveComplete(true);
        }

        ToastUtil.showToast(activity,"登录成功");
    }

    /**
     * isSuccess is true only after the full chain has succeeded with tip false, and false after a
     * failure at any step.
     */
    public interface OnCompleteCallBack{
        void OnAllSaveComplete(boolean isSuccess);
    }

    /**
     * Must be set before the chain reaches its end; a callback set later does not see that result.
     */
    public void setOnCompleteCallBack(OnCompleteCallBack onCompleteCallBack){
        mOnCompleteCallBack = onCompleteCallBack;
    }
}
