package info.valmelin.zssc.hpm.ui.order.orderDetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityHpmOrderDetailBinding;
import info.valmelin.zssc.hpm.bean.order.CancelAfterVerificationEntry;
import info.valmelin.zssc.hpm.bean.order.HpmOrderDetailBean;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderTgCommentActivity;
import info.valmelin.zssc.hpm.ui.comment.activity.orderComment.HpmOrderWmCommentActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleApplyActivity;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderInfo.HpmWmOrderInfoActivity;
import info.valmelin.zssc.hpm.ui.order.activity.orderVerify.HpmOrderVerifyActivity;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.hpm.view.dialog.RefuseOrderDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One HPM order for the buyer ("User") or the shop ("Business"): code, state, shop or buyer,
 * receiver, goods, prices, times and the order's voucher; the buttons of ll_bottom_buttons are
 * what the user can do with the order in its state. A dine-in order ("店内消费") is looked up by
 * its order code.
 */
public class HpmOrderDetailActivity extends LoadingViewBaseActivity {
    private static final String DINE_IN = "店内消费";
    /** Order types as the order lists name them: 1 takeout (外卖), 2 group-buy (团购). */
    private static final int TAKEOUT = 1;
    private static final int GROUP_BUY = 2;

    /** Callers start it as HpmOrderDetailActivity.Companion.startIntent(...). */
    public static final Companion Companion = new Companion();

    private ActivityHpmOrderDetailBinding binding;
    private HpmBusinessOrderDetailGoodsAdapter goodsAdapter;
    private HpmVerificationVouchersAdapter vouchersAdapter;
    private HttpCall getDetailHttpCall;
    private HttpCall operateHttpCall;
    private HpmOrderDetailBean order;
    private boolean business;
    private EwmDialog ewmDialog;

    public static final class Companion {
        private Companion() {
        }

        public void startIntent(Activity activity, String userType, String orderTypeText, Object orderId) {
            Intent intent = new Intent(activity, HpmOrderDetailActivity.class);
            intent.putExtra("UserType", userType);
            intent.putExtra("OrderTypeText", orderTypeText);
            intent.putExtra("OrderId", String.valueOf(orderId));
            intent.putExtra("OrderCode", orderId instanceof String);
            activity.startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.tvTitle.setText(getIntent().getStringExtra("OrderTypeText"));
        business = "Business".equals(getIntent().getStringExtra("UserType"));
        binding.llBottomButtons.setVisibility(View.GONE);
        goodsAdapter = new HpmBusinessOrderDetailGoodsAdapter(this);
        binding.rvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderGoods.setAdapter(goodsAdapter);
        vouchersAdapter = new HpmVerificationVouchersAdapter(this, new ArrayList<>(), R.layout.recycle_item_text);
        binding.rvVerificationVouchers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVerificationVouchers.setAdapter(vouchersAdapter);
        initListener();
        getDetail();
    }

    private void initListener() {
        binding.tvCancle.setOnClickListener(v -> cancelOrderDialog());
        binding.tvPay.setOnClickListener(v -> HpmPaymentActivity.startIntent(this, order.getCode(), order.getId(),
                payMoney(), order.getOrderType() == TAKEOUT ? "外卖" : "团购", "商品"));
        binding.tvToCommant.setOnClickListener(v -> comment());
        binding.tvRefuseOrder.setOnClickListener(v -> refuseOrderDialog());
        binding.tvTestCoupons.setOnClickListener(v -> testCoupons());
        binding.tvAfterSales.setOnClickListener(v -> afterSales());
        // A tap on a voucher shows its QR code to the shop.
        vouchersAdapter.setOnItemClickListener((position, holder) -> testCoupons());
        binding.llViewMore.setOnClickListener(v -> toggle(binding.lyOrderAllTime.getRoot()));
        binding.btnArrowMore.setOnClickListener(v -> toggle(binding.lyOrderAllTime.getRoot()));
        binding.llVerificationVouchersTitle.setOnClickListener(v -> toggle(binding.rvVerificationVouchers));
        binding.btnArrowVerificationVouchers.setOnClickListener(v -> toggle(binding.rvVerificationVouchers));
        binding.llBusinessName.setOnClickListener(v -> {
            if (!business && order != null && order.getBusiness() != null) {
                HpmBusinessDetailActivity.startIntent(this, order.getBusiness().getId());
            }
        });
        binding.llContactBuyer.setOnClickListener(v -> {
            if (order != null && order.getBuyer() != null) {
                BusinessCardDetailActivity.startIntent(this, order.getBuyer().getId(), "UserId");
            }
        });
        binding.lookBt.setOnClickListener(v -> HpmWmOrderInfoActivity.startIntent(this, order.getId(),
                business ? "Business" : "User"));
    }

