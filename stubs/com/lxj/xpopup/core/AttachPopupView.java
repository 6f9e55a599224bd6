// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served): a popup shown just below the
// view given to XPopup.Builder.atView (above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public abstract class AttachPopupView extends BasePopupView {
  public AttachPopupView(Context context) {
    super(context);
  }

  @Override
  protected void placeWindow(Window window) {
    if (atView == null) {
      return;
    }
    int[] location = new int[2];
    atView.getLocationOnScreen(location);
    int screenHeight = getResources().getDisplayMetrics().heightPixels;
    WindowManager.LayoutParams params = window.getAttributes();
    params.x = location[0];
    int below = location[1] + atView.getHeight();
    if (below < screenHeight * 2 / 3) {
      params.gravity = Gravity.TOP | Gravity.START;
      params.y = below;
    } else {
      params.gravity = Gravity.BOTTOM | Gravity.START;
      params.y = screenHeight - location[1];
    }
    params.dimAmount = 0f;
    window.setAttributes(params);
  }
}
