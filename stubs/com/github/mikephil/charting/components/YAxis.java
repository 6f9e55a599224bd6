// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart 3.0.x, not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
