/*
 * Binds the marker icon layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. Either inflate overload builds the tree and calls bind, which null-checks and
 * casts the root.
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

public final class MarkerIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkerIconBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerIconBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkerIconBinding((LinearLayout) rootView);
  }
}
