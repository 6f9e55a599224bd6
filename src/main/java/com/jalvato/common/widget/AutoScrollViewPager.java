/*
 * Advancing runs as a self-reposting Runnable on a main-looper Handler: each run moves one page,
 * then posts itself again after interval, and the running flag ends the chain. startAutoScroll and
 * stopAutoScroll add and remove that post, and dispatchTouchEvent calls them around a touch that
 * arrives while running. At construction, reflection swaps ViewPager's own scroller for a
 * DurationScroller that scales each animation's duration by factor; if that swap fails, the factor
 * setter does nothing and animations keep their normal length.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that moves to the next page every interval while auto scroll runs, wrapping to the
 * first page after the last when cycle is set. A touch pauses it until the finger lifts. The
 * duration factor stretches each page change's animation.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Uses the main looper so that next always changes pages on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500;
    private boolean cycle = true;
    private boolean running;
    /**
     * Set only when a touch stopped a running pager, so that lifting the finger restarts just what
     * the touch paused.
     */
    private boolean pausedByTouch;
    private DurationScroller scroller;

    /**
     * Reposts itself at the end even when nothing moved, so a pager with too few pages, or on its
     * last page without cycle, keeps checking every interval. Example: 3 pages on page 2 gives
     * item 3, which is not below 3, so with cycle it goes to page 0 and without it stays put.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Returning before the repost is what ends the chain.
            if (!running) return;
            PagerAdapter adapter = getAdapter();
            // A missing adapter counts as zero pages, so nothing moves but polling continues.
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                int item = getCurrentItem() + 1;
                if (item >= count) {
                    if (cycle) setCurrentItem(0, true);
                } else {
                    setCurrentItem(item, true);
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    /**
     * Reuses ViewPager's static interpolator so that only the duration changes, not the curve.
     */
    private void setScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolator.get(null));
            field.set(this, scroller);
        } catch (Exception e) {
            // With scroller null, setAutoScrollDurationFactor is ignored.
            scroller = null;
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /**
     * Example: factor 2 turns a 600 ms page change into 1200 ms.
     */
    public void setAutoScrollDurationFactor(double factor) {
        if (scroller != null) scroller.factor = factor;
    }

    public void startAutoScroll() {
        running = true;
        // Clearing any pending post first keeps repeated starts from running two chains at once;
        // the first move comes one full interval later.
        handler.removeCallbacks(next);
        handler.postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only a running pager is paused, so a touch on a stopped pager does not start it when
        // lifted.
        if (action == MotionEvent.ACTION_DOWN && running) {
            pausedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
            pausedByTouch = false;
            startAutoScroll();
        }
        // The event is always passed on, so swiping still works while auto scroll is paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending post so the handler stops touching a detached view; running is left
        // unchanged.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private static class DurationScroller extends Scroller {
        double factor = 1;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The cast truncates: 250 ms with factor 1.5 gives 375, with factor 0.3 gives 75.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
