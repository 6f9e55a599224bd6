/*
 * Waits for a set of registered HTTP requests and fires the listener once all of them have
 * reported. callSuccess and callFail both decrement a shared counter only for urls that are keys
 * of the map, and onCallEnd runs when the counter reaches zero.
 */
package info.valmelin.zssc.model.util;

import android.util.Log;

import info.valmelin.zssc.model.HttpCall;

import java.util.Map;

public class MergeHttpCall{
    private final MergeHttpCallEndListener mMergeHttpCallEndListener;

    private Map<String, HttpCall> httpCallMap;
    private int count = 0;

    public MergeHttpCall(MergeHttpCallEndListener mergeHttpCallEndListener, Map<String, HttpCall> httpCallMap){
        mMergeHttpCallEndListener = mergeHttpCallEndListener;
        this.httpCallMap = httpCallMap;
        // With three urls in the map, onCallEnd fires after the third reported result; an empty
        // map never fires it, since no url matches.
        count = httpCallMap.size();
    }

    /**
     * Returns null for a null map, so callers must check the result before use.
     */
    public static MergeHttpCall instance(MergeHttpCallEndListener mergeHttpCallEndListener, Map<String, HttpCall> httpCallMap){
        if(httpCallMap == null){
            Log.e("MergeHttpCall", "网络请求队列为空");
            return null;
        }
        return new MergeHttpCall(mergeHttpCallEndListener, httpCallMap);
    }

    public void callSuccess(String url){
        if(httpCallMap != null && httpCallMap.containsKey(url)){
            Log.i("View", "callSuccess: " + url);
            //说明这是在前面注册过的接口回调
            httpCount();
        }
    }

    public void callFail(String url){
        if(httpCallMap != null && httpCallMap.containsKey(url)){
            //说明这是在前面注册过的接口回调
            httpCount();
        }
    }

    /**
     * Synchronized so results arriving on different threads cannot lose a decrement or both
     * trigger the zero check.
     */
    private synchronized void httpCount(){
        count--;
        if(count == 0){
            if(mMergeHttpCallEndListener != null){
                mMergeHttpCallEndListener.onCallEnd();
            }
        }
    }
}
