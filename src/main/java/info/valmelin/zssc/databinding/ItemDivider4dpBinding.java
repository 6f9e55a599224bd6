/*
 * Binds the item_divider_4dp layout, whose only referenced view is its ConstraintLayout root. The
 * inflate overloads create the tree, and bind wraps the root without looking up any children.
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

/**
 * A view binding class for the layout file R.layout.item_divider_4dp,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemDivider4dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds just the root; there are no child fields to set.
   */
  private ItemDivider4dpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDivider4dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDivider4dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the branch below does the attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_divider_4dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDivider4dpBinding bind(@NonNull View rootView) {
    // The only check bind performs: without it a null root would pass the cast and yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDivider4dpBinding((ConstraintLayout) rootView);
  }
}
