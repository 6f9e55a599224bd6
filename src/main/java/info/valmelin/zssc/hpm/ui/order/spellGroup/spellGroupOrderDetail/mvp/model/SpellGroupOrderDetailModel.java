/*
 * Fetches a group-buy order's detail, a goods detail and a business's paged group-buy goods list
 * over HTTP, then signals one listener when every registered request has ended. Each fetch reports
 * start, finish, success, failure and timeout to the caller's DifferentiateLoadTaskCallBack under
 * its own HTTPCALL_KEY constant. Each fetch also stores its call object in mHttpCallMap under that
 * same key. Success, failure and timeout all pass through callSuccess, callFail or callTimeOut,
 * which count mCount down, and when it reaches zero the MergeHttpCallEndListener's onCallEnd runs.
 * The listener must be set before the last response arrives, or the step to zero passes without
 * notice.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.model;

import android.content.Context;
import android.util.Log;

import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.SpellGroupDetailBean;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.NetTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.MergeHttpCallEndListener;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpellGroupOrderDetailModel implements NetTask<Object> {
    /**
     * Shared instance created lazily by getInstance; volatile so that the double-checked lock
     * there publishes a fully built object to other threads.
     */
    public static volatile SpellGroupOrderDetailModel INSTANCE;
    public final static String TAG = "SpellGroupOrderDetailModel";
    public static final String HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL = "getSpellGroupOrderDetail";
    public static final String HTTPCALL_KEY_GET_GOODS_DETAIL = "getGoodsDetail";
    public static final String HTTPCALL_KEY_GET_SPELL_GROUP_GOODS = "getSpellGroupGoods";

    /**
     * Completions still expected before onCallEnd fires; setMap resets it to the map size and
     * httpCount decrements it.
     */
    private int mCount = 0;
    private Context mContext;
    /**
     * Keyed by the three HTTPCALL_KEY constants, so it never holds more than three entries;
     * nothing here removes entries, and the call* methods use it to decide which keys may count
     * down.
     */
    private Map<String, Callback<String>> mHttpCallMap;

    private MergeHttpCallEndListener mMergeHttpCallEndListener;

    public MergeHttpCallEndListener getMergeHttpCallEndListener() {
        return mMergeHttpCallEndListener;
    }

    public void setMergeHttpCallEndListener(MergeHttpCallEndListener mergeHttpCallEndListener) {
        mMergeHttpCallEndListener = mergeHttpCallEndListener;
    }

    public SpellGroupOrderDetailModel(Context context) {
        mContext = context;
        mHttpCallMap = new HashMap<>();
    }

    /**
     * Only the first caller's Context is kept; later calls return the same instance whatever
     * Context they pass.
     */
    public static SpellGroupOrderDetailModel getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SpellGroupOrderDetailModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SpellGroupOrderDetailModel(context);
                }
            }
        }
        return INSTANCE;
    }

    public void getSpellGroupOrderDetail(String orderId, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);

        String url = "JoinGroup/GetOrderDetail/" + orderId;
        LogUtils.logMsg(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, url);
        // The order detail is a GET with no query parameters, authenticated with the stored access
        // token through HttpCallTools.
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), url, new HashMap<String, String>(), "Get");
        // The call is registered before its listener is attached, so the key is already in the map
        // when any callback reaches callSuccess, callFail or callTimeOut.
        setMap(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, httpCall);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, response);
                // onFinish goes out before the body is examined, so the caller leaves its loading
                // state whatever the outcome.
                callBack.onFinish(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
                // A rejected status makes the body's status text the failure message, while an
                // accepted status whose data yields no bean uses the body's message instead.
                if (GsonUtil.checkReponseStatus(response)) {
                    SpellGroupDetailBean bean = SpellGroupDetailBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (bean != null) {
                        callBack.onSuccess(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, bean);
                        callSuccess(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
                    } else {
                        callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, GsonUtil.getMessage(response.body()));
                        callFail(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
                    }
                } else {
                    callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, GsonUtil.getStatus(response.body()));
                    callFail(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // The failure text is the Throwable's message, or its string form when it has no
                // message.
                callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL, t.getMessage() != null ? t.getMessage() : t.toString());
                callFail(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
            }

            @Override
            public void onSessionTimeOut() {
                // A timeout still counts down, so a timed-out request counts as ended for the
                // merged signal.
                callBack.onTimeOut(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
                callTimeOut(HTTPCALL_KEY_GET_SPELL_GROUP_ORDER_DETAIL);
            }
        });
    }

    /**
     * A repeated request for a key replaces its entry without growing the map; for example, once
     * all three fetches are registered mCount is 3, and a second order-detail request resets it to
     * 3, not 4.
     */
    private void setMap(String key, Callback<String> value) {
        mHttpCallMap.put(key, value);
        mCount = mHttpCallMap.size();
    }

    public void getGoodsDetail(Integer goodsId, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HTTPCALL_KEY_GET_GOODS_DETAIL);
        String url = "HaiPaiMao/Goods/GetDetail/" + goodsId;
        // Unlike the other two fetches, this one authenticates with the stored session through
        // HttpCall rather than with the access token through HttpCallTools.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext), url, new HashMap<String, String>(), "Get");
        setMap(HTTPCALL_KEY_GET_GOODS_DETAIL, httpCall);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Here onFinish comes before the response is logged, the reverse of the
                // order-detail fetch; the callbacks the caller receives are the same.
                callBack.onFinish(HTTPCALL_KEY_GET_GOODS_DETAIL);
                LogUtils.logResponse(HTTPCALL_KEY_GET_GOODS_DETAIL, response);
                if (GsonUtil.checkReponseStatus(response)) {
                    HpmGoodsDetailBean bean = HpmGoodsDetailBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (bean != null) {
                        callBack.onSuccess(HTTPCALL_KEY_GET_GOODS_DETAIL, bean);
                        callSuccess(HTTPCALL_KEY_GET_GOODS_DETAIL);
                    } else {
                        callBack.onFailed(HTTPCALL_KEY_GET_GOODS_DETAIL, GsonUtil.getMessage(response.body()));
                        callFail(HTTPCALL_KEY_GET_GOODS_DETAIL);
                    }
                } else {
                    callBack.onFailed(HTTPCALL_KEY_GET_GOODS_DETAIL, GsonUtil.getStatus(response.body()));
                    callFail(HTTPCALL_KEY_GET_GOODS_DETAIL);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onFailed(HTTPCALL_KEY_GET_GOODS_DETAIL, t.getMessage() != null ? t.getMessage() : t.toString());
                callFail(HTTPCALL_KEY_GET_GOODS_DETAIL);
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onTimeOut(HTTPCALL_KEY_GET_GOODS_DETAIL);
                callTimeOut(HTTPCALL_KEY_GET_GOODS_DETAIL);
            }
        });
    }

    public void getSpellGroupGoods(Integer businessId, Integer pageIndex, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
        Map<String, String> param = new HashMap<>();
        // A null businessId or pageIndex throws NullPointerException here, after onStart has
        // already been sent, so the caller never gets a matching onFinish.
        param.put("businessid", businessId.toString());
        param.put("PageIndex", pageIndex.toString());
        // The page size is fixed at 15 items, and the page number comes from the caller.
        param.put("PageSize", "15");
        String url = "JoinGroup/GetGoodies";
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), url, param, "Get");
        setMap(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, httpCall);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                callBack.onFinish(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
                LogUtils.logResponse(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, response);
                if (GsonUtil.checkReponseStatus(response)) {
                    // A null list from parsing is reported as a failure with the body's message; a
                    // non-null list, even an empty one, counts as success.
                    List<HpmSpellGroupGoodsManageBean> beans = HpmSpellGroupGoodsManageBean.arrayHpmSpellGroupGoodsManageBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (beans != null) {
                        callBack.onSuccess(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, beans);
                        callSuccess(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
                    } else {
                        callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, GsonUtil.getMessage(response.body()));
                        callFail(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
                    }
                } else {
                    callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, GsonUtil.getStatus(response.body()));
                    callFail(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onFailed(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS, t.getMessage() != null ? t.getMessage() : t.toString());
                callFail(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onTimeOut(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
                callTimeOut(HTTPCALL_KEY_GET_SPELL_GROUP_GOODS);
            }
        });
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it alter which keys
     * count down and what setMap computes.
     */
    public Map<String, Callback<String>> getHttpCallMap() {
        return mHttpCallMap;
    }

    /**
     * Keys not in the map are ignored, here and in callFail and callTimeOut, so only keys
     * registered through setMap affect the count.
     */
    public void callSuccess(String key) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(key)) {
            Log.i(TAG, "callSuccess: " + key);
            httpCount();
        }
    }

    public void callFail(String key) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(key)) {
            Log.i(TAG, "callFail: " + key);
            httpCount();
        }
    }

    public void callTimeOut(String key) {
        if (mHttpCallMap != null && mHttpCallMap.containsKey(key)) {
            Log.i(TAG, "callTimeOut: " + key);
            httpCount();
        }
    }

    /**
     * Synchronized so that completions on different threads each decrement exactly once; onCallEnd
     * fires only on the step that lands on zero, and later completions push the count below zero
     * without firing it again until setMap resets it.
     */
    private synchronized void httpCount() {
        mCount--;
        if (mCount == 0 && mMergeHttpCallEndListener != null) {
            mMergeHttpCallEndListener.onCallEnd();
        }
    }

}
