// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView, not served): shows the
// wheels in a dialog with the title and the cancel/submit buttons; submit reports the choice.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public abstract class BasePickerView {
  protected final Context context;
  protected String titleText;
  protected String submitText;
  protected String cancelText;
  protected boolean outSideCancelable = true;
  protected boolean cyclic;
  private AlertDialog dialog;

  protected BasePickerView(Context context) {
    this.context = context;
  }

  /** Puts the wheels into the row. */
  protected abstract void addWheels(LinearLayout row);

  /** Reports the wheels' values to the app's listener. */
  protected abstract void returnData(View view);

  protected NumberPicker wheel(LinearLayout row, int min, int max, int value) {
    NumberPicker picker = new NumberPicker(context);
    picker.setMinValue(min);
    picker.setMaxValue(max);
    picker.setValue(Math.max(min, Math.min(max, value)));
    picker.setWrapSelectorWheel(cyclic);
    picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    return picker;
  }

  /**
   * Builds an AlertDialog of NumberPicker wheels on each call, unlike the library, which shows its
   * own wheel views, at the bottom of the window unless set to dialog mode.
   */
  public void show() {
    LinearLayout row = new LinearLayout(context);
    row.setGravity(Gravity.CENTER);
    addWheels(row);
    dialog = new AlertDialog.Builder(context)
        .setTitle(titleText)
        .setView(row)
        .setNegativeButton(cancelText, null)
        .setPositiveButton(submitText, (d, which) -> returnData(row))
        .create();
    dialog.setCanceledOnTouchOutside(outSideCancelable);
    dialog.show();
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
