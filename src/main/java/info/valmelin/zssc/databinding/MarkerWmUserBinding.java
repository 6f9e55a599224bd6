/*
 * Binds the user marker layout, exposing just its LinearLayout root with no child fields. Both
 * inflate overloads funnel into bind, which null-checks and casts the root.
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

public final class MarkerWmUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkerWmUserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWmUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only derives layout params from parent; attaching
    // is done below on request.
    View root = inflater.inflate(R.layout.marker_wm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWmUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new MarkerWmUserBinding((LinearLayout) rootView);
  }
}
