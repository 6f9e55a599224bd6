// Stand-in for com.dx.dxloadingbutton.lib.LoadingButton (DxLoadingButton, not served): a button that
// shows its state in its text: "..." while loading, a tick on success, a cross on failure, and its own
// text again after reset().
package com.dx.dxloadingbutton.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoadingButton extends Button {
  private CharSequence idleText;

  public LoadingButton(Context context) {
    super(context);
  }

  public LoadingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void showState(CharSequence text) {
    if (idleText == null) {
      idleText = getText();
    }
    setText(text);
  }

  public void startLoading() {
    showState("...");
  }

  public void loadingSuccessful() {
    showState("\u2713");
  }

  public void loadingFailed() {
    showState("\u2717");
  }

  public void reset() {
    if (idleText != null) {
      setText(idleText);
      idleText = null;
    }
  }
}
