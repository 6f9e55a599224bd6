/*
 * Shows an order form for a group-buy item and submits the order. The item name, count and spec
 * come in through the launching intent. A business-detail request then supplies the business id
 * that the card request filters on, and the result decides which deduction options the spinner
 * offers. Each spinner choice sets payWithType, the card ids and the deduction amount, and then
 * the displayed totals are recomputed. Submitting checks the card balance, posts the order and
 * opens either the order info screen or the payment screen. Pending requests are cancelled in
 * onDestroy.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrder;
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrderResult;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopes;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmTgOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.palceOrder.adapter.SpinnerAdapter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.ui.redEnvelope.activity.RedEnvelopeChooseActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTgGoodsSubmitOrder_Old_Activity extends LoadingViewBaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.image_Arrow)
    ImageView imageArrow;
    @BindView(R.id.tv_DiscountTitle)
    TextView tvDiscountTitle;
    @BindView(R.id.tv_Discount)
    TextView tvDiscount;
    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.et_UserName)
    EditText etUserName;
    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_PreferentialPrice)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_SubTotal)
    TextView tvSubTotal;
    @BindView(R.id.et_Remark)
    EditText etRemark;
    @BindView(R.id.tv_ActuallyPaid)
    TextView tvActuallyPaid;

    /**
     * Labels shared by the spinner entries, the switch in onItemSelected and the payWithType
     * checks, so each string is both display text and type key.
     */
    private static final String PAY_WITH_BUSINESS_CARD = "尊享卡";
    private static final String PAY_WITH_DISCOUNT_CARD = "折扣卡";
    private static final String PAY_WITH_RED_ENVELOPE = "红包";
    private static final String PAY_WITH_NO_TYPE = "不是使用折扣";

    /**
     * Item count from the intent extra "Num", defaulting to 1 when the extra is absent.
     */
    private int num;
    /**
     * Unit preferential price from the spec, in whole units because it is an int.
     */
    private int price;
    private HpmGoodsSpecs hpmGoodsSpecs;
    /**
     * Red envelope deduction subtracted from price * num; it is set only by onActivityResult and
     * reset to 0 by the other spinner choices.
     */
    private int amount;
    private String businessId;

    private LoadingDialog loadingDialog;
    private Context context;
    /**
     * Amount due as last computed by setPrice; checkCanPay compares the business card balance
     * against it.
     */
    private Double actuallyPaid = 0.0;

    /**
     * Starts empty, so checkCanPay lets a submit through if the spinner has not reported a
     * selection yet.
     */
    private String payWithType = "";
    /**
     * Red envelope id sent as "CardId"; the business card, discount card and no-discount choices
     * clear it.
     */
    private String cardId;
    /**
     * Id of the matched business card, sent as "StoredValueCardId" only when the business card
     * option is chosen.
     */
    private String discountCardId;
    /**
     * Balance of the matched business card, parsed in initSpinner; it stays 0.0 when no card
     * matches.
     */
    private Double discountCardRemaining = 0.0;
    private String businessDetialBusinessId;
    /**
     * Request handles kept so onDestroy can cancel them if they were created.
     */
    private HttpCall postPlaceOrderHttpCall;
    private HttpCall getRedEnvelopeHttpCall;
    private HttpCallTools getUserCardsHttpCall;
    private HttpCall getBusinessDetailHttpCall;


    /**
     * Extra keys here must match the ones initView reads: "BusinessId", "GoodsName", "Num" and
     * "HpmGoodsSpecs".
     */
    public static void startIntent(Context context, String businessId,
                                   String goodsName, int count,
                                   HpmGoodsSpecs hpmGoodsSpecs) {
        Intent intent = new Intent(context, HpmTgGoodsSubmitOrder_Old_Activity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("GoodsName", goodsName);
        intent.putExtra("Num", count);
        intent.putExtra("HpmGoodsSpecs", hpmGoodsSpecs);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_submit_order_old);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // initView must run before getBusinessDetail, because that method reads businessId, which
        // initView takes from the intent.
        initView();

        getBusinessDetail();//获取businessDetialBusinessId
    }

    private void initView() {
        // context and loadingDialog are set here, and every later callback depends on them.
        context = this;
        loadingDialog = new LoadingDialog(context);

        UserDetailInfo personalData = PersistenceUtil.getUserDetailInfo(context);
        // The phone field is prefilled from stored user info only when that info exists.
        if (personalData != null) {
            etUserPhone.setText(personalData.getPhone());
        }

        String name = getIntent().getStringExtra("GoodsName");
        tvGoodsName.setText(name);
        num = getIntent().getIntExtra("Num", 1);
        businessId = getIntent().getStringExtra("BusinessId");
        hpmGoodsSpecs = getIntent().getParcelableExtra("HpmGoodsSpecs");

        // Without a spec, price stays 0 and nothing is shown until a spinner choice calls
        // setPrice.
        if (hpmGoodsSpecs != null) {
            price = hpmGoodsSpecs.getPreferentialPrice();
            ImageLoader.with(context).loadImage("http://upfiles.example:80/" + hpmGoodsSpecs.getPicture(), imageGoods);
            // amount is still 0 here, so the first total equals the subtotal, for example price 30
            // and num 2 show 60.
            setPrice(price, num, amount);
        }
    }

    //1. 根据商家id获取商家的基本信息
    private void getBusinessDetail() {
        // The map is empty; the business id travels in the path.
        HashMap<String, String> stringStringMap = new HashMap<>();
        //根据来的id获取商家的详细信息
        getBusinessDetailHttpCall = new HttpCall("HaiPaiMao/Business/GetDetail/" + businessId, stringStringMap, "Get");
        getBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a failed status nothing happens, so the spinner is never filled and stays
                // empty.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmBusinessDetail businessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    // The id from the response, not the intent's businessId, is the one matched
                    // against card owners.
                    businessDetialBusinessId = businessDetail.getId();
                    //2. 根据商家id获取折扣卡
                    getCards(businessDetialBusinessId);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "加载失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    //2. 根据商家id获取折扣卡
    private void getCards(String busineesId) {
        // The busineesId argument is used only for filtering the returned cards; the request
        // itself sends an empty map.
        HashMap<String, String> stringStringMap = new HashMap<>();
        getUserCardsHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards", stringStringMap, "Get");
        getUserCardsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmDiscountCards> cardsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmDiscountCards>>() {
                    }.getType());
                    // An empty or null list falls through to the three-option spinner without the
                    // business card.
                    if (cardsList!=null&&cardsList.size() > 0) {
                        Log.d("cardsList","busineesId:"+busineesId);
                        boolean isDiscountCard=false;
                        // Every matching card calls initSpinner, so with several matches the
                        // adapter and listener from the last match are the ones that remain.
                        for (int i = 0; i < cardsList.size(); i++) {
                            Log.d("cardsList","id:"+cardsList.get(i).getId()+" CardMess BusinessId:"+cardsList.get(i).getCardMess().getBusinessId()+" Buyer Id:"+cardsList.get(i).getBuyer().getId());
                            if (cardsList.get(i).getCardMess().getBusinessId().equals(busineesId)) {
                                HpmDiscountCards discountCard = cardsList.get(i);
                                initSpinner(true, discountCard);
                                isDiscountCard=true;
                            }
                        }
                        if(!isDiscountCard) {
                            initSpinner(false, null);
                        }
                    } else {
                        initSpinner(false, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "加载失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds the spinner options and the handler that maps each choice to payWithType, card ids
     * and deduction. With a card there are four options, with the business card first; without one
     * there are three. Setting an adapter normally leads the spinner to report position 0, which
     * is how payWithType first gets a value.
     */
    private void initSpinner(boolean isDiscountCard, HpmDiscountCards discountCard) {
        String[] spinnerList;
        if (isDiscountCard) {
            spinnerList = new String[]{PAY_WITH_BUSINESS_CARD, PAY_WITH_DISCOUNT_CARD, PAY_WITH_RED_ENVELOPE, PAY_WITH_NO_TYPE};
            // The remaining balance is formatted and parsed back to a Double for comparison with
            // actuallyPaid in checkCanPay.
            discountCardRemaining = Double.parseDouble(Utils.formatClientDecimal(discountCard.getRemaining()));
        } else {
            spinnerList = new String[]{PAY_WITH_DISCOUNT_CARD, PAY_WITH_RED_ENVELOPE, PAY_WITH_NO_TYPE};
        }
        SpinnerAdapter adapter = new SpinnerAdapter(context, spinnerList);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The switch works on the label text at the chosen position, so the constants must
                // stay distinct.
                switch (spinnerList[position]) {
                    case PAY_WITH_BUSINESS_CARD:
                        cardId = "";
                        payWithType = PAY_WITH_BUSINESS_CARD;
                        tvDiscountTitle.setText("尊享卡抵扣");
                        imageArrow.setVisibility(View.GONE);
                        // discountCard can only be null in the three-option list, where this case
                        // is unreachable; the check keeps the ids as they were if it ever is.
                        if (discountCard != null) {
                            discountCardId = discountCard.getId();
                            tvDiscount.setText(discountCard.getCardMess().getShopName() + "尊享卡");
                        }
                        // Card choices drop any red envelope deduction by zeroing amount before
                        // the totals are recomputed.
                        amount = 0;
                        setPrice(price, num, amount);
                        break;
                    case PAY_WITH_DISCOUNT_CARD:
                        cardId = "";
                        discountCardId = "";
                        payWithType = PAY_WITH_DISCOUNT_CARD;
                        tvDiscountTitle.setText("折扣卡抵扣");
                        imageArrow.setVisibility(View.GONE);
                        tvDiscount.setText("五折联盟卡");
                        amount = 0;
                        setPrice(price, num, amount);
                        break;
                    // cardId and amount are left unchanged here and no recompute happens; the
                    // total changes only when a chosen envelope comes back through
                    // onActivityResult.
                    case PAY_WITH_RED_ENVELOPE:
                        discountCardId = "";
                        payWithType = PAY_WITH_RED_ENVELOPE;
                        tvDiscountTitle.setText("红包抵扣");
                        imageArrow.setVisibility(View.VISIBLE);
                        getRedEnvelope();
                        break;
                    case PAY_WITH_NO_TYPE:
                        cardId = "";
                        discountCardId = "";
                        tvDiscountTitle.setText("");
                        payWithType = PAY_WITH_NO_TYPE;
                        tvDiscount.setText("不使用折扣");
                        amount = 0;
                        setPrice(price, num, amount);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //获取红包
    private void getRedEnvelope() {
        // Fetches the user's red envelopes only to show a hint label in tvDiscount; selection
        // itself happens in RedEnvelopeChooseActivity.
        HashMap<String, String> stringStringMap = new HashMap<>();
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", stringStringMap, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<UserRedEnvelopes> redEnvelopeList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserRedEnvelopes>>() {
                    }.getType());
                    // Default label is set first, so it remains when the list is empty or no
                    // envelope qualifies.
                    tvDiscount.setText("不使用红包");
                    if (redEnvelopeList!=null&&redEnvelopeList.size() > 0) {
                        for (int i = 0; i < redEnvelopeList.size(); i++) {
                            // Compares each envelope's minimum charge with the subtotal. With
                            // price 30 and num 2, minimums of 100 and 50 give a match on the
                            // second entry, and its amount is shown.
                            if (Integer.parseInt(redEnvelopeList.get(i).getMinimumCharge()) <= price * num) {
                                tvDiscount.setText("可使用" +
                                        Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopeList.get(i).getAmount()))
                                        + "元红包");
                                // Only the first qualifying envelope in list order is announced.
                                break;
                            }
                        }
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
     * Refreshes all price labels and actuallyPaid from the arguments, not from the fields, though
     * callers always pass price, num and amount.
     */
    private void setPrice(int price, int count, int amount) {
        tvGoodsCount.setText(String.valueOf(count));
        tvPreferentialPrice.setText(Utils.formatClientDecimal(String.valueOf(price)));
        tvSubTotal.setText("￥" + Utils.formatClientDecimal(String.valueOf(price * count)));
        // Example: price 30, count 2, amount 5 gives subtotal 60 and actuallyPaid 55.
        actuallyPaid = Double.parseDouble(Utils.formatClientDecimal(String.valueOf(price * count - amount)));
        tvActuallyPaid.setText("￥" + Utils.formatClientDecimal(String.valueOf(price * count - amount)));
    }


    /**
     * Only the business card is checked. For example, remaining 40 against actuallyPaid 55 blocks
     * the submit, and a balance of 0 always blocks it.
     */
    private Boolean checkCanPay() {
        if (payWithType.equals(PAY_WITH_BUSINESS_CARD)) {
            if (discountCardRemaining <= 0 || discountCardRemaining < actuallyPaid) {
                ToastUtil.showCenterToast(context, "尊享卡余额不足");
                return false;
            }
        }
        return true;
    }

    private void placeOrder() {
        List<HpmPlaceOrder.GoodsBean> goodsList = new ArrayList<>();
        HpmPlaceOrder.GoodsBean goodsBean = new HpmPlaceOrder.GoodsBean();
        goodsBean.setSpaceId(hpmGoodsSpecs.getId());
        goodsBean.setGoodsId(hpmGoodsSpecs.getGoodsId());
        // Quantity is read back from the label setPrice wrote, not from num.
        goodsBean.setAmount(tvGoodsCount.getText().toString());
        goodsList.add(goodsBean);

        Map<String, Object> params = new HashMap<>();
        params.put("Client", "1");
        params.put("PurchaseType", "5");
        params.put("Goods", goodsList);
        // Ids are added only when non-empty, so the choices that cleared them send no card fields.
        if (!TextUtils.isEmpty(cardId)) {
            params.put("CardId", cardId);
        }
        if (!TextUtils.isEmpty(discountCardId)) {
            params.put("StoredValueCardId", discountCardId);
        }
        if (!TextUtils.isEmpty(etRemark.getText().toString())) {
            params.put("Remark", etRemark.getText().toString());
        }
        LogUtils.logMap("placeOrder", params);
        // Params are serialised with Gson into a UTF-8 JSON body; the Goods list becomes a nested
        // array.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        //调用接口下单支付
        postPlaceOrderHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/Order/PlaceOrder7/" + businessId, body, false);
        postPlaceOrderHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmPlaceOrderResult placeOrderResult =
                            new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmPlaceOrderResult.class);
                    // A business card order is treated as already paid and goes to order info;
                    // every other type goes to the payment screen with the server's code, order id
                    // and pay money.
                    if (payWithType.equals(PAY_WITH_BUSINESS_CARD)) {
                        ToastUtil.showToast(context, "支付成功");
                        HpmTgOrderInfoActivity.startIntent(context,placeOrderResult.getOrderId(),"User");
                    } else if (payWithType.equals(PAY_WITH_RED_ENVELOPE)) {
                        HpmPaymentActivity.startIntent(HpmTgGoodsSubmitOrder_Old_Activity.this,
                                placeOrderResult.getCode(), placeOrderResult.getOrderId(), placeOrderResult.getPayMoney(), "团购", "商品");
                    } else if (payWithType.equals(PAY_WITH_DISCOUNT_CARD)) {
                        HpmPaymentActivity.startIntent(HpmTgGoodsSubmitOrder_Old_Activity.this,
                                placeOrderResult.getCode(), placeOrderResult.getOrderId(), placeOrderResult.getPayMoney(), "团购", "商品");
                    } else {
                        HpmPaymentActivity.startIntent(HpmTgGoodsSubmitOrder_Old_Activity.this,
                                placeOrderResult.getCode(), placeOrderResult.getOrderId(), placeOrderResult.getPayMoney(), "团购", "商品");
                    }
                    // This screen closes only after a successful order; on a failed status the
                    // status text is shown and the form stays open.
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // The dialog opened in onViewClicked is dismissed in the success, failure and
                // timeout paths.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "下单失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                // After a timeout the session is restored, but the order is not resent.
                restoreSession();
            }
        });
    }

    @OnClick({R.id.btn_Submit, R.id.tv_Discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_Submit:
                if (checkCanPay()) {
                    loadingDialog.show();
                    placeOrder();
                }
                break;
            case R.id.tv_Discount:
                // The discount label opens envelope selection only in red envelope mode, passing
                // the current subtotal as a string.
                if (payWithType.equals(PAY_WITH_RED_ENVELOPE)) {
                    RedEnvelopeChooseActivity.startIntent(this, businessId, price * num + "");
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any OK result with data is treated as an envelope choice.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                cardId = data.getStringExtra("CardId");
                tvDiscount.setText(data.getStringExtra("Name"));
                // "Amount" is parsed with Integer.parseInt, so a non-integer string throws
                // NumberFormatException.
                amount = Integer.parseInt(data.getStringExtra("Amount"));
                setPrice(price, num, amount);
            }
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen without submitting.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps callbacks from touching views after the activity is destroyed; a
        // null field means that request was never created.
        super.onDestroy();
        if (postPlaceOrderHttpCall != null) {
            postPlaceOrderHttpCall.cancel();
        }
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
        if (getUserCardsHttpCall != null) {
            getUserCardsHttpCall.cancel();
        }
        if (getBusinessDetailHttpCall != null) {
            getBusinessDetailHttpCall.cancel();
        }
    }
}
