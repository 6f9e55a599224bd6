/*
 * Wraps the root of the list_item_businesses_you_like layout, which exposes no child views, so the
 * holder carries only its ConstraintLayout root. Both inflate overloads end in bind, which checks
 * for a null root and then casts it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class ListItemBusinessesYouLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemBusinessesYouLikeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessesYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessesYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_businesses_you_like, parent, false);
    // Attaching is left to this explicit addView, so a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessesYouLikeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
    return new ListItemBusinessesYouLikeBinding((ConstraintLayout) rootView);
  }
}
