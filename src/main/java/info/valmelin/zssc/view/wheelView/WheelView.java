/*
 * A vertical picker that throws away and rebuilds all its children whenever the adapter, the
 * visible row count or the current item changes. rebuild places visibleItems/2 rows on each side
 * of currentItem. The current row is fully opaque and the others are faded. Indices wrap when the
 * wheel is cyclic, and slots outside the range are filled with the adapter's empty item. Touch
 * drags become setCurrentItem calls, one row height at a time. setCurrentItem clamps or wraps the
 * index and notifies listeners before rebuilding.
 */
package info.valmelin.zssc.view.wheelView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of the adapter with the current item in the
 * middle; dragging up or down by a row's height moves the current item by one.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private float lastY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Wrapping also handles negatives: with 10 items, -1 gives ((-1 % 10) + 10) % 10 = 9,
            // and 12 gives 2.
            index = ((index % count) + count) % count;
        } else {
            // A non-cyclic wheel stops at its ends: with 10 items, -3 becomes 0 and 15 becomes 9.
            index = Math.max(0, Math.min(count - 1, index));
        }
        // Listeners run only on a real change, and by then currentItem already holds the new
        // index.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener l : changingListeners) {
                l.onChanged(this, old, index);
            }
        }
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        // An even visibleItems still shows an odd number of rows: 4 gives 4/2 = 2 on each side, 5
        // rows in all.
        for (int i = currentItem - visibleItems / 2; i <= currentItem + visibleItems / 2; i++) {
            // Only a cyclic wheel wraps. Otherwise indices before 0 or past the end get the empty
            // item, which keeps the current row centered near the ends.
            int index = cyclic && count > 0 ? ((i % count) + count) % count : i;
            View v = index >= 0 && index < count ? adapter.getItem(index, null, this) : adapter.getEmptyItem(null, this);
            if (v != null) {
                v.setAlpha(i == currentItem ? 1f : 0.4f);
                addView(v);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Row height is the view height divided among the current children, with a floor of 1 so
        // the later division never divides by zero; 500px over 5 rows gives 100px.
        int rowHeight = getChildCount() > 0 ? Math.max(1, getHeight() / getChildCount()) : 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Returning true on down is what makes the view receive the move events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(dy) >= rowHeight) {
                    // Dragging down (positive dy) moves to a lower index. dy 250 with 100px rows
                    // steps back by 2, and the leftover 50px is dropped because lastY is reset.
                    setCurrentItem(currentItem - (int) (dy / rowHeight));
                    lastY = event.getY();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
