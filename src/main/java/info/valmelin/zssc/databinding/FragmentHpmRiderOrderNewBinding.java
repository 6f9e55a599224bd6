/*
 * Wraps the fragment_hpm_rider_order_new layout, whose root is a LinearLayout, with no child
 * fields. Inflation and binding reduce to a null check and a cast of the root, which getRoot then
 * returns.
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

public final class FragmentHpmRiderOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHpmRiderOrderNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmRiderOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmRiderOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hpm_rider_order_new, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmRiderOrderNewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the @NonNull annotation alone does not stop a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only structural check, and a root that is not a LinearLayout throws a
    // ClassCastException.
    return new FragmentHpmRiderOrderNewBinding((LinearLayout) rootView);
  }
}
