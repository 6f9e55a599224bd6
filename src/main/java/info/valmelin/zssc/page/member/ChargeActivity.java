/*
 * Lets the user top up their balance by an amount passed in through the MONEY extra, after
 * choosing one of two payment routes. Confirming sends a User.Prepaid request. The reply is either
 * turned into a PayReq for the IWXAPI, or signed with an MD5 over name=value pairs and handed to
 * AppayAssistExUtil.startPay. Success arrives either as a broadcast with errCode 0 or through
 * onActivityResult, and both paths end in setPayResult, which adds the amount to the stored
 * balance, sets the result code and finishes. The receiver is registered in onCreate, and
 * onDestroy unregisters it and cancels any pending call.
 */
package info.valmelin.zssc.page.member;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.TongLianPay;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.WxPay;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.AppayAssistExUtil;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ToggleImageButton;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChargeActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the amount string; it is required, and an empty or missing value closes
     * the screen in onCreate.
     */
    public final static String MONEY = "money";
    @BindView(R.id.ib_wx)
    ToggleImageButton ib_wx;
    @BindView(R.id.ib_tl)
    ToggleImageButton ib_tl;
    @BindView(R.id.tv_amount)
    TextView tv_money;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private final static int TYPE_WX = 0;
    private final static int TYPE_TL = 1;
    private String money;
    /**
     * Holds TYPE_WX or TYPE_TL; onCreate starts it at TYPE_WX, and the confirm click maps it to
     * the request type string.
     */
    private int chooseType;
    private IWXAPI api;
    private int theme;
    /**
     * Kept so that onDestroy and a dismissed loading dialog can cancel the pending request; it is
     * replaced on every confirm.
     */
    private HttpCall call;

    /**
     * Listens on info.valmelin.zssc.PayResult; only errCode 0 counts as paid, and a missing extra
     * reads as -1 and is ignored like any other code.
     */
    BroadcastReceiver ChargeBroadCast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int errCode = intent.getIntExtra("errCode", -1);
                if (errCode == 0) {
                    Toast.makeText(ChargeActivity.this, R.string.charge_success, Toast.LENGTH_SHORT).show();
                    setPayResult();
                }
            }
        }
    };

    /**
     * Posts User.Prepaid with the chosen type and the amount normalised by the Utils helpers,
     * then, on a good status, builds the payment launch for that type. type must be exactly one of
     * the two strings the confirm click passes; any other value gets a good status but starts
     * nothing. The loading view is closed after either branch and on failure.
     */
    private void generateChargeInfo(final String type) {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("amount", Utils.removeTwoDecimal(Utils.formatServiceDecimal(money)));
        call = new HttpCall(PersistenceUtil.getSession(this), "User.Prepaid", map, "Get");
        call.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    if (type.equals("weixinpay")) {
                        WxPay wxPay = new Gson().fromJson(GsonUtil.getDataObject(response.body()), WxPay.class);
                        if (wxPay != null) {
                            // The app id comes from the server reply, and the same id is used to
                            // create the API, register it and address the request.
                            Constant.APPID = wxPay.getAppid();
                            api = WXAPIFactory.createWXAPI(ChargeActivity.this, wxPay.getAppid());
                            api.registerApp(wxPay.getAppid());
                            PayReq req = new PayReq();
                            req.appId = wxPay.getAppid();
                            req.partnerId = wxPay.getPartnerid();
                            req.prepayId = wxPay.getPrepayid();
                            req.nonceStr = wxPay.getNoncestr();
                            req.timeStamp = wxPay.getTimestamp();
                            req.packageValue = wxPay.getPackageX();
                            req.sign = wxPay.getSign();
                            req.extData = "嗨哌猫";
                            // A false return means the request never left the app, so no result
                            // will come back for it.
                            if (!api.sendReq(req)) {
                                Toast.makeText(ChargeActivity.this, "发起支付失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (type.equals("tonglianpay")) {
                        TongLianPay tongliablePay = new Gson().fromJson(GsonUtil.getDataObject(response.body()), TongLianPay.class);
                        // Truncates the server amount toward zero before signing, e.g. "12.99"
                        // becomes 12, so the signed and the sent orderAmount match.
                        double db = Double.parseDouble(tongliablePay.getOrderAmount());//转换成double
                        int money = (int) db;//转换向下取整
                        tongliablePay.setOrderAmount(String.valueOf(money));
                        /*
                          通联支付
                          工具类中调用
                         */
                        final String key = "1234567890";//通联的密钥
                        final String inputCharset = tongliablePay.getInputCharset();
                        final String receiveUrl = tongliablePay.getReceiveUrl();
                        final String version = tongliablePay.getVersion();
                        final String language = tongliablePay.getLanguage();
                        final String signType = tongliablePay.getSignType();
                        final String merchantId = tongliablePay.getMerchantId();
                        final String OrderNo = tongliablePay.getOrderNo();
                        final String OrderAmount = tongliablePay.getOrderAmount();
                        final String OrderCurrency = tongliablePay.getOrderCurrency();
                        final String OrderDatetime = tongliablePay.getOrderDatetime();
                        final String OrderExpireDatetime = tongliablePay.getOrderExpireDatetime();
                        final String ProductName = tongliablePay.getProductName();
                        final String Ext1 = tongliablePay.getExt1();
                        final String PayType = tongliablePay.getPayType();
                        // Entries alternate value then field name, and their order fixes the order
                        // of the signed string; the key is the last pair, so it is signed but
                        // never put into the JSON below.
                        String[] needSignList = new String[]{
                                inputCharset, "inputCharset",
                                receiveUrl, "receiveUrl",
                                version, "version",
                                language, "language",
                                signType, "signType",
                                merchantId, "merchantId",
                                OrderNo, "orderNo",
                                OrderAmount, "orderAmount",
                                OrderCurrency, "orderCurrency",
                                OrderDatetime, "orderDatetime",
                                OrderExpireDatetime, "orderExpireDatetime",
                                ProductName, "productName",
                                Ext1, "ext1",
                                PayType, "payType",
                                key, "key"
                        };
                        String inMI = "";
                        // Pairs are stored as value, name; build "name=value&..."
                        for (int i = 0; i < needSignList.length; i = i + 1) {
                            // Advances i a second time so each pass reads one pair: i takes 1, 3,
                            // ... 29, with the name at i and the value at i - 1, e.g.
                            // "inputCharset=<value>&".
                            i = i + 1;
                            inMI = inMI + needSignList[i] + "=" + needSignList[i - 1] + "&";
                        }
                        // Drops the trailing '&' left by the last pair.
                        String input = inMI.substring(0, inMI.length() - 1);
                        String signMsg = Utils.md5(input);
                        tongliablePay.setSignMsg(signMsg);
                        // Same fields as the signed list, minus the key, plus signMsg; a
                        // JSONException is only printed, and the fields put so far are kept.
                        JSONObject json = new JSONObject();
                        try {
                            json.put("inputCharset", tongliablePay.getInputCharset());
                            json.put("receiveUrl", tongliablePay.getReceiveUrl());
                            json.put("version", tongliablePay.getVersion());
                            json.put("language", tongliablePay.getLanguage());
                            json.put("signType", tongliablePay.getSignType());
                            json.put("merchantId", tongliablePay.getMerchantId());
                            json.put("orderNo", tongliablePay.getOrderNo());
                            json.put("orderAmount", tongliablePay.getOrderAmount());
                            json.put("orderCurrency", tongliablePay.getOrderCurrency());
                            json.put("orderDatetime", tongliablePay.getOrderDatetime());
                            json.put("orderExpireDatetime", tongliablePay.getOrderExpireDatetime());
                            json.put("productName", tongliablePay.getProductName());
                            json.put("ext1", tongliablePay.getExt1());
                            json.put("payType", tongliablePay.getPayType());
                            json.put("signMsg", tongliablePay.getSignMsg());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String upPlanMsg = json.toString();
                        Log.i("view", "testtest" + upPlanMsg);
                        String logEnv = "00";
                        String packageId = "info.valmelin.zssc";
                        AppayAssistExUtil.startPay(ChargeActivity.this, upPlanMsg, logEnv, packageId);
                    }
                } else {
                    // A bad status is shown to the user as the raw status text.
                    Toast.makeText(ChargeActivity.this, status, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // The loading view stays up here; onLoginSuccess and onLoginFail below are where
                // it is closed.
                restoreSession();
            }
        });
    }

    public void showAppayRes(String str) {
        new AlertDialog.Builder(this).setMessage(str)
                .setPositiveButton("确定", null).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // theme is fixed to red here, so the row highlight and the button background below both
        // take the red variants.
        setTheme(R.style.App_Theme_Red);
        theme = R.color.red_500;
        money = getIntent().getStringExtra(MONEY);
        setContentView(R.layout.activity_charge);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // Registered before the money check so that the early finish still reaches onDestroy with
        // a registered receiver; unregistering one that was never registered would throw.
        IntentFilter filter = new IntentFilter("info.valmelin.zssc.PayResult");
        ContextCompat.registerReceiver(this, ChargeBroadCast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(this, "金额有误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Used for display only; it rounds to two places with half-even, e.g. "10" shows 10.00 and
        // "1.005" shows 1.00. A non-numeric extra throws here.
        BigDecimal amount = new BigDecimal(money).setScale(2, RoundingMode.HALF_EVEN);
        tv_money.setText(getString(R.string.money, amount.toPlainString()));
        ib_wx.choose(theme);
        chooseType = TYPE_WX;
        if (theme == R.color.red_500) {
            btn_confirm.setBackgroundResource(R.drawable.btn_red_confirm);
        } else {
            btn_confirm.setBackgroundResource(R.drawable.btn_confirm);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(ChargeBroadCast);
        if (call != null) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Lets backing out of the loading dialog cancel the request in flight.
        if (call != null) {
            call.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // The charge is not resent after re-login; the user has to confirm again.
        Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    public void onLoginFail() {
        LoadingViewDismiss();
    }

    @OnClick({R.id.ll_wx, R.id.ll_tl, R.id.btn_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wx:
                // Tapping the row that is already selected changes nothing.
                if (chooseType != TYPE_WX) {
                    ib_wx.choose(theme);
                    ib_tl.normal();
                    chooseType = TYPE_WX;
                }
                break;
            case R.id.ll_tl:
                if (chooseType != TYPE_TL) {
                    ib_wx.normal();
                    ib_tl.choose(theme);
                    chooseType = TYPE_TL;
                }
                break;
            case R.id.btn_confirm:
                if (chooseType == TYPE_WX) {
                    generateChargeInfo("weixinpay");
                } else if (chooseType == TYPE_TL) {
                    generateChargeInfo("tonglianpay");
                }
                break;
        }
    }

    /**
     * Reads the result JSON for request code 1356. getString throws on a missing key, so that key
     * and the ones after it stay null, and a null or non-matching allinpay_pay_res is reported as
     * a failure.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理通联支付支付结果
        if (1356 == requestCode) {
            if (data != null) {
                String result = data.getExtras().getString(
                        "result"); //支付结果放在data中
                String payRes = null;
                String payAmount = null;
                String payTime = null;
                String payOrderId = null;
                try {
                    JSONObject jsonObj = new JSONObject(result);
                    //支付状态
                    payRes = jsonObj.getString("allinpay_pay_res");
                    //支付金额
                    payAmount = jsonObj.getString("payAmount");
                    //订单提交时间
                    payTime = jsonObj.getString("payTime");
                    //交易订单号
                    payOrderId = jsonObj.getString("payOrderId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("view", "testtestresult" + payRes);
                // Only the exact success string updates the balance and closes the screen.
                if (payRes != null && payRes.equals("allinpay_pay_success")) {
                    //支付成功，这里可以添加自定义操作
                    showAppayRes("支付成功！");
                    setPayResult();
                } else {
                    //支付失败，这里可以添加自定义操作
                    showAppayRes("支付失败！");
                }
                Log.d("payResult", "payRes: " + payRes + "  payAmount: " + payAmount + "  payTime: " + payTime + "  payOrderId: " + payOrderId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Adds the charged amount to the cached remaining balance and saves the user info back as
     * JSON, so later reads of it see the new balance. The sum is parsed with Integer.parseInt, so
     * it must come out as a whole number, e.g. remaining 50 plus 20 gives 70. The method then sets
     * RESULT_CHARGE_SUCCESS for the caller and finishes.
     */
    public void setPayResult() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        String remaining = String.valueOf(userDetailInfo.getRemaining());
        BigDecimal old = new BigDecimal(remaining);
        BigDecimal newMoney = new BigDecimal(Utils.removeTwoDecimal(Utils.formatServiceDecimal(money)));
        int oldMoney = Integer.parseInt(old.add(newMoney).toPlainString());
        userDetailInfo.setRemaining(oldMoney);
        PersistenceUtil.saveUserDetailInfo(this, new Gson().toJson(userDetailInfo));
        setResult(Constant.RESULT_CHARGE_SUCCESS);
        finish();
    }
}
