/*
 * Waits for every Retrofit request keyed in the map to end, then calls the end listener once.
 * Success, failure and timeout each decrement the shared count, but only for ids that are map
 * keys; the Callback values are never read. The count starts at the map size, so an empty map
 * never fires.
 */
package info.valmelin.zssc.util;

import android.util.Log;

import java.util.Map;

import retrofit2.Callback;

/**
 * 等待多个网络请求全部结束，再进行下一步操作（计数器,线程安全）
 */

public class MergeMutilHttpCall {

    private static final String TAG = "MergeMutilHttpCall";

    private final MergeHttpCallEndListener mMergeHttpCallEndListener;
    private Map<String, Callback<String>> mHttpCallMap;

    /**
     * Outstanding requests; a request should report exactly one of the three outcomes.
     */
    private int mCount = 0;


    public MergeMutilHttpCall(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, Callback<String>> httpCallMap) {
        this.mMergeHttpCallEndListener = mMergeHttpCallEndListener;
        mHttpCallMap = httpCallMap;
        // Requires a non-null map; instance returns null for a null map instead.
        this.mCount = httpCallMap.size();
    }

    //多个请求时，只监听保存在该map中的key
    public static MergeMutilHttpCall instance(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, Callback<String>> httpCallMap) {
        if (httpCallMap == null) {
            Log.e("MergeHttpCall", "网络请求队列为空");
            return null;
        }
        return new MergeMutilHttpCall(mMergeHttpCallEndListener, httpCallMap);
    }


    public void callSuccess(String callId) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(callId)) {
            Log.i(TAG, "callSuccess: " + callId);
            httpCount();
        }
    }

    public void callFail(String callId) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(callId)) {
            Log.i(TAG, "callFail: " + callId);
            httpCount();
        }
    }

    /**
     * A timeout counts as an ending, just like success or failure.
     */
    public void callTimeOut(String callId) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(callId)) {
            Log.i(TAG, "callTimeOut: " + callId);
            httpCount();
        }
    }


    /**
     * 计数
     */
    private synchronized void httpCount() {
        mCount = mCount - 1;
        if (mCount == 0) {
            if (mMergeHttpCallEndListener != null) {
                mMergeHttpCallEndListener.onCallEnd();
            }
        }
    }

}
