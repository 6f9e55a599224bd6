// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.0.x, not served).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
