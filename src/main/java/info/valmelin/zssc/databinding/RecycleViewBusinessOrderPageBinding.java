/*
 * Gives typed, final references to the views of the recycle_view_business_order_page layout, so
 * callers read fields instead of repeating id lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each required id in a fixed order and wraps three included sub-layouts in
 * their own binding classes. It either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * Only bind can create instances because the constructor is private, so every instance a caller
 * holds has all of its fields set.
 */
public final class RecycleViewBusinessOrderPageBinding implements ViewBinding {
  /**
   * Top of the view tree and the value of getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llBusinessInfo;

  @NonNull
  public final LinearLayout llBusinessTgOption;

  @NonNull
  public final LinearLayout llBusinessWmOption;

  @NonNull
  public final LinearLayout llGoodsCount;

  /**
   * Not found by id: bind stores the root view itself here, so llItemView and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llOrderGoods;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutTextPreferentialBinding llPreferential;

  @NonNull
  public final LayoutTextRealPaymentBinding llRealPayment;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LayoutTextTotalPriceBinding llTotalPrice;

  /**
   * Typed as RoundedImageView from the roundedimageview library, so the element at riv_portrait
   * must be that class or a subclass.
   */
  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvBusinessTgRefundAfter;

  @NonNull
  public final TextView tvBusinessTgRefuseOrder;

  @NonNull
  public final TextView tvBusinessTgTestCoupons;

  @NonNull
  public final TextView tvBusinessWmAcceptOrder;

  @NonNull
  public final TextView tvBusinessWmPrintOrder;

  @NonNull
  public final TextView tvBusinessWmPushOrder;

  @NonNull
  public final TextView tvBusinessWmRefundAfter;

  @NonNull
  public final TextView tvBusinessWmRefuseOrder;

  @NonNull
  public final TextView tvBusinessWmReleaseOrder;

  @NonNull
  public final TextView tvChangeLogistics;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendOut;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTgWm;

