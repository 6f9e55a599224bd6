// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart 3.0.x, not served).
package com.github.mikephil.charting.animation;

public class Easing {
  public enum EasingOption {
    Linear
  }
}
