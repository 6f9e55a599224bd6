/*
 * Issues the business screen's server requests: statistics totals, opening and closing the shop,
 * and a goods page. Each method builds an HttpCall with the stored session, an endpoint path,
 * parameters and an HTTP method, then reports through IBusinessManageCallBack. On success the
 * body's status is checked and either the matching callback or onError(status) runs. Network
 * failure and session timeout both go to onError with a fixed message. Each call is kept in a
 * field so onDestroyHttpCall can cancel what is in flight.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.model;

import android.content.Context;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.bean.total.HpmBusinessTotal;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.IBusinessManageCallBack;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessManageModel {
    /**
     * One field per request kind. Each method overwrites its field, so only the most recent call
     * of each kind can be cancelled.
     */
    private HttpCall getBusinessTotalHttpCall, postOpenBusinessHttpCall, postCloseBusinessHttpCall, getGoodsHttpCall;


    public void getBusinessTotal(Context context, final IBusinessManageCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        getBusinessTotalHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoBusinessTotal/GetTotal", params, "Get");
        getBusinessTotalHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Only the response's data object is extracted and parsed into
                    // HpmBusinessTotal.
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    HpmBusinessTotal businessTotal = new Gson().fromJson(data, HpmBusinessTotal.class);
                    callBack.onBusinessTotal(businessTotal);
                } else {
                    // A rejected status is passed on as the error message itself.
                    callBack.onError(status);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onError("获取数据失败");
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onError("登录状态失效，请重新登录");
            }
        });
    }


    public void postOpenBusiness(Context context, final IBusinessManageCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        postOpenBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/Open", params, "Post");
        postOpenBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    callBack.onOpenBusiness();
                } else {
                    callBack.onError(status);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onError("开店失败");
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onError("登录状态失效，请重新登录");
            }
        });
    }


    public void postCloseBusiness(Context context, final IBusinessManageCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        postCloseBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/Close", params, "Post");
        postCloseBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    callBack.onCloseBusiness();
                } else {
                    callBack.onError(status);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onError("关店失败");
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onError("登录状态失效，请重新登录");
            }
        });
    }


    public void getGoods(Context context, final IBusinessManageCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Requests only the first page of five entries, so the count given to onGoods is this
        // page's size, not a store-wide total.
        params.put("pageSize", "5");
        params.put("pageIndex", "1");
        params.put("goodsType", "0");
        params.put("isSoldOut", "false");
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetGoods", params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The anonymous TypeToken subclass captures List<HpmGoodsManage>, so Gson
                    // builds a list of that element type instead of generic maps.
                    List<HpmGoodsManage> goodsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsManage>>() {
                    }.getType());
                    // If the data parses to null, neither onGoods nor onError is called and the
                    // caller gets no reply.
                    if (null != goodsList) {
                        callBack.onGoods(goodsList.size());
                    }
                } else {
                    callBack.onError(status);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onError("获取数据失败");
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onError("登录状态失效，请重新登录");
            }
        });
    }


    /**
     * Cancels every call created so far; null checks skip request kinds that were never made.
     */
    public void onDestroyHttpCall() {
        if (null != getBusinessTotalHttpCall)
            getBusinessTotalHttpCall.cancel();
        if (null != postOpenBusinessHttpCall)
            postOpenBusinessHttpCall.cancel();
        if (null != postCloseBusinessHttpCall)
            postCloseBusinessHttpCall.cancel();
        if (null != getGoodsHttpCall)
            getGoodsHttpCall.cancel();
    }
}
