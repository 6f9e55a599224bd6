/*
 * Binds the recycle_item_preferential_discount_card layout, which exposes no child views. bind
 * only checks and casts the root, and getRoot returns it.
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

public final class RecycleItemPreferentialDiscountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecycleItemPreferentialDiscountCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPreferentialDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added by hand when attachToParent is true, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static RecycleItemPreferentialDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_preferential_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no id lookups here. The only failures are a null rootView, reported as a
   * NullPointerException with the message rootView, and a root that is not a LinearLayout, which
   * throws ClassCastException.
   */
  @NonNull
  public static RecycleItemPreferentialDiscountCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecycleItemPreferentialDiscountCardBinding((LinearLayout) rootView);
  }
}
