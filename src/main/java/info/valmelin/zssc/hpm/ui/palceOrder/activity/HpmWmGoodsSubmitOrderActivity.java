/*
 * Shows a checkout screen for a takeout cart from one shop, lets the user choose delivery or
 * self-pickup and a discount, and posts the order. Creation reads the cart and freight from the
 * intent, totals goods, box fees and freight, then requests the default address and the shop
 * detail; the shop detail leads to the user's cards, which decide the discount spinner's options.
 * The tabs, the spinner and the chooser results write shared fields (placeOrderType, discountType,
 * cardId, discountCardId, amount) that setPrice reads for the shown total and placeOrder reads for
 * the request body. A delivery submit first fetches the device location, and that callback places
 * the order; a self-pickup submit places it at once. A successful order opens payment or the order
 * detail, sets a result for the caller and closes.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmBusiness.HpmWmGoodsSubmitOrderAdapter;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;
import info.valmelin.zssc.hpm.bean.address.HpmDefaultAddress;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.card.HpmDiscountCards;
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrderGoods;
import info.valmelin.zssc.hpm.bean.placeOrder.HpmPlaceOrderResult;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopes;
import info.valmelin.zssc.hpm.ui.address.activity.HpmAddressActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.palceOrder.adapter.SpinnerAdapter;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.hpm.ui.redEnvelope.activity.RedEnvelopeChooseActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.priceView.PriceView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each network call is held in a field so that onDestroy can cancel whichever ones were created.
 */
public class HpmWmGoodsSubmitOrderActivity extends LoadingViewBaseActivity {
    private static final String TAG = "HpmWmGoodsSubmitOrderActivity";

    private Context context;
    /**
     * Spinner labels. The item listener switches on these exact strings, so a label change needs
     * no other edit, but two labels must never be equal.
     */
    private static final String PAY_WITH_RED_ENVELOPE = "红包";
    private static final String PAY_WITH_DISCOUNT_CARD = "折扣卡";
    private static final String PAY_WITH_BUSINESS_CARD = "尊享卡";
    private static final String PAY_WITH_NO_TYPE = "不是使用折扣";
    /**
     * Deduction from the chosen red envelope. It is set from the chooser's "Amount" extra, set to
     * 0 by every other spinner choice, and subtracted in setPrice.
     */
    private int amount;
    private String userId;
    /**
     * Red-envelope id from the chooser, sent as "CardId" only when non-empty.
     */
    private String cardId = "";
    private String businessId;
    /**
     * Holds one of the two tab labels, and is compared by string in setPrice, placeOrder and the
     * submit click.
     */
    private String placeOrderType;
    private String addressId;
    /**
     * Raw "Freight" extra. initView parses it as an integer, so it must be an integer string.
     */
    private String freight;
    /**
     * Delivery total before deductions: freight plus goods price plus box price.
     */
    private Integer realPay;
    /**
     * Goods price as a string, passed to the red-envelope chooser.
     */
    private String subTotal;
    /**
     * Deduction label set by the spinner. "尊享卡抵扣" makes a placed order skip payment, and "红包抵扣"
     * enables the envelope chooser.
     */
    private String discountType = "";
    /**
     * Card id sent as "StoredValueCardId". Only the 尊享卡 choice fills it, and every other choice
     * clears it.
     */
    private String discountCardId = "";
    private int goodsPrice;
    private Integer boxPrice;

