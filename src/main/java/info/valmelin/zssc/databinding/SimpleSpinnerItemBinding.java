/*
 * Wraps the simple_spinner_item layout, whose root is a single CheckedTextView, so bind does no id
 * lookups and just casts the root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SimpleSpinnerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root; it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same object; a root of any other view type throws a
    // ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SimpleSpinnerItemBinding((CheckedTextView) rootView, text1);
  }
}
