/*
 * Loads one page of spell-group orders from the JoinGroup/GetOrders endpoint and counts how many
 * such requests are still pending, through a lazily created shared instance.
 * getBusinessSpellGroupOrder builds the query parameters and registers the request under a unique
 * key in mHttpCallMap. It reports start, finish, success, failure or timeout to the caller's
 * DifferentiateLoadTaskCallBack. Each ending path removes its key through callSuccess, callFail or
 * callTimeOut, which lower mCount. When mCount reaches zero, the weakly held
 * MergeHttpCallEndListener is told that the tracked requests have ended.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.model;

import android.content.Context;
import android.util.Log;

import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.NetTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.MergeHttpCallEndListener;
import info.valmelin.zssc.util.PersistenceUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HpmBusinessSpellGroupOrderModel implements NetTask<Object> {
    private static final String TAG = "HpmBusinessSpellGroupOrderModel";
    /**
     * Every callback method receives this fixed key, so a caller can tell this request type apart.
     * Map keys add a sequence number to it.
     */
    public final static String HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER = "getBusinessSpellGroupOrder";
    private Context mContext;
    /**
     * Number of tracked requests not yet ended. setMap sets it from the map size, and httpCount
     * lowers it.
     */
    private int mCount = 0;
    /**
     * Pending requests are keyed by the constant plus a per-call sequence number, so overlapping
     * loads do not overwrite each other.
     */
    private Map<String, Callback<String>> mHttpCallMap;
    /**
     * Held weakly, so the shared instance does not keep a destroyed page's presenter alive.
     */
    private WeakReference<MergeHttpCallEndListener> mMergeHttpCallEndListener = new WeakReference<>(null);
    /**
     * Sequence number for request keys. It only grows, which gives keys such as
     * getBusinessSpellGroupOrder1, then getBusinessSpellGroupOrder2.
     */
    private int mCountOfHttpCallGetBuyerInfo = 0;

    private static volatile HpmBusinessSpellGroupOrderModel INSTANCE;

    public HpmBusinessSpellGroupOrderModel(Context context) {
        this.mContext = context;
        mHttpCallMap = new HashMap<>();
    }

    /**
     * Double-checked lazy singleton. Only the first caller's application context is kept, and later contexts
     * are ignored.
     */
    public static HpmBusinessSpellGroupOrderModel getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (HpmBusinessSpellGroupOrderModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HpmBusinessSpellGroupOrderModel(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public void getBusinessSpellGroupOrder(Integer status, Integer goodsId, Integer businessId, Integer pageIndex, DifferentiateLoadTaskCallBack callBack) {
        // onStart is reported before any parameter is built.
        callBack.onStart(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER);
        Map<String, String> params = new HashMap<>();
        // Each filter is sent only when it is non-null, so a null status, goods id, business id or
        // page index leaves that parameter out of the query.
        if (status != null) {
            params.put("statue", status.toString());
        }
        if (goodsId != null) {
            params.put("goodsid", goodsId.toString());
        }
        if (businessId != null) {
            params.put("businessid", businessId.toString());
        }
        if (pageIndex != null) {
            params.put("PageIndex", pageIndex.toString());
        }
        // The page size is always 15, so callers move through results by changing pageIndex.
        params.put("PageSize", "15");
        LogUtils.logStringMap(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, params);
        // The access token is fetched anew on every call, not cached in this model.
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(mContext),"JoinGroup/GetOrders", params, "Get");
        mCountOfHttpCallGetBuyerInfo++;
        final String httpCallKey = HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER + mCountOfHttpCallGetBuyerInfo;
        // The request is registered before its listener is attached, so every ending callback
        // finds its key in the map.
        setMap(httpCallKey, httpCallTools);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponseJson(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, "status:" + String.valueOf(status), response);
                // On any response that reaches onSuccess, onFinish comes first, before the body is
                // checked and before onSuccess or onFailed is reported.
                callBack.onFinish(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER);
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmPublicSpellGroupGetOrdersBean> hpmSpellGroupGetOrdersBeanList = HpmPublicSpellGroupGetOrdersBean.arrayHpmSpellGroupGetOrdersBeanFromData(
                            GsonUtil.getDataObject(response.body()).toString());
                    // A response that passes the status check but yields a null or empty order
                    // list is reported through onFailed, with the server's message, and not as an
                    // empty success.
                    if (hpmSpellGroupGetOrdersBeanList != null && hpmSpellGroupGetOrdersBeanList.size() > 0) {
                        callBack.onSuccess(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, hpmSpellGroupGetOrdersBeanList);
                        callSuccess(httpCallKey);
                    } else {
                        callBack.onFailed(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, GsonUtil.getMessage(response.body()));
                        callFail(httpCallKey);
                    }
                } else {
                    callBack.onFailed(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, GsonUtil.getMessage(response.body()));
                    callFail(httpCallKey);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The failure message passed on is the throwable's description.
                callBack.onFailed(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER, t.toString());
                callFail(httpCallKey);
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is reported through onTimeOut instead of onFailed, and it
                // still releases the pending key.
                callBack.onTimeOut(HTTP_CALL_KEY_GET_BUSINESS_SPELL_GROUP_ORDER);
                callTimeOut(httpCallKey);
            }
        });
    }

    public Map<String, Callback<String>> getHttpCallMap() {
        return mHttpCallMap;
    }

    /**
     * Entries are removed when their call ends, so mCount is reset to the number of requests
     * still pending.
     */
    private void setMap(String key, Callback<String> httpCall) {
        // Putting an existing key again replaces its callback without raising the count.
        mHttpCallMap.put(key, httpCall);
        mCount = mHttpCallMap.size();
    }

    public void callSuccess(String key) {
        // Only a key that was still present triggers httpCount, so a second end report for the
        // same request cannot lower the count twice.
        if (null != mHttpCallMap && mHttpCallMap.remove(key) != null) {
            Log.i(TAG, "callSuccess: " + key);
            httpCount();
        }
    }

    public void callFail(String key) {
        if (null != mHttpCallMap && mHttpCallMap.remove(key) != null) {
            Log.i(TAG, "callFail: " + key);
            httpCount();
        }
    }

    public void callTimeOut(String key) {
        if (null != mHttpCallMap && mHttpCallMap.remove(key) != null) {
            Log.i(TAG, "callTimeOut: " + key);
            httpCount();
        }
    }

    private synchronized void httpCount() {
        // Example: starting two loads gives mCount 2. The first end drops it to 1 and the second
        // drops it to 0, and only then does onCallEnd fire.
        if (--mCount == 0) {
            // The listener may never have been set or may already be collected. In either case the
            // end passes without notice.
            MergeHttpCallEndListener listener = mMergeHttpCallEndListener.get();
            if (null != listener) {
                listener.onCallEnd();
            }
        }
    }

    public MergeHttpCallEndListener getMergeHttpCallEndListener() {
        return mMergeHttpCallEndListener.get();
    }

    public void setMergeHttpCallEndListener(MergeHttpCallEndListener mMergeHttpCallEndListener) {
        // Each call replaces the earlier weak reference, and passing null clears it.
        this.mMergeHttpCallEndListener = new WeakReference<>(mMergeHttpCallEndListener);
    }
}
