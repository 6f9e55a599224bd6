/*
 * Binds the rider marker layout, keeping only its LinearLayout root because no children are
 * exposed. Inflate through either overload, or give bind an existing root, which is null-checked
 * and cast.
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

public final class MarkerWmRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkerWmRiderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWmRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWmRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches it, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_wm_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWmRiderBinding bind(@NonNull View rootView) {
    // A null root would survive the cast, so it is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkerWmRiderBinding((LinearLayout) rootView);
  }
}
