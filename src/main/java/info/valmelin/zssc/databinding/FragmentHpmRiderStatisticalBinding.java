/*
 * Binds the fragment_hpm_rider_statistical layout, whose root is a LinearLayout and which exposes
 * no child views, so callers only get the root through getRoot. Both inflate overloads end in
 * bind, which checks that the root is non-null and casts it.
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

import java.util.Objects;

public final class FragmentHpmRiderStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHpmRiderStatisticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmRiderStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmRiderStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout's own
    // root and not the parent; parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_hpm_rider_statistical, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmRiderStatisticalBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new FragmentHpmRiderStatisticalBinding((LinearLayout) rootView);
  }
}