    private LoadingDialog loadingDialog;
    private List<HpmPlaceOrderGoods> goodsList = new ArrayList<>();
    /**
     * Filled by initLocation as [longitude, latitude] and sent as "Coordinate" for delivery
     * orders.
     */
    private List<String> pointList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.image_Address)
    ImageView imageAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_Address)
    TextView tvAddress;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_AddAddress)
    TextView tvAddAddress;
    @BindView(R.id.layout_Address)
    ConstraintLayout layoutAddress;
    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_DiscountTitle)
    TextView tvDiscountTitle;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_Discount)
    TextView tvDiscount;
    @BindView(R.id.image_Arrow)
    ImageView imageArrow;
    @BindView(R.id.layout_discountType)
    LinearLayout layoutDiscountType;
    @BindView(R.id.tv_SubTotal)
    TextView tvSubTotal;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.tv_Freight)
    TextView tvFreight;
    @BindView(R.id.tv_box_price)
    TextView tvBoxPrice;
    @BindView(R.id.layout_box_price)
    FrameLayout layoutBoxPrice;
    @BindView(R.id.layout_Freight)
    FrameLayout layoutFreight;
    @BindView(R.id.tv_ActuallyPaid)
    TextView tvActuallyPaid;
    @BindView(R.id.pv_CountPrice)
    PriceView pvCountPrice;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.layout_ToStore)
    ConstraintLayout layoutToStore;

    /**
     * Created lazily by the request methods, so each may still be null in onDestroy.
     */
    private HttpCall postPlaceHttpCall;
    private HttpCall getDefaultAddressHttpCall;
    private HttpCall getRedEnvelopeHttpCall;
    private HttpCall getBusinessDetailHttpCall;
    private HttpCallTools getUserCardsHttpCall;

    /**
     * Request code 100 and the extras "Freight" and "HpmShopCartsList" are what initView reads
     * back.
     */
    public static void startIntent(Fragment fragment, ArrayList<HpmShopCarts> hpmShopCarts, String freight) {
        Intent intent = new Intent(fragment.getContext(), HpmWmGoodsSubmitOrderActivity.class);
        intent.putExtra("Freight", freight);
        intent.putParcelableArrayListExtra("HpmShopCartsList", hpmShopCarts);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_wm_goods_submit_order);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // initView must run before getBusinessDetail, because it sets businessId, which forms that
        // request's URL.
        initView();
        getDefaultAddress();
        getBusinessDetail();
    }

    /**
     * Builds the cart list, computes goods, box and delivery totals from the intent, and wires the
     * tabs and the phone field. The other setup still runs on an empty cart, but businessId,
     * realPay and the totals stay unset.
     */
    private void initView() {
        context = this;
        // Matches the first tab, which TabLayout selects when it is added, so delivery is the
        // starting mode.
        placeOrderType = "外卖配送";
        // Prefills the pickup time with the current time as HH:mm.
        Date date = new Date(System.currentTimeMillis());
        tvTime.setText(getTime(date));
        loadingDialog = new LoadingDialog(context);
        freight = getIntent().getStringExtra("Freight");
        ArrayList<HpmShopCarts> shopCartsList = getIntent().getParcelableArrayListExtra("HpmShopCartsList");
        if (shopCartsList != null && shopCartsList.size() > 0) {
            // The shop comes from the first cart line, so every line is assumed to belong to that
            // one shop.
            businessId = String.valueOf(shopCartsList.get(0).getBusiness().getId());
            tvBusinessName.setText(shopCartsList.get(0).getBusiness().getName());
            HpmWmGoodsSubmitOrderAdapter adapter = new HpmWmGoodsSubmitOrderAdapter(context);
            adapter.setList(shopCartsList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            goodsPrice = 0;
            boxPrice = 0;
            // Goods price is price × num per line, while box price is added once per line and not
            // multiplied. For example, a line with price 1200, num 2 and box 100 adds 2400 and
            // 100.
            for (int i = 0; i < shopCartsList.size(); i++) {
                goodsPrice += shopCartsList.get(i).getPrice() * shopCartsList.get(i).getNum();
                boxPrice += shopCartsList.get(i).getBoxPrice();
                // goodsList is built once here and sent unchanged in every placeOrder.
                goodsList.add(new HpmPlaceOrderGoods(
                        shopCartsList.get(i).getGoodsId().toString(),
                        shopCartsList.get(i).getGoodsSpace().getId().toString(),
                        shopCartsList.get(i).getNum(),
                        shopCartsList.get(i).getId().toString()));
            }

            tvFreight.setText(Utils.formatClientDecimal(freight));
            tvBoxPrice.setText(Utils.formatClientDecimal(boxPrice));
            subTotal = String.valueOf(goodsPrice);
            tvSubTotal.setText("小计￥" + Utils.formatClientDecimal(String.valueOf(goodsPrice)));

            // For example, freight "500", goods 2400 and box 100 give realPay 3000. A non-numeric
            // or null freight makes parseInt throw here.
            realPay = Integer.parseInt(freight) + goodsPrice + boxPrice;
            pvCountPrice.setTextPrice(Utils.formatClientDecimal(realPay));
            tvActuallyPaid.setText("实付￥" + Utils.formatClientDecimal(realPay));
        }

        // Tab order must match the positions in the switch below: 0 is delivery and 1 is
        // self-pickup.
        tabLayout.addTab(tabLayout.newTab().setText("外卖配送"));
        tabLayout.addTab(tabLayout.newTab().setText("到店自取"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        placeOrderType = "外卖配送";
                        layoutAddress.setVisibility(View.VISIBLE);
                        layoutToStore.setVisibility(View.GONE);
                        layoutFreight.setVisibility(View.VISIBLE);
                        setPrice();
                        break;

                    case 1:
                        placeOrderType = "到店自取";
                        layoutAddress.setVisibility(View.GONE);
                        layoutToStore.setVisibility(View.VISIBLE);
                        layoutFreight.setVisibility(View.GONE);
                        setPrice();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Enter, Search or Done only drops focus from the phone field. Returning false leaves the
        // default editor handling in place.
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    etPhone.clearFocus();
                }
                return false;
            }
        });
    }

    /**
     * On a success status, fills the receiver views and sets addressId, which the delivery submit
     * requires. Without it the add-address prompt stays and submit asks for an address.
     */
    private void getDefaultAddress() {
        HashMap<String, String> map = new HashMap<>();
        getDefaultAddressHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Address/getDefaultAddress", map, "Get");
        getDefaultAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmDefaultAddress defaultAddress = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmDefaultAddress.class);
                    tvName.setVisibility(View.VISIBLE);
                    tvAddress.setVisibility(View.VISIBLE);
                    tvPhone.setVisibility(View.VISIBLE);
                    tvAddAddress.setVisibility(View.GONE);
                    imageAddress.setVisibility(View.VISIBLE);
                    addressId = defaultAddress.getID();
                    tvPhone.setText(defaultAddress.getPhone());
                    tvName.setText("收货人：" + defaultAddress.getName());
                    tvAddress.setText("收货地址：" + defaultAddress.getProvince() + " " + defaultAddress.getCity() + " " + defaultAddress.getArea() + " " + defaultAddress.getAddress());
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
     * Looks up the shop by businessId to get its userId, which getCards matches against each
     * card's business id.
     */
    private void getBusinessDetail() {
        HashMap map = new HashMap();
        getBusinessDetailHttpCall = new HttpCall("HaiPaiMao/Business/GetDetail/" + businessId, map, "Get");
        getBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessDetail businessDetail = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    userId = businessDetail.getUserId();
                    getCards(userId);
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
     * The parameter shadows the userId field with the same value. This request authenticates with
     * the access token, unlike the session used elsewhere.
     */
    private void getCards(String userId) {
        HashMap<String, String> map = new HashMap<>();
        getUserCardsHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "BusinessCard/UserGetCards", map, "Get");
        getUserCardsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmDiscountCards> discountCards = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmDiscountCards>>() {
                    }.getType());
                    boolean isOn = false;
                    HpmDiscountCards card;
                    // A null or empty card list, or a list with no card for this shop, builds the
                    // spinner without the 尊享卡 option.
                    if (discountCards != null && discountCards.size() > 0) {
                        for (int i = 0; i < discountCards.size(); i++) {
                            // Every matching card rebuilds the spinner, so with several matches
                            // the last one stays bound to the listener.
                            if (discountCards.get(i).getCardMess().getBusinessId().equals(userId)) {
                                isOn = true;
                                card = discountCards.get(i);
                                initSpinner(true, card);
                            }
                        }

                        if (!isOn) {
                            initSpinner(false, null);
                        }
                    } else {
                        initSpinner(false, null);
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
     * Builds the discount options, putting 尊享卡 first only when the user has a card for this shop.
     * The card is captured by the listener for the 尊享卡 and 折扣卡 labels.
     */
    private void initSpinner(boolean isCard, HpmDiscountCards card) {
        String[] items;
        if (isCard) {
            items = new String[]{PAY_WITH_BUSINESS_CARD, PAY_WITH_DISCOUNT_CARD, PAY_WITH_RED_ENVELOPE, PAY_WITH_NO_TYPE};
        } else {
            items = new String[]{PAY_WITH_DISCOUNT_CARD, PAY_WITH_RED_ENVELOPE, PAY_WITH_NO_TYPE};
        }
        SpinnerAdapter adapter = new SpinnerAdapter(context, items);
        spinner.setAdapter(adapter);
        // Android's Spinner reports its initial selection to this listener, so the first item's
        // branch runs without a tap and sets the starting discount.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String select = items[position];
                switch (select) {
                    // Clears any red envelope, records the card id for "StoredValueCardId", and
                    // reprices with no deduction.
                    case PAY_WITH_BUSINESS_CARD:
                        cardId = "";
                        discountType = "尊享卡抵扣";
                        tvDiscountTitle.setText("尊享卡抵扣");
                        imageArrow.setVisibility(View.GONE);
                        if (card != null) {
                            discountCardId = card.getId();
                            tvDiscount.setText(card.getCardMess().getShopName() + "尊享卡");
                        }
                        amount = 0;
                        setPrice();
                        break;

                    // Clears both ids, so an order placed with this choice sends neither "CardId"
                    // nor "StoredValueCardId".
                    case PAY_WITH_DISCOUNT_CARD:
                        cardId = "";
                        discountCardId = "";
                        discountType = "折扣卡抵扣";
                        tvDiscountTitle.setText("折扣卡抵扣");
                        imageArrow.setVisibility(View.GONE);
                        if (card != null) {
                            tvDiscount.setText(card.getCardMess().getShopName() + "折扣卡抵扣");
                        }
                        amount = 0;
                        setPrice();
                        break;

                    // Leaves cardId and amount as they were. They change only when the
                    // red-envelope chooser returns, and tapping the discount text opens that
                    // chooser only in this mode.
                    case PAY_WITH_RED_ENVELOPE:
                        discountCardId = "";
                        discountType = "红包抵扣";
                        tvDiscountTitle.setText("红包抵扣");
                        imageArrow.setVisibility(View.VISIBLE);
                        getRedEnvelope();
                        break;

                    // Clears every discount field and shows the undiscounted total.
                    case PAY_WITH_NO_TYPE:
                        cardId = "";
                        discountCardId = "";
                        discountType = "";
                        tvDiscountTitle.setText("");
                        tvDiscount.setText("不使用折扣");
                        amount = 0;
                        setPrice();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches the user's red envelopes and shows the first one, in list order, whose minimum
     * charge the goods price meets. Otherwise it shows "不使用红包". It does not change amount or the
     * total.
     */
    private void getRedEnvelope() {
        HashMap<String, String> map = new HashMap<>();
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", map, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<UserRedEnvelopes> redEnvelopes = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserRedEnvelopes>>() {
                    }.getType());
                    tvDiscount.setText("不使用红包");
                    if (redEnvelopes != null && redEnvelopes.size() > 0) {
                        for (int i = 0; i < redEnvelopes.size(); i++) {
                            // The minimum charge must be an integer string. For example, with
                            // goodsPrice 2400 an envelope with minimum "2000" qualifies and one
                            // with "3000" is skipped.
                            if (Integer.parseInt(redEnvelopes.get(i).getMinimumCharge()) <= goodsPrice) {
                                tvDiscount.setText("可使用" + Utils.removeZeroAndDot(Utils.formatClientDecimal(redEnvelopes.get(i).getAmount())) + "元红包");
                                return;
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
     * Builds the order JSON from the shared fields and posts it to the shop's order endpoint.
     * Delivery orders need pointList filled by initLocation first.
     */
    private void placeOrder() {
        Map map = new HashMap();
        map.put("Client", "1");
        map.put("PurchaseType", "4");
        map.put("Goods", goodsList);
        // Sent for both modes, and may be null in self-pickup mode when no address was loaded or
        // chosen.
        map.put("AddressId", addressId);

        // Delivery sends the coordinates, while self-pickup instead folds the chosen time and the
        // reserved phone into "Remark".
        if (placeOrderType.equals("外卖配送")) {
            map.put("PickUp", false);
            map.put("Coordinate", pointList);
        } else if (placeOrderType.equals("到店自取")) {
            map.put("PickUp", true);
            map.put("Remark", "自取时间：" + tvTime.getText().toString().trim() + " 预留电话：" + etPhone.getText().toString().trim());
        }

        // The two card ids go out only when non-empty, so the server sees at most the ids of the
        // current choice.
        if (!TextUtils.isEmpty(cardId)) {
            map.put("CardId", cardId);
        }

        if (!TextUtils.isEmpty(discountCardId)) {
            map.put("StoredValueCardId", discountCardId);
        }
        map.put("AllowFullReduction", true);
        LogUtils.logMap("placeOrder", map);
        // Serialized with Gson as UTF-8 JSON, so goodsList is sent as an array of its objects'
        // fields.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postPlaceHttpCall = new HttpCall(
                PersistenceUtil.getSession(context),
                "HaiPaiMao/Order/PlaceOrder7/" + businessId,
                body, false);
        postPlaceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("placeOrder", response);
                // On a success status, the next screen depends on the discount. A 尊享卡 order goes
                // straight to the order detail with a "支付成功" toast, and any other order goes to
                // payment with the returned code, order id and amount.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmPlaceOrderResult placeOrderResult = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmPlaceOrderResult.class);
                    if (discountType.equals("尊享卡抵扣")) {
                        ToastUtil.showToast(context, "支付成功");
                        HpmWmOrderInfoActivity.startIntent(HpmWmGoodsSubmitOrderActivity.this, placeOrderResult.getOrderId(), "User");
                    } else {
                        HpmPaymentActivity.startIntent(HpmWmGoodsSubmitOrderActivity.this, placeOrderResult.getCode(), placeOrderResult.getOrderId(), placeOrderResult.getPayMoney(), "外卖", "商品");
                    }
                    // the takeout menu reloads its cart, which the placed order emptied
                    setResult(Constant.RESULT_SUBMIT_ORDER);
                    finish();
                } else {
                    // On a failed status, the status text is shown and the screen stays open, so
                    // the user can submit again.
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
     * Opens an hour/minute picker set to the current time. The chosen time replaces tvTime, which
     * placeOrder copies into the pickup remark.
     */
    private void timePickView() {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(getTime(date));
            }
        }).setDividerColor(Color.DKGRAY)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats as 24-hour HH:mm, for example 14:05.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Places a delivery order only after a location fix. On a failure nothing happens, so no order
     * is sent and no message is shown.
     */
    private void initLocation() {
        LocationUtil.getInstance().getLocation(context, new LocationUtil.MyLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation loc) {
                // Cleared first so repeated submits send one pair, longitude then latitude.
                pointList.clear();
                pointList.add(String.valueOf(loc.getLongitude()));
                pointList.add(String.valueOf(loc.getLatitude()));
                placeOrder();
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {

            }
        });
    }

    /**
     * Handles the address row, the submit button, both discount texts and the time field.
     */
    @OnClick({R.id.layout_Address, R.id.tv_Submit, R.id.tv_Discount, R.id.tv_DiscountTitle, R.id.tv_Time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_Address:
                HpmAddressActivity.startIntent(this, true);
                break;

            case R.id.tv_Submit:
                // Delivery needs a loaded or chosen address before the location lookup.
                // Self-pickup needs a non-empty time and phone, and then posts directly.
                if (placeOrderType.equals("外卖配送")) {
                    if (!TextUtils.isEmpty(addressId)) {
                        initLocation();
                    } else {
                        ToastUtil.showToast(context, "请选择收货地址");
                    }
                } else if (placeOrderType.equals("到店自取")) {
                    if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                        ToastUtil.showToast(context, "请选择自取时间");
                        return;
                    }
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        ToastUtil.showToast(context, "请输入预留电话");
                        return;
                    }
                    placeOrder();
                }
                break;

            // The discount title and text open the red-envelope chooser only in red-envelope mode,
            // passing the goods subtotal.
            case R.id.tv_Discount:
                if (discountType.equals("红包抵扣")) {
                    RedEnvelopeChooseActivity.startIntent(this, businessId, subTotal);
                }
                break;

            case R.id.tv_Time:
                timePickView();
                break;
        }
    }

    /**
     * For example, with realPay 3000, goodsPrice 2400 and amount 300, delivery shows 2700 and
     * self-pickup shows 2100.
     */
    private void setPrice() {
        // The self-pickup total is the goods price minus the red-envelope amount. Freight and box
        // price are left out there, unlike the delivery total, which starts from realPay.
        int total = placeOrderType.equals("到店自取") ? goodsPrice - amount : realPay - amount;
        pvCountPrice.setTextPrice(Utils.formatClientDecimal(total));
        tvActuallyPaid.setText("实付￥" + Utils.formatClientDecimal(total));
    }

    /**
     * An address result updates the receiver views and addressId. A red-envelope result sets
     * cardId, the shown name and amount from the extras, then reprices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1010 is the result code the address chooser returns. RESULT_OK below is what the
        // red-envelope chooser returns for an envelope, and 2001 its 不使用红包.
        if (resultCode == Constant.RESULT_ADDRESS) {
            // A result without data leaves the address unchanged.
            if (data != null) {
                HpmAddress address = data.getParcelableExtra("HpmAddress");
                tvName.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.VISIBLE);
                tvPhone.setVisibility(View.VISIBLE);
                tvAddAddress.setVisibility(View.GONE);
                imageAddress.setVisibility(View.VISIBLE);
                addressId = address.getID();
                tvName.setText(address.getName());
                tvPhone.setText(address.getPhone());
                tvAddress.setText("收货地址：" + address.getProvince() + " " + address.getCity() + " " + address.getArea() + " " + address.getAddress());
            }
        } else if (resultCode == RESULT_OK || resultCode == 2001) {
            // A result without data leaves the current envelope and total unchanged.
            if (data != null) {
                cardId = data.getStringExtra("CardId");
                tvDiscount.setText(data.getStringExtra("Name"));
                // The extra must be an integer string or parseInt throws.
                amount = Integer.parseInt(data.getStringExtra("Amount"));
                setPrice();
            }
        }
    }

    /**
     * The toolbar's up arrow closes the screen without setting a result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops location updates and cancels each request that was created, so no callback touches
     * this screen after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtil.destroyLocation();
        if (postPlaceHttpCall != null) {
            postPlaceHttpCall.cancel();
        }
        if (getDefaultAddressHttpCall != null) {
            getDefaultAddressHttpCall.cancel();
        }
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
        if (getBusinessDetailHttpCall != null) {
            getBusinessDetailHttpCall.cancel();
        }
        if (getUserCardsHttpCall != null) {
            getUserCardsHttpCall.cancel();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }
}
