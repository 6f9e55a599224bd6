/*
 * Binds the recycle_item_order_page layout to typed final fields. inflate builds the layout and
 * hands its root to bind, which checks each required child by id in a fixed order and then calls
 * the private constructor, so a returned instance has all 23 public fields set. llItemView is the
 * root itself rather than a child. llPreferential, llRealPayment and llTotalPrice hold nested
 * binding objects built from the found views, not the views themselves.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llGoodsCount;

  /**
   * Same object as rootView and getRoot(); bind takes it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llOrderGoods;

  /**
   * Holds the result of LayoutTextPreferentialBinding.bind on the view with id ll_preferential,
   * not the raw view, so inner views are reached through that object's fields.
   */
  @NonNull
  public final LayoutTextPreferentialBinding llPreferential;

  /**
   * A nested binding built from the view with id ll_real_payment, the same way as llPreferential.
   */
  @NonNull
  public final LayoutTextRealPaymentBinding llRealPayment;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested binding built from the view with id ll_total_price, the same way as llPreferential.
   */
  @NonNull
  public final LayoutTextTotalPriceBinding llTotalPrice;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommant;

  @NonNull
  public final TextView tvConfirmDelivery;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefundAfter;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTestCoupons;

  /**
   * Only bind calls this, after every lookup has succeeded. The arguments follow the order of the
   * field declarations, so adding or removing a view means changing the field, this signature and
   * the call in bind together.
   */
  private RecycleItemOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llAllPrice,
      @NonNull LinearLayout llGoodsCount, @NonNull LinearLayout llItemView,
      @NonNull LinearLayout llOrderGoods, @NonNull LayoutTextPreferentialBinding llPreferential,
      @NonNull LayoutTextRealPaymentBinding llRealPayment, @NonNull LinearLayout llTop,
      @NonNull LayoutTextTotalPriceBinding llTotalPrice, @NonNull RoundedImageView rivPortrait,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvAcceptOrder,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvCancle, @NonNull TextView tvCommant,
      @NonNull TextView tvConfirmDelivery, @NonNull TextView tvGoodsCount, @NonNull TextView tvName,
      @NonNull TextView tvPay, @NonNull TextView tvRefundAfter, @NonNull TextView tvRefuseOrder,
      @NonNull TextView tvStatus, @NonNull TextView tvTestCoupons) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.llAllPrice = llAllPrice;
    this.llGoodsCount = llGoodsCount;
    this.llItemView = llItemView;
    this.llOrderGoods = llOrderGoods;
    this.llPreferential = llPreferential;
    this.llRealPayment = llRealPayment;
    this.llTop = llTop;
    this.llTotalPrice = llTotalPrice;
    this.rivPortrait = rivPortrait;
    this.rvOrderGoods = rvOrderGoods;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancle = tvCancle;
    this.tvCommant = tvCommant;
    this.tvConfirmDelivery = tvConfirmDelivery;
    this.tvGoodsCount = tvGoodsCount;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvRefundAfter = tvRefundAfter;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvStatus = tvStatus;
    this.tvTestCoupons = tvTestCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root fitting layout params, because the inflater is told
   * not to attach. The root is added by hand when attachToParent is true, and a null parent in
   * that case fails at addView.
   */
  @NonNull
  public static RecycleItemOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups one by one below rootView, and the first absent view ends the search. If
   * several ids are missing, only the first in this order is named. For example, if both tv_pay
   * and tv_status are absent, the message names tv_pay because its lookup comes first.
   */
  @NonNull
  public static RecycleItemOrderPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_goods_count;
      LinearLayout llGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCount == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the previous value. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before any later lookup runs.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.ll_order_goods;
      LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGoods == null) {
        break missingId;
      }

      // Found as a plain View because only the nested binding type describes what lies inside it.
      id = R.id.ll_preferential;
      View llPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llPreferential == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so the nested bind never receives null.
      // Anything thrown inside that call does not pass through the id-name message at the end of
      // this method.
      LayoutTextPreferentialBinding binding_llPreferential = LayoutTextPreferentialBinding.bind(llPreferential);

      id = R.id.ll_real_payment;
      View llRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRealPayment == null) {
        break missingId;
      }
      // Same pattern as ll_preferential: the field receives the nested binding, not the view.
      LayoutTextRealPaymentBinding binding_llRealPayment = LayoutTextRealPaymentBinding.bind(llRealPayment);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_total_price;
      View llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }
      // Same pattern again; the found view is replaced by its nested binding before construction.
      LayoutTextTotalPriceBinding binding_llTotalPrice = LayoutTextTotalPriceBinding.bind(llTotalPrice);

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_accept_order;
      TextView tvAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptOrder == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_commant;
      TextView tvCommant = ViewBindings.findChildViewById(rootView, id);
      if (tvCommant == null) {
        break missingId;
      }

      id = R.id.tv_confirm_delivery;
      TextView tvConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_refund_after;
      TextView tvRefundAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAfter == null) {
        break missingId;
      }

      id = R.id.tv_refuse_order;
      TextView tvRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseOrder == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_coupons;
      TextView tvTestCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCoupons == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here; it is the same object already stored
      // as llItemView.
      return new RecycleItemOrderPageBinding((LinearLayout) rootView, ivArrowRight, llAllPrice,
          llGoodsCount, llItemView, llOrderGoods, binding_llPreferential, binding_llRealPayment,
          llTop, binding_llTotalPrice, rivPortrait, rvOrderGoods, tvAcceptOrder, tvApplyRefund,
          tvCancle, tvCommant, tvConfirmDelivery, tvGoodsCount, tvName, tvPay, tvRefundAfter,
          tvRefuseOrder, tvStatus, tvTestCoupons);
    }
    // Reached only through a break. getResourceName turns the numeric id recorded by the last
    // lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
