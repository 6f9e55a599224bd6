/*
 * Wraps the myproduct_image_detail_item layout, whose root is a lone ImageView, so the binding
 * offers that one view under two names.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class MyproductImageDetailItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final ImageView productDetailItem;

  private MyproductImageDetailItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView productDetailItem) {
    this.rootView = rootView;
    this.productDetailItem = productDetailItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyproductImageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyproductImageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape the root's layout params while attaching stays manual;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.myproduct_image_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyproductImageDetailItemBinding bind(@NonNull View rootView) {
    // Only null is rejected here; a root of another type fails with ClassCastException at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView productDetailItem = (ImageView) rootView;

    return new MyproductImageDetailItemBinding((ImageView) rootView, productDetailItem);
  }
}
