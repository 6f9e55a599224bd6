// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart 3.0.x, not served): the lines
// of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> dataSets;
  private boolean drawValues = true;

  public LineData(ILineDataSet... dataSets) {
    this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
  }

  public LineData(List<ILineDataSet> dataSets) {
    this.dataSets = dataSets;
  }

  public List<ILineDataSet> getDataSets() {
    return dataSets;
  }

  /**
   * This stub only keeps the flag here; the library passes it on to each data set.
   */
  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public int getEntryCount() {
    int count = 0;
    for (ILineDataSet set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }
}
