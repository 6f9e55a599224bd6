/*
 * Binds the product grid item layout, whose root is a single LinearLayout exposed both as the root
 * and as llProductContainer. bind does no child lookups, only a null check and a cast.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class MallViewProductGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductContainer;

  private MallViewProductGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductContainer) {
    this.rootView = rootView;
    // Both fields hold the same object, so views added to llProductContainer are added to the root
    // itself.
    this.llProductContainer = llProductContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_view_product_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewProductGridItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check is what keeps getRoot from
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llProductContainer = (LinearLayout) rootView;

    return new MallViewProductGridItemBinding((LinearLayout) rootView, llProductContainer);
  }
}
