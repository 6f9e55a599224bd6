/*
 * A RecyclerView subclass that adds no behaviour: each constructor only forwards its arguments to
 * the matching RecyclerView constructor, and the two-argument one is what layout inflation calls.
 */
package info.valmelin.zssc.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 订单的RecyclerView
 */
public class OrderRecyclerView extends RecyclerView {
    public OrderRecyclerView(Context context) {
        super(context);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OrderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
