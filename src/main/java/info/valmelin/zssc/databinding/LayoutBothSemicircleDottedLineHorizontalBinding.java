/*
 * Wraps the RelativeLayout root of layout_both_semicircle_dotted_line_horizontal; the layout
 * exposes no child views by id, so the binding holds nothing but the root. Both inflate overloads
 * inflate the layout and pass the result to bind.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class LayoutBothSemicircleDottedLineHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutBothSemicircleDottedLineHorizontalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBothSemicircleDottedLineHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBothSemicircleDottedLineHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching so addView below runs only on request, while parent still supplies
    // layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_both_semicircle_dotted_line_horizontal, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBothSemicircleDottedLineHorizontalBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new LayoutBothSemicircleDottedLineHorizontalBinding((RelativeLayout) rootView);
  }
}
