/*
 * Binds the number picker widget: a PercentRelativeLayout root with decrement and increment
 * ImageButtons and an EditText input. Callers either inflate a fresh copy or bind an existing
 * root, and both paths end in bind. bind requires all three children to exist under that root and
 * returns a binding that holds direct references to them, so later access needs no further
 * lookups.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class WidgetViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageButton decrement;

  @NonNull
  public final ImageButton increment;

  @NonNull
  public final EditText numberpickerInput;

  private WidgetViewNumberPickerBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageButton decrement, @NonNull ImageButton increment,
      @NonNull EditText numberpickerInput) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.numberpickerInput = numberpickerInput;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; the view is added to parent only by the addView below, and
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order decrement, increment, numberpicker_input. Breaking out of
    // the labeled block skips construction and leaves id at the first missing one.
    missingId: {
      id = R.id.decrement;
      ImageButton decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageButton increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      id = R.id.numberpicker_input;
      EditText numberpickerInput = ViewBindings.findChildViewById(rootView, id);
      if (numberpickerInput == null) {
        break missingId;
      }

      // The root must be a PercentRelativeLayout, or this cast throws ClassCastException.
      return new WidgetViewNumberPickerBinding((PercentRelativeLayout) rootView, decrement,
          increment, numberpickerInput);
    }
    // getResourceName turns the ID into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
