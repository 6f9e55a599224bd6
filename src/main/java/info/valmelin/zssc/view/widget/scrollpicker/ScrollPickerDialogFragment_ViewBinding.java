/*
 * Binds the scrollPicker field of ScrollPickerDialogFragment to the view with that id and clears
 * it on unbind. A missing view or a wrong type throws during construction, and calling unbind
 * twice throws.
 */
package info.valmelin.zssc.view.widget.scrollpicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ScrollPickerDialogFragment_ViewBinding implements Unbinder {
  private ScrollPickerDialogFragment target;

  public ScrollPickerDialogFragment_ViewBinding(ScrollPickerDialogFragment target, View source) {
    this.target = target;

    target.scrollPicker = Utils.findRequiredViewAsType(source, R.id.scrollPicker, "field 'scrollPicker'", ScrollPicker.class);
  }

  @Override
  public void unbind() {
    ScrollPickerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollPicker = null;
  }
}
