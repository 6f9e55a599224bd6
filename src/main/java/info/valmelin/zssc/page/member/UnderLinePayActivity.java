/*
 * Screen for paying a seller in person after a scan: it shows the amount, lets the user pick
 * WeChat Pay or bank-card payment and reports the outcome through PayResultActivity. For WeChat,
 * ScavengingPayment posts the coupon and order amount to the server, and wxPay hands the prepay
 * data it returns to the WeChat SDK. The WeChat outcome comes back as an
 * "info.valmelin.zssc.PayResult" broadcast caught by BuyBroadCast. Results of activities started
 * for a result arrive in onActivityResult, where code 1002 counts as success and every other code
 * as failure. The receiver registered in onCreate is unregistered in onDestroy, which also cancels
 * the pending server call.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.alipay.AlipayRunnable;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.PayResult;
import info.valmelin.zssc.model.PaymentRequestBody;
import info.valmelin.zssc.model.TongLianPay;
import info.valmelin.zssc.model.TwoFactorAuthentication;
import info.valmelin.zssc.model.WxPay;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Pay.BankCardPayActivity;
import info.valmelin.zssc.util.AppayAssistExUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 线下扫码支付
 */
public class UnderLinePayActivity extends LoadingViewBaseActivity implements TwoFactorAuthentication.OnResultListener, AlipayRunnable.AlipayCallback {
    /**
     * Extra key for the amount; startIntent writes the same key as the literal "price".
     */
    public static final String PRICE = "price";
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    //  微信支付
    private IWXAPI api;
    /**
     * Amount still to pay after the coupon, as a decimal string; it must parse as a BigDecimal for
     * ScavengingPayment.
     */
    private String price;
    /**
     * Coupon amount as a decimal string, added back onto price to get the full order amount.
     */
    private String shouldUseCoupon;
    private String sellerId;


    /**
     * The WeChat payment request, held so a dismissed loading view or onDestroy can cancel it;
     * null before the first WeChat attempt.
     */
    private HttpCall authPay;

