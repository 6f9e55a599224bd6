/*
 * Binds layout_product_detail_jingxuan_buy_get_coupon to three typed TextView fields under a
 * LinearLayout root. inflate creates the view tree and always routes its root through bind. bind
 * looks up the three children in a fixed order and either builds the binding or throws, naming the
 * first child that is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class LayoutProductDetailJingxuanBuyGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGetCoupontipend;

  @NonNull
  public final TextView tvGetCoupontiphead;

  private LayoutProductDetailJingxuanBuyGetCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetCoupon, @NonNull TextView tvGetCoupontipend,
      @NonNull TextView tvGetCoupontiphead) {
    this.rootView = rootView;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGetCoupontipend = tvGetCoupontipend;
    this.tvGetCoupontiphead = tvGetCoupontiphead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailJingxuanBuyGetCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailJingxuanBuyGetCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which bind needs. When
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_product_detail_jingxuan_buy_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailJingxuanBuyGetCouponBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the first one that was missing.
    int id;
    missingId: {
      id = R.id.tv_getCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tv_getCoupontipend;
      // The order only shapes the error: if tv_getCoupon exists but tv_getCoupontipend does not,
      // the exception names tv_getCoupontipend and tv_getCoupontiphead is never checked.
      TextView tvGetCoupontipend = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupontipend == null) {
        break missingId;
      }

      id = R.id.tv_getCoupontiphead;
      TextView tvGetCoupontiphead = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupontiphead == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutProductDetailJingxuanBuyGetCouponBinding((LinearLayout) rootView,
          tvGetCoupon, tvGetCoupontipend, tvGetCoupontiphead);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
