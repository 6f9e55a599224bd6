/*
 * Wraps layout_tab, whose root is itself the tab's TextView. bind checks the root and casts it, so
 * rootView and tvTabItem refer to the same view object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabItem;

  private LayoutTabBinding(@NonNull TextView rootView, @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the TextView root instead of parent; attaching, when
    // requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTabItem = (TextView) rootView;

    // The same TextView is passed for both fields, so changing tvTabItem also changes the root
    // returned by getRoot.
    return new LayoutTabBinding(tvTabItem, tvTabItem);
  }
}
