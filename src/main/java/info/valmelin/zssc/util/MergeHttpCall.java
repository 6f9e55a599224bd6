/*
 * Counts down the requests named by a map's keys and fires the end listener when the count reaches
 * zero. The count starts at the map size. callSuccess and callFail each decrement it, but only for
 * an id that is a key in the map. An empty map never fires, because no id can match.
 */
package info.valmelin.zssc.util;

import android.util.Log;

import info.valmelin.zssc.model.HttpCall;

import java.util.Map;

public class MergeHttpCall {

    private final MergeHttpCallEndListener mMergeHttpCallEndListener;
    private Map<String, HttpCall> httpCallMap;
    /**
     * Requests still outstanding; reaching exactly zero triggers the listener.
     */
    private int count = 0;

    public MergeHttpCall(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, HttpCall> httpCallMap) {
        this.mMergeHttpCallEndListener = mMergeHttpCallEndListener;
        this.httpCallMap = httpCallMap;
        this.count = httpCallMap.size();
    }

    /**
     * A null map gives a null result instead of an exception, so callers must check it.
     */
    public static MergeHttpCall instance(MergeHttpCallEndListener mMergeHttpCallEndListener, Map<String, HttpCall> httpCallMap) {
        if (httpCallMap == null) {
            Log.e("MergeHttpCall", "网络请求队列为空");
            return null;
        }
        return new MergeHttpCall(mMergeHttpCallEndListener, httpCallMap);
    }

    public void callSuccess(String callId) {
        if (httpCallMap != null && httpCallMap.containsKey(callId)) {
            Log.i("View", "callSuccess: " + callId);
            httpCount();
        }
    }

    public void callFail(String callId) {
        if (httpCallMap != null && httpCallMap.containsKey(callId)) {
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