  private RecycleViewBusinessOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llBusinessInfo,
      @NonNull LinearLayout llBusinessTgOption, @NonNull LinearLayout llBusinessWmOption,
      @NonNull LinearLayout llGoodsCount, @NonNull LinearLayout llItemView,
      @NonNull LinearLayout llOrderGoods, @NonNull LayoutTextPreferentialBinding llPreferential,
      @NonNull LayoutTextRealPaymentBinding llRealPayment, @NonNull LinearLayout llTop,
      @NonNull LayoutTextTotalPriceBinding llTotalPrice, @NonNull RoundedImageView rivPortrait,
      @NonNull RecyclerView rvOrderGoods, @NonNull TextView tvBusinessTgRefundAfter,
      @NonNull TextView tvBusinessTgRefuseOrder, @NonNull TextView tvBusinessTgTestCoupons,
      @NonNull TextView tvBusinessWmAcceptOrder, @NonNull TextView tvBusinessWmPrintOrder,
      @NonNull TextView tvBusinessWmPushOrder, @NonNull TextView tvBusinessWmRefundAfter,
      @NonNull TextView tvBusinessWmRefuseOrder, @NonNull TextView tvBusinessWmReleaseOrder,
      @NonNull TextView tvChangeLogistics, @NonNull TextView tvGoodsCount, @NonNull TextView tvName,
      @NonNull TextView tvSendOut, @NonNull TextView tvStatus, @NonNull TextView tvTgWm) {
    this.rootView = rootView;
    this.llAllPrice = llAllPrice;
    this.llBusinessInfo = llBusinessInfo;
    this.llBusinessTgOption = llBusinessTgOption;
    this.llBusinessWmOption = llBusinessWmOption;
    this.llGoodsCount = llGoodsCount;
    this.llItemView = llItemView;
    this.llOrderGoods = llOrderGoods;
    this.llPreferential = llPreferential;
    this.llRealPayment = llRealPayment;
    this.llTop = llTop;
    this.llTotalPrice = llTotalPrice;
    this.rivPortrait = rivPortrait;
    this.rvOrderGoods = rvOrderGoods;
    this.tvBusinessTgRefundAfter = tvBusinessTgRefundAfter;
    this.tvBusinessTgRefuseOrder = tvBusinessTgRefuseOrder;
    this.tvBusinessTgTestCoupons = tvBusinessTgTestCoupons;
    this.tvBusinessWmAcceptOrder = tvBusinessWmAcceptOrder;
    this.tvBusinessWmPrintOrder = tvBusinessWmPrintOrder;
    this.tvBusinessWmPushOrder = tvBusinessWmPushOrder;
    this.tvBusinessWmRefundAfter = tvBusinessWmRefundAfter;
    this.tvBusinessWmRefuseOrder = tvBusinessWmRefuseOrder;
    this.tvBusinessWmReleaseOrder = tvBusinessWmReleaseOrder;
    this.tvChangeLogistics = tvChangeLogistics;
    this.tvGoodsCount = tvGoodsCount;
    this.tvName = tvName;
    this.tvSendOut = tvSendOut;
    this.tvStatus = tvStatus;
    this.tvTgWm = tvTgWm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout root's layout_ attributes into
   * LayoutParams, so the returned root carries none until something adds it to a parent.
   */
  @NonNull
  public static RecycleViewBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, while a
    // non-null parent still supplies LayoutParams from the root's layout_ attributes; attaching is
    // done by hand below so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.recycle_view_business_order_page, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added before any
    // lookup is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws from here; with attachToParent true, the root is
    // by then already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. Lookups run in the order below and stop at
   * the first one that returns null, so only that one id is reported even if several are missing.
   */
  @NonNull
  public static RecycleViewBusinessOrderPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a null result breaks out of this labelled block
    // with id still holding the id that failed, which the code after the block then names; only
    // the final return skips that path.
    missingId: {
      id = R.id.ll_all_price;
      LinearLayout llAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_business_info;
      LinearLayout llBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessInfo == null) {
        break missingId;
      }

      id = R.id.ll_business_tg_option;
      LinearLayout llBusinessTgOption = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessTgOption == null) {
        break missingId;
      }

      id = R.id.ll_business_wm_option;
      LinearLayout llBusinessWmOption = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessWmOption == null) {
        break missingId;
      }

      id = R.id.ll_goods_count;
      LinearLayout llGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCount == null) {
        break missingId;
      }

      // Only a cast, no search: a root of another class fails here with ClassCastException rather
      // than with the missing-id message.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.ll_order_goods;
      LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGoods == null) {
        break missingId;
      }

      id = R.id.ll_preferential;
      // Found as a plain View because this id marks an included layout; its binding is made on the
      // next line.
      View llPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llPreferential == null) {
        break missingId;
      }
      // Wrapping happens at once, before later lookups, so the field gets the included layout's
      // binding instead of the raw View; ll_real_payment and ll_total_price are handled the same
      // way.
      LayoutTextPreferentialBinding binding_llPreferential = LayoutTextPreferentialBinding.bind(llPreferential);

      id = R.id.ll_real_payment;
      View llRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (llRealPayment == null) {
        break missingId;
      }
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
      LayoutTextTotalPriceBinding binding_llTotalPrice = LayoutTextTotalPriceBinding.bind(llTotalPrice);

      id = R.id.riv_portrait;
      // The lookup's generic return type is inferred from this variable, so a view of another
      // class at riv_portrait fails with ClassCastException at this assignment, not with the
      // missing-id error.
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_business_tg_refund_after;
      TextView tvBusinessTgRefundAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTgRefundAfter == null) {
        break missingId;
      }

      id = R.id.tv_business_tg_refuse_order;
      TextView tvBusinessTgRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTgRefuseOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_tg_test_coupons;
      TextView tvBusinessTgTestCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTgTestCoupons == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_accept_order;
      TextView tvBusinessWmAcceptOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmAcceptOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_print_order;
      TextView tvBusinessWmPrintOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmPrintOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_push_order;
      TextView tvBusinessWmPushOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmPushOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_refund_after;
      TextView tvBusinessWmRefundAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmRefundAfter == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_refuse_order;
      TextView tvBusinessWmRefuseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmRefuseOrder == null) {
        break missingId;
      }

      id = R.id.tv_business_wm_release_order;
      TextView tvBusinessWmReleaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessWmReleaseOrder == null) {
        break missingId;
      }

      id = R.id.tv_change_logistics;
      TextView tvChangeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogistics == null) {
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

      id = R.id.tv_send_out;
      TextView tvSendOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOut == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tg_wm;
      TextView tvTgWm = ViewBindings.findChildViewById(rootView, id);
      if (tvTgWm == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field, which makes rootView and llItemView one object.
      return new RecycleViewBusinessOrderPageBinding((LinearLayout) rootView, llAllPrice,
          llBusinessInfo, llBusinessTgOption, llBusinessWmOption, llGoodsCount, llItemView,
          llOrderGoods, binding_llPreferential, binding_llRealPayment, llTop, binding_llTotalPrice,
          rivPortrait, rvOrderGoods, tvBusinessTgRefundAfter, tvBusinessTgRefuseOrder,
          tvBusinessTgTestCoupons, tvBusinessWmAcceptOrder, tvBusinessWmPrintOrder,
          tvBusinessWmPushOrder, tvBusinessWmRefundAfter, tvBusinessWmRefuseOrder,
          tvBusinessWmReleaseOrder, tvChangeLogistics, tvGoodsCount, tvName, tvSendOut, tvStatus,
          tvTgWm);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // so a missing tv_status gives a name ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, with its id in the message, instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
