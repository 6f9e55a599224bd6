/*
 * Turns a pushed order notification into a spoken alert and a printed slip. onReceive parses the
 * msg extra into a push message and reads its extra JSON. For the order-notification type, it
 * requests that order's detail by typeID. The success callback announces the order, fills
 * mHpmOrderPrint by order type and calls printOrder, which sends one print task to the saved
 * Bluetooth printer. The two fields carry the state from the callback to printOrder and are
 * rewritten for every order.
 */
package info.valmelin.zssc.broadcast;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;

import com.google.gson.Gson;

import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.bean.order.HpmOrderPrint;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.BlueToothUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SpeechService;
import info.valmelin.zssc.util.blueTooth.BluetoothMultiPrintTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyJPushMessageReceiver extends BroadcastReceiver {

    public static final String TAG = "MyJPushMessageReceiver";
    /**
     * These labels are passed as mPrintType to the print task; TYPE_KITCHEN is not chosen anywhere
     * in this class.
     */
    public static final String TYPE_KITCHEN = "厨房单";
    public static final String TYPE_TG = "团购单";
    public static final String TYPE_DISTRIBUTIO = "配送单";

    private HpmOrderPrint mHpmOrderPrint;
    private String mPrintType;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The intent must carry extras holding msg as JSON text; getExtras() returns null when
        // there are none.
        String s = intent.getExtras().getString("msg");
        Gson gson = new Gson();
        CustomMessage m = gson.fromJson(s, CustomMessage.class);

        Log.d(TAG, s);

        try {
            // m.extra is itself a JSON string; a malformed one throws JSONException, which is
            // caught below.
            JSONObject extraJson = new JSONObject(m.extra);

            // JSONObject.get throws for an absent key rather than returning null, so a missing
            // type also ends in the catch.
            if (extraJson.get("type") != null) {
                String type = extraJson.getString("type");
                if ("嗨哈猫订单通知".equals(type)) {
                    // typeID must be an int or a numeric string, otherwise getInt throws and
                    // nothing is fetched.
                    getOrderDetailToPrint(context, extraJson.getInt("typeID"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getOrderDetailToPrint(final Context context, int orderId) {
        // The order id is appended to the path, and the request carries no parameters.
        String url = "HaiPaiMao/Order/GetDetail/" + orderId;
        Map<String, String> params = new HashMap<>();

        new HttpCall(PersistenceUtil.getSession(context), url, params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getOrderDetailToPrint", response);
                        // Responses that fail the status check are dropped without any message.
                        if (GsonUtil.checkReponseStatus(response)) {
                            HpmOrderDetailBean hpmOrderDetailBean = HpmOrderDetailBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());

                            if (hpmOrderDetailBean != null) {
                                // The spoken alert comes before the type check, so an order of
                                // unknown type is announced but never printed.
                                SpeechService.speakText("来新订单了，请尽快处理。");

                                mHpmOrderPrint = new HpmOrderPrint();
                                mHpmOrderPrint.setGoods(hpmOrderDetailBean.getGoods());

                                // 1 maps to the delivery slip and 2 to the group-buy slip; any
                                // other type clears mPrintType and returns before printing.
                                switch (hpmOrderDetailBean.getOrderType()) {
                                    case 1: //嗨哈猫订单
                                        mPrintType = TYPE_DISTRIBUTIO;
                                        break;
                                    case 2: //团购订单
                                        mPrintType = TYPE_TG;
                                        break;
                                    default:
                                        mPrintType = null;
                                        return;
                                }

                                if (mPrintType.equals(TYPE_DISTRIBUTIO)) {
                                    mHpmOrderPrint.setBusinessName(hpmOrderDetailBean.getBusiness().getName());
                                    mHpmOrderPrint.setOrderId(String.valueOf(hpmOrderDetailBean.getId()));
                                    mHpmOrderPrint.setPaymentTime(hpmOrderDetailBean.getPayment().getPaymentTime());
                                    mHpmOrderPrint.setPaymentTypeText(hpmOrderDetailBean.getPayment().getPaymentTypeText());
                                    // Freight and payment price are whole fen, so intValue()
                                    // loses nothing before adding.
                                    mHpmOrderPrint.setPrice(String.valueOf(hpmOrderDetailBean.getFreight().intValue() +
                                            hpmOrderDetailBean.getPayment().getPrice().intValue()));
                                    // The address is optional on delivery orders; without it,
                                    // name, phone and address stay unset on the print model.
                                    if (hpmOrderDetailBean.getAddress() != null) {
                                        mHpmOrderPrint.setUserAddress(hpmOrderDetailBean.getAddress().getAddress());
                                        mHpmOrderPrint.setUserName(hpmOrderDetailBean.getAddress().getName());
                                        mHpmOrderPrint.setUserPhone(hpmOrderDetailBean.getAddress().getPhone());
                                    }
                                    mHpmOrderPrint.setGoods(hpmOrderDetailBean.getGoods());
                                } else if (mPrintType.equals(TYPE_TG)) {
                                    mHpmOrderPrint.setBusinessName(hpmOrderDetailBean.getBusiness().getName());
                                    mHpmOrderPrint.setOrderId(String.valueOf(hpmOrderDetailBean.getId()));
                                    mHpmOrderPrint.setPaymentTime(hpmOrderDetailBean.getPayment().getPaymentTime());
                                    mHpmOrderPrint.setPaymentTypeText(hpmOrderDetailBean.getPayment().getPaymentTypeText());
                                    // Same total as the delivery slip, so freight 500 and payment
                                    // 2300 print as 2800.
                                    mHpmOrderPrint.setPrice(String.valueOf(hpmOrderDetailBean.getFreight().intValue() +
                                            hpmOrderDetailBean.getPayment().getPrice().intValue()));
                                    // Group-buy slips have no delivery address: address and phone
                                    // are blank and the buyer's name is used.
                                    mHpmOrderPrint.setUserAddress("");
                                    mHpmOrderPrint.setUserName(hpmOrderDetailBean.getBuyer().getName());
                                    mHpmOrderPrint.setUserPhone("");
                                    mHpmOrderPrint.setGoods(hpmOrderDetailBean.getGoods());
                                }
                                if (mHpmOrderPrint != null) {
                                    printOrder(context);
                                }

                            }
                        }
                    }

                    // Failures and session timeouts are ignored, so such an order is neither
                    // announced nor printed.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    private void printOrder(Context context) {
        List<BluetoothDevice> devices = new ArrayList<>();
        // A one-element list holding the saved printer, handed to the print task through execute.
        devices.add(BlueToothUtils.getSavedBluetoothDevice(context));

        // Reads both shared fields, so it must run only after the callback has set them.
        BluetoothMultiPrintTask savedBluetoothPrintTask = new BluetoothMultiPrintTask(context, mHpmOrderPrint, mPrintType);
        savedBluetoothPrintTask.execute(devices);
    }
}
