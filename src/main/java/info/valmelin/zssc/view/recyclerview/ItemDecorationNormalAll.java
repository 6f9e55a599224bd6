/*
 * Pads each RecyclerView item by one pixel amount on all four sides.
 */
package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Every item gets the space on all four sides. */
public class ItemDecorationNormalAll extends RecyclerView.ItemDecoration {
    private final int space;
    public ItemDecorationNormalAll(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own offset, so with space 8 two items sit 16px apart
        // while the outer edges get only 8px.
        outRect.set(space, space, space, space);
    }
}
