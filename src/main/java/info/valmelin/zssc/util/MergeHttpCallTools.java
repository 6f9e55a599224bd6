/*
 * Fires the end listener once every request keyed in the map has reported success or failure. The
 * count starts at the map size, and only keys are consulted; the HttpCallTools values are never
 * read. An empty map never fires.
 */
package info.valmelin.zssc.util;

import android.util.Log;

import info.valmelin.zssc.model.HttpCallTools;

import java.util.Map;

/**
 * 等待多个网络请求全部结束，再进行下一步操作（计数器,线程安全）
 */

public class MergeHttpCallTools {


    public MergeHttpCallTools(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, HttpCallTools> httpCallToolsMap) {
        this.mMergeHttpCallEndListener = mMergeHttpCallEndListener;
        mHttpCallToolsMap = httpCallToolsMap;
        // Requires a non-null map; instance checks for null before calling this.
        this.count = httpCallToolsMap.size();
    }

    private final MergeHttpCallEndListener mMergeHttpCallEndListener;
    private Map<String, HttpCallTools> mHttpCallToolsMap;

    private int count = 0;

    //多个请求时，只监听保存在该map中的key
    public static MergeHttpCallTools instance(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, HttpCallTools> httpCallToolsMap) {
        if (httpCallToolsMap == null) {
            Log.e("MergeHttpCall", "网络请求队列为空");
            return null;
        }
        return new MergeHttpCallTools(mMergeHttpCallEndListener, httpCallToolsMap);
    }


    public void callSuccess(String callId) {
        if (mHttpCallToolsMap != null && mHttpCallToolsMap.containsKey(callId)) {
            Log.i("View", "callSuccess: " + callId);
            httpCount();
        }
    }

    public void callFail(String callId) {
        if (mHttpCallToolsMap != null && mHttpCallToolsMap.containsKey(callId)) {
            httpCount();
        }
    }

    /**
     * 计数
     */
    private synchronized void httpCount() {
        count = count - 1;
        if (count == 0) {
            if (mMergeHttpCallEndListener != null) {
                mMergeHttpCallEndListener.onCallEnd();
            }
        }
    }

}
