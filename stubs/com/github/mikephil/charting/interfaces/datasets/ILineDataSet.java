// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet (MPAndroidChart 3.0.x, not
// served): what the chart reads from a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
  int getEntryCount();

  Entry getEntryForIndex(int index);

  int getColor();

  float getLineWidth();

  boolean isDrawCirclesEnabled();

  float getCircleRadius();

  int getCircleColor();

  boolean isDrawFilledEnabled();

  int getFillColor();

  int getValueTextColor();

  float getValueTextSize();
}
