/*
 * Binds the activity_hpm_order_detail layout to typed fields. The inflate methods turn the layout
 * into a view tree and pass its root to bind. bind then looks up each required child by resource
 * ID, in a fixed order, and hands every result to the private constructor. Either path returns a
 * fully populated instance or throws an exception that names the first ID it could not find. The
 * included order-time section is not kept as a raw view: its view is wrapped by
 * LayoutOrderAllTimeBinding.bind, and that nested binding is stored instead.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * Holds one public final reference per looked-up child, plus the private root. Callers reach views
 * through these fields instead of repeated findViewById calls, and every field points into the
 * tree that getRoot returns.
 */
public final class ActivityHpmOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it was given to LinearLayout before it lands
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnArrowMore;

  @NonNull
  public final ImageButton btnArrowVerificationVouchers;

  @NonNull
  public final ImageView ivRealPaymentIc;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final LinearLayout llBusinessCardCode;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llContactBuyer;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llPreferentialPrice;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llRealPayment;

  @NonNull
  public final LinearLayout llVerificationVouchers;

  @NonNull
  public final LinearLayout llVerificationVouchersTitle;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final ImageView locationOrange;

  @NonNull
  public final TextView logisticsAddress;

  @NonNull
  public final TextView logisticsDetail;

  @NonNull
  public final TextView logisticsName;

  @NonNull
  public final TextView logisticsNumber;

  @NonNull
  public final TextView logisticsTitle;

  @NonNull
  public final TextView lookBt;

  @NonNull
  public final ConstraintLayout lookLogistics;

  /**
   * Holds the nested binding rather than the included view, so the included layout's own children
   * are reached through this object's fields, one level down.
   */
  @NonNull
  public final LayoutOrderAllTimeBinding lyOrderAllTime;

  @NonNull
  public final PriceView pvFreight;

  @NonNull
  public final PriceView pvPreferentialPrice;

  @NonNull
  public final PriceView pvRealPaymentPrice;

  @NonNull
  public final PriceView pvTotalPrice;

  /**
   * Both lists are only looked up by this class; nothing here sets an adapter or layout manager on
   * them, so the code using the binding must supply those before any items can show.
   */
  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final RecyclerView rvVerificationVouchers;

  @NonNull
  public final ScrollView svTopBody;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAfterSales;

  @NonNull
  public final TextView tvBusinessCardCode;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTestCoupons;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToCommant;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vContactBuyerLine;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind passes
   * only non-null views. The parameter order must match the argument order in bind's return
   * statement: many parameters share a type, so a swap would still compile but would wire the
   * wrong view to a field.
   */
  private ActivityHpmOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnArrowMore, @NonNull ImageButton btnArrowVerificationVouchers,
      @NonNull ImageView ivRealPaymentIc, @NonNull LinearLayout llBottomButtons,
      @NonNull LinearLayout llBusinessCardCode, @NonNull LinearLayout llBusinessName,
      @NonNull LinearLayout llContactBuyer, @NonNull LinearLayout llFreight,
      @NonNull LinearLayout llPreferentialPrice, @NonNull LinearLayout llPriceDetail,
      @NonNull LinearLayout llRealPayment, @NonNull LinearLayout llVerificationVouchers,
      @NonNull LinearLayout llVerificationVouchersTitle, @NonNull LinearLayout llViewMore,
      @NonNull ImageView locationOrange, @NonNull TextView logisticsAddress,
      @NonNull TextView logisticsDetail, @NonNull TextView logisticsName,
      @NonNull TextView logisticsNumber, @NonNull TextView logisticsTitle, @NonNull TextView lookBt,
      @NonNull ConstraintLayout lookLogistics, @NonNull LayoutOrderAllTimeBinding lyOrderAllTime,
      @NonNull PriceView pvFreight, @NonNull PriceView pvPreferentialPrice,
      @NonNull PriceView pvRealPaymentPrice, @NonNull PriceView pvTotalPrice,
      @NonNull RecyclerView rvOrderGoods, @NonNull RecyclerView rvVerificationVouchers,
      @NonNull ScrollView svTopBody, @NonNull Toolbar toolbar, @NonNull TextView tvAfterSales,
      @NonNull TextView tvBusinessCardCode, @NonNull TextView tvBusinessName,
      @NonNull TextView tvCancle, @NonNull TextView tvOrderCode, @NonNull TextView tvPay,
      @NonNull TextView tvPoint, @NonNull TextView tvReceiveInfo, @NonNull TextView tvRefuseOrder,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTestCoupons, @NonNull TextView tvTitle,
      @NonNull TextView tvToCommant, @NonNull View vContactBuyerLine) {
    // Each argument was null-checked in bind before this call, which is what makes the @NonNull
    // annotations on the fields hold.
    this.rootView = rootView;
    this.btnArrowMore = btnArrowMore;
    this.btnArrowVerificationVouchers = btnArrowVerificationVouchers;
    this.ivRealPaymentIc = ivRealPaymentIc;
    this.llBottomButtons = llBottomButtons;
    this.llBusinessCardCode = llBusinessCardCode;
    this.llBusinessName = llBusinessName;
    this.llContactBuyer = llContactBuyer;
    this.llFreight = llFreight;
    this.llPreferentialPrice = llPreferentialPrice;
    this.llPriceDetail = llPriceDetail;
    this.llRealPayment = llRealPayment;
    this.llVerificationVouchers = llVerificationVouchers;
    this.llVerificationVouchersTitle = llVerificationVouchersTitle;
    this.llViewMore = llViewMore;
    this.locationOrange = locationOrange;
    this.logisticsAddress = logisticsAddress;
    this.logisticsDetail = logisticsDetail;
    this.logisticsName = logisticsName;
    this.logisticsNumber = logisticsNumber;
    this.logisticsTitle = logisticsTitle;
    this.lookBt = lookBt;
    this.lookLogistics = lookLogistics;
    this.lyOrderAllTime = lyOrderAllTime;
    this.pvFreight = pvFreight;
    this.pvPreferentialPrice = pvPreferentialPrice;
    this.pvRealPaymentPrice = pvRealPaymentPrice;
    this.pvTotalPrice = pvTotalPrice;
    this.rvOrderGoods = rvOrderGoods;
    this.rvVerificationVouchers = rvVerificationVouchers;
    this.svTopBody = svTopBody;
    this.toolbar = toolbar;
    this.tvAfterSales = tvAfterSales;
    this.tvBusinessCardCode = tvBusinessCardCode;
    this.tvBusinessName = tvBusinessName;
    this.tvCancle = tvCancle;
    this.tvOrderCode = tvOrderCode;
    this.tvPay = tvPay;
    this.tvPoint = tvPoint;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTestCoupons = tvTestCoupons;
    this.tvTitle = tvTitle;
    this.tvToCommant = tvToCommant;
    this.vContactBuyerLine = vContactBuyerLine;
  }

  /**
   * Returns the same view that bind received, not a copy or a fresh inflation, so repeated calls
   * yield the one tree the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container; the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static ActivityHpmOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's root, and bind would then
    // cast and search the wrong view. Passing parent still lets the inflater build layout params
    // for the root from it.
    View root = inflater.inflate(R.layout.activity_hpm_order_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree shape as inflating with attach set to true, while
      // keeping the root reference for bind.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree contains every required ID. The lookups stop at
   * the first null, so once one is missing, the later IDs are never searched.
   */
  @NonNull
  public static ActivityHpmOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the error.
    int id;
    // The labeled block gives a single exit for every missing view. Each break jumps past the
    // constructor call to the code after the block, where id still holds the ID of the failed
    // lookup; the success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_arrow_more;
      // The lookup result is typed by the variable it is assigned to, so no explicit cast appears,
      // and a null return is the only signal that the ID is absent.
      ImageButton btnArrowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowMore == null) {
        break missingId;
      }

      id = R.id.btn_arrow_verification_vouchers;
      ImageButton btnArrowVerificationVouchers = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowVerificationVouchers == null) {
        break missingId;
      }

      id = R.id.iv_real_payment_ic;
      ImageView ivRealPaymentIc = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPaymentIc == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.ll_business_card_code;
      LinearLayout llBusinessCardCode = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCardCode == null) {
        break missingId;
      }

      id = R.id.ll_business_name;
      LinearLayout llBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessName == null) {
        break missingId;
      }

      id = R.id.ll_contact_buyer;
      LinearLayout llContactBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llContactBuyer == null) {
        break missingId;
      }

      // For example, if the layout lacks ll_freight, the seven lookups before this one succeed, id
      // is set to R.id.ll_freight, the lookup returns null, and the error names ll_freight; no
      // view after it is searched.
      id = R.id.ll_freight;
      LinearLayout llFreight = ViewBindings.findChildViewById(rootView, id);
      if (llFreight == null) {
        break missingId;
      }

      id = R.id.ll_preferential_price;
      LinearLayout llPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.ll_price_detail;
      LinearLayout llPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPriceDetail == null) {
        break missingId;
      }

      id = R.id.ll_real_payment;
      LinearLayout llRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRealPayment == null) {
        break missingId;
      }

      id = R.id.ll_verification_vouchers;
      LinearLayout llVerificationVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationVouchers == null) {
        break missingId;
      }

      id = R.id.ll_verification_vouchers_title;
      LinearLayout llVerificationVouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationVouchersTitle == null) {
        break missingId;
      }

      id = R.id.ll_view_more;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.location_orange;
      ImageView locationOrange = ViewBindings.findChildViewById(rootView, id);
      if (locationOrange == null) {
        break missingId;
      }

      id = R.id.logistics_address;
      TextView logisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAddress == null) {
        break missingId;
      }

      id = R.id.logistics_detail;
      TextView logisticsDetail = ViewBindings.findChildViewById(rootView, id);
      if (logisticsDetail == null) {
        break missingId;
      }

      id = R.id.logistics_name;
      TextView logisticsName = ViewBindings.findChildViewById(rootView, id);
      if (logisticsName == null) {
        break missingId;
      }

      id = R.id.logistics_number;
      TextView logisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumber == null) {
        break missingId;
      }

      id = R.id.logistics_title;
      TextView logisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTitle == null) {
        break missingId;
      }

      id = R.id.look_bt;
      TextView lookBt = ViewBindings.findChildViewById(rootView, id);
      if (lookBt == null) {
        break missingId;
      }

      id = R.id.look_logistics;
      ConstraintLayout lookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (lookLogistics == null) {
        break missingId;
      }

      id = R.id.ly_order_all_time;
      // Looked up as a plain View because only its binding is stored; the null check has to come
      // before the nested bind, which takes a non-null view.
      View lyOrderAllTime = ViewBindings.findChildViewById(rootView, id);
      if (lyOrderAllTime == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any exception it raises surfaces
      // before the lookups from pv_freight onward are made.
      LayoutOrderAllTimeBinding binding_lyOrderAllTime = LayoutOrderAllTimeBinding.bind(lyOrderAllTime);

      id = R.id.pv_freight;
      // If a view exists under pv_freight but is not a PriceView, this assignment throws
      // ClassCastException before the null check is reached, so the missing-view message never
      // covers a wrong view type; the same holds for every typed lookup here.
      PriceView pvFreight = ViewBindings.findChildViewById(rootView, id);
      if (pvFreight == null) {
        break missingId;
      }

      id = R.id.pv_preferential_price;
      PriceView pvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.pv_real_payment_price;
      PriceView pvRealPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvRealPaymentPrice == null) {
        break missingId;
      }

      id = R.id.pv_total_price;
      PriceView pvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvTotalPrice == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.rv_verification_vouchers;
      RecyclerView rvVerificationVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationVouchers == null) {
        break missingId;
      }

      id = R.id.sv_top_body;
      ScrollView svTopBody = ViewBindings.findChildViewById(rootView, id);
      if (svTopBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this
      // ID would fail the assignment instead of binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_after_sales;
      TextView tvAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_business_card_code;
      TextView tvBusinessCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardCode == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_receive_info;
      TextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_refuse_order;
      TextView tvRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseOrder == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_test_coupons;
      TextView tvTestCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCoupons == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_commant;
      TextView tvToCommant = ViewBindings.findChildViewById(rootView, id);
      if (tvToCommant == null) {
        break missingId;
      }

      id = R.id.v_contact_buyer_line;
      // The last lookup; typed as View, so any view type under v_contact_buyer_line passes.
      View vContactBuyerLine = ViewBindings.findChildViewById(rootView, id);
      if (vContactBuyerLine == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. rootView is cast to LinearLayout
      // only at this point, so a root of another type is found out only after all child lookups
      // succeed, and it raises ClassCastException rather than the missing-view error.
      return new ActivityHpmOrderDetailBinding((LinearLayout) rootView, btnArrowMore,
          btnArrowVerificationVouchers, ivRealPaymentIc, llBottomButtons, llBusinessCardCode,
          llBusinessName, llContactBuyer, llFreight, llPreferentialPrice, llPriceDetail,
          llRealPayment, llVerificationVouchers, llVerificationVouchersTitle, llViewMore,
          locationOrange, logisticsAddress, logisticsDetail, logisticsName, logisticsNumber,
          logisticsTitle, lookBt, lookLogistics, binding_lyOrderAllTime, pvFreight,
          pvPreferentialPrice, pvRealPaymentPrice, pvTotalPrice, rvOrderGoods, rvVerificationVouchers,
          svTopBody, toolbar, tvAfterSales, tvBusinessCardCode, tvBusinessName, tvCancle,
          tvOrderCode, tvPay, tvPoint, tvReceiveInfo, tvRefuseOrder, tvSerialNumber, tvTestCoupons,
          tvTitle, tvToCommant, vContactBuyerLine);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // earlier example would be reported as package:id/ll_freight. Resolution uses the root's own
    // resources, and it throws Resources.NotFoundException if the ID is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message joins the fixed prefix with the resolved
    // name, so code that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
