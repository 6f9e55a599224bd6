// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (SwipeToLoadLayout, not served): holds
// the children swipe_refresh_header, swipe_target and swipe_load_more_footer; pulling the target down
// at its top (or up at its end) or setRefreshing(true) / setLoadingMore(true) shows the header (footer)
// and calls the app's OnRefreshListener (OnLoadMoreListener).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Moves the header, target and footer by plain relayouts in one jump, with none of the library's
 * scroll animation, and never calls back into the header or footer views themselves.
 */
public class SwipeToLoadLayout extends ViewGroup {
  private static final int IDLE = 0;
  private static final int REFRESHING = 1;
  private static final int LOADING_MORE = 2;

  private View header;
  private View target;
  private View footer;
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;
  private boolean refreshEnabled = true;
  private boolean loadMoreEnabled = true;
  private int status = IDLE;
  private final int touchSlop;
  private float downY;
  /** The pull in progress: positive pulls the header down, negative pulls the footer up. */
  private int dragOffset;
  private boolean dragging;

  public SwipeToLoadLayout(Context context) {
    this(context, null);
  }

  public SwipeToLoadLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    header = child("swipe_refresh_header");
    target = child("swipe_target");
    footer = child("swipe_load_more_footer");
    for (int i = 0; target == null && i < getChildCount(); i++) {
      if (getChildAt(i) != header && getChildAt(i) != footer) {
        target = getChildAt(i);
      }
    }
  }

  private View child(String idName) {
    int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
    for (int i = 0; id != 0 && i < getChildCount(); i++) {
      if (getChildAt(i).getId() == id) {
        return getChildAt(i);
      }
    }
    return null;
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
  }

  public void setRefreshEnabled(boolean enabled) {
    refreshEnabled = enabled;
  }

  public void setLoadMoreEnabled(boolean enabled) {
    loadMoreEnabled = enabled;
  }

  public boolean isRefreshing() {
    return status == REFRESHING;
  }

  public boolean isLoadingMore() {
    return status == LOADING_MORE;
  }

  /** true starts a refresh (from rest only) and calls onRefresh once the header is shown; false ends it. */
  public void setRefreshing(boolean refreshing) {
    if (refreshing) {
      if (status == IDLE) {
        start(REFRESHING);
      }
    } else if (status == REFRESHING) {
      stop();
    }
  }

  /** true starts loading more (from rest only) and calls onLoadMore; false ends it. */
  public void setLoadingMore(boolean loadingMore) {
    if (loadingMore) {
      if (status == IDLE) {
        start(LOADING_MORE);
      }
    } else if (status == LOADING_MORE) {
      stop();
    }
  }

  private void start(final int newStatus) {
    status = newStatus;
    dragOffset = 0;
    requestLayout();
    // onRefresh or onLoadMore runs on the next pass of the message queue rather than after a
    // scroll-in animation as in the library, and only if the status was not reset in between.
    post(() -> {
      if (status == REFRESHING && newStatus == REFRESHING && refreshListener != null) {
        refreshListener.onRefresh();
      } else if (status == LOADING_MORE && newStatus == LOADING_MORE && loadMoreListener != null) {
        loadMoreListener.onLoadMore();
      }
    });
  }

  /**
   * Ending a refresh or load snaps the views back at once, where the library first lets the header
   * or footer show completion and then scrolls back.
   */
  private void stop() {
    status = IDLE;
    dragOffset = 0;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    if (target != null) {
      measureChild(target, widthMeasureSpec, heightMeasureSpec);
      width = target.getMeasuredWidth();
      height = target.getMeasuredHeight();
    }
    width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
    height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
    setMeasuredDimension(width, height);
    int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
    int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    if (target != null) {
      target.measure(innerWidth,
          MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }
    for (View side : new View[] {header, footer}) {
      if (side != null) {
        side.measure(innerWidth, anyHeight);
      }
    }
  }

  private static int height(View view) {
    return view == null ? 0 : view.getMeasuredHeight();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int left = getPaddingLeft();
    int right = r - l - getPaddingRight();
    int top = getPaddingTop();
    int bottom = b - t - getPaddingBottom();
    int offset = status == REFRESHING ? height(header) : status == LOADING_MORE ? -height(footer) : dragOffset;
    if (header != null) {
      header.layout(left, top + offset - height(header), right, top + offset);
    }
    if (target != null) {
      target.layout(left, top + offset, right, bottom + offset);
    }
    if (footer != null) {
      footer.layout(left, bottom + offset, right, bottom + offset + height(footer));
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        float dy = ev.getY() - downY;
        if (status == IDLE && target != null) {
          dragging = (dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1))
              || (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1));
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        if (status == IDLE) {
          int pull = (int) ((ev.getY() - downY) / 2);
          dragOffset = pull > 0 ? (refreshEnabled ? pull : 0) : (loadMoreEnabled ? pull : 0);
          requestLayout();
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        int threshold = Math.max(touchSlop, 1);
        int pulled = dragOffset;
        dragging = false;
        if (status == IDLE && pulled >= Math.max(height(header), threshold)) {
          start(REFRESHING);
        } else if (status == IDLE && -pulled >= Math.max(height(footer), threshold)) {
          start(LOADING_MORE);
        } else if (status == IDLE) {
          stop();
        }
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }
}
