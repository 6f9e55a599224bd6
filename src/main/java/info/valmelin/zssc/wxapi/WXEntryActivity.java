/*
 * Receives responses the WeChat SDK delivers, both at launch and through onNewIntent, and routes
 * them by type and state; it finishes after each one. A login code goes to the open
 * UserLoginActivity instance. A bind code starts an HTTP bind request; on success it notifies the
 * static CallBack, then reloads the user's details into local storage. The network calls finish
 * after this activity has closed, so they run on the application context.
 */
package info.valmelin.zssc.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Transparent screen the WeChat SDK starts with the result of a request this app sent. A SendAuth
 * code with state "zlsq_wx_login" (UserLoginActivity) signs in through the open login screen; one
 * with state "zlsq_wx_authorization" (HpmAccountSecurityActivity) binds WeChat to the signed-in
 * account and then reports through the call back. Share results and cancels just close it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String STATE_LOGIN = "zlsq_wx_login";
    public static final String STATE_BIND = "zlsq_wx_authorization";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public interface CallBack {
        void onBind();
    }

    /**
     * Static so the screen that registered it can still get the result after this activity has
     * finished. It holds whichever callback was set last.
     */
    private static CallBack sCallBack;

    public static void setCallBack(CallBack callBack) {
        sCallBack = callBack;
    }

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // handleIntent dispatches to onReq or onResp. When the intent is not one the SDK can
        // handle, it returns false and the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for this reused instance.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth responses go further. Cancels, denials and every other response
        // type fall through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (STATE_LOGIN.equals(auth.state)) {
                // Login is handed over through a static instance; if the login screen is gone, the
                // code is dropped.
                if (UserLoginActivity.mInstance != null) {
                    UserLoginActivity.mInstance.appWeChatLogin(auth.code);
                }
            } else if (STATE_BIND.equals(auth.state)) {
                // Uses the application context because this activity finishes right after, while
                // the request completes later.
                bindWeChat(getApplicationContext(), auth.code);
            }
        }
        finish();
    }

    /** Binds the WeChat account behind the code to the signed-in user, then refreshes the stored user. */
    private static void bindWeChat(final Context context, String code) {
        String session = PersistenceUtil.getSession(context);
        // The stored session authorizes the bind. The code goes in the query string, and the form
        // map is empty.
        new HttpCall(session, "WeChatLogin/BindWeChat?code=" + code, new HashMap<>(), "Post").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Success depends on the status inside the body, not just on the call succeeding.
                // A failing status text is shown to the user as it is.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show();
                    if (sCallBack != null) {
                        sCallBack.onBind();
                    }
                    // The refresh starts after the callback runs, so the stored user details may
                    // still be old when onBind executes.
                    refreshUser(context);
                } else {
                    Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Transport failures get one fixed toast, whatever the cause.
                Toast.makeText(context, "绑定失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private static void refreshUser(final Context context) {
        new HttpCall(PersistenceUtil.getSession(context), "User/GetUserInfo", new HashMap<>(), "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data is parsed into UserDetailInfo and serialized again, so only fields
                    // that class declares are stored.
                    UserDetailInfo info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(info));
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
}
