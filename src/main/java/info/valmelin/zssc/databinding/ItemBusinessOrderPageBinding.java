/*
 * Maps the item_business_order_page layout onto twenty-three typed child references: four linear
 * layouts, two PriceView instances, a RoundedImageView, a RecyclerView and fifteen text views.
 * Either inflate overload creates the tree and hands its root to bind, which resolves every child
 * by id and throws a NullPointerException at the first one that is absent. Every field is final
 * and set once in the private constructor, so the instance does not change after bind returns it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * A view binding class for the layout file R.layout.item_business_order_page,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemBusinessOrderPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever root it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tg and wm option containers are both looked up and both required, so the layout must
   * declare each of them.
   */
  @NonNull
  public final LinearLayout llBusinessTgOption;

  @NonNull
  public final LinearLayout llBusinessWmOption;

  @NonNull
  public final LinearLayout llGoodsCount;

  /**
   * Matches the price_yout id resolved in bind; the layout must keep that id for this field to be
   * found.
   */
  @NonNull
  public final LinearLayout priceYout;

  /**
   * Both price fields use the app's own PriceView type, so the views at these ids must be
   * PriceView instances or the cast on the lookup result fails.
   */
  @NonNull
  public final PriceView pvRealPaymentPrice;

  @NonNull
  public final PriceView pvTotalPrice;

  /**
   * Typed by the roundedimageview library; like every field here it is resolved once in bind and
   * never reassigned.
   */
  @NonNull
  public final RoundedImageView rivPortrait;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ItemBusinessOrderPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBusinessTgOption, @NonNull LinearLayout llBusinessWmOption,
      @NonNull LinearLayout llGoodsCount, @NonNull LinearLayout priceYout,
      @NonNull PriceView pvRealPaymentPrice, @NonNull PriceView pvTotalPrice,
      @NonNull RoundedImageView rivPortrait, @NonNull RecyclerView rvOrderGoods,
      @NonNull TextView tvBusinessTgRefundAfter, @NonNull TextView tvBusinessTgRefuseOrder,
      @NonNull TextView tvBusinessTgTestCoupons, @NonNull TextView tvBusinessWmAcceptOrder,
      @NonNull TextView tvBusinessWmPrintOrder, @NonNull TextView tvBusinessWmPushOrder,
      @NonNull TextView tvBusinessWmRefundAfter, @NonNull TextView tvBusinessWmRefuseOrder,
      @NonNull TextView tvBusinessWmReleaseOrder, @NonNull TextView tvChangeLogistics,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvName, @NonNull TextView tvSendOut,
      @NonNull TextView tvStatus, @NonNull TextView tvTgWm) {
    this.rootView = rootView;
    this.llBusinessTgOption = llBusinessTgOption;
    this.llBusinessWmOption = llBusinessWmOption;
    this.llGoodsCount = llGoodsCount;
    this.priceYout = priceYout;
    this.pvRealPaymentPrice = pvRealPaymentPrice;
    this.pvTotalPrice = pvTotalPrice;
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

  /**
   * Returns the ConstraintLayout that bind received, which is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // is done by hand below, so attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_business_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemBusinessOrderPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twenty-three lookups run in declaration order and stop at the first absence: if the
    // first eight ids are found but tv_business_tg_refund_after is absent, id still holds
    // R.id.tv_business_tg_refund_after when control leaves the block, and the later ids are never
    // checked.
    missingId: {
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

      // Looks up price_yout as a LinearLayout; a view of another class at that id fails the cast
      // instead of reaching the null check.
      id = R.id.price_yout;
      LinearLayout priceYout = ViewBindings.findChildViewById(rootView, id);
      if (priceYout == null) {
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

      // Typed as RoundedImageView, so a plain ImageView at riv_portrait throws ClassCastException
      // instead of breaking out.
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

      // From here the option text views are resolved with the tg group first and then the wm
      // group, matching the field order.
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

      // The remaining single text views follow; a missing one is as fatal as a missing container.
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

      // Last lookup; reaching the next statement means all twenty-three ids resolved.
      id = R.id.tv_tg_wm;
      TextView tvTgWm = ViewBindings.findChildViewById(rootView, id);
      if (tvTgWm == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping two TextView
      // arguments would still compile but bind the wrong views to the fields.
      return new ItemBusinessOrderPageBinding((ConstraintLayout) rootView, llBusinessTgOption,
          llBusinessWmOption, llGoodsCount, priceYout, pvRealPaymentPrice, pvTotalPrice, rivPortrait,
          rvOrderGoods, tvBusinessTgRefundAfter, tvBusinessTgRefuseOrder, tvBusinessTgTestCoupons,
          tvBusinessWmAcceptOrder, tvBusinessWmPrintOrder, tvBusinessWmPushOrder,
          tvBusinessWmRefundAfter, tvBusinessWmRefuseOrder, tvBusinessWmReleaseOrder,
          tvChangeLogistics, tvGoodsCount, tvName, tvSendOut, tvStatus, tvTgWm);
    }
    // Builds the message from the last assigned id, for example a resource name ending in
    // id/tv_status when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