    private static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void getDetail() {
        String id = getIntent().getStringExtra("OrderId");
        String action;
        if (DINE_IN.equals(getIntent().getStringExtra("OrderTypeText")) && getIntent().getBooleanExtra("OrderCode", false)) {
            action = "HaiPaiMao/Order/GetDetailForCode/" + id;
        } else if (business) {
            action = "HaiPaiMao/Order/GetDetailForBusiness/" + id;
        } else {
            action = "HaiPaiMao/Order/GetDetail/" + id;
        }
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), action, new HashMap<>(), "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    HpmOrderDetailBean bean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmOrderDetailBean.class);
                    if (bean != null) {
                        show(bean);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void show(HpmOrderDetailBean bean) {
        order = bean;
        binding.tvOrderCode.setText("订单编号：" + bean.getCode());
        binding.tvTitle.setText(bean.getStatusText());
        if (bean.getBusiness() != null) {
            binding.tvBusinessName.setText(bean.getBusiness().getName());
        }
        binding.llContactBuyer.setVisibility(business && bean.getBuyer() != null ? View.VISIBLE : View.GONE);
        binding.vContactBuyerLine.setVisibility(binding.llContactBuyer.getVisibility());
        if (bean.getAddress() != null) {
            HpmOrderDetailBean.AddressBean address = bean.getAddress();
            binding.tvReceiveInfo.setText(address.getName() + "  " + address.getPhone() + "\n"
                    + address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
            binding.tvReceiveInfo.setVisibility(View.VISIBLE);
            binding.locationOrange.setVisibility(View.VISIBLE);
        } else {
            binding.tvReceiveInfo.setVisibility(View.GONE);
            binding.locationOrange.setVisibility(View.GONE);
        }
        showDelivery(bean);
        goodsAdapter.setGoodsBeanList(bean.getGoods());
        goodsAdapter.notifyDataSetChanged();
        showPrices(bean);
        showTimes(bean);
        showVouchers(bean);
        showButtons(bean);
    }

    /** A takeout order's delivery: its rider's phone, and 查看 opens the delivery screen. */
    private void showDelivery(HpmOrderDetailBean bean) {
        HpmOrderDetailBean.DeliveryBean delivery = bean.getDelivery();
        if (bean.getOrderType() != TAKEOUT || delivery == null || TextUtils.isEmpty(delivery.getShipNo())) {
            binding.lookLogistics.setVisibility(View.GONE);
            return;
        }
        binding.lookLogistics.setVisibility(View.VISIBLE);
        binding.logisticsTitle.setText("配送信息");
        binding.logisticsName.setText(bean.getPickUp() ? "到店自取" : "骑手配送");
        binding.logisticsNumber.setText("骑手电话：" + delivery.getShipNo());
        binding.logisticsAddress.setText(bean.getBusiness() == null ? "" : bean.getBusiness().getAddress());
        binding.logisticsDetail.setText(bean.getStatusText());
    }

    /** Amounts come in cents: goods total, freight, the card's part and what was paid. */
    private void showPrices(HpmOrderDetailBean bean) {
        binding.pvTotalPrice.setTextPrice(Utils.formatShowDecimal(bean.getTotal()));
        boolean freight = bean.getFreight() != null && bean.getFreight() > 0;
        binding.llFreight.setVisibility(freight ? View.VISIBLE : View.GONE);
        binding.pvFreight.setTextPrice(Utils.formatShowDecimal(bean.getFreight()));
        boolean card = bean.getCard() != null && bean.getCard().getPrice() != null && bean.getCard().getPrice() > 0;
        binding.llPreferentialPrice.setVisibility(card ? View.VISIBLE : View.GONE);
        binding.llBusinessCardCode.setVisibility(card ? View.VISIBLE : View.GONE);
        if (card) {
            binding.pvPreferentialPrice.setTextPrice(Utils.formatShowDecimal(bean.getCard().getPrice()));
            binding.tvBusinessCardCode.setText("商户卡抵扣：￥" + Utils.formatShowDecimal(bean.getCard().getPrice()));
        }
        boolean paid = bean.getPayment() != null && bean.getPayment().getIsPaymentStatus();
        binding.llRealPayment.setVisibility(paid ? View.VISIBLE : View.GONE);
        binding.pvRealPaymentPrice.setTextPrice(Utils.formatShowDecimal(payMoney()));
        binding.tvSerialNumber.setVisibility(paid && bean.getPayment().getPaymentCode() != null ? View.VISIBLE : View.GONE);
        if (paid) {
            binding.tvSerialNumber.setText("支付流水号：" + bean.getPayment().getPaymentCode());
        }
    }

    private void showTimes(HpmOrderDetailBean bean) {
        showTime(binding.lyOrderAllTime.tvCreateTime, "下单时间：", bean.getOrderTime());
        showTime(binding.lyOrderAllTime.tvPayTime, "支付时间：",
                bean.getPayment() == null ? null : bean.getPayment().getPaymentTime());
        showTime(binding.lyOrderAllTime.tvDeliveryTime, "送达时间：", bean.getCompleteDeliveryTime());
        showTime(binding.lyOrderAllTime.tvDealTime, "支付方式：",
                bean.getPayment() == null ? null : bean.getPayment().getPaymentTypeText());
    }

    private static void showTime(android.widget.TextView view, String label, String time) {
        view.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        view.setText(label + time);
    }

    /** A paid group-buy order's voucher is its order code, which the shop verifies. */
    private void showVouchers(HpmOrderDetailBean bean) {
        boolean voucher = bean.getOrderType() == GROUP_BUY && bean.getStatus() >= 2 && bean.getCode() != null;
        binding.llVerificationVouchers.setVisibility(voucher ? View.VISIBLE : View.GONE);
        vouchersAdapter.setList(voucher
                ? new ArrayList<>(Collections.singletonList(new CancelAfterVerificationEntry(bean.getCode(), false)))
                : new ArrayList<>());
        vouchersAdapter.notifyDataSetChanged();
    }

    /**
     * The buyer: unpaid 1 cancel or pay; paid 2 the voucher (group-buy) or a refund; done 3 a
     * review and an after-sale; 4 the after-sale. The shop: paid 2 verify (group-buy) or refuse
     * (takeout); 4 the after-sale.
     */
    private void showButtons(HpmOrderDetailBean bean) {
        int status = bean.getStatus();
        boolean groupBuy = bean.getOrderType() == GROUP_BUY;
        binding.tvCancle.setVisibility(!business && status == 1 ? View.VISIBLE : View.GONE);
        binding.tvPay.setVisibility(!business && status == 1 ? View.VISIBLE : View.GONE);
        binding.tvToCommant.setVisibility(!business && status == 3 && !bean.getIsComment() ? View.VISIBLE : View.GONE);
        binding.tvRefuseOrder.setVisibility(business && status == 2 && bean.getOrderType() == TAKEOUT ? View.VISIBLE : View.GONE);
        binding.tvTestCoupons.setVisibility(status == 2 && groupBuy ? View.VISIBLE : View.GONE);
        binding.tvTestCoupons.setText(business ? "验券" : "查看券码");
        boolean afterSales = status == 4 ? bean.getAfterSale() != null : !business && (status == 2 || status == 3);
        binding.tvAfterSales.setVisibility(afterSales ? View.VISIBLE : View.GONE);
        binding.tvAfterSales.setText(status == 4 ? "查看售后" : "申请退款");
        boolean any = false;
        for (int i = 0; i < binding.llBottomButtons.getChildCount(); i++) {
            any |= binding.llBottomButtons.getChildAt(i).getVisibility() == View.VISIBLE;
        }
        binding.llBottomButtons.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    /** What the buyer pays: the payment's price (or the goods total) and the freight. */
    private String payMoney() {
        int price = order.getPayment() != null && order.getPayment().getPrice() != null ? order.getPayment().getPrice()
                : TextUtils.isEmpty(order.getTotal()) ? 0 : new java.math.BigDecimal(order.getTotal()).intValue();
        return String.valueOf(price + (order.getFreight() == null ? 0 : order.getFreight()));
    }

    private void comment() {
        String businessId = order.getBusiness() == null ? null : order.getBusiness().getId();
        List<String> images = order.getBusiness() == null ? null : order.getBusiness().getImages();
        String businessImage = images != null && !images.isEmpty() ? images.get(0) : "";
        if (order.getOrderType() == TAKEOUT) {
            HpmOrderWmCommentActivity.startIntent(this, order.getId(), businessId, businessImage,
                    order.getDelivery() == null ? null : order.getDelivery().getShipId());
        } else if (order.getGoods() != null && !order.getGoods().isEmpty()) {
            HpmOrderDetailBean.GoodsBean goods = order.getGoods().get(0);
            HpmOrderTgCommentActivity.startIntent(this, goods.getId(), order.getId(), businessId, goods.getPicture(), businessImage);
        } else {
            ToastUtil.showToast(this, "此商户不存在");
        }
    }

    /** The buyer shows the voucher's QR code; the shop verifies the order's code. */
    private void testCoupons() {
        if (business) {
            HpmOrderVerifyActivity.startIntent(this, order.getId(), order.getCode());
            return;
        }
        GlideUrl url = new GlideUrl(MainConfig.ServiceAddress + "HaiPaiMao/Order/GetGrouponOrderQRCode/" + order.getId(),
                new LazyHeaders.Builder().addHeader("Cookie", PersistenceUtil.getSession(this)).build());
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (ewmDialog == null) {
                    ewmDialog = new EwmDialog(HpmOrderDetailActivity.this);
                }
                ewmDialog.setBitmap(resource);
                ewmDialog.show();
            }
        });
    }

