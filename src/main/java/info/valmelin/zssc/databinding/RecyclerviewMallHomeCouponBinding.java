/*
 * Binds a layout with a ConstraintLayout root and no child view fields. inflate loads
 * R.layout.recyclerview_mall_home_coupon, and bind only wraps that root, so getRoot is the sole
 * access point.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecyclerviewMallHomeCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerviewMallHomeCouponBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMallHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMallHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // detached inflation.
    View root = inflater.inflate(R.layout.recyclerview_mall_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMallHomeCouponBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the explicit null check is the only validation. The root must
    // also be a ConstraintLayout for the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerviewMallHomeCouponBinding((ConstraintLayout) rootView);
  }
}
