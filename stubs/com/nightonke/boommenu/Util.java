// Stand-in for com.nightonke.boommenu.Util (BoomMenu, not served): the dp-to-px helper the app uses.
package com.nightonke.boommenu;

import android.content.res.Resources;

public class Util {
  private Util() {
  }

  public static int dp2px(float dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