    private void afterSales() {
        if (order.getStatus() == 4) {
            HpmOrderAfterSaleInfoActivity.startIntent(this, order.getAfterSale().getId(), business ? "Business" : "User");
        } else {
            HpmOrderAfterSaleApplyActivity.startIntent(this, order.getId(), order.getCode(), payMoney());
        }
    }

    private void cancelOrderDialog() {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确定取消订单？");
        dialog.setYesOnclickListener("确定", () -> {
            dialog.dismiss();
            operate("HaiPaiMao/Order/CancelOrder/" + order.getId(), new HashMap<>(), "已取消");
        });
        dialog.setNoOnclickListener("取消", dialog::dismiss);
        dialog.show();
    }

    private void refuseOrderDialog() {
        RefuseOrderDialog dialog = new RefuseOrderDialog(this);
        dialog.setOnClickListener(new RefuseOrderDialog.OnClickListener() {
            @Override
            public void onYesClick(String cause) {
                dialog.dismiss();
                Map<String, String> params = new HashMap<>();
                params.put("Id", order.getId());
                params.put("Remark", cause);
                operate("HaiPaiMao/Order/RefuseOrder", params, "已拒绝");
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** Posts a change of the order; on success the caller's list is told (704) and the order reloads. */
    private void operate(String action, Map<String, String> params, String done) {
        operateHttpCall = new HttpCall(PersistenceUtil.getSession(this), action, params, "Post");
        operateHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    ToastUtil.showToast(HpmOrderDetailActivity.this, done);
                    setResult(704);
                    getDetail();
                } else {
                    ToastUtil.showToast(HpmOrderDetailActivity.this, GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    /** Back from paying, reviewing or an after-sale: the order may have changed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            setResult(704);
        }
        getDetail();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        getDetail();
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    @Override
    protected void onDestroy() {
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
        if (operateHttpCall != null) {
            operateHttpCall.cancel();
        }
        super.onDestroy();
    }
}
