// Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): the builder that attaches a custom popup to a
// view and hands it back for show().
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
  private XPopup() {
  }

  public static class Builder {
    private View atView;

    public Builder(Context context) {
    }

    /** Each show() of the stand-in builds its dialog anew, so this needs no work. */
    public Builder isDestroyOnDismiss(boolean destroy) {
      return this;
    }

    public Builder atView(View view) {
      atView = view;
      return this;
    }

    public BasePopupView asCustom(BasePopupView popupView) {
      popupView.atView = atView;
      return popupView;
    }
  }
}
