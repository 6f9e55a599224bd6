/*
 * Shows a fixed payment amount for one of several purchase kinds, picked by the "Type" extra, and
 * sends that payment to WeChat Pay. A static starter puts the type and the ids that type needs
 * into the intent and opens this page for a result with request code 100. initData reads those
 * extras into fields and fills the read-only amount box. On submit, isRight checks the amount, Pay
 * shows the loading dialog and sends one request for the type, and a passing response goes to
 * WxPay, which builds and sends the PayReq. Success comes back as a PayResult broadcast with
 * errCode 0 or as result code 1001 from a child page, and either one calls setPayResult; type must
 * be non-null by then, because switching on a null String throws.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.makeramen.roundedimageview.RoundedImageView;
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
import info.valmelin.zssc.model.AmountInputFilter;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.WxPay;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 支付界面
 */
public class HpmPaymentActivity extends LoadingViewBaseActivity {

    /**
     * Set to this in initView and used for every toast and dialog. It must be set before the
     * LoadingDialog and ChooseDialog are built.
     */
    private Context context;
    /**
     * Intent extra keys written by the starters and read back in initData. The user, event and
     * card ids use inline literals ("UserId", "EventId", "CardId") instead, and those must match
     * on both sides as well.
     */
    private static final String ARG_PARAM_CODE = "Code";
    private static final String ARG_PARAM_ORDERID = "OrderId";
    private static final String ARG_PARAM_PAYMONEY = "PayMoney";
    private static final String ARG_PARAM_GOODSTYPE = "GoodsType";
    private static final String ARG_PARAM_BUSINESSLEVEL = "BusinessLevel";
    private static final String ARG_PARAM_TYPE = "Type";
    private static final String ARG_PARAM_RED_ENVELOPE = "RedEnvelope";
    private static final String ARG_PARAM_SPELL_GROUP = "SpellGroup";

    /**
     * These type values are compared by String switch in initData, Pay and setPayResult, so a
     * caller must pass the exact constant. A value that matches no case reads no extras, and Pay
     * then reports failure.
     */
    public static final String BUSINESS_CARD_RECHARGE = "商户卡";
    public static final String DISCOUNT_CARD_RECHARGE = "折扣卡";
    public static final String INVITE_RED_ENVELOPE = "邀请红包";
    public static final String SPELL_GROUP = "拼团";

    private Toolbar toolbar;
    private TextView title;
    private EditText etAmount;
    private LinearLayout llChoosePayType;
    private RoundedImageView rivImg;
    private TextView tvPayTypeName;
    private TextView tvRemark;
    private Button btnPaySubmit;

    /**
     * Only the fields that match the current type are filled by initData. The others stay null (or
     * 0 for businessLevel), and only the request method for that type reads them.
     */
    private String code;
    private String userId;
    private String eventId;
    /**
     * Comes from getIntExtra with a default of -1, so it is -1 when the starter for the shop types
     * was not used.
     */
    private int businessLevel;
    private String orderId;
    private String goodsType;
    private String type;
    /**
     * Chooses the branch in Pay. initView sets it to "weixinpay".
     */
    private String payType;
    /**
     * Shared by both card types and sent to the server as given in the extra, not as the formatted
     * text shown in etAmount.
     */
    private String cardPayMoney;
    private String cardId;
    private String redEnvelopId;
    private String spellGroupId;

    /**
     * Shown in Pay before a request starts, and dismissed by each request callback on success and
     * on failure.
     */
    private LoadingDialog loadingDialog;

    /**
     * 启动当前页
     *
     * @param activity
     * @param code
     */
    public static void startIntent(Activity activity, String code, String orderId, String payMoney, String goodsType, String type) {
        // Carries code, orderId and goodsType, the extras that the "商品" case of initData reads.
        // setPayResult later uses orderId and goodsType to open the order detail page.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_CODE, code);
        intent.putExtra(ARG_PARAM_ORDERID, orderId);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        intent.putExtra(ARG_PARAM_GOODSTYPE, goodsType);
        activity.startActivityForResult(intent, 100);
    }


