// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served): one wheel
// over the items given to setPicker; submit hands the chosen index to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final OnOptionsSelectListener listener;
  private final OnOptionsSelectChangeListener changeListener;
  private List<T> items = new ArrayList<>();
  private NumberPicker wheel;

  public OptionsPickerView(OptionsPickerBuilder builder) {
    super(builder.context);
    listener = builder.optionsSelectListener;
    changeListener = builder.optionsSelectChangeListener;
    titleText = builder.titleText;
    submitText = builder.submitText;
    cancelText = builder.cancelText;
  }

  /**
   * Only the one-list form exists here. The real view also has setPicker overloads for linked
   * second- and third-level lists.
   */
  public void setPicker(List<T> optionsItems) {
    items = optionsItems == null ? new ArrayList<>() : optionsItems;
  }

  @Override
  protected void addWheels(LinearLayout row) {
    wheel = null;
    if (items.isEmpty()) {
      return;
    }
    String[] shown = new String[items.size()];
    for (int i = 0; i < shown.length; i++) {
      shown[i] = String.valueOf(items.get(i));
    }
    wheel = wheel(row, 0, shown.length - 1, 0);
    wheel.setDisplayedValues(shown);
    wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
      if (changeListener != null) {
        changeListener.onOptionsSelectChanged(newVal, 0, 0);
      }
    });
  }

  @Override
  protected void returnData(View view) {
    if (listener != null && wheel != null) {
      listener.onOptionsSelect(wheel.getValue(), 0, 0, view);
    }
  }
}
