/*
 * Sends the two network requests the order print screen needs, the order detail and the configured
 * LAN printers, and reports each outcome to a DifferentiateLoadTaskCallBack. Each method calls
 * onStart first, then builds an HttpCall with the stored session and a GET path. Its listener
 * reads the string body through GsonUtil and ends in onSuccess, onFailed or onTimeOut. Every
 * callback carries the name of an HttpCallKey constant, so one callback object can serve both
 * requests and still tell them apart.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.print.model;

import android.content.Context;

import com.google.gson.Gson;

import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.model.DifferentiateLoadTaskCallBack;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmOrderPrintNewModel {
    private Context mContext;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile HpmOrderPrintNewModel INSTANCE = null;
    /**
     * Creates the shared instance on the first call only, and keeps the context from that call;
     * contexts passed on later calls are ignored. The constructor is public, so callers can also
     * build separate instances.
     */
    public static HpmOrderPrintNewModel getInstance(Context context) {

        if (INSTANCE == null) {
            synchronized (HpmOrderPrintNewModel.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HpmOrderPrintNewModel(context);
                }
            }
        }
        return INSTANCE;
    }


    public HpmOrderPrintNewModel(Context context) {
        this.mContext = context;
    }

    /**
     * Call标识
     */
    public enum HttpCallKey {
        //根据订单id获取详情
        GetOrderDetail,
        /**
         * Each constant's name() is the key string passed to every callback and compared by the
         * presenter, so renaming a constant changes that key.
         */
        GetAllLanPrinter,
    }

    /**
     * The order id is appended to the path, and a null id becomes the text "null" by string
     * concatenation. Success needs both a passing status and a non-null parsed bean; in every
     * other case the server's message is reported through onFailed.
     */
    public void getOrderDetail(Integer orderId, DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.GetOrderDetail.name());
        Map<String, String> StringParams = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext),
                "HaiPaiMao/Order/GetDetail/" + orderId,
                StringParams, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse(HttpCallKey.GetOrderDetail.name(), response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmOrderDetailBean orderDetailData = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                    if (orderDetailData != null) {
                        callBack.onSuccess(HttpCallKey.GetOrderDetail.name(), orderDetailData);
                    } else {
                        callBack.onFailed(HttpCallKey.GetOrderDetail.name(), GsonUtil.getMessage(response.body()));
                    }
                } else {
                    callBack.onFailed(HttpCallKey.GetOrderDetail.name(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure reports the call's text rather than the throwable's message.
                callBack.onFailed(HttpCallKey.GetOrderDetail.name(), call.toString());
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout reports onTimeOut alone, with no onFailed.
                callBack.onTimeOut(HttpCallKey.GetOrderDetail.name());
            }
        });
    }

    //获取已配置的局域网打印机
    public void getAllLanPrinter(DifferentiateLoadTaskCallBack callBack) {
        callBack.onStart(HttpCallKey.GetAllLanPrinter.name());
        Map<String, String> StringParams = new HashMap<>();
        // Only the first page of at most 15 printers is requested, so printers past the fifteenth
        // are not returned.
        StringParams.put("pageIndex", "1");
        StringParams.put("pageSize", "15");
        LogUtils.logStringMap(HttpCallKey.GetAllLanPrinter.name(), StringParams);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext), "HaiPaiMao/PrintSetting/GetAll", StringParams, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse(HttpCallKey.GetAllLanPrinter.name(), response);
                // onFinish runs before the status check, so the caller's loading state ends before
                // onSuccess or onFailed arrives.
                callBack.onFinish(HttpCallKey.GetAllLanPrinter.name());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    //获取打印机data
                    List<HpmPrinterSettingBean> HpmPrinterSettingBeans = HpmPrinterSettingBean.arrayHpmPrinterSettingBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // An empty or missing list counts as a failure, so onSuccess for this key
                    // always delivers at least one printer.
                    if (HpmPrinterSettingBeans != null && HpmPrinterSettingBeans.size() > 0) {
                        callBack.onSuccess(HttpCallKey.GetAllLanPrinter.name(), HpmPrinterSettingBeans);
                    } else {
                        callBack.onFailed(HttpCallKey.GetAllLanPrinter.name(), GsonUtil.getMessage(response.body()));
                    }
                } else {
                    callBack.onFailed(HttpCallKey.GetAllLanPrinter.name(), GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callBack.onFailed(HttpCallKey.GetAllLanPrinter.name(), call.toString());
            }

            @Override
            public void onSessionTimeOut() {
                callBack.onTimeOut(HttpCallKey.GetAllLanPrinter.name());
            }
        });
    }
}
