// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served): a popup whose content is the
// layout getImplLayoutId() names, inflated and handed to onCreate() on the first show(), and shown in
// a dialog until dismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
  /** The dialog the popup is showing in, while it shows. */
  protected Dialog dialog;
  /** Where an attached popup shows (set by XPopup.Builder.atView). */
  public View atView;
  private boolean created;

  public BasePopupView(Context context) {
    super(context);
  }

  protected abstract int getImplLayoutId();

  protected void onCreate() {
  }

  protected int getMaxWidth() {
    return 0;
  }

  protected int getMaxHeight() {
    return 0;
  }

  public View getPopupImplView() {
    return getChildAt(0);
  }

  /** Places the dialog's window; centred unless a subclass says otherwise. */
  protected void placeWindow(Window window) {
  }

  public BasePopupView show() {
    if (dialog != null && dialog.isShowing()) {
      return this;
    }
    if (!created) {
      created = true;
      LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
      onCreate();
    }
    if (getParent() != null) {
      ((ViewGroup) getParent()).removeView(this);
    }
    dialog = new Dialog(getContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(this);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      placeWindow(window);
    }
    dialog.setOnDismissListener(d -> {
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
    });
    dialog.show();
    return this;
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public boolean isShow() {
    return dialog != null && dialog.isShowing();
  }
}
