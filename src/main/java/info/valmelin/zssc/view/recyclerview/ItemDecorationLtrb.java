/*
 * Gives every RecyclerView item the same four offsets, fixed at construction, so spacing never
 * depends on position or list state.
 */
package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The same left, top, right and bottom offsets on every item. */
public class ItemDecorationLtrb extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;
    public ItemDecorationLtrb(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Values are pixels, and position and state are ignored, so the first and last items get
        // exactly the spacing of every other item.
        outRect.set(left, top, right, bottom);
    }
}