    public static void startIntent(Activity activity, String sellerId, String shouldUseCoupon, String money) {
        Intent intent = new Intent(activity, UnderLinePayActivity.class);
        intent.putExtra("price", money);
        intent.putExtra("sellerId", sellerId);
        intent.putExtra("shouldUseCoupon", shouldUseCoupon);
        // Started with request code 0 so the calling activity gets an onActivityResult callback
        // when this screen finishes.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        price = intent.getStringExtra(PRICE);
        shouldUseCoupon = intent.getStringExtra("shouldUseCoupon");
        sellerId = intent.getStringExtra("sellerId");

        setContentView(R.layout.member_page_pay);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        IntentFilter filter = new IntentFilter("info.valmelin.zssc.PayResult");
        // Registered as not exported, so only broadcasts sent from inside this app reach it;
        // onDestroy undoes this registration.
        ContextCompat.registerReceiver(this, BuyBroadCast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        initViews();
    }

    /**
     * 加载框关闭时取消请求
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (authPay != null) {
            authPay.loadingViewBackCancel();
        }
    }

    //    调用微信的回调
    BroadcastReceiver BuyBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // A missing errCode defaults to -1 and counts as failure; only 0 leads to the
                // success page.
                int code = intent.getIntExtra("errCode", -1);
                if (code == 0) {
                    setPayResult();

                } else {
                    PayResultActivity.startIntent(UnderLinePayActivity.this, "fail");
                    finish();
                }
            }

        }
    };


    private void initViews() {
        txt_price.setText(Utils.formatClientDecimal(price));
    }

    @OnClick(R.id.btn_pay)
    void btnPay() {

        // getCheckedRadioButtonId returns -1 when no payment option is selected, so the user gets
        // a prompt instead of a request.
        if (radioGroup.getCheckedRadioButtonId() < 0) {
            Toast.makeText(this, R.string.choose_pay_way, Toast.LENGTH_SHORT).show();
            return;
        }
        pay();
    }

    private void pay() {
        // The loading view is shown before branching; the WeChat request's callbacks are what
        // dismiss it.
        LoadingViewShow();
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_wxpay:
                ScavengingPayment();
                break;
            case R.id.rb_tonglianpay:
                BankCardPayActivity.startIntent(UnderLinePayActivity.this, sellerId,
                        price, shouldUseCoupon, "扫码支付");
                break;
        }
    }


    private void ScavengingPayment() {
        PaymentRequestBody body = new PaymentRequestBody();
        // setScale(0) with no rounding mode throws ArithmeticException for a nonzero fraction, so
        // the coupon must be a whole amount; "5.00" becomes "5".
        body.setCoupon(new BigDecimal(shouldUseCoupon).setScale(0).toPlainString());
        // The order amount is price plus coupon, e.g. price "95.00" and coupon "5" give "100.00",
        // sent as "100"; a fractional sum such as "95.50" would throw.
        body.setOrderMoney(new BigDecimal(price).add(new BigDecimal(shouldUseCoupon)).setScale(0).toPlainString());
        body.setSellerId(sellerId);
        RequestBody params = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(body, PaymentRequestBody.class));
        authPay = new HttpCall(PersistenceUtil.getSession(this), "ScavengingPayment/WeChatPayment", params, false);
        authPay.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // On a non-success status the status string from the body is shown as the toast
                // text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    wxPay(jsonElement);
                } else {
                    Toast.makeText(UnderLinePayActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // A timed-out session is handed to restoreSession, whose outcome comes back
                // through onLoginSuccess or onLoginFail.
                restoreSession();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The "cancel payment?" confirmation appears only when no fragment is on the back stack;
        // confirming finishes the screen without any payment result.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("确实要取消付款吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onResult(TwoFactorAuthentication.Result result) {
        // When the second check passes, pay() runs again with whichever option is selected at that
        // moment; every other result is ignored.
        switch (result) {
            case PASS:
                pay();
                break;
            default:
                break;
        }
    }

    /**
     * 发起微信支付
     */
    private void wxPay(JsonElement response) {
        WxPay wxPay = new Gson().fromJson(response, WxPay.class);

        if (wxPay != null) {
            // The app ID from the server response is written to the shared Constant.APPID before
            // the API is created and registered with it.
            Constant.APPID = wxPay.getAppid();
            api = WXAPIFactory.createWXAPI(this, wxPay.getAppid());
            api.registerApp(wxPay.getAppid());
            Log.i("view", "testtest" + wxPay.toString());

            // Every PayReq field is copied from the server response, including the sign, so
            // nothing is signed on the device.
            PayReq req = new PayReq();
            req.appId = wxPay.getAppid();
            req.partnerId = wxPay.getPartnerid();
            req.prepayId = wxPay.getPrepayid();
            req.nonceStr = wxPay.getNoncestr();
            req.timeStamp = wxPay.getTimestamp();
            req.packageValue = wxPay.getPackageX();
            req.sign = wxPay.getSign();
            req.extData = "\u55e8\u54cc\u732b";
            // sendReq returning false means the request never reached WeChat; otherwise the
            // outcome arrives later through BuyBroadCast.
            if (!api.sendReq(req)) {
                Toast.makeText(this, "发起支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(JsonElement response) {
        String orderinfo = response.getAsJsonObject().get("request").getAsString();
        AlipayRunnable alipayRunnable = new AlipayRunnable(this, orderinfo, this);
        new Thread(alipayRunnable).start();
    }

    private void tlPay(JsonElement response) {
        TongLianPay order = new Gson().fromJson(response, TongLianPay.class);
        order.setOrderAmount(String.valueOf((int) Double.parseDouble(order.getOrderAmount())));
        String str = "inputCharset=" + order.getInputCharset()
                + "&receiveUrl=" + order.getReceiveUrl()
                + "&version=" + order.getVersion()
                + "&language=" + order.getLanguage()
                + "&signType=" + order.getSignType()
                + "&merchantId=" + order.getMerchantId()
                + "&orderNo=" + order.getOrderNo()
                + "&orderAmount=" + order.getOrderAmount()
                + "&orderCurrency=" + order.getOrderCurrency()
                + "&orderDatetime=" + order.getOrderDatetime()
                + "&orderExpireDatetime=" + order.getOrderExpireDatetime()
                + "&productName=" + order.getProductName()
                + "&ext1=" + order.getExt1()
                + "&payType=" + order.getPayType()
                + "&key=" + "1234567890";

        // TODO 密钥放这里还是放服务器？
        order.setSignMsg(Utils.md5(str));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("inputCharset", order.getInputCharset());
            jsonObject.put("receiveUrl", order.getReceiveUrl());
            jsonObject.put("version", order.getVersion());
            jsonObject.put("language", order.getLanguage());
            jsonObject.put("signType", order.getSignType());
            jsonObject.put("merchantId", order.getMerchantId());
            jsonObject.put("orderNo", order.getOrderNo());
            jsonObject.put("orderAmount", order.getOrderAmount());
            jsonObject.put("orderCurrency", order.getOrderCurrency());
            jsonObject.put("orderDatetime", order.getOrderDatetime());
            jsonObject.put("orderExpireDatetime", order.getOrderExpireDatetime());
            jsonObject.put("productName", order.getProductName());
            jsonObject.put("ext1", order.getExt1());
            jsonObject.put("payType", order.getPayType());
            jsonObject.put("signMsg", order.getSignMsg());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String tlOrder = jsonObject.toString();
        Log.i("view", "testtest" + tlOrder);


        AppayAssistExUtil.startPay(this, tlOrder, "00", "info.valmelin.zssc");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 1002, including a cancelled screen, opens the failure page
        // and closes this one.
        if (resultCode == 1002) {
            showAppayRes("支付成功！");
            // setPayResult opens the success page and finishes this screen right away, so the
            // dialog shown just before closes with it.
            setPayResult();
        } else {
            PayResultActivity.startIntent(this, "fail");
            finish();
        }
    }

    // 显示支付结果
    public void showAppayRes(String res) {
        new AlertDialog.Builder(this).setMessage(res)
                .setPositiveButton("确定", null).show();
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still in flight before the activity goes away.
        if (authPay != null) {
            authPay.cancel();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so it relies on the registration in onCreate.
        unregisterReceiver(BuyBroadCast);
        super.onDestroy();
    }

    @Override
    public void onAlipaySuccess(PayResult payResult) {
        PayResultActivity.startIntent(this, "success");
    }

    @Override
    public void onAlipayFail() {

    }

    @Override
    public void onAliPayCancel() {

    }

    /**
     * Shared success path for the WeChat broadcast and onActivityResult; finishing means Back from
     * the result page does not return to this payment screen.
     */
    public void setPayResult() {
        PayResultActivity.startIntent(this, "success");
        finish();
    }
}
