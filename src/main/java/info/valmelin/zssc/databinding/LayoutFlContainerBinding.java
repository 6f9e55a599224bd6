/*
 * Wraps layout_fl_container, whose only bound view is its FrameLayout root. The inflate overloads
 * inflate the layout and pass the root to bind, which builds the binding without any child
 * lookups.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class LayoutFlContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private LayoutFlContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached below just when attachToParent
    // is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fl_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlContainerBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a binding whose fields would both be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, not a child, so flContainer and getRoot refer to the same
    // FrameLayout object.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new LayoutFlContainerBinding((FrameLayout) rootView, flContainer);
  }
}