    /**
     * 启动当前页
     *
     * @param activity
     * @param code
     */
    public static void startIntent(Activity activity, String code, String payMoney, String type) {
        // Carries only code and amount, which fits the "达人" case and both rebate-merchant cases of
        // initData. Java tells this overload apart from the five-argument one by argument count.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_CODE, code);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param businessLevel
     */
    public static void startIntent(Activity activity, int businessLevel, String payMoney, String type) {
        // The int parameter separates this overload from the String one. The level is read by the
        // "店铺申请" and "店铺升级" cases.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        intent.putExtra(ARG_PARAM_BUSINESSLEVEL, businessLevel);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param eventId
     * @param userId
     */
    public static void startIntent(Activity activity, String eventId, String userId, String payMoney, String type) {
        // eventId and userId go in under literal keys that initData reads in its "活动" case. Pay
        // sends them in the query of the event payment.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra("UserId", userId);
        intent.putExtra("EventId", eventId);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param payMoney 金额
     */
    public static void startIntentDiscountCardRecharge(Activity activity, String payMoney, String type) {
        // Needs only the amount, because the discount-card charge sends nothing but money.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param cardId   卡ID
     * @param payMoney 金额
     */
    public static void startIntentBusinessCardRecharge(Activity activity, String cardId, String payMoney, String type) {
        // The card id goes in under "CardId", which initData reads back for
        // BUSINESS_CARD_RECHARGE.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra("CardId", cardId);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 启动当前页
     *
     * @param activity
     * @param payMoney 金额
     */
    public static void startIntentBeforehandRecharge(Activity activity, String code, String payMoney, String type) {
        // Puts in the same extras as the three-argument startIntent. It is meant for the
        // rebate-merchant types that payBeforehandRecharge serves.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_PAYMONEY, payMoney);
        intent.putExtra(ARG_PARAM_CODE, code);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 邀请红包
     *
     * @param activity
     * @param redEnvelope
     * @param money
     * @param type
     */
    public static void startIntentInviteRedEnvelop(Activity activity, String redEnvelope, String money, String type) {
        // The red-envelope id later becomes the last path segment of the pay request URL.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_RED_ENVELOPE, redEnvelope);
        intent.putExtra(ARG_PARAM_PAYMONEY, money);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 拼团
     *
     * @param activity
     * @param id
     * @param money
     * @param type
     */
    public static void startIntentSpellGroup(Activity activity, String id, String money, String type) {
        // The group id is sent as "id" in the JSON body of paySpellGroup.
        Intent intent = new Intent(activity, HpmPaymentActivity.class);
        intent.putExtra(ARG_PARAM_TYPE, type);
        intent.putExtra(ARG_PARAM_SPELL_GROUP, id);
        intent.putExtra(ARG_PARAM_PAYMONEY, money);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes into etAmount, which initView
        // looks up.
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration at the end of initData. Unregistering a receiver that was
        // never registered throws, so this relies on onCreate having finished.
        unregisterReceiver(BuyBroadCast);
        super.onDestroy();
    }

    private void initView() {
        // Views are looked up right after setContentView. Each of them is non-null from here on
        // for the listeners and initData.
        setContentView(R.layout.activity_hpm_payment_new);
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        llChoosePayType = (LinearLayout) findViewById(R.id.ll_choose_pay_type);
        rivImg = (RoundedImageView) findViewById(R.id.riv_img);
        tvPayTypeName = (TextView) findViewById(R.id.tv_pay_type_name);
        tvRemark = (TextView) findViewById(R.id.tv_remark);
        etAmount = (EditText) findViewById(R.id.et_amount);
        btnPaySubmit = (Button) findViewById(R.id.btn_pay_submit);
        /* 工具栏 */
        initActionBarBlackIcon(toolbar);
        StatusBarUtils.tintStatusBar(this);

        // The box gets focus and the keyboard here, but initData disables it at the end of
        // onCreate.
        etAmount.setFocusable(true);
        etAmount.setFocusableInTouchMode(true);
        etAmount.requestFocus();
        // setFilters replaces any filters the layout declared, so AmountInputFilter is the only
        // one on etAmount.
        AmountInputFilter amountInputFilter = new AmountInputFilter();
        InputFilter[] filters = {amountInputFilter};
        etAmount.setFilters(filters);

        context = this;
        // Kept in a field because onBackPressed uses it to hide the keyboard before finishing.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAmount,InputMethodManager.SHOW_FORCED);
        loadingDialog = new LoadingDialog(context);

        // The pay-type row below only shows a toast, so this value does not change on this page.
        payType = "weixinpay";
        llChoosePayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showCenterToast(context, "暂时只能微信支付");
            }
        });

        btnPaySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay runs only when the amount text parses as a number. This also guards against
                // an extra that formatted into non-numeric text.
                if (isRight()) {
                    Pay();
                }
            }
        });
    }

    private void initData() {
        // With a null type nothing is read, but the receiver is still registered and the box is
        // still disabled. A later Pay or setPayResult would then throw on the null switch.
        type = getIntent().getStringExtra(ARG_PARAM_TYPE);
        if (type != null) {
            switch (type) {
                case "申请返利商户":
                case "返利商户预支付":
                    // Both rebate types keep code for payBeforehandRecharge. Their amount text
                    // skips removeZeroAndDot, unlike most other cases.
                    code = getIntent().getStringExtra(ARG_PARAM_CODE);
                    String rechargePayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.formatClientDecimal(rechargePayMoney));
                    break;

                case "商品":
                    code = getIntent().getStringExtra(ARG_PARAM_CODE);
                    orderId = getIntent().getStringExtra(ARG_PARAM_ORDERID);
                    goodsType = getIntent().getStringExtra(ARG_PARAM_GOODSTYPE);
                    String goodsPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    // The amount passes through formatClientDecimal and then removeZeroAndDot. It
                    // is only for display; the goods request sends the order code, not this text.
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(goodsPayMoney)));
                    break;
                case "活动":
                    userId = getIntent().getStringExtra("UserId");
                    eventId = getIntent().getStringExtra("EventId");
                    String activityPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(activityPayMoney)));
                    break;
                case "店铺申请":
                case "店铺升级":
                    // -1 if the extra is missing. That value would then be sent as the level.
                    businessLevel = getIntent().getIntExtra(ARG_PARAM_BUSINESSLEVEL, -1);
                    String businessApplyPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(businessApplyPayMoney)));
                    break;
                case DISCOUNT_CARD_RECHARGE:
                    // 折扣卡充值支付
                    cardPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    // cardPayMoney keeps the raw extra for the request, and only the box text is
                    // formatted.
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(cardPayMoney)));
                    break;
                case BUSINESS_CARD_RECHARGE:
                    // 商户卡充值支付
                    cardId = getIntent().getStringExtra("CardId");
                    cardPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(cardPayMoney)));
                    break;
                case "达人":
                    code = getIntent().getStringExtra(ARG_PARAM_CODE);
                    String darenPayMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(darenPayMoney)));
                    break;
                case INVITE_RED_ENVELOPE:
                    redEnvelopId = getIntent().getStringExtra(ARG_PARAM_RED_ENVELOPE);
                    String inviteRedEnvelopMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    etAmount.setText(Utils.removeZeroAndDot(Utils.formatClientDecimal(inviteRedEnvelopMoney)));
                    break;
                case SPELL_GROUP:
                    spellGroupId = getIntent().getStringExtra(ARG_PARAM_SPELL_GROUP);
                    String spellGroupMoney = getIntent().getStringExtra(ARG_PARAM_PAYMONEY);
                    // Only this case formats with formatShowDecimal.
                    etAmount.setText(Utils.formatShowDecimal(spellGroupMoney));
                    break;
                default:
                    break;
            }
        }
        // The receiver is registered for this action. RECEIVER_NOT_EXPORTED means only broadcasts
        // sent from inside this app can reach it, so the code that reports the WeChat result must
        // send this same action.
        IntentFilter filter = new IntentFilter("info.valmelin.zssc.PayResult");
        ContextCompat.registerReceiver(this, BuyBroadCast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The amount is display-only, so the user cannot change what is charged. isRight still
        // checks this text before paying.
        etAmount.setEnabled(false);
    }

    /**
     * Turns the payment-result broadcast into setPayResult. A missing errCode reads as -1, and
     * only 0 counts as success, so any other code leaves the page open with no message.
     */
    BroadcastReceiver BuyBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int number = intent.getIntExtra("errCode", -1);
                // 0 表示支付成功
                if (number == 0) {
                    setPayResult();
                }
            }
        }
    };
    /**
     * Shared by several request methods. Each payment replaces the reference, so only the latest
     * call stays referenced.
     */
    private HttpCall payHttpCall;

    /**
     * 支付
     */
    private void payGoods() {
        // Only the order code and pay type are sent. orderId and goodsType are kept for
        // setPayResult.
        Map<String, String> req = new HashMap<>();
        req.put("Code", code);
        req.put("PayType", "weixinpay");
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Order/Payment", req, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Like the other payment calls: a passing status sends the data to WxPay;
                // otherwise the status text is shown as a toast. The dialog is dismissed after
                // either branch.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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
     * 达人支付
     */
    private void payDaren() {
        // Same request shape as payGoods, with the code posted to a different endpoint.
        Map<String, String> req = new HashMap<>();
        req.put("Code", code);
        req.put("PayType", "weixinpay");
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ShareDaren/Payment", req, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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
     * 商铺入驻申请支付
     *
     * @param level
     */
    private void payBusiness(int level) {
        // The level goes into the form map as a string, for example 2 becomes "2". A successful
        // payment here is later followed by getBusinessApply.
        Map<String, String> req = new HashMap<>();
        req.put("Level", String.valueOf(level));
        req.put("PayType", "weixinpay");

        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/BusinessApply/SaveApply", req, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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
     * 店铺等级升级支付
     *
     * @param level
     */
    private void payBusinessUpadte(int level) {
        Map<String, String> req = new HashMap<>();

        // Unlike payBusiness, the level and pay type go in the query string and the body map stays
        // empty. For example, level 3 gives "...AuhtenPayment?level=3&payType=weixinpay".
        payHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Business/AuhtenPayment?level=" + level + "&payType=" + "weixinpay", req, "Post");
        payHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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

    private HttpCallTools payHttpCallTools;

    /**
     * 活动支付
     *
     * @param userId
     * @param activityPayment
     */
    private void payEvent(String userId, String activityPayment) {
        Map<String, String> req = new HashMap<>();
        // Uses HttpCallTools with the access token, not HttpCall with the session. Pay passes
        // eventId as the second argument, so it becomes the id query value and userId becomes
        // userid.
        payHttpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Activity/ActivityPayByWeChat?id="
                + activityPayment + "&userid=" + userId, req, "Post");
        payHttpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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


    private HttpCall getBusinessApplyHttpCall;

    /**
     * Called from setPayResult after a shop application is paid. It fetches the user's
     * applications and opens the first one's detail page with type "店铺申请". A null or empty list, a
     * failing status or a network failure does nothing, and this page stays open in every case.
     */
    private void getBusinessApply() {
        Map<String, String> req = new HashMap<>();
        getBusinessApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys", req, "Get");
        getBusinessApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    // Parses the data into a list through a TypeToken. getType() gives a plain
                    // java.lang.reflect.Type, which is all Gson.fromJson needs.
                    List<HpmBusinessApply> hpmBusinessApplies = gson.fromJson(data, new TypeToken<List<HpmBusinessApply>>() {
                    }.getType());
                    if (hpmBusinessApplies != null && !hpmBusinessApplies.isEmpty()) {
                        HpmBusinessApplyActivity.startIntent(HpmPaymentActivity.this, String.valueOf(hpmBusinessApplies.get(0).getId()), "店铺申请");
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


    //折扣卡充值支付
    private HttpCallTools payCardHttpCall;

    private void payDiscountCard() {
        // Sends a JSON body such as {"money":"50.00"}, using the raw cardPayMoney extra. The false
        // flag and the RequestBody select the body form of the HttpCallTools constructor.
        Map map = new HashMap();
        map.put("money", cardPayMoney);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        // payCardHttpCall is shared with payBusinessCard. Only one card type is active per page,
        // so the two never overlap.
        payCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this), "Discount/ChargeByWeChat", body, false);
        payCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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

    //商户卡充值支付
    private void payBusinessCard() {
        // Same as payDiscountCard, with the card id added: {"id":cardId,"money":cardPayMoney}.
        Map map = new HashMap();
        map.put("id", cardId);
        map.put("money", cardPayMoney);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        payCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(this), "BusinessCard/ChargeByWeChat", body, false);
        payCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    WxPay(dataObject);
                } else {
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
     * 预充值支付
     */
    public void payBeforehandRecharge() {

        // Serves both rebate-merchant types. Code and pay type go as a JSON body over the
        // session-based HttpCall.
        final Map map = new HashMap();
        map.put("Code", code);
        map.put("PayType", "weixinpay");
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        new HttpCall(PersistenceUtil.getSession(context), "FanLiDe/Businsess/RechargePayment", body, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {

                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // The status decides between WxPay plus a pending RESULT_OK and a toast of
                        // the server status.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            JsonElement dataObject = GsonUtil.getDataObject(response.body());
                            WxPay(dataObject);
                            // RESULT_OK is set only when the status check passed. The page is not
                            // finished here, so the caller receives the result only when this page
                            // later closes.
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                        } else {
                            ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure and a session timeout both dismiss the dialog and show
                        // the same failure toast. This method and the two after it toast on
                        // network failure.
                        Log.d("TAG", "onFailure: ");
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "支付失败");
                    }

                    @Override
                    public void onSessionTimeOut() {
                        Log.d("TAG", "onFailure: ");
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "支付失败");
                    }
                });
    }

    /**
     * 邀请红包支付
     */
    private void payInviteRedEnvelop() {
        // The red-envelope id is part of the path and the body map is empty, so a null id gives a
        // path ending in "null".
        String subUrl = "RedPack/WeChatPay/" + redEnvelopId;
        Map map = new HashMap();
        new HttpCallTools(PersistenceUtil.getAccessToken(context), subUrl, map, "Post")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            JsonElement dataObject = GsonUtil.getDataObject(response.body());
                            WxPay(dataObject);
                        } else {
                            ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "支付失败");
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * 拼团支付
     */
    private void paySpellGroup() {
        // Sends the group id with paytype "1" and logs both the request map and the response for
        // this call.
        Map map = new HashMap();
        map.put("id", spellGroupId);
        map.put("paytype", "1");
        LogUtils.logStringMap("paySpellGroup", map);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        new HttpCallTools(PersistenceUtil.getAccessToken(context), "JoinGroup/JoinGroupPay", body, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("paySpellGroup", response);
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            JsonElement dataObject = GsonUtil.getDataObject(response.body());
                            WxPay(dataObject);
                        } else {
                            ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "支付失败");
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * The only check before paying: the box text must satisfy DataUtils.isDouble; otherwise a
     * centered toast is shown and the payment is not started.
     */
    private boolean isRight() {
        if (!DataUtils.isDouble(etAmount.getText().toString())) {
            ToastUtil.showCenterToast(context, "请输入正确的数字");
            return false;
        }
        return true;
    }

    /**
     * 支付
     */
    private void Pay() {
        // The dialog is shown before the switch, and each request method dismisses it in its
        // callbacks. The default case dismisses it at once, because no request was started.
        if (payType.equals("weixinpay")) {
            loadingDialog.show();
            // Each case must match a case in initData, because the method it calls reads fields
            // that only that case filled.
            switch (type) {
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
                    payEvent(userId, eventId);
                    break;
                case "申请返利商户":
                case "返利商户预支付":
                    payBeforehandRecharge();
                    break;
                case DISCOUNT_CARD_RECHARGE:
                    payDiscountCard();
                    break;
                case BUSINESS_CARD_RECHARGE:
                    payBusinessCard();
                    break;
                case INVITE_RED_ENVELOPE:
                    payInviteRedEnvelop();
                    break;
                case SPELL_GROUP:
                    paySpellGroup();
                    break;
                default:
                    ToastUtil.showToast(context, "发起支付失败");
                    loadingDialog.dismiss();
                    break;
            }
        } else if (payType.equals("tonglianpay")) {
            // 银行卡支付
            switch (type) {
                case "商品":
                    HpmTlBankCardPayActivity.startIntent(this
                            , code
                            , "商品");
                    break;
                case "达人":
                    HpmTlBankCardPayActivity.startIntent(this, code, "达人");

                    break;
                case "店铺申请":
                    HpmTlBankCardPayActivity.startBusinessIntent(this, String
                            .valueOf(businessLevel), "店铺申请");
                    break;
                case "店铺升级":
                    HpmTlBankCardPayActivity.startBusinessIntent(this, String.valueOf(businessLevel), "店铺升级");

                    break;
                case "活动":
                    HpmTlBankCardPayActivity.startIntent(this, eventId, userId, "活动");
                    break;
                default:
                    ToastUtil.showToast(context, "发起支付失败");
                    loadingDialog.dismiss();
                    break;
            }
        }
    }

    /**
     * 微信支付
     *
     * @param dataObject
     */
    private void WxPay(JsonElement dataObject) {
        // Maps the response data onto the WxPay bean. If the data parses to null, nothing happens
        // and no message is shown.
        Gson gson = new Gson();
        WxPay parameterInfo = gson.fromJson(dataObject, WxPay.class);
        if (parameterInfo != null) {
            // The app id from the response is written into the shared static Constant.APPID before
            // the API object is created with the same id.
            Constant.APPID = parameterInfo.getAppid();
            IWXAPI api = WXAPIFactory.createWXAPI(HpmPaymentActivity.this, parameterInfo.getAppid());
            PayReq req = new PayReq();
            req.appId = parameterInfo.getAppid();
            req.partnerId = parameterInfo.getPartnerid();
            req.prepayId = parameterInfo.getPrepayid();
            req.nonceStr = parameterInfo.getNoncestr();
            req.timeStamp = parameterInfo.getTimestamp();
            req.packageValue = parameterInfo.getPackageX();
            req.sign = parameterInfo.getSign();
            req.extData = "嗨哌猫";// optional
            // sendReq only reports whether the request was handed to WeChat. The payment outcome
            // comes later through the PayResult broadcast, so true here does not mean the payment
            // succeeded.
            boolean b = api.sendReq(req);
            if (!b) {
                ToastUtil.showToast(context, "支付失败");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button goes through onBackPressed, so it asks for confirmation the same
        // way the system back key does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    InputMethodManager imm;
    private ChooseDialog chooseDialog;

    @Override
    public void onBackPressed() {
        // The dialog is built once and reused, while its listeners are set again on each back
        // press. The super method is not called, so back only closes the page through the confirm
        // button.
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
            chooseDialog.setMessageStr("确定取消付款？");
        }
        chooseDialog.setYesOnclickListener("确定", () -> {
            // The keyboard is hidden before finish, using etAmount's window token.
            imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0);
            this.finish();
            chooseDialog.dismiss();
        });
        chooseDialog.setNoOnclickListener("取消", () -> {
            chooseDialog.dismiss();
        });
        chooseDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child page that returns 1001 counts as a paid result, whatever its request code.
        if (resultCode == 1001) {
            setPayResult();
        }
    }

    /**
     * Runs after a reported success. Only the types listed here react. Both rebate merchant types
     * fall to default, and the page stays open.
     */
    public void setPayResult() {
        // "商品" opens the order page for the goods type ("团购" or "外卖") and then finishes; another
        // goods type just finishes, and a null goodsType throws. Most other listed types return
        // 1001 or RESULT_OK to the caller and finish, while "店铺申请" stays open and calls
        // getBusinessApply.
        switch (type) {
            case "商品":
                if (goodsType.equals("团购")) {
                    HpmTgOrderInfoActivity.startClearTop(context, orderId, "User");
                } else if (goodsType.equals("外卖")) {
                    HpmWmOrderInfoActivity.startClearTop(this, orderId, "User");
                }
                finish();
                break;
            case "活动":
            case "达人":
                setResult(1001);
                finish();
                break;
            case "店铺申请":

                getBusinessApply();
                break;
            case DISCOUNT_CARD_RECHARGE:
            case BUSINESS_CARD_RECHARGE:
                setResult(1001);
                finish();
                break;
            case INVITE_RED_ENVELOPE:
            case SPELL_GROUP:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "店铺升级":
                setResult(1001);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Empty handlers required by LoadingViewBaseActivity. Login results and dismissal of the
     * loading view cause nothing on this page.
     */
    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
