/*
 * Keeps typed values in one private SharedPreferences file and runs the requests that cache a
 * signed-in user's data through PersistenceUtil. The key-value helpers choose the typed editor
 * method or getter from the runtime type of the value or default. saveAllInfo starts a chain in
 * which a successful step starts the next: user info, business detail, daren info, the JMessage
 * user, then the JMessage app key. saveUserDetilInfo runs the same chain without the business
 * step, and the four methods after it each make one request with no follow-up.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoUtil {
    /**
     * Every helper below opens this same file in private mode, so they all read and write the same
     * keys.
     */
    public static final String FILE_NAME = "HaiPaiMaoUserInfoUtil_SP_File";

    /**
     * 存储
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The value's runtime type picks the editor method. Any other type falls to the String
        // cast, so a Double throws ClassCastException and a null is passed to putString.
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, (String) object);
        }

        // commit writes synchronously on the calling thread, so the value has been written before
        // put returns.
        editor.commit();
    }


    /**
     * 获取保存的数据
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // The default's runtime type chooses the getter, so it must match how the key was stored.
        // A key put as Integer 5 and read with default 0L makes getLong throw ClassCastException.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        }

        // This is reached when the default is null or of another type, and nothing is read in that
        // case.
        return null;
    }


    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that is absent leaves the file unchanged.
        editor.remove(key);
        editor.commit();
    }


    /**
     * 获取所有键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The returned map holds every stored key with its value in its stored type, such as
        // Boolean or String.
        return sp.getAll();
    }


    /**
     * 清除所有数据
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Deletes every key in FILE_NAME at once.
        editor.clear();
        editor.commit();
    }


    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    //登录后保存的用户信息

    public static void saveAllInfo(final Context context, String UID){
        HashMap<String, String> param = new HashMap<>();
        // The param map is empty, so only the stored session accompanies this GET request.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "User.GetUserInfo", param, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // As in every request in this file, the status is pulled from the reply's JSON by
                // GsonUtil and judged by Utils.checkStatus.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Only the data element of the reply is mapped onto UserDetailInfo.
                    UserDetailInfo userDetailInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    // Registers the push alias built from the user id with sequence 0. An id of 42
                    // gives the alias zjsq_42.
                    JPushInterface.setAlias(context,0,"zjsq_"+userDetailInfo.getId());
                    // The login flag is set before any later step runs, so a failure further down
                    // the chain still leaves the user marked as logged in with only part of the
                    // data cached.
                    PersistenceUtil.setIsLogin(context,true);
                    PersistenceUtil.saveUserDetailInfo(context,new Gson().toJson(userDetailInfo));
                    // The business step has no else branch, so a failing status there ends the
                    // chain with no toast.
                    saveNextBusinessDetail(context);
                }else{
                    // A rejected status stops the chain here, before any later step runs.
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call ends silently, while other failures show the
                // page_login_fail_alert string.
                if (!call.isCanceled()) {
                    Toast.makeText(context, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout only shows a toast and ends the chain.
                Toast.makeText(context, "WeChatLoginonSessionTimeOutFail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second step of the login chain: caches the business detail and then runs saveNextDarenInfo.
     */
    public static void saveNextBusinessDetail(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetailForUser", param, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    PersistenceUtil.saveBusinessDetailForUserInfo(context,new Gson().toJson(hpmBusinessDetail));
                    saveNextDarenInfo(context);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure does not stop the chain. The daren step still runs, leaving
                // the business detail uncached or as previously stored.
                saveNextDarenInfo(context);
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout here ends the chain with a failure toast.
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }

    /**
     * Third step: caches the daren detail and then fetches the JMessage user. A rejected status, a
     * transport failure and a timeout each show the failure toast and end the chain.
     */
    public static void saveNextDarenInfo(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/GetDaren", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The data element is mapped onto HpmDarenDetail and saved back as JSON, so
                    // any fields the bean does not declare are dropped.
                    HpmDarenDetail darenInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmDarenDetail.class);
                    PersistenceUtil.saveDarenInfo(context,new Gson().toJson(darenInfo));
                    saveNextJMessageUser(context);

                }else{
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });

    }

    /**
     * Fourth step: stores the JMessage user name and password, starts the IM login and moves on to
     * the app key step.
     */
    public static void saveNextJMessageUser(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetUser", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The whole reply is parsed again, and its data object must hold string fields
                    // UserName and Password.
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    jsonObject = jsonObject.get("data").getAsJsonObject();
                    String JMessageUsername = jsonObject.get("UserName").getAsString();
                    String JMessagePwd = jsonObject.get("Password").getAsString();
                    PersistenceUtil.saveJMessageUsername(context,JMessageUsername);
                    PersistenceUtil.saveJMessagePassword(context,JMessagePwd);

                    // The IM login runs asynchronously and its result code and message are only
                    // logged, so neither success nor failure changes what follows.
                    JMessageClient.login(JMessageUsername, JMessagePwd, new BasicCallback() {
                        @Override
                        public void gotResult(int AppCode, String result) {
                            Log.i("view", "testtestJMessageLoginCode="+AppCode);
                            Log.i("view", "testtestJMessageLogin="+result);
                        }
                    });
                    // This runs at once rather than from gotResult, so the app key is fetched
                    // whether or not the IM login succeeds.
                    saveNextAuth(context);

                }else{
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });

    }

    /**
     * Last step of the chain: stores the appkey from the data object. A rejected status shows
     * nothing, while transport failures and timeouts show the failure toast.
     */
    public static void saveNextAuth(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetAuth", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    // The reply is parsed again as a JsonObject, and data.appkey must be a string.
                    jsonObject = jsonObject.get("data").getAsJsonObject();
                    String JMessageAppkey = jsonObject.get("appkey").getAsString();
                    // Success shows no message here, unlike saveAuthInfo.
                    PersistenceUtil.saveJMessageAppkey(context,JMessageAppkey);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }










    //用户个人信息详细
    public static void saveUserDetilInfo(final Context context, String UID) {
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "User.GetUserInfo", param, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    UserDetailInfo userDetailInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    JPushInterface.setAlias(context,0,"zjsq_"+userDetailInfo.getId());
                    // As in saveAllInfo, the login flag is set before the later steps run.
                    PersistenceUtil.setIsLogin(context,true);
                    PersistenceUtil.saveUserDetailInfo(context,new Gson().toJson(userDetailInfo));
                    saveNextDarenInfo(context);
                }else{
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(context, R.string.page_login_fail_alert, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                Toast.makeText(context, "WeChatLoginonSessionTimeOutFail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Standalone version of the business step: caches the detail on an accepted status and starts
     * no further request.
     */
    public static void saveBusinessDetail(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetailForUser", param, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    PersistenceUtil.saveBusinessDetailForUserInfo(context,new Gson().toJson(hpmBusinessDetail));
                }
            }

            // Transport failure and session timeout are both ignored, and a rejected status has no
            // branch, so every failure of this request is silent.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Standalone daren fetch: uses the same parsing and failure toasts as saveNextDarenInfo but
     * starts no further request.
     */
    public static void saveDarenInfo(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/GetDaren", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    HpmDarenDetail darenInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmDarenDetail.class);
                    // The result is saved as the JSON of the parsed bean, just as in the chained
                    // step.
                    PersistenceUtil.saveDarenInfo(context,new Gson().toJson(darenInfo));

                }else{
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }

    /**
     * Standalone JMessage step: stores the credentials and starts the IM login like
     * saveNextJMessageUser, without going on to the app key step.
     */
    public static void saveJMessageUserInfo(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetUser", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    jsonObject = jsonObject.get("data").getAsJsonObject();
                    String JMessageUsername = jsonObject.get("UserName").getAsString();
                    String JMessagePwd = jsonObject.get("Password").getAsString();
                    PersistenceUtil.saveJMessageUsername(context,JMessageUsername);
                    PersistenceUtil.saveJMessagePassword(context,JMessagePwd);

                    // The login result is only logged, so callers are not told whether it
                    // succeeded.
                    JMessageClient.login(JMessageUsername, JMessagePwd, new BasicCallback() {
                        @Override
                        public void gotResult(int AppCode, String result) {
                            Log.i("view", "testtestJMessageLoginCode="+AppCode);
                            Log.i("view", "testtestJMessageLogin="+result);
                        }
                    });

                }else{
                    ToastUtil.showToast(context,"登录失败");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }

    /**
     * Standalone app key fetch. Unlike saveNextAuth, it shows a toast on every outcome, including
     * success and a rejected status.
     */
    public static void saveAuthInfo(final Context context){
        HashMap<String, String> param = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "JiGuangIm/GetAuth", param, "Get");

        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonObject jsonObject = new Gson().fromJson(response.body(), JsonObject.class);
                    jsonObject = jsonObject.get("data").getAsJsonObject();
                    String JMessageAppkey = jsonObject.get("appkey").getAsString();
                    PersistenceUtil.saveJMessageAppkey(context,JMessageAppkey);
                    // This is the only method in the file that shows a success toast, and it does
                    // so after the app key is stored.
                    ToastUtil.showToast(context,"登录成功");
                }else{
                    ToastUtil.showToast(context,"登录失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context,"登录失败");
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(context,"登录失败");
            }
        });
    }



}
