// Stand-in for com.mcxtzhang.swipemenulib.SwipeMenuLayout (SwipeDelMenuLayout, not served): a row whose
// first child is the content, as wide as the row, and whose other children are menu views to its right
// (left with setLeftSwipe(false)); a sideways drag opens the menu, and the open row is getViewCache().
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public class SwipeMenuLayout extends ViewGroup {
  private static SwipeMenuLayout viewCache;
  private final int touchSlop;
  private boolean leftSwipe = true;
  private float downX;
  private float downY;
  private int downScroll;
  private boolean dragging;

  public SwipeMenuLayout(Context context) {
    this(context, null);
  }

  public SwipeMenuLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    setClickable(true);
  }

  /** The row whose menu is open, or null. */
  public static SwipeMenuLayout getViewCache() {
    return viewCache;
  }

  /**
   * This stub ignores the flag; in the library, iOS mode blocks touches on other rows while a menu
   * is open.
   */
  public SwipeMenuLayout setIos(boolean ios) {
    return this;
  }

  /** true: the menu is at the right and opens with a leftward drag. */
  public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
    this.leftSwipe = leftSwipe;
    requestLayout();
    return this;
  }

  private int menuWidth() {
    int width = 0;
    for (int i = 1; i < getChildCount(); i++) {
      if (getChildAt(i).getVisibility() != GONE) {
        width += getChildAt(i).getMeasuredWidth();
      }
    }
    return width;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (getChildCount() == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    View content = getChildAt(0);
    measureChild(content, widthMeasureSpec, heightMeasureSpec);
    int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
    int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
    setMeasuredDimension(width, height);
    content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    for (int i = 1; i < getChildCount(); i++) {
      View menu = getChildAt(i);
      LayoutParams lp = menu.getLayoutParams();
      int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
          : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
      menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (getChildCount() == 0) {
      return;
    }
    View content = getChildAt(0);
    content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
    int x = leftSwipe ? content.getMeasuredWidth() : 0;
    for (int i = 1; i < getChildCount(); i++) {
      View menu = getChildAt(i);
      if (menu.getVisibility() == GONE) {
        continue;
      }
      int width = menu.getMeasuredWidth();
      if (leftSwipe) {
        menu.layout(x, 0, x + width, menu.getMeasuredHeight());
        x += width;
      } else {
        menu.layout(x - width, 0, x, menu.getMeasuredHeight());
        x -= width;
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = ev.getX();
        downY = ev.getY();
        downScroll = getScrollX();
        dragging = false;
        if (viewCache != null && viewCache != this) {
          viewCache.smoothClose();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        checkDrag(ev);
        break;
      case MotionEvent.ACTION_UP:
        // A tap on the content of an open row closes it instead of clicking it.
        if (!dragging && getScrollX() != 0 && ev.getX() < getWidth() - Math.abs(getScrollX())) {
          smoothClose();
          return true;
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  private void checkDrag(MotionEvent ev) {
    float dx = ev.getX() - downX;
    if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
      dragging = true;
      ViewParent parent = getParent();
      if (parent != null) {
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        checkDrag(ev);
        if (dragging) {
          int scroll = downScroll - (int) (ev.getX() - downX);
          int max = menuWidth();
          scrollTo(leftSwipe ? Math.max(0, Math.min(max, scroll)) : Math.max(-max, Math.min(0, scroll)), 0);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          // In this stub only the dragged distance decides between open and closed; the library
          // also opens or closes on a fast fling.
          if (Math.abs(getScrollX()) > menuWidth() / 2) {
            smoothExpand();
          } else {
            smoothClose();
          }
          return true;
        }
        break;
      default:
        break;
    }
    return super.onTouchEvent(ev);
  }

  /**
   * This stub jumps straight to the open position; the library animates the scroll.
   */
  public void smoothExpand() {
    scrollTo(leftSwipe ? menuWidth() : -menuWidth(), 0);
    viewCache = this;
  }

  /**
   * This stub closes at once through quickClose; the library animates the close.
   */
  public void smoothClose() {
    quickClose();
  }

  public void quickClose() {
    scrollTo(0, 0);
    if (viewCache == this) {
      viewCache = null;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    quickClose();
    super.onDetachedFromWindow();
  }
}
