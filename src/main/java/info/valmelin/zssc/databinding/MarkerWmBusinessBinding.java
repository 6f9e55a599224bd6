/*
 * Binds the business marker layout and exposes only its LinearLayout root, with no child fields.
 * The inflate overloads build the tree and pass it to bind, which rejects null and casts the root.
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

public final class MarkerWmBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkerWmBusinessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWmBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWmBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params while
    // leaving it detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.marker_wm_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWmBusinessBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast cleanly and end up stored as a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarkerWmBusinessBinding((LinearLayout) rootView);
  }
}
