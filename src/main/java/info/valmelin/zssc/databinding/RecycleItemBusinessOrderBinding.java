/*
 * Binds an order row that combines plain views, a RecyclerView of goods and three nested bindings
 * for the price and payment parts. inflate creates the row and calls bind. bind looks up each
 * child by ID in declared order, wraps the three included parts by passing each found view to its
 * own binding class's bind, and uses the root itself as the item container. Any missing ID stops
 * the sequence and leads to an exception naming that ID. The final fields let callers fill in
 * status, names, counts, prices and the goods list after one lookup pass.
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

import info.valmelin.zssc.R;

public final class RecycleItemBusinessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llGoodsCount;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llOrderGoods;

  /**
   * Unlike the other fields, this and the next two hold binding objects rather than views, so
   * callers reach the inner views through them, for example llTotalPrice.getRoot().
   */
  @NonNull
  public final LayoutTextPreferentialBinding llPreferential;

  @NonNull
  public final LayoutTextRealPaymentBinding llRealPayment;

  @NonNull
  public final LayoutTextTotalPriceBinding llTotalPrice;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvRefundAfter;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTestCoupons;

  /**
   * The private constructor is reached only from bind, which supplies all sixteen references after
   * every lookup has succeeded.
   */
  private RecycleItemBusinessOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llBusinessName,
      @NonNull LinearLayout llGoodsCount, @NonNull LinearLayout llItemView,
      @NonNull LinearLayout llOrderGoods, @NonNull LayoutTextPreferentialBinding llPreferential,
      @NonNull LayoutTextRealPaymentBinding llRealPayment,
      @NonNull LayoutTextTotalPriceBinding llTotalPrice, @NonNull RecyclerView rvOrderGoods,
      @NonNull TextView tvAcceptOrder, @NonNull TextView tvBusinessName,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvRefundAfter,
      @NonNull TextView tvRefuseOrder, @NonNull TextView tvStatus,
      @NonNull TextView tvTestCoupons) {
    this.rootView = rootView;
    this.llAllPrice = llAllPrice;
    this.llBusinessName = llBusinessName;
    this.llGoodsCount = llGoodsCount;
    this.llItemView = llItemView;
    this.llOrderGoods = llOrderGoods;
    this.llPreferential = llPreferential;
    this.llRealPayment = llRealPayment;
    this.llTotalPrice = llTotalPrice;
    this.rvOrderGoods = rvOrderGoods;
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvBusinessName = tvBusinessName;
    this.tvGoodsCount = tvGoodsCount;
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
  public static RecycleItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false to the inflater even when the caller wants attaching; addView
    // below does that instead and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.recycle_item_business_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in field order, so a missing ll_all_price is reported before any later ID,
      // whatever else is absent.
      LinearLayout llAllPrice = ViewBindings.findChildViewById(rootView, R.id.ll_all_price);
      if (llAllPrice == null) {
        id = R.id.ll_all_price;
        break missingId;
      }

      LinearLayout llBusinessName = ViewBindings.findChildViewById(rootView, R.id.ll_business_name);
      if (llBusinessName == null) {
        id = R.id.ll_business_name;
        break missingId;
      }

      LinearLayout llGoodsCount = ViewBindings.findChildViewById(rootView, R.id.ll_goods_count);
      if (llGoodsCount == null) {
        id = R.id.ll_goods_count;
        break missingId;
      }

      // llItemView is not looked up: it is rootView itself, so it is the same object getRoot
      // returns. Because no lookup happens, it has no missing-ID check.
      LinearLayout llItemView = (LinearLayout) rootView;

      LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, R.id.ll_order_goods);
      if (llOrderGoods == null) {
        id = R.id.ll_order_goods;
        break missingId;
      }

      // The included part is first found as a plain View and checked for null here. Only then is
      // it handed to LayoutTextPreferentialBinding.bind, so that call never receives null.
      View llPreferential = ViewBindings.findChildViewById(rootView, R.id.ll_preferential);
      if (llPreferential == null) {
        id = R.id.ll_preferential;
        break missingId;
      }
      // binding_llPreferential is what gets stored, not the raw view. The raw llPreferential is
      // the root of that nested binding.
      LayoutTextPreferentialBinding binding_llPreferential = LayoutTextPreferentialBinding.bind(llPreferential);

      View llRealPayment = ViewBindings.findChildViewById(rootView, R.id.ll_real_payment);
      if (llRealPayment == null) {
        id = R.id.ll_real_payment;
        break missingId;
      }
      // The same two-step pattern as ll_preferential: find and null-check the included root, then
      // wrap it in its own binding.
      LayoutTextRealPaymentBinding binding_llRealPayment = LayoutTextRealPaymentBinding.bind(llRealPayment);

      View llTotalPrice = ViewBindings.findChildViewById(rootView, R.id.ll_total_price);
      if (llTotalPrice == null) {
        id = R.id.ll_total_price;
        break missingId;
      }
      // This is the last nested binding. After it, only plain views remain to be looked up.
      LayoutTextTotalPriceBinding binding_llTotalPrice = LayoutTextTotalPriceBinding.bind(llTotalPrice);

      // rvOrderGoods is returned as found, with no adapter or layout manager attached here;
      // callers set those up on the field.
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, R.id.rv_order_goods);
      if (rvOrderGoods == null) {
        id = R.id.rv_order_goods;
        break missingId;
      }

      TextView tvAcceptOrder = ViewBindings.findChildViewById(rootView, R.id.tv_accept_order);
      if (tvAcceptOrder == null) {
        id = R.id.tv_accept_order;
        break missingId;
      }

      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, R.id.tv_business_name);
      if (tvBusinessName == null) {
        id = R.id.tv_business_name;
        break missingId;
      }

      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, R.id.tv_goods_count);
      if (tvGoodsCount == null) {
        id = R.id.tv_goods_count;
        break missingId;
      }

      TextView tvRefundAfter = ViewBindings.findChildViewById(rootView, R.id.tv_refund_after);
      if (tvRefundAfter == null) {
        id = R.id.tv_refund_after;
        break missingId;
      }

      TextView tvRefuseOrder = ViewBindings.findChildViewById(rootView, R.id.tv_refuse_order);
      if (tvRefuseOrder == null) {
        id = R.id.tv_refuse_order;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      TextView tvTestCoupons = ViewBindings.findChildViewById(rootView, R.id.tv_test_coupons);
      if (tvTestCoupons == null) {
        id = R.id.tv_test_coupons;
        break missingId;
      }

      // Reached only when all fifteen looked-up children are non-null. The root cast to
      // LinearLayout matches llItemView, which was cast the same way.
      return new RecycleItemBusinessOrderBinding((LinearLayout) rootView, llAllPrice,
          llBusinessName, llGoodsCount, llItemView, llOrderGoods, binding_llPreferential,
          binding_llRealPayment, binding_llTotalPrice, rvOrderGoods, tvAcceptOrder, tvBusinessName,
          tvGoodsCount, tvRefundAfter, tvRefuseOrder, tvStatus, tvTestCoupons);
    }
    // id holds the first failing ID in lookup order. For example, if tv_status and tv_test_coupons
    // are both missing, the message names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
