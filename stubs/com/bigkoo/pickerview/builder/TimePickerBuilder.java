// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView, not served): keeps
// the settings the wheels use; the look-only ones (colours, sizes) are taken and not applied.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
  public final Context context;
  public final OnTimeSelectListener timeSelectListener;
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = new String[6];
  public Calendar date;
  public String titleText;
  public String submitText = "确定";
  public String cancelText = "取消";
  public boolean outSideCancelable = true;
  public boolean cyclic;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    this.timeSelectListener = listener;
  }

  /** Which of year, month, day, hours, minutes, seconds get a wheel. */
  public TimePickerBuilder setType(boolean[] type) {
    this.type = type;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  public TimePickerBuilder setDate(Calendar date) {
    this.date = date;
    return this;
  }

  public TimePickerBuilder setTitleText(String text) {
    titleText = text;
    return this;
  }

  public TimePickerBuilder setSubmitText(String text) {
    submitText = text;
    return this;
  }

  public TimePickerBuilder setCancelText(String text) {
    cancelText = text;
    return this;
  }

  public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
    outSideCancelable = cancelable;
    return this;
  }

  public TimePickerBuilder isCyclic(boolean cyclic) {
    this.cyclic = cyclic;
    return this;
  }

  /**
   * This stub ignores the size, as it does for the colour, centre-label and dialog setters below,
   * unlike the library, which applies them to how the picker looks.
   */
  public TimePickerBuilder setTitleSize(int size) {
    return this;
  }

  public TimePickerBuilder setContentTextSize(int size) {
    return this;
  }

  public TimePickerBuilder setTitleBgColor(int color) {
    return this;
  }

  public TimePickerBuilder setBgColor(int color) {
    return this;
  }

  public TimePickerBuilder setDividerColor(int color) {
    return this;
  }

  public TimePickerBuilder isCenterLabel(boolean centerLabel) {
    return this;
  }

  public TimePickerBuilder isDialog(boolean dialog) {
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(this);
  }
}
