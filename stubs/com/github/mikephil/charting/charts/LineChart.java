// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart 3.0.x, not served): a plain
// view that draws the LineData it is given as polylines, with the x labels of its points (through the
// axis formatter), the y range and, if asked, the values; with no data it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A plain View with no touch handling, so the real chart's dragging, zooming and highlighting do
 * not happen. Legend, description and right axis are kept but never drawn.
 */
public class LineChart extends View {
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Legend legend = new Legend();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Description description = new Description();
  private LineData data;
  private String noDataText = "No chart data available.";
  private boolean drawBorders;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public Legend getLegend() {
    return legend;
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public void setNoDataText(String text) {
    noDataText = text;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setData(LineData data) {
    this.data = data;
    invalidate();
  }

  public LineData getData() {
    return data;
  }

  /** Draws at once (no animation). */
  public void animateX(int durationMillis, Easing.EasingOption easing) {
    invalidate();
  }

  public void animateY(int durationMillis, Easing.EasingOption easing) {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float density = getResources().getDisplayMetrics().density;
    paint.setTextSize(10 * density);
    if (data == null || data.getEntryCount() == 0) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(0xFF808080);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
      return;
    }
    float xMin = Float.MAX_VALUE;
    float xMax = -Float.MAX_VALUE;
    // yMin starts at 0, so the y range always reaches zero unless a custom minimum is set. The
    // real axis fits the data's own minimum and maximum, with added space.
    float yMin = 0;
    float yMax = -Float.MAX_VALUE;
    for (ILineDataSet set : data.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        xMin = Math.min(xMin, e.getX());
        xMax = Math.max(xMax, e.getX());
        yMin = Math.min(yMin, e.getY());
        yMax = Math.max(yMax, e.getY());
      }
    }
    xMin = xAxis.getCustomMinimum() != null ? xAxis.getCustomMinimum() : xMin;
    xMax = xAxis.getCustomMaximum() != null ? xAxis.getCustomMaximum() : xMax;
    yMin = axisLeft.getCustomMinimum() != null ? axisLeft.getCustomMinimum() : yMin;
    yMax = axisLeft.getCustomMaximum() != null ? axisLeft.getCustomMaximum() : yMax;
    float xSpan = xMax > xMin ? xMax - xMin : 1;
    float ySpan = yMax > yMin ? yMax - yMin : 1;
    float margin = 24 * density;
    float left = getPaddingLeft() + (axisLeft.isEnabled() ? 2 * margin : margin);
    float right = getWidth() - getPaddingRight() - margin;
    float top = getPaddingTop() + margin;
    float bottom = getHeight() - getPaddingBottom() - margin;

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(density);
    paint.setColor(xAxis.getAxisLineColor());
    if (drawBorders) {
      canvas.drawRect(left, top, right, bottom, paint);
    }
    if (xAxis.isEnabled()) {
      float axisY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top : bottom;
      canvas.drawLine(left, axisY, right, axisY, paint);
    }
    if (axisLeft.isEnabled()) {
      canvas.drawLine(left, top, left, bottom, paint);
      paint.setStyle(Paint.Style.FILL);
      paint.setTextAlign(Paint.Align.RIGHT);
      // Only the top and bottom values are labeled and no grid lines are drawn. The real axis
      // places several evenly spaced labels with grid lines.
      canvas.drawText(axisLeft.getFormattedLabel(yMax), left - density * 4, top, paint);
      canvas.drawText(axisLeft.getFormattedLabel(yMin), left - density * 4, bottom, paint);
    }

    for (ILineDataSet set : data.getDataSets()) {
      Path line = new Path();
      for (int i = 0; i < set.getEntryCount(); i++) {
        Entry e = set.getEntryForIndex(i);
        float px = left + (e.getX() - xMin) / xSpan * (right - left);
        float py = bottom - (e.getY() - yMin) / ySpan * (bottom - top);
        if (i == 0) {
          line.moveTo(px, py);
        } else {
          line.lineTo(px, py);
        }
        paint.setStyle(Paint.Style.FILL);
        if (set.isDrawCirclesEnabled()) {
          paint.setColor(set.getCircleColor());
          canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        // Every entry of the first data set gets an x label. The real x axis thins its labels to a
        // label count.
        if (xAxis.isEnabled() && set == data.getDataSets().get(0)) {
          paint.setColor(0xFF606060);
          float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - density * 4 : bottom + margin / 2;
          canvas.drawText(xAxis.getFormattedLabel(e.getX()), px, labelY, paint);
        }
        if (data.isDrawValuesEnabled()) {
          paint.setColor(set.getValueTextColor());
          canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px, py - density * 6, paint);
        }
      }
      if (set.isDrawFilledEnabled() && set.getEntryCount() > 0) {
        Path fill = new Path(line);
        Entry first = set.getEntryForIndex(0);
        Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
        fill.lineTo(left + (last.getX() - xMin) / xSpan * (right - left), bottom);
        fill.lineTo(left + (first.getX() - xMin) / xSpan * (right - left), bottom);
        fill.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
        canvas.drawPath(fill, paint);
      }
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(set.getColor());
      paint.setStrokeWidth(set.getLineWidth() * density);
      canvas.drawPath(line, paint);
      paint.setStrokeWidth(density);
    }
  }
}
