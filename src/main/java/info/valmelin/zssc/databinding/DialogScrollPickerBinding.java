/*
 * Wraps the dialog_scroll_picker layout, whose root is a ScrollPicker, so the rootView and
 * scrollPicker fields refer to the same view object. The layout has no children to look up, so
 * bind only checks for null and casts.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.scrollpicker.ScrollPicker;

public final class DialogScrollPickerBinding implements ViewBinding {
  @NonNull
  private final ScrollPicker rootView;

  @NonNull
  public final ScrollPicker scrollPicker;

  private DialogScrollPickerBinding(@NonNull ScrollPicker rootView,
      @NonNull ScrollPicker scrollPicker) {
    this.rootView = rootView;
    this.scrollPicker = scrollPicker;
  }

  @Override
  @NonNull
  public ScrollPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_scroll_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollPickerBinding bind(@NonNull View rootView) {
    // Keeps a null root from reaching the cast and reports it as a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ScrollPicker scrollPicker = (ScrollPicker) rootView;

    return new DialogScrollPickerBinding((ScrollPicker) rootView, scrollPicker);
  }
}
