// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuItem (recyclerview-swipe, not served): one
// button of a row's swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {
  final Context context;
  String text;
  int backgroundColor = Color.TRANSPARENT;
  int textColor = Color.BLACK;
  int textSize = 16;
  int width = ViewGroup.LayoutParams.WRAP_CONTENT;
  int height = ViewGroup.LayoutParams.MATCH_PARENT;

  public SwipeMenuItem(Context context) {
    this.context = context;
  }

  public SwipeMenuItem setText(String text) {
    this.text = text;
    return this;
  }

  public SwipeMenuItem setBackgroundColor(int color) {
    backgroundColor = color;
    return this;
  }

  public SwipeMenuItem setTextColor(int color) {
    textColor = color;
    return this;
  }

  /** In sp. */
  public SwipeMenuItem setTextSize(int size) {
    textSize = size;
    return this;
  }

  /** In px, or a ViewGroup.LayoutParams constant. */
  public SwipeMenuItem setWidth(int width) {
    this.width = width;
    return this;
  }

  public SwipeMenuItem setHeight(int height) {
    this.height = height;
    return this;
  }
}
