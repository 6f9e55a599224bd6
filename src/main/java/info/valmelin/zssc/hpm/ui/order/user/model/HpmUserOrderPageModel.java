/*
 * Issues the network requests behind a user's order page and reports each one to a
 * DifferentiateLoadTaskCallBack. Every callback is tagged with the name of an HttpCallKey
 * constant, so one callback object can serve all the operations. Each public request method first
 * calls onStart, then builds its parameters and hands them to HttpCall, HttpCallTools or Glide,
 * whose listeners report the outcome under the same key. The order lists and cancellation
 * authenticate with the stored session, the QR load sends that session as a Cookie header, and
 * confirmDelivery uses the stored access token. Apart from the singleton reference, the only state
 * is the Context used to read those credentials and to start Glide.
 */
package info.valmelin.zssc.hpm.ui.order.user.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import info.valmelin.zssc.hpm.bean.order.HpmOrderListBean;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmUserOrderPageModel {

    /**
     * The constant names are the key strings passed to the callback, and the presenter routes
     * results by comparing against these names, so renaming a constant changes how its results are
     * routed.
     */
    public enum HttpCallKey {
        UserOrders, TestCoupons, CancelOrder, ConfirmDelivery
    }

    private Context mContext;
    /**
     * Volatile, so a thread that sees a non-null reference outside the lock also sees a fully
     * constructed instance.
     */
    public volatile static HpmUserOrderPageModel INSTANCE;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both
     * passed the first test from each creating an instance. The context from the first call is the
     * one kept, and later calls get the same instance whatever context they pass.
     */
    public static HpmUserOrderPageModel getInstance(Context context) {
        if (null == INSTANCE) {
            synchronized (HpmUserOrderPageModel.class) {
                if (null == INSTANCE) {
                    INSTANCE = new HpmUserOrderPageModel(context);
                }
            }
        }
        return INSTANCE;
    }

    public HpmUserOrderPageModel(Context context) {
        mContext = context;
    }

    /**
     * Requests one page of the current user's orders filtered by status. When the status check
     * passes, the data object is parsed into a list of HpmOrderListBean and delivered under the
     * UserOrders key.
     */
    public void getUserOrders(Integer status,
                              Integer pageIndex,
                              final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.UserOrders.name());
        Map<String, String> map = new HashMap<>();
        // A null status throws here, after onStart has already been reported, while a null
        // pageIndex would become the text "null" through String.valueOf. For example, status 2 and
        // pageIndex 1 send status=2, pageSize=15, pageIndex=1.
        map.put("status", status.toString());
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        LogUtils.logStringMap("getUserOrders", map);
        new HttpCall(PersistenceUtil.getSession(mContext),
                "HaiPaiMao/Order/GetOrdersForUser", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getUserOrders", response);
                        // onFinish comes before the status check, so loading ends both on success
                        // and when the server reports a failure, which goes to onFailed with the
                        // body's message.
                        callBack.onFinish(HttpCallKey.UserOrders.name());
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            List<HpmOrderListBean> orders =
                                    HpmOrderListBean.arrayHpmOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                            callBack.onSuccess(HttpCallKey.UserOrders.name(), orders);
                        } else {
                            callBack.onFailed(HttpCallKey.UserOrders.name(), GsonUtil.getMessage(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport errors pass the throwable's text as the failure message.
                        callBack.onFailed(HttpCallKey.UserOrders.name(), t.toString());
                    }

                    @Override
                    public void onSessionTimeOut() {
                        // A session timeout skips onFinish, so the presenter's onTimeOut hides the
                        // loading state itself.
                        callBack.onTimeOut(HttpCallKey.UserOrders.name());
                    }
                });
    }

    /**
     * Makes the same request and parsing as getUserOrders, but against the referee order endpoint
     * with darenId sent as refereeId. Results reuse the UserOrders key, so the presenter hands
     * them to the same setUserOrders view method.
     */
    public void getUserOrdersForDaren(Integer status,
                              Integer pageIndex,
                              int darenId,
                              final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.UserOrders.name());
        Map<String, String> map = new HashMap<>();
        map.put("status", status.toString());
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        // darenId is a primitive int, so it cannot be null; concatenating it with an empty string
        // turns 7 into "7".
        map.put("refereeId", darenId+"");
        LogUtils.logStringMap("getUserOrdersForDaren", map);
        new HttpCall(PersistenceUtil.getSession(mContext),
                "HaiPaiMao/Order/GetOrdersForReferee", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getUserOrdersForDaren", response);
                        callBack.onFinish(HttpCallKey.UserOrders.name());
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            List<HpmOrderListBean> orders =
                                    HpmOrderListBean.arrayHpmOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                            callBack.onSuccess(HttpCallKey.UserOrders.name(), orders);
                        } else {
                            callBack.onFailed(HttpCallKey.UserOrders.name(), GsonUtil.getMessage(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onFailed(HttpCallKey.UserOrders.name(), t.toString());
                    }

                    @Override
                    public void onSessionTimeOut() {
                        callBack.onTimeOut(HttpCallKey.UserOrders.name());
                    }
                });
    }

    /**
     * Loads the order's QR code as a bitmap through Glide, with the session sent as a Cookie
     * header. A failed load reports onFinish and onFailed to the callback.
     */
    public void testCoupons(Integer orderId, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.TestCoupons.name());
        // Built from MainConfig.ServiceAddress directly because Glide, not HttpCall, performs this
        // request. For example, orderId 42 gives that address followed by
        // HaiPaiMao/Order/GetGrouponOrderQRCode/42.
        String url = MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + orderId;
        // The session goes in a Cookie header because this request does not pass through HttpCall,
        // which is where the other methods give the session.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader(
                "Cookie", PersistenceUtil.getSession(mContext)).build());

        Glide.with(mContext).asBitmap().load(glideUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // onFinish is reported before onSuccess, the same order the HTTP-based methods
                // use.
                callBack.onFinish(HttpCallKey.TestCoupons.name());
                callBack.onSuccess(HttpCallKey.TestCoupons.name(), resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callBack.onFinish(HttpCallKey.TestCoupons.name());
                callBack.onFailed(HttpCallKey.TestCoupons.name(), "二维码加载失败");
            }
        });
    }

    /**
     * Posts an empty parameter map to the cancel endpoint with the order id in the path. On
     * success, the same orderId is returned as the payload so the view knows which order to mark
     * cancelled.
     */
    public void cancelOrder(final Integer orderId, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.CancelOrder.name());
        HashMap<String, String> map = new HashMap<>();
        new HttpCall(PersistenceUtil.getSession(mContext),
                "HaiPaiMao/Order/CancelOrder/" + orderId, map, "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        callBack.onFinish(HttpCallKey.CancelOrder.name());
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            callBack.onSuccess(HttpCallKey.CancelOrder.name(), orderId);
                        } else {
                            callBack.onFailed(HttpCallKey.CancelOrder.name(), GsonUtil.getMessage(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onFailed(HttpCallKey.CancelOrder.name(), t.toString());
                    }

                    @Override
                    public void onSessionTimeOut() {
                        callBack.onTimeOut(HttpCallKey.CancelOrder.name());
                    }
                });
    }

    public void confirmDelivery(final Integer orderId, final DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.ConfirmDelivery.name());
        // The order id travels as the orderid query parameter, so 42 gives
        // Rider/CustomerAccept/?orderid=42.
        String fullUrl = "Rider/CustomerAccept/?orderid=" + orderId;
        // Goes through HttpCallTools with the stored access token, not through HttpCall with the
        // session that the rest of this class uses.
        new HttpCallTools(PersistenceUtil.getAccessToken(mContext),
                fullUrl, new HashMap(), "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        callBack.onFinish(HttpCallKey.ConfirmDelivery.name());
                        // Success is judged by GsonUtil.checkReponseStatus on the whole response,
                        // not by Utils.checkStatus on the parsed status as in the other methods.
                        if (GsonUtil.checkReponseStatus(response)) {
                            callBack.onSuccess(HttpCallKey.ConfirmDelivery.name(), orderId);
                        } else {
                            callBack.onFailed(HttpCallKey.ConfirmDelivery.name(), GsonUtil.getMessage(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onFailed(HttpCallKey.ConfirmDelivery.name(), t.toString());
                    }

                    @Override
                    public void onSessionTimeOut() {
                        callBack.onTimeOut(HttpCallKey.ConfirmDelivery.name());
                    }
                });
    }
}
