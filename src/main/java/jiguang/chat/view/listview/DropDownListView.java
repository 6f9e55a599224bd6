/*
 * Watches the list's over-scroll to tell a pull past the top apart from other scrolling, and
 * passes that pull to a single listener set from outside.
 */
package jiguang.chat.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The chat message list: a ListView that, pulled down at its top, asks its listener for older
 * messages.
 */
public class DropDownListView extends ListView {
    private OnDropDownListener onDropDownListener;

    public DropDownListView(Context context) {
        super(context);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnDropDownListener {
        void onDropDown();
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        this.onDropDownListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // All four must hold: a finger drag rather than a fling, a negative delta (pulling down),
        // a scroll at or above the top, and a listener that is set. Each matching over-scroll step
        // calls the listener again.
        if (isTouchEvent && deltaY < 0 && scrollY <= 0 && onDropDownListener != null) {
            onDropDownListener.onDropDown();
        }
        // The call still goes on to ListView, so its own over-scroll behaviour is kept.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
