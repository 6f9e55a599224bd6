// Stand-in for com.wang.avi.AVLoadingIndicatorView (AVLoadingIndicatorView, not served): a loading
// spinner (the platform's indeterminate ProgressBar) that show() and hide() display and remove, as a
// change posted to the view's own thread, so that any thread may call them.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
  public AVLoadingIndicatorView(Context context) {
    this(context, null);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.progressBarStyle);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setIndeterminate(true);
  }

  public void show() {
    post(() -> setVisibility(VISIBLE));
  }

  public void hide() {
    post(() -> setVisibility(GONE));
  }
}
