/*
 * Same request wrapper as HttpCall, but calls come from MainManager2 and there is no synchronous
 * execute(). Constructors choose a MainManager2 helper from their arguments, and an unmatched
 * choice leaves call null so nothing is sent. setOnHttpCallListener enqueues the request;
 * onResponse checks for a session timeout, logs non-empty bodies as JSON through LogUtils, then
 * calls onSuccess.
 */
package info.valmelin.zssc.model;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * http请求参数<br>
 */
public class HttpCallTools implements Callback<String> {
    private String url;

    private HttpCallListener<String> mHttpCallListener;

    /**
     * Null when no constructor branch matched; the control methods below check it before use.
     */
    private Call<String> call;

    private static final String TAG = "HttpCallTools";

    /**
     * @param action http请求网址
     * @param params httpMap参数
     * @param type   http请求方式
     */
    public HttpCallTools(String action, Map<String, String> params, String type) {
        this.url = action;
        // Case-sensitive: anything other than "Post" or "Get" falls to the DELETE branch, and a
        // null type throws NullPointerException.
        if (type.equals("Post")) {
            call = MainManager2.PostData(action, params);
        } else if (type.equals("Get")) {
            String data = "";
            // Keys are appended as given and only values go through Uri.encode, so {page=1, q=a b}
            // in that iteration order yields ?page=1&q=a%20b.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (TextUtils.isEmpty(data)) {
                    data = "?" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                } else {
                    data = data + "&" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                }
            }
            String MyUrl = action + data;
            Log.i("view", "testtestUrl=" + MyUrl);
            call = MainManager2.GetData(MyUrl);
        }else {
            call = MainManager2.DeleteData(action, params);
        }
    }

    /**
     * @param action http请求网址
     * @param params httpMap参数
     * @param type   http请求方式
     */
    public HttpCallTools(String Authorization, String action, Map<String, String> params, String type) {
        this.url = action;
        // No "put" case here; PUT uses the RequestBody constructor. An unmatched type leaves call
        // null, and a null type throws.
        switch (type) {
            case "Post":
                call = MainManager2.PostDataWithHeader(Authorization, action, params);
                break;
            case "Get":
                String data = "";
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (TextUtils.isEmpty(data)) {
                        data = "?" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                    } else {
                        data = data + "&" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                    }
                }
                String MyUrl = action + data;
                Log.i("view", "testtestUrl=" + MyUrl);
                call = MainManager2.GetDataWithHeader(Authorization, MyUrl);
                break;
            case "Delete":
                call = MainManager2.DeleteDataWithHeader(Authorization, action, params);
                break;
        }
    }

    /**
     * @param action http请求网址
     * @param file   上传图片
     */
    public HttpCallTools(String Authorization, String action, Map<String, RequestBody> file) {
        this.url = action;
        call = MainManager2.PostDataAndFileWithHeader(Authorization, action, file);
    }

    /**
     * @param action http请求网址
     * @param file   上传文件
     * @param isFile 是否以文件形式提交
     */

    public HttpCallTools(String Authorization, String action, RequestBody file, boolean isFile) {
        this.url = action;
        // isFile only selects which MainManager2 helper builds the call.
        if (!isFile) {
            call = MainManager2.postJsonData(Authorization, action, file);
        } else {
            call = MainManager2.postJsonFile(Authorization, action, file);
        }
    }
    public HttpCallTools(String Authorization, String action, RequestBody file,String type) {
        this.url = action;
       // Only the exact string "put" builds a call.
       if(type.equals("put")){
           call = MainManager2.putJsonData(Authorization, action, file);
       }
    }

    public HttpCallTools(String Authorization, String action, RequestBody file) {
        this.url = action;
        call = MainManager2.PostFile(Authorization, action, file);
    }


    /**
     * Retrofit allows one enqueue per call, so a second call of this throws; with a null call the
     * listener is not stored.
     */
    public void setOnHttpCallListener(HttpCallListener<String> listener) {
        if (call != null) {
            this.mHttpCallListener = listener;
            call.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (mHttpCallListener != null) {
            // A SESSION_TIMEOUT status ends handling with onSessionTimeOut; other statuses, HTTP
            // errors included, go on to onSuccess.
            String status = GsonUtil.getStatus(response.body());
            if (status.equals("SESSION_TIMEOUT")) {
                mHttpCallListener.onSessionTimeOut();
                return;
            }
            Log.i("view", "onResponse服务器-" + url + ":" + response.body());
            try {
                // Empty or null bodies are not logged, but onSuccess still runs; its exceptions
                // are printed and swallowed.
                if (response.body() != null && !"".equals(response.body())) {
                    LogUtils.logJson(TAG, url, response.body());
                }
                mHttpCallListener.onSuccess(call, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Cancellation also ends here, as does any network error.
        if (mHttpCallListener != null) {
            Log.d(TAG, "onFailure: http 请求失败");
            mHttpCallListener.onFailure(call, t);
        }
    }

    /**
     * 终止请求
     */
    public void cancel() {
        // An unstarted call is not canceled here, whereas loadingViewBackCancel cancels it
        // regardless.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /**
     * 获取当前call是否撤销
     */
    public boolean isCallCanceled() {
        // No call means false, so a never-built request never reads as canceled.
        if (call != null) {
            return call.isCanceled();
        }
        return false;
    }


    /**
     * 关闭请求连接
     */
    public void loadingViewBackCancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

}
