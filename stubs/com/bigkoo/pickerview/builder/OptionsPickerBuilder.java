// Stand-in for com.bigkoo.pickerview.builder.OptionsPickerBuilder (Android-PickerView, not served).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the context, select listeners and title, submit and cancel texts that build() hands to
 * a new OptionsPickerView.
 */
public class OptionsPickerBuilder {
  public final Context context;
  public final OnOptionsSelectListener optionsSelectListener;
  public OnOptionsSelectChangeListener optionsSelectChangeListener;
  public String titleText;
  public String submitText = "确定";
  public String cancelText = "取消";

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
    optionsSelectChangeListener = listener;
    return this;
  }

  public OptionsPickerBuilder setTitleText(String text) {
    titleText = text;
    return this;
  }

  public OptionsPickerBuilder setSubmitText(String text) {
    submitText = text;
    return this;
  }

  public OptionsPickerBuilder setCancelText(String text) {
    cancelText = text;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(this);
  }
}
