/*
 * Shows one group-buy order's details and drives the follow-up actions on it, from either the
 * buyer's or the merchant's side as chosen by the UserType extra. onCreate binds the views, reads
 * the OrderId and UserType extras, then fetches the order detail. The success callback fills the
 * views and stores ids, the phone, coordinates and the pay amount in fields that the click
 * handlers later pass to other screens. orderStatus sets which action labels and views are
 * visible, and onViewClicked dispatches the bottom button and the status text by comparing their
 * displayed text, so those strings must match in both places. Result codes from child screens
 * either trigger a reload or close this screen.
 */
package info.valmelin.zssc.hpm.ui.order.activity.orderInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessMapActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleApplyActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The login and loading-dialog callbacks from LoadingViewBaseActivity are implemented below with
 * empty bodies.
 */
public class HpmTgOrderInfoActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.tv_OrderId)
    TextView tvOrderId;
    @BindView(R.id.tv_OrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_CountPrice)
    TextView tvCountPrice;
    @BindView(R.id.tv_Day)
    TextView tvDay;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.tv_GoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_Content)
    TextView tvContent;
    @BindView(R.id.tv_Rule)
    TextView tvRule;
    @BindView(R.id.tv_OrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.image_Arrow)
    ImageView imageArrow;
    @BindView(R.id.layout_Address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_BusinessAddress)
    TextView tvBusinessAddress;
    /**
     * Bound as an ImageView; tapping it opens the contact dialog for businessPhone.
     */
    @BindView(R.id.tv_BusinessPhone)
    ImageView tvBusinessPhone;
    @BindView(R.id.tv_Remark)
    TextView tvRemark;
    @BindView(R.id.tv_OrderCode)
    TextView tvOrderCode;

    @BindView(R.id.layout_GoodsInfo)
    ConstraintLayout layoutGoodsInfo;
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_UserInfoText)
    TextView tvUserInfoText;
    @BindView(R.id.layout_OrderStatus)
    ConstraintLayout layoutOrderStatus;
    @BindView(R.id.tv_Appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_ApplyRefund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_BottomText)
    TextView tvBottomText;

    /**
     * Kept so onDestroy can cancel it; each call to getOrderDetail replaces it with a new request.
     */
    private HttpCall getOrderDetailHttpCall;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Both values come from the launch intent in InitView. userType is compared against "User" and
     * "Business" throughout, and it selects which party is shown and which actions appear.
     */
    private String orderId;
    private String userType;
    /**
     * These fields are filled in by the detail response and read later by the click handlers.
     * Until that response arrives, they are still null.
     */
    private String businessPhone;
    private String businessId;
    private String goodsId;
    private String userId;
    private String orderCode;
    private String afterSaleId;
    /**
     * Both start empty and keep their value when the order has no goods picture or business image,
     * so the comment screen gets an empty string, not null.
     */
    private String imageGoodsUrl = "";
    private String imageBusinessUrl = "";
    /**
     * A whole-number amount as text, built in onSuccess and passed to the refund and payment
     * screens.
     */
    private String payMoney;
    /**
     * Both stay 0.0 unless the business point list has exactly two entries.
     */
    private double longitude;
    private double latitude;
    /**
     * Created on the first QR code load and reused for later ones.
     */
    private EwmDialog ewmDialog;


    /**
     * The extra keys "OrderId" and "UserType" must match the keys that InitView reads.
     */
    public static void startIntent(Context context, String orderId, String userType) {
        Intent intent = new Intent(context, HpmTgOrderInfoActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }


    /**
     * Uses the same extras as startIntent plus FLAG_ACTIVITY_CLEAR_TOP. If this activity is
     * already in the task, the activities above it are removed. setFlags also replaces any flags
     * already on the intent.
     */
    public static void startClearTop(Context context, String orderId, String userType) {
        Intent intent = new Intent(context, HpmTgOrderInfoActivity.class);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("UserType", userType);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order_info_tg);
        // Views must be bound before getOrderDetail runs, because the response callback writes
        // straight into them.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        // Runs after InitView so that orderId and userType are already set when the request path
        // is built and the response is handled.
        getOrderDetail();
    }

    private void InitView() {
        // This activity is the context used for the session lookup, image loading, dialogs and
        // launching other screens.
        this.context = this;
        imageLoader = ImageLoader.with((Context) this);
        orderId = getIntent().getStringExtra("OrderId");
        userType = getIntent().getStringExtra("UserType");
    }

    /**
     * This screen does nothing on either login callback.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Sends a GET to the order detail path with orderId appended, an empty parameter map and the
     * stored session. The listener parses the body and fills the screen. A later call, such as a
     * reload after result code 704, repeats the whole fill.
     */
    private void getOrderDetail() {
        Map<String, String> data = new HashMap<>();
        getOrderDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Order/GetDetail/" + orderId, data, "Get");
        getOrderDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is parsed only when its status field passes Utils.checkStatus.
                // Otherwise the screen keeps whatever it showed before.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmOrderDetailBean hpmOrderDetailBean = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                    // Runs first, but it only sets labels and visibility, so it does not depend on
                    // the fields assigned below.
                    orderStatus(hpmOrderDetailBean.getStatus());
                    orderCode = hpmOrderDetailBean.getCode();
                    tvOrderCode.setText(orderCode);
                    tvOrderId.setText(String.valueOf(hpmOrderDetailBean.getId()));
                    tvOrderTime.setText(hpmOrderDetailBean.getOrderTime());
                    tvCountPrice.setText(Utils.formatShowDecimal(hpmOrderDetailBean.getTotal()));
                    // Only the first goods entry is shown and used for goodsId. Any further
                    // entries are ignored.
                    if (hpmOrderDetailBean.getGoods() != null && hpmOrderDetailBean.getGoods().size() > 0) {
                        goodsId = String.valueOf(hpmOrderDetailBean.getGoods().get(0).getId());
                        tvGoodsName.setText(hpmOrderDetailBean.getGoods().get(0).getName());
                        tvGoodsCount.setText(String.valueOf(hpmOrderDetailBean.getGoods().get(0).getCount()));
                        tvGoodsPrice.setText(Utils.formatShowDecimal(hpmOrderDetailBean.getGoods().get(0).getPrice()));
                        if (hpmOrderDetailBean.getGoods().get(0).getPicture() != null) {
                            imageGoodsUrl = hpmOrderDetailBean.getGoods().get(0).getPicture();
                        }
                        // The stored picture path is appended to a fixed upload base address.
                        imageLoader.loadImage("http://upfiles.shop.example:80/" + hpmOrderDetailBean.getGoods().get(0).getPicture(), imageGoods);
                        if (hpmOrderDetailBean.getGoods().get(0).getGrouponContent() != null) {
                            // Each tab is widened to three tabs so that tab-separated columns line
                            // up in the text view.
                            tvContent.setText(hpmOrderDetailBean.getGoods().get(0).getGrouponContent().replace("\t", "\t\t\t"));
                        }
                        if (hpmOrderDetailBean.getGoods().get(0).getGrouponRule() != null) {
                            // Joins the rule's start and end dates with "至", for example
                            // "有效期：A至B", and the daily use window with "-".
                            tvDay.setText("有效期：" + hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getStartTime() +
                                    "至" + hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getEndTime());
                            tvTime.setText("使用时间：" + hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getUseStartTime() +
                                    "-" + hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getUseEndTime());
                            if (hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getRule() != null) {
                                tvRule.setText("使用规则：" + hpmOrderDetailBean.getGoods().get(0).getGrouponRule().getRule().replace("\t", "\t\t\t"));
                            }
                        }
                    }

                    // Both business and buyer must be present, even though each branch below reads
                    // only one of them.
                    if (hpmOrderDetailBean.getBusiness() != null && hpmOrderDetailBean.getBuyer() != null) {
                        if (userType.equals("User")) {
                            layoutAddress.setVisibility(View.VISIBLE);
                            tvUserInfoText.setText("商家信息");
                            // The point is read as [longitude, latitude]. For example, [120.1,
                            // 30.2] gives longitude 120.1 and latitude 30.2. A list of any other
                            // size leaves both at their previous values.
                            if (hpmOrderDetailBean.getBusiness().getPoint() != null && hpmOrderDetailBean.getBusiness().getPoint().size() == 2) {
                                longitude = hpmOrderDetailBean.getBusiness().getPoint().get(0);
                                latitude = hpmOrderDetailBean.getBusiness().getPoint().get(1);
                            }
                            businessId = String.valueOf(hpmOrderDetailBean.getBusiness().getId());
                            businessPhone = hpmOrderDetailBean.getBusiness().getPhone();
                            tvName.setText(hpmOrderDetailBean.getBusiness().getName());
                            tvBusinessAddress.setText(hpmOrderDetailBean.getBusiness().getAddress());
                            if (hpmOrderDetailBean.getBusiness().getImages() != null && hpmOrderDetailBean.getBusiness().getImages().size() > 0) {
                                imageBusinessUrl = hpmOrderDetailBean.getBusiness().getImages().get(0);
                            }
                            imageLoader.loadHpmPortrait("http://upfiles.shop.example:80/" + imageBusinessUrl, imagePortrait);
                        } else if (userType.equals("Business")) {
                            userId = String.valueOf(hpmOrderDetailBean.getBuyer().getId());
                            tvUserInfoText.setText("客户信息");
                            tvName.setText(hpmOrderDetailBean.getBuyer().getName());
                            imageLoader.loadHpmPortrait("http://upfiles.shop.example:80/" + hpmOrderDetailBean.getBuyer().getPortrait(), imagePortrait);
                        }
                    }
                    if (hpmOrderDetailBean.getAfterSale() != null) {
                        // Stored only when present. The after-sale info screen opened from the
                        // status text uses it.
                        afterSaleId = String.valueOf(hpmOrderDetailBean.getAfterSale().getId());
                    }
                    if (hpmOrderDetailBean.getPayment() != null) {
                        // Price and freight are each cut to an int before they are added. For
                        // example, 59.9 and 5.5 give 59 + 5 = 64, so payMoney is "64".
                        payMoney = String.valueOf(hpmOrderDetailBean.getPayment().getPrice().intValue() + hpmOrderDetailBean.getFreight().intValue());
                        tvPay.setText(Utils.formatClientDecimal(String.valueOf(hpmOrderDetailBean.getPayment().getPrice().intValue() + hpmOrderDetailBean.getFreight().intValue())));
                    }
                    // A null remark leaves the text view unchanged.
                    if (hpmOrderDetailBean.getRemark() != null) {
                        tvRemark.setText(hpmOrderDetailBean.getRemark());
                    }

                }
            }

            // A session timeout or failure leaves the views as they were. No retry or message
            // happens here.
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Maps the order status and user type to visible actions. The labels set on tvBottomText and
     * tvOrderStatus are later matched literally in onViewClicked. Statuses with no case here
     * change nothing, so views keep their layout defaults.
     */
    private void orderStatus(int status) {
        switch (userType) {
            case "User":
                // For the buyer, 1 offers payment, 2 offers the QR code, refund and appointment, 3
                // offers a review, and 4 shows only the after-sale link.
                switch (status) {
                    case 1:
                        tvBottomText.setText("立即支付");
                        tvBottomText.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvBottomText.setText("扫码验券");
                        tvBottomText.setVisibility(View.VISIBLE);
                        tvApplyRefund.setVisibility(View.VISIBLE);
                        tvAppointment.setVisibility(View.VISIBLE);
                        tvOrderStatus.setText("未使用|查看详情");
                        layoutOrderStatus.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tvBottomText.setText("立即评价");
                        tvBottomText.setVisibility(View.VISIBLE);
                        tvOrderStatus.setText("已使用");
                        layoutOrderStatus.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tvOrderStatus.setText("查看售后");
                        tvBottomText.setVisibility(View.GONE);
                        tvAppointment.setVisibility(View.GONE);
                        tvApplyRefund.setVisibility(View.GONE);
                        layoutOrderStatus.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "Business":
                // For the merchant, only 2 (scan to verify) and 4 (after-sale) change the screen.
                switch (status) {
                    case 2:
                        tvBottomText.setText("扫码验券");
                        tvBottomText.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tvOrderStatus.setText("查看售后");
                        tvAppointment.setVisibility(View.GONE);
                        tvApplyRefund.setVisibility(View.GONE);
                        // INVISIBLE hides the code but keeps its layout space.
                        tvOrderCode.setVisibility(View.INVISIBLE);
                        layoutOrderStatus.setVisibility(View.VISIBLE);
                        break;
                }
        }
    }

    /**
     * One handler for every clickable view. The bottom button and status text do not branch on
     * status numbers. They branch on the exact text orderStatus gave them, trimmed.
     */
    @OnClick({R.id.layout_GoodsInfo, R.id.layout_UserInfo, R.id.tv_ApplyRefund, R.id.tv_Appointment, R.id.tv_BottomText, R.id.tv_BusinessAddress, R.id.tv_BusinessPhone, R.id.tv_OrderStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_GoodsInfo:
                HpmTgGoodsDetailActivity.startIntent(context, goodsId);
                break;
            case R.id.layout_UserInfo:
                if (userType.equals("User")) {
                    HpmBusinessDetailActivity.startIntent(context, businessId);
                } else if (userType.equals("Business")) {
                    BusinessCardDetailActivity.startIntent(context, userId, "UserId");
                }
                break;
            case R.id.tv_ApplyRefund:
                HpmOrderAfterSaleApplyActivity.startIntent(this, orderId, orderCode, payMoney);
                break;
            case R.id.tv_Appointment:
                // The appointment and contact dialogs both receive a prompt with businessPhone
                // appended.
                PhoneDialogFragment.newInstance("是否拨打预约热线：" + businessPhone).show(getSupportFragmentManager(), "Phone");
                break;
            case R.id.tv_BottomText:
                String trim = tvBottomText.getText().toString().trim();
                // A label that matches none of these cases, such as the unchanged layout text,
                // does nothing.
                switch (trim) {
                    case "扫码验券":
                        switch (userType) {
                            case "User":
                                // The buyer sees their own order QR code, while the merchant opens
                                // the verification screen for the same order.
                                getOrderQRCode(orderId);
                                break;
                            case "Business":
                                HpmOrderVerifyActivity.startIntent(context, orderId);
                                break;
                        }
                        break;
                    case "立即支付":
                        // Payment gets the order code, id and payMoney computed in onSuccess, plus
                        // fixed type labels.
                        HpmPaymentActivity.startIntent(HpmTgOrderInfoActivity.this, orderCode, orderId, payMoney, "团购", "商品");
                        break;
                    case "立即评价":
                        HpmOrderTgCommentActivity.startIntent(HpmTgOrderInfoActivity.this
                                , goodsId
                                , orderId
                                , businessId, imageGoodsUrl, imageBusinessUrl);
                        break;
                }
                break;
            case R.id.tv_BusinessAddress:
                // The map screen takes latitude before longitude, the reverse of how the point
                // list stores them.
                HpmBusinessMapActivity.startIntent(context, latitude, longitude, tvName.getText().toString(), tvBusinessAddress.getText().toString());
                break;
            case R.id.tv_BusinessPhone:
                PhoneDialogFragment.newInstance("是否联系商家：" + businessPhone).show(getSupportFragmentManager(), "Phone");
                break;
            case R.id.tv_OrderStatus:
                String statusText = tvOrderStatus.getText().toString().trim();
                if (statusText.equals("未使用|查看详情")) {
                    // "未使用|查看详情" reopens the QR code, while "查看售后" opens after-sale info with
                    // afterSaleId.
                    getOrderQRCode(orderId);
                } else if (statusText.equals("查看售后")) {
                    HpmOrderAfterSaleInfoActivity.startIntent(context, afterSaleId, userType);
                }
                break;
        }
    }

    /**
     * Loads the QR code image through Glide as a bitmap. The session is sent as a Cookie header so
     * the server sees the logged-in user. When the bitmap is ready, it is shown in the shared
     * dialog.
     */
    private void getOrderQRCode(String orderId) {
        GlideUrl glideUrl = new GlideUrl(MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + orderId
                , new LazyHeaders.Builder()
                .addHeader("Cookie", PersistenceUtil.getSession(context))
                .build());
        Glide.with(context)
                .asBitmap()
                .load(glideUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The dialog is built on first use. Later calls replace its bitmap and
                        // show it again.
                        if (ewmDialog == null) {
                            ewmDialog = new EwmDialog(context);
                        }
                        ewmDialog.setBitmap(resource);
                        ewmDialog.show();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; requestCode and data are ignored. 704 is passed back to
        // the caller and the order is reloaded. 1001 is passed back and this screen closes.
        switch (resultCode) {
            case 704:
                setResult(704);
                getOrderDetail();
                break;
            case 1001:
                setResult(1001);
                finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen, and the event is still passed to the
            // base class.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only if getOrderDetail never ran.
        if (getOrderDetailHttpCall != null) {
            getOrderDetailHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
