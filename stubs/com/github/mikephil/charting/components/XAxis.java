// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart 3.0.x, not served).
package com.github.mikephil.charting.components;

/**
 * Stores axis position, TOP by default, and label rotation.
 */
public class XAxis extends AxisBase {
  public enum XAxisPosition {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
  }

  private XAxisPosition mPosition = XAxisPosition.TOP;
  private float mLabelRotationAngle;

  public void setPosition(XAxisPosition position) {
    mPosition = position;
  }

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public void setLabelRotationAngle(float angle) {
    mLabelRotationAngle = angle;
  }
}
