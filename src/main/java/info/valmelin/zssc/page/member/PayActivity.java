/*
 * Takes a payment either by pay code or by level, paying by bank card or WeChat Pay. The launch
 * intent's level picks the route: btnPay and onLoginSuccess send an empty level through pay and
 * Payment, and a non-empty one through authPay and SellerPayment. The WeChat routes post to the
 * server and pass the returned data object to wxPay, which hands a signed request to the WeChat
 * SDK. Success comes back as a broadcast to BuyBroadCast, or as an activity result for bank card.
 * Either way setPayResult returns result code 4200 to the caller and closes the screen.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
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
import info.valmelin.zssc.model.TwoFactorAuthentication;
import info.valmelin.zssc.model.WxPay;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.View.Activity.Pay.BankCardPayActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PayActivity extends LoadingViewBaseActivity implements TwoFactorAuthentication.OnResultListener, AlipayRunnable.AlipayCallback {


    /**
     * Extra keys read in onCreate. startIntent writes only PRICE's value plus "level", so on that
     * route payCode and status stay null.
     */
    public static final String PRICE = "price";
    public static final String STATUS = "status";
    public static final String PayCode = "payCode";

    private String price;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private String status;
    private String payCode;
    private HttpCall payHttpCall;
    /**
     * In btnPay and onLoginSuccess a non-empty level selects authPay, and an empty one selects
     * pay.
     */
    private String level;
    private String money;
    private HttpCall authPay;
    /**
     * Set only after registration, so onDestroy unregisters BuyBroadCast at most once and never
     * when onCreate returned early.
     */
    private boolean receiverRegistered;


    /**
     * Starts the level route with request code 0, and money becomes the displayed price.
     */
    public static void startIntent(Activity activity, String level, String money) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("level", level);
        intent.putExtra("price", money);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        price = intent.getStringExtra(PRICE);
        status = intent.getStringExtra(STATUS);
        payCode = intent.getStringExtra(PayCode);
        level = intent.getStringExtra("level");
        if (TextUtils.isEmpty(status)) {

        }
        // With neither a level nor a price there is nothing to pay, so the screen closes before
        // any view binding or receiver registration.
        if (TextUtils.isEmpty(level) && TextUtils.isEmpty(price)) {
            finish();
            return;
        }
        setContentView(R.layout.member_page_pay);
        ButterKnife.bind(PayActivity.this);
        StatusBarUtils.tintStatusBar(PayActivity.this);
        // Not exported, so only broadcasts from within this app that carry this action reach
        // BuyBroadCast.
        IntentFilter payFilter = new IntentFilter("info.valmelin.zssc.PayResult");
        ContextCompat.registerReceiver(this, BuyBroadCast, payFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
        initViews();

    }

    /**
     * Backing out of the loading dialog cancels whichever server call exists. Either may be null
     * if its route was never used.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (payHttpCall != null) {
            payHttpCall.loadingViewBackCancel();
        }
        if (authPay != null) {
            authPay.loadingViewBackCancel();
        }
    }

    /**
     * Retries the same route btnPay would take, using whichever radio button is still checked.
     */
    @Override
    public void onLoginSuccess() {
        if (TextUtils.isEmpty(level)) {
            pay();
        } else {
            authPay();
        }
    }

    @Override
    public void onLoginFail() {

    }

    private void initViews() {
        txt_price.setText(Utils.formatClientDecimal(price));
    }


    /**
     * A negative checked id means no payment method is picked, so the user is asked to choose one
     * and nothing is sent.
     */
    @OnClick(R.id.btn_pay)
    void btnPay() {
        if (radioGroup.getCheckedRadioButtonId() < 0) {
            Toast.makeText(PayActivity.this, R.string.choose_pay_way, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(level)) {
            pay();
        } else {
            authPay();
        }

    }

    /**
     * For bank card the loading view closes at once and level goes to BankCardPayActivity. For
     * WeChat it stays open until SellerPayment's callbacks dismiss it.
     */
    private void authPay() {
        LoadingViewShow();
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_tonglianpay:
                LoadingViewDismiss();
                BankCardPayActivity.startIntent(this, level, "认证支付");
                break;
            case R.id.rb_wxpay:
                SellerPayment();
                break;
        }
    }

    private void SellerPayment() {
        Map<String, String> params = new HashMap<>();
        // Level travels in the path and the payment type in the query, so the posted params map
        // stays empty.
        String reqUrl = "SellerAuhentication/Pay/" + level + "?payType=" + "weixinpay";
        authPay = new HttpCall(PersistenceUtil.getSession(this), reqUrl, params, "Post");
        authPay.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Only a status accepted by Utils.checkStatus leads to wxPay. Otherwise the status
                // text itself is shown to the user.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    wxPay(GsonUtil.getDataObject(response.body()));
                } else {
                    Toast.makeText(PayActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();

            }
        });
    }

    @Override
    public void onBackPressed() {

        // Fragments on the back stack pop normally. Only at the root is confirmation asked, and
        // confirming closes the screen without setting a result.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            super.onBackPressed();
        } else {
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
                    }).show();
        }

    }

    @Override
    public void onResult(TwoFactorAuthentication.Result result) {
        // Only PASS continues to pay(), whatever the level. Every other result leaves the screen
        // waiting for another tap.
        switch (result) {
            case PASS:
                pay();
                break;
            default:
                break;
        }
    }

    private void pay() {
        LoadingViewShow();
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_tonglianpay:
                LoadingViewDismiss();
                // Unlike authPay, this hands payCode rather than level to the bank card screen,
                // plus an extra empty argument.
                BankCardPayActivity.startIntent(this, payCode, "用户支付", "");
                break;
            case R.id.rb_wxpay:
                Payment();
                break;
        }

    }


    private void Payment() {
        Map<String, String> params = new HashMap<>();
        // Sent to the User.Pay action together with the WeChat payment type.
        params.put("PayCode", payCode);
        params.put("type", "weixinpay");
        // Its loading view can be cancelled through onLoadingViewDismiss, as can authPay's.
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.Pay", params, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    wxPay(GsonUtil.getDataObject(response.body()));
                } else {
                    Toast.makeText(PayActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                // A transport failure is shown as a generic pay failure. A rejected status is
                // instead shown as the server's own text in onSuccess.
                Toast.makeText(PayActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });


    }

    /**
     * Only errCode 0 counts as success. A missing extra defaults to -1, so it is ignored, as is
     * any other non-zero code.
     */
    BroadcastReceiver BuyBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int errCode = intent.getIntExtra("errCode", -1);
                if (errCode == 0) {
                    Toast.makeText(PayActivity.this, R.string.buy_success,Toast.LENGTH_SHORT).show();
                    setPayResult();
                }
            }
        }
    };


    private IWXAPI api;

    /**
     * Copies the server data field by field into a WeChat PayReq. A null parse result skips the
     * payment with no message, and a false from sendReq shows a failure toast.
     */
    private void wxPay(JsonElement data) {
        Gson gson = new Gson();
        WxPay wxPay = gson.fromJson(data, WxPay.class);
        if (wxPay != null) {
            // The app id is also kept in the static Constant.APPID, which outlives this activity.
            Constant.APPID = wxPay.getAppid();
            api = WXAPIFactory.createWXAPI(this, wxPay.getAppid());
            api.registerApp(wxPay.getAppid());
            Log.i("view", "testtest" + wxPay.toString());
            PayReq request = new PayReq();
            request.appId = wxPay.getAppid();
            request.partnerId = wxPay.getPartnerid();
            request.prepayId = wxPay.getPrepayid();
            request.nonceStr = wxPay.getNoncestr();
            request.timeStamp = wxPay.getTimestamp();
            request.packageValue = wxPay.getPackageX();
            request.sign = wxPay.getSign();
            request.extData = "嗨哌猫";
            if (!api.sendReq(request)) {
                Toast.makeText(this, "发起支付失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void aliPay(JsonElement json) {
        // Expects a JSON object whose request member is a string. The Alipay work runs on a new
        // thread and reports back through this activity's AlipayCallback methods.
        String responseJson = json.getAsJsonObject().get("request").getAsString();
        AlipayRunnable alipayRunnable = new AlipayRunnable(this, responseJson, this);
        new Thread(alipayRunnable).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any activity started from here, whatever its request
        // code, can reach these branches. Codes other than these two are ignored.
        switch (resultCode) {
            case 1003:
                Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                break;
            case 1002:
                    setPayResult();
                    finish();
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void showAppayRes(String ret) {
        new AlertDialog.Builder(this)
                .setMessage(ret)
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        if (authPay != null) {
            authPay.cancel();
        }
        // the receiver is not registered when onCreate finished early
        if (receiverRegistered) {
            unregisterReceiver(BuyBroadCast);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onAlipaySuccess(PayResult payResult) {
        // Same outcome as setPayResult: the caller receives result code 4200 and the screen
        // closes.
        setResult(4200);
        finish();
    }

    @Override
    public void onAlipayFail() {

    }

    @Override
    public void onAliPayCancel() {

    }

    /**
     * Reached from BuyBroadCast and from onActivityResult. A caller that used startIntent receives
     * 4200 in its onActivityResult for request code 0.
     */
    public void setPayResult(){
        setResult(4200);
        finish();
    }


}
