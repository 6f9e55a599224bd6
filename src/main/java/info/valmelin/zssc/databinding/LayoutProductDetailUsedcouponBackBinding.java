/*
 * Binds layout_product_detail_usedcoupon_back to three typed TextView fields under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves tv_backCoupon, tv_backCoupontipend and
 * tv_backCoupontiphead in that order. A binding is built only if all three exist; otherwise bind
 * throws, naming the first one missing.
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

public final class LayoutProductDetailUsedcouponBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackCoupon;

  @NonNull
  public final TextView tvBackCoupontipend;

  @NonNull
  public final TextView tvBackCoupontiphead;

  private LayoutProductDetailUsedcouponBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackCoupon, @NonNull TextView tvBackCoupontipend,
      @NonNull TextView tvBackCoupontiphead) {
    this.rootView = rootView;
    this.tvBackCoupon = tvBackCoupon;
    this.tvBackCoupontipend = tvBackCoupontipend;
    this.tvBackCoupontiphead = tvBackCoupontiphead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailUsedcouponBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailUsedcouponBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root and not parent. The
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_detail_usedcoupon_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailUsedcouponBackBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the constructor call to the error path, carrying the last
    // assigned id with it.
    missingId: {
      id = R.id.tv_backCoupon;
      TextView tvBackCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCoupon == null) {
        break missingId;
      }

      // If tv_backCoupon was found but this one is not, the error names tv_backCoupontipend and
      // the third lookup is skipped.
      id = R.id.tv_backCoupontipend;
      TextView tvBackCoupontipend = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCoupontipend == null) {
        break missingId;
      }

      id = R.id.tv_backCoupontiphead;
      TextView tvBackCoupontiphead = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCoupontiphead == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new LayoutProductDetailUsedcouponBackBinding((LinearLayout) rootView, tvBackCoupon,
          tvBackCoupontipend, tvBackCoupontiphead);
    }
    // Resolves the missing ID to its package:type/entry name so the NullPointerException
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
