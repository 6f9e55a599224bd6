/*
 * Binds rv_specification_add_item, a layout that has no child views to expose, so the binding
 * holds only its LinearLayout root. The inflate overloads build the tree and pass it to bind,
 * which performs no id lookups and simply wraps the root.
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

public final class RvSpecificationAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvSpecificationAddItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSpecificationAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSpecificationAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_specification_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSpecificationAddItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is not a LinearLayout throws ClassCastException here.
    return new RvSpecificationAddItemBinding((LinearLayout) rootView);
  }
}
