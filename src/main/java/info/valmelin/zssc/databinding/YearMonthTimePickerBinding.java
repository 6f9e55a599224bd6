/*
 * Wraps the year-month time picker layout, whose LinearLayout root is the only view the binding
 * exposes; no child lookups are made.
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

public final class YearMonthTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YearMonthTimePickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearMonthTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearMonthTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the root is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.year_month_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearMonthTimePickerBinding bind(@NonNull View rootView) {
    // With no child IDs to check, the only validation is this null check, followed by the cast
    // below that requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YearMonthTimePickerBinding((LinearLayout) rootView);
  }
}
