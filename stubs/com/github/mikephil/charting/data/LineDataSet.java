// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart 3.0.x, not served): the
// points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public enum Mode {
    LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
  }

  private final List<Entry> values;
  private final String label;
  private int color = 0xFF8CEAFF;
  private float lineWidth = 1f;
  private boolean drawCircles = true;
  private float circleRadius = 4f;
  private int circleColor = 0xFF8CEAFF;
  private boolean drawFilled;
  private int fillColor = 0xFF8CEAFF;
  private int valueTextColor = 0xFF000000;
  private float valueTextSize = 9f;
  private Mode mode = Mode.LINEAR;

  public LineDataSet(List<Entry> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public void setColor(int color) {
    this.color = color;
  }

  /**
   * This stub stores the width as given; the library clamps it to between 0.2 and 10 and converts
   * it from dp to pixels.
   */
  public void setLineWidth(float width) {
    lineWidth = width;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  /**
   * This stub stores any radius as given; the library converts it from dp and ignores radii below
   * 1.
   */
  public void setCircleRadius(float radius) {
    circleRadius = radius;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  public void setDrawFilled(boolean filled) {
    drawFilled = filled;
  }

  public void setFillColor(int color) {
    fillColor = color;
  }

  public void setValueTextColor(int color) {
    valueTextColor = color;
  }

  /**
   * This stub keeps the size as given; the library converts it from dp to pixels.
   */
  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  @Override
  public int getEntryCount() {
    return values.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return values.get(index);
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public float getLineWidth() {
    return lineWidth;
  }

  @Override
  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  @Override
  public float getCircleRadius() {
    return circleRadius;
  }

  @Override
  public int getCircleColor() {
    return circleColor;
  }

  @Override
  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  @Override
  public int getFillColor() {
    return fillColor;
  }

  @Override
  public int getValueTextColor() {
    return valueTextColor;
  }

  @Override
  public float getValueTextSize() {
    return valueTextSize;
  }
}
