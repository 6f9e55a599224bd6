// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served): wheels for
// the date and time fields the builder's type turns on; submit hands the Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
  private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
  private final OnTimeSelectListener listener;
  private final boolean[] type;
  private final String[] labels;
  private Calendar date;
  private final NumberPicker[] wheels = new NumberPicker[6];

  public TimePickerView(TimePickerBuilder builder) {
    super(builder.context);
    listener = builder.timeSelectListener;
    type = builder.type;
    labels = builder.labels;
    date = builder.date;
    titleText = builder.titleText;
    submitText = builder.submitText;
    cancelText = builder.cancelText;
    outSideCancelable = builder.outSideCancelable;
    cyclic = builder.cyclic;
  }

  public void setDate(Calendar date) {
    this.date = date;
  }

  @Override
  protected void addWheels(LinearLayout row) {
    Calendar start = date != null ? (Calendar) date.clone() : Calendar.getInstance();
    // Years are fixed to 1900 through 2100 here. The real view takes its range from the builder's
    // setRangDate, whose default is this same span.
    int[][] ranges = {{1900, 2100}, {1, 12}, {1, start.getActualMaximum(Calendar.DAY_OF_MONTH)}, {0, 23}, {0, 59}, {0, 59}};
    for (int i = 0; i < 6; i++) {
      wheels[i] = null;
      if (type[i]) {
        int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        wheels[i] = wheel(row, ranges[i][0], ranges[i][1], value);
        final String label = labels[i];
        if (label != null && !label.isEmpty()) {
          // Every number on the wheel gets the label appended. By default the real wheel shows the
          // label only beside the centred item.
          wheels[i].setFormatter(v -> v + label);
        }
        if (i < 2) {
          wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fitDays(start));
        }
      }
    }
    date = start;
  }

  /** Keeps the day wheel within the chosen month. */
  private void fitDays(Calendar calendar) {
    if (wheels[2] == null) {
      return;
    }
    Calendar month = (Calendar) calendar.clone();
    month.set(Calendar.DAY_OF_MONTH, 1);
    if (wheels[0] != null) {
      month.set(Calendar.YEAR, wheels[0].getValue());
    }
    if (wheels[1] != null) {
      month.set(Calendar.MONTH, wheels[1].getValue() - 1);
    }
    wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
  }

  @Override
  protected void returnData(View view) {
    Calendar chosen = (Calendar) date.clone();
    chosen.set(Calendar.DAY_OF_MONTH, 1);
    for (int i : new int[] {0, 1, 3, 4, 5, 2}) {
      if (wheels[i] != null) {
        chosen.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
      } else if (i == 2) {
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH),
            chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
      }
    }
    if (listener != null) {
      listener.onTimeSelect(chosen.getTime(), view);
    }
  }
}
