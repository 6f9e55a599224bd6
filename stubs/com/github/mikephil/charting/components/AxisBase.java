// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart 3.0.x, not served): an
// axis's range (fixed or taken from the data), label formatter and look.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
  protected Float mCustomMinimum;
  protected Float mCustomMaximum;
  protected int mLabelCount = 6;
  protected float mGranularity = 1f;
  protected boolean mDrawGridLines = true;
  protected float mAxisLineWidth = 1f;
  protected int mAxisLineColor = 0xFF808080;
  protected IAxisValueFormatter mAxisValueFormatter;

  public void setAxisMinimum(float min) {
    mCustomMinimum = min;
  }

  public void setAxisMaximum(float max) {
    mCustomMaximum = max;
  }

  public void resetAxisMinimum() {
    mCustomMinimum = null;
  }

  public void resetAxisMaximum() {
    mCustomMaximum = null;
  }

  public Float getCustomMinimum() {
    return mCustomMinimum;
  }

  public Float getCustomMaximum() {
    return mCustomMaximum;
  }

  public void setLabelCount(int count) {
    mLabelCount = count;
  }

  /**
   * The force flag is ignored in this stub; the library stores it to force exactly that many
   * labels, and both overloads there clamp count to between 2 and 25.
   */
  public void setLabelCount(int count, boolean force) {
    mLabelCount = count;
  }

  public void setGranularity(float granularity) {
    mGranularity = granularity;
  }

  public void setDrawGridLines(boolean enabled) {
    mDrawGridLines = enabled;
  }

  public void setAxisLineWidth(float width) {
    mAxisLineWidth = width;
  }

  public void setAxisLineColor(int color) {
    mAxisLineColor = color;
  }

  public int getAxisLineColor() {
    return mAxisLineColor;
  }

  public void setValueFormatter(IAxisValueFormatter formatter) {
    mAxisValueFormatter = formatter;
  }

  /** The label of value: the app's formatter's, else the number. */
  public String getFormattedLabel(float value) {
    if (mAxisValueFormatter != null) {
      return mAxisValueFormatter.getFormattedValue(value, this);
    }
    return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
  }
}
