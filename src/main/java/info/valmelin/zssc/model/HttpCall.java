/*
 * Wraps one Retrofit Call<String> that MainManager builds from an endpoint path, parameters and a
 * method name, and passes its outcome to an HttpCallListener. Each constructor picks a MainManager
 * helper from its arguments; when nothing matches, call stays null and the object does nothing.
 * setOnHttpCallListener runs the request asynchronously, and Retrofit answers through onResponse
 * or onFailure here, which check for a session timeout first; execute() runs it synchronously
 * instead. A Retrofit call runs only once, so use one of the two, not both.
 */
package info.valmelin.zssc.model;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import info.valmelin.zssc.util.GsonUtil;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * http请求参数<br>
 */
public class HttpCall implements Callback<String> {
    private String url;

    private HttpCallListener<String> mHttpCallListener;

    /**
     * Stays null when the method name matches no branch; then setOnHttpCallListener does nothing
     * and execute() throws.
     */
    private Call<String> call;

    private static final String TAG = "HttpCall";

    /**
     * @param action http请求网址
     * @param params httpMap参数
     * @param type   http请求方式
     */
    public HttpCall(String action, Map<String, String> params, String type) {
        this.url = action;
        // Matching is case-sensitive: anything but "Post" or "Get", even "post", falls to the
        // DELETE branch; a null type throws NullPointerException.
        if (type.equals("Post")) {
            call = MainManager.PostData(action, params);
        } else if (type.equals("Get")) {
            // Both key and value go through Uri.encode, in the map's iteration order: {page=1, q=a
            // b} yields ?page=1&q=a%20b, and an empty map requests the bare action.
            String data = "";
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (TextUtils.isEmpty(data)) {
                    data = "?" + Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue());
                } else {
                    data = data + "&" + Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue());
                }
            }
            String MyUrl = action + data;
            Log.i("view", "testtestUrl=" + MyUrl);
            call = MainManager.GetData(MyUrl);
        }else {
            call = MainManager.DeleteData(action, params);
        }
    }

    /**
     * @param action http请求网址
     * @param params httpMap参数
     * @param type   http请求方式
     */
    public HttpCall(String Authorization, String action, RequestBody params, String type) {
        this.url = action;
        // Only lowercase "put" builds a call; any other type leaves call null.
        if (type.equals("put")) {
            call = MainManager.putJsonData(Authorization, action, params);
        }
    }

    /**
     * @param action http请求网址
     * @param params httpMap参数
     * @param type   http请求方式
     */
    public HttpCall(String Authorization, String action, Map<String, String> params, String type) {
        this.url = action;
        switch (type) {
            case "Post":
                call = MainManager.PostDataWithHeader(Authorization, action, params);
                break;
            case "Get":
                String data = "";
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (TextUtils.isEmpty(data)) {
                        // Here keys are appended unencoded; only values pass through Uri.encode.
                        data = "?" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                    } else {
                        data = data + "&" + entry.getKey() + "=" + Uri.encode(entry.getValue());
                    }
                }
                String MyUrl = action + data;
                Log.i("view", "testtestUrl=" + MyUrl);
                call = MainManager.GetDataWithHeader(Authorization, MyUrl);
                break;
            case "put":
                call = MainManager.putJsonData(Authorization, action, params);
                break;
            case "Delete":
                call = MainManager.DeleteDataWithHeader(Authorization, action, params);
                break;
        }
    }

    /**
     * @param action http请求网址
     * @param file   上传图片
     */
    public HttpCall(String Authorization, String action, Map<String, RequestBody> file) {
        this.url = action;
        call = MainManager.PostDataAndFileWithHeader(Authorization, action, file);
    }

    /**
     * @param action http请求网址
     * @param file   上传文件
     * @param isFile 是否以文件形式提交
     */

    public HttpCall(String Authorization, String action, RequestBody file, boolean isFile) {
        this.url = action;
        // postJsonData declares a JSON Content-Type, while postJsonFile leaves the body's own
        // type.
        if (!isFile) {
            call = MainManager.postJsonData(Authorization, action, file);
        } else {
            call = MainManager.postJsonFile(Authorization, action, file);
        }
    }

    public HttpCall(String Authorization, String action, RequestBody file) {
        this.url = action;
        call = MainManager.PostFile(Authorization, action, file);
    }


    /**
     * A null call leaves even the listener unset. Callbacks come on Retrofit's callback executor,
     * the main thread on Android; calling this twice makes Retrofit throw, as a call can be
     * enqueued only once.
     */
    public void setOnHttpCallListener(HttpCallListener<String> listener) {
        if (call != null) {
            this.mHttpCallListener = listener;
            call.enqueue(this);
        }
    }

    /**
     * Blocks the calling thread and bypasses the session-timeout check; clearing the listener
     * first keeps any callback on this object silent.
     */
    public Response<String> execute() throws Exception {
        if (call == null) {
            throw new Exception("http call not ready ");
        }
        this.mHttpCallListener = null;
        return call.execute();
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (mHttpCallListener != null) {
            // Non-2xx responses arrive here too. A SESSION_TIMEOUT status from GsonUtil goes only
            // to onSessionTimeOut, skipping onSuccess.
            String status = GsonUtil.getStatus(response.body());
            if (status.equals("SESSION_TIMEOUT")) {
                mHttpCallListener.onSessionTimeOut();
                return;
            }
            Log.i("view", "onResponse服务器-" + url + ":" + response.body());
            // Exceptions from onSuccess are printed and swallowed, so they never leave the
            // Retrofit callback.
            try {
                if (response.body() != null && !"".equals(response.body())) {
                }
                mHttpCallListener.onSuccess(call, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (mHttpCallListener != null) {
            Log.d(TAG, "onFailure: http 请求失败");
            mHttpCallListener.onFailure(call, t);
        }
    }

    /**
     * 终止请求
     */
    public void cancel() {
        // Only a call already enqueued or executed is canceled; a call never started stays usable.
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }

    /**
     * 获取当前call是否撤销
     */
    public boolean isCallCanceled() {
        if (call != null) {
            return call.isCanceled();
        }
        return false;
    }


    /**
     * 关闭请求连接
     */
    public void loadingViewBackCancel() {
        // Cancels even an unstarted call, skipping only one already canceled; an enqueued call
        // then reports onFailure.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

}
