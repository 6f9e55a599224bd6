/*
 * Binds the rv_sub_specification_add layout. Only its LinearLayout root is referenced, so no child
 * views are looked up. Both inflate overloads end in bind.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RvSubSpecificationAddBinding implements ViewBinding {
  private final LinearLayout rootView;

  private RvSubSpecificationAddBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvSubSpecificationAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RvSubSpecificationAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The attach happens in the next step and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.rv_sub_specification_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvSubSpecificationAddBinding bind(View rootView) {
    // The only check is for null, which gives a NullPointerException with the message "rootView".
    // A non-LinearLayout root instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvSubSpecificationAddBinding((LinearLayout) rootView);
  }
}
