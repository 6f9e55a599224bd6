/*
 * Shows a payment screen for one of several purchase kinds, picked by the "Type" extra, and pays
 * either through the WeChat SDK or by handing off to HpmTlBankCardPayActivity. The static starters
 * pack the extras, and initView copies them into fields for that type and registers BuyBroadCast.
 * The pay button runs Pay, which posts to a type-specific endpoint whose data object WxPay turns
 * into a PayReq. Success comes back either as a broadcast with errCode 0 or as result 1001 from a
 * child screen, and both routes end in setPayResult.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.WxPay;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmPayment_old_Activity extends LoadingViewBaseActivity {
    /**
     * Set to this activity in initView; the anonymous listeners use it for toasts and dialogs.
     */
    private Context context;

    /**
     * Both constants also serve as "Type" values: initView, Pay and setPayResult switch on them
     * next to the literal type strings, so callers must pass exactly these texts.
     */
    public static final String BUSINESS_CARD_RECHARGE = "商户卡";
    public static final String DISCOUNT_CARD_RECHARGE = "折扣卡";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_price)
    TextView tv_Price;
    @BindView(R.id.image_wx)
    ImageView imageWx;
    @BindView(R.id.image_tl)
    ImageView imageTl;
    @BindView(R.id.frameLayout1)
    FrameLayout frameLayout1;
    @BindView(R.id.frameLayout2)
    FrameLayout frameLayout2;

    /**
     * Created on the first back press and then reused; its two button listeners are set again on
     * every press.
     */
    private ChooseDialog chooseDialog;

    /**
     * Which of these get filled depends on type: "商品" sets code, orderId and goodsType, while "活动"
     * sets only userId and eventId; the others stay null.
     */
    private String code,orderId,type,goodsType,userId,eventId;
    /**
     * Read with a default of -1 for the two shop types, then sent as the level to the server or to
     * the bank-card screen.
     */
    private int businessLevel;
    /**
     * Filled only for the two card recharge types and sent as the "id" and "money" fields of a
     * JSON body.
     */
    private String cardId;
    private String cardPayMoney;

    /**
     * The goods, daren, shop apply and shop upgrade requests all store into payHttpCall, so each
     * new request replaces the previous reference, and onDestroy cancels only this one field.
     */
    private HttpCall payHttpCall;
    private HttpCallTools payHttpCallTools;
    private HttpCall getBusinessApplyHttpCall;
    private HttpCallTools payCardHttpCall;
    private HttpCall beforehandRechargeHttpCall;


    /**
     * Holds "weixinpay" or "tonglianpay", toggled by the two option frames; Pay reads it to choose
     * the route.
     */
    private String payType;
    /**
     * Shown by Pay before a WeChat request and dismissed in that request's success or failure
     * callback.
     */
    private LoadingDialog loadingDialog;

    /**
     * Every starter uses request code 100 and stores the type under "Type". This one is the only
     * starter that supplies GoodsType, which setPayResult calls equals on for "商品", so it must not
     * be null.
     */
    public static void startIntent(Activity activity, String code, String orderId, String payMoney, String goodsType, String type){
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("Code",code);
        intent.putExtra("OrderId",orderId);
        intent.putExtra("PayMoney",payMoney);
        intent.putExtra("GoodsType",goodsType);

        activity.startActivityForResult(intent,100);
    }

    /**
     * Puts the same three extras as startIntentBeforehandRecharge; only the type string decides
     * which endpoint Pay later uses, for example "达人" leads to payDaren.
     */
    public static void startIntent(Activity activity, String code, String payMoney, String type){
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("Code",code);
        intent.putExtra("PayMoney",payMoney);

        activity.startActivityForResult(intent,100);
    }

    /**
     * Carries an int level in place of a code, for "店铺申请" and "店铺升级"; Java picks this overload at
     * compile time from the int second argument.
     */
    public static void startIntent(Activity activity, int businessLevel, String payMoney, String type){
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("PayMoney",payMoney);
        intent.putExtra("BusinessLevel",businessLevel);

        activity.startActivityForResult(intent,100);
    }

    /**
     * Takes eventId before userId; initView reads both back by key, so only the key names have to
     * match.
     */
    public static void startIntent(Activity activity, String eventId,String userId, String payMoney, String type){
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("UserId",userId);
        intent.putExtra("EventId",eventId);
        intent.putExtra("PayMoney",payMoney);

        activity.startActivityForResult(intent,100);
    }

    /**
     * Puts the same extras as startIntentBusinessCardRecharge; the two differ only in the type the
     * caller passes, such as DISCOUNT_CARD_RECHARGE.
     */
    public static void startIntentDiscountCardRecharge(Activity activity, String id, String payMoney, String type) {
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("CardId",id);
        intent.putExtra("PayMoney",payMoney);
        activity.startActivityForResult(intent,100);
    }

    public static void startIntentBusinessCardRecharge(Activity activity, String id, String payMoney, String type) {
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("CardId",id);
        intent.putExtra("PayMoney",payMoney);
        activity.startActivityForResult(intent,100);
    }

    /**
     * Used for the rebate types, whose Code payBeforehandRecharge later sends inside a JSON body.
     */
    public static void startIntentBeforehandRecharge(Activity activity, String code, String payMoney, String type) {
        Intent intent = new Intent(activity, HpmPayment_old_Activity.class);
        intent.putExtra("Type",type);
        intent.putExtra("PayMoney",payMoney);
        intent.putExtra("Code",code);
        activity.startActivityForResult(intent,100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_payment);
        // Binding must come after setContentView and before initView, because initView writes to
        // the bound views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        initView();
    }

    /**
     * Resets the choice to WeChat, then copies the extras for the current type into fields and
     * shows the price. The switch on a String throws NullPointerException when no "Type" extra was
     * given, and an unknown type leaves the price unset and every field null.
     */
    private void initView() {
        context = this;
        payType = "weixinpay";
        imageWx.setImageResource(R.drawable.checked_red);
        imageTl.setImageResource(R.drawable.unchecked);

        loadingDialog = new LoadingDialog(context);
        type = getIntent().getStringExtra("Type");
        switch (type){
            case "商品":
                code = getIntent().getStringExtra("Code");
                orderId = getIntent().getStringExtra("OrderId");
                goodsType = getIntent().getStringExtra("GoodsType");
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney"))));
            break;
            case "达人":
                code = getIntent().getStringExtra("Code");
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney"))));
            break;
            case "店铺申请":
            case "店铺升级":
                businessLevel = getIntent().getIntExtra("BusinessLevel",-1);
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney"))));
            break;
            case "活动":
                userId = getIntent().getStringExtra("UserId");
                eventId = getIntent().getStringExtra("EventId");
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney"))));
            break;
            case DISCOUNT_CARD_RECHARGE:
                // Hides the second option for discount card recharge, so payType stays "weixinpay"
                // for this type.
                frameLayout2.setVisibility(View.GONE);
                cardId = getIntent().getStringExtra("CardId");
                cardPayMoney = getIntent().getStringExtra("PayMoney");
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(cardPayMoney)));
            break;
            case BUSINESS_CARD_RECHARGE:
                cardId = getIntent().getStringExtra("CardId");
                cardPayMoney = getIntent().getStringExtra("PayMoney");
                tv_Price.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(cardPayMoney)));
                break;
            case "申请返利商户":
            case "返利商户预支付":
                code = getIntent().getStringExtra("Code");
                // The rebate types show the formatClientDecimal output directly, without the
                // removeZeroAndDot step that the other types apply.
                tv_Price.setText(Utils.formatClientDecimal(getIntent().getStringExtra("PayMoney")));
            break;
        }

        // Registered as not exported, so broadcasts from other apps do not reach BuyBroadCast;
        // onDestroy unregisters it. It is registered here, before any payment can start, so a
        // result sent while this screen exists can reach it.
        IntentFilter filter = new IntentFilter("info.valmelin.zssc.PayResult");
        ContextCompat.registerReceiver(this, BuyBroadCast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Posts a form with the order code and a fixed PayType of "weixinpay" using the session. On a
     * good status the response's data object goes to WxPay; otherwise the status text is shown as
     * a toast. Either way the loading dialog shown by Pay is dismissed.
     */
    private void payGoods() {
        Map<String,String> map = new HashMap<>();
        map.put("Code",code);
        map.put("PayType","weixinpay");

        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Order/Payment",map,"Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Same flow as payGoods, but sent to the ShareDaren endpoint and keyed only by code.
     */
    private void payDaren() {
        Map<String,String> map = new HashMap<>();
        map.put("Code",code);
        map.put("PayType","weixinpay");

        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ShareDaren/Payment",map,"Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Puts the level into the form as a string, so level 2 is sent as "2"; the data object in the
     * reply then feeds WxPay.
     */
    private void payBusiness(int levels) {
        Map<String,String> map = new HashMap<>();
        map.put("Level",String.valueOf(levels));
        map.put("PayType","weixinpay");

        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/BusinessApply/SaveApply",map,"Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Unlike payBusiness, level and payType go in the query string while the form map stays empty;
     * for level 3 the path ends in "?level=3&payType=weixinpay".
     */
    private void payBusinessUpadte(int levels) {
        Map<String ,String > map = new HashMap<>();

        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Business/AuhtenPayment"
                + "?level=" + levels + "&payType=" + "weixinpay",map,"Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Uses the access token with HttpCallTools, where the other form requests use the session with
     * HttpCall. Both ids go in the query, so eventId "7" and userId "9" give "?id=7&userid=9".
     */
    private void payEvent(String userId, String eventId) {
        Map<String,String> map = new HashMap<>();

        payHttpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Activity/ActivityPayByWeChat"
                + "?id=" + eventId + "&userid=" + userId,map,"Post");
        payHttpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Runs after a paid "店铺申请": fetches the user's applications with a GET and opens
     * HpmBusinessApplyActivity for the first one. A null or empty list, a bad status or a failure
     * does nothing, and this screen is not finished here.
     */
    private void getBusinessApply() {
        Map<String,String> map = new HashMap<>();
        getBusinessApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys",map,"Get");
        getBusinessApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // A TypeToken gives Gson the full List<HpmBusinessApply> type, which a plain
                    // class literal could not express because of erasure.
                    List<HpmBusinessApply> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()),new TypeToken<List<HpmBusinessApply>>(){}.getType());
                    if (list != null && !list.isEmpty()) {
                        HpmBusinessApplyActivity.startIntent(HpmPayment_old_Activity.this ,String.valueOf(list.get(0).getId()),"店铺申请");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Gson serialises the raw map to JSON and posts it as a UTF-8 body, for example
     * {"id":"5","money":"100","paytype":"1"}, with keys in any order. A good status goes on to
     * WxPay like the form requests.
     */
    private void payDiscountCard() {
        Map map = new HashMap();
        map.put("id", cardId);
        map.put("money", cardPayMoney);
        map.put("paytype", "1");
        Gson mGSon = new Gson();
        String json = mGSon.toJson(map);

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), json);

        payCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Discount/ChargeCard",body,false);
        payCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    /**
     * Builds the same JSON body as payDiscountCard and posts it to the business card endpoint
     * instead.
     */
    private void payBusinessCard() {
        Map map = new HashMap();
        map.put("id", cardId);
        map.put("money", cardPayMoney);
        map.put("paytype", "1");
        Gson mGSon = new Gson();
        String json = mGSon.toJson(map);

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), json);

        payCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this), "BusinessCard/ChargeCard",body,false);
        payCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    WxPay(GsonUtil.getDataObject(response.body()));
                }else{
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Posts Code and PayType as JSON with the session. setResult(RESULT_OK) runs after both status
     * branches, so once the screen closes the caller receives RESULT_OK whatever the status was.
     * setPayResult has no case for the rebate types, so that is the only result this path sets.
     */
    public void payBeforehandRecharge() {
        Map map = new HashMap();
        map.put("Code",code);
        map.put("PayType","weixinpay");
        Gson mGSon = new Gson();
        String json = mGSon.toJson(map);

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), json);
        beforehandRechargeHttpCall = new HttpCall(PersistenceUtil.getSession(context),"FanLiDe/Businsess/RechargePayment",body,false);
        beforehandRechargeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    WxPay(GsonUtil.getDataObject(response.body()));
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("TAG", "onFailure: ");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                Log.d("TAG", "onFailure: ");
            }
        });
    }


    /**
     * Wired by ButterKnife to the two option frames and the pay button. The frames only change
     * payType and the check icons; only the button starts a payment.
     */
    @OnClick({R.id.frameLayout1, R.id.frameLayout2, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frameLayout1:
                payType = "weixinpay";
                imageWx.setImageResource(R.drawable.checked_red);
                imageTl.setImageResource(R.drawable.unchecked);
                break;
            case R.id.frameLayout2:
                payType = "tonglianpay";
                imageTl.setImageResource(R.drawable.checked_red);
                imageWx.setImageResource(R.drawable.unchecked);
                break;
            case R.id.btn_pay:
                Pay();
                break;
        }
    }

    /**
     * With "weixinpay" it shows the loading dialog and dispatches on type to the matching request
     * method. With "tonglianpay" it passes the ids to HpmTlBankCardPayActivity, whose result comes
     * back through onActivityResult. A type with no case in the chosen branch, such as a card type
     * under "tonglianpay", gets the "发起支付失败" toast.
     */
    private void Pay(){
        if (payType.equals("weixinpay")){
            loadingDialog.show();
            switch (type){
                case "商品":
                    payGoods();
                    break;
                case "达人":
                    payDaren();
                    break;
                case "店铺申请":
                    payBusiness(businessLevel);
                    break;
                case "店铺升级":
                    payBusinessUpadte(businessLevel);
                    break;
                case "活动":
                    payEvent(userId,eventId);
                    break;
                case DISCOUNT_CARD_RECHARGE:
                    payDiscountCard();
                    break;
                case BUSINESS_CARD_RECHARGE:
                    payBusinessCard();
                    break;
                case "申请返利商户":
                case "返利商户预支付":
                    payBeforehandRecharge();
                    break;
                default:
                    ToastUtil.showToast(context, "发起支付失败");
                    loadingDialog.dismiss();
                    break;
            }
        }else if (payType.equals("tonglianpay")){
            switch (type){
                case "商品":
                    HpmTlBankCardPayActivity.startIntent(this,code,"商品");
                    break;
                case "达人":
                    HpmTlBankCardPayActivity.startIntent(this,code,"达人");
                    break;
                case "店铺申请":
                    HpmTlBankCardPayActivity.startBusinessIntent(this, String.valueOf(businessLevel),"店铺申请");
                    break;
                case "店铺升级":
                    HpmTlBankCardPayActivity.startBusinessIntent(this, String.valueOf(businessLevel),"店铺升级");
                    break;
                case "活动":
                    HpmTlBankCardPayActivity.startIntent(this,eventId,userId,"活动");
                    break;
                default:
                    ToastUtil.showToast(context, "发起支付失败");
                    loadingDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * Copies the server's data object into the SDK's PayReq and sends it; a null object skips
     * everything. A false return from sendReq means the request was not handed to WeChat, so a
     * toast follows. A true return carries no payment outcome, and the screen then waits for
     * BuyBroadCast.
     */
    private void WxPay(JsonElement json) {
        WxPay wxPay = new Gson().fromJson(json,WxPay.class);
        if (wxPay != null){
            // Stores the app id in the static Constant.APPID before sending, so any code that
            // reads that field sees the id for this payment.
            Constant.APPID = wxPay.getAppid();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxPay.getAppid());

            PayReq req = new PayReq();
            req.appId = wxPay.getAppid();
            req.partnerId = wxPay.getPartnerid();
            req.prepayId = wxPay.getPrepayid();
            req.nonceStr = wxPay.getNoncestr();
            req.timeStamp = wxPay.getTimestamp();
            req.packageValue = wxPay.getPackageX();
            req.sign = wxPay.getSign();
            req.extData			= "嗨哌猫";
            //调用微信支付sdk支付方法
            boolean b = api.sendReq(req);
            if (!b){
                ToastUtil.showToast(context, "支付失败");
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);

            chooseDialog.setMessageStr("确定取消付款？");
        }

        chooseDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                finish();
                chooseDialog.dismiss();
            }
        });

        chooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                chooseDialog.dismiss();
            }
        });
        chooseDialog.show();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Only errCode 0 counts as paid. A missing errCode defaults to -1 and is ignored, and any
     * other code leaves the screen open.
     */
    BroadcastReceiver BuyBroadCast = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getIntExtra("errCode",-1) == 0){
                setPayResult();
            }
        }
    };

    /**
     * Ends the flow for the current type. "商品" opens an order info screen and closes. "达人",
     * "店铺升级", "活动" and both card types return 1001 and close. "店铺申请" fetches the application and
     * does not close. The rebate types match no case, so nothing happens.
     */
    public void setPayResult(){
        switch (type){
            case "商品":
                // goodsType must be non-null because equals is called on it; a value other than
                // "团购" or "外卖" opens nothing, but the screen still finishes.
                if (goodsType.equals("团购")){
                    HpmTgOrderInfoActivity.startIntent(context,orderId,"User");
                }else if (goodsType.equals("外卖")){
                    HpmWmOrderInfoActivity.startIntent(this,orderId,"User");
                }
                finish();
                break;
            case "达人":
            case "店铺升级":
            case "活动":
            case DISCOUNT_CARD_RECHARGE:
            case BUSINESS_CARD_RECHARGE:
                // Uses 1001, the same value that onActivityResult below treats as a paid result
                // from a child screen.
                setResult(1001);
                finish();
                break;
            case "店铺申请":
                getBusinessApply();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child activity that finishes with 1001 counts as paid, whatever its request code,
        // and runs setPayResult just as the broadcast does.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001){
            setPayResult();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initView so no result reaches a destroyed screen;
        // payHttpCall is cancelled if one was created.
        super.onDestroy();
        unregisterReceiver(BuyBroadCast);
        if (payHttpCall != null){
            payHttpCall.cancel();
        }
    }
}
