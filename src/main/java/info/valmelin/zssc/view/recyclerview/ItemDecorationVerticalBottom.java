/*
 * Adds a fixed gap under each item of a vertical list.
 */
package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Vertical list: the space below every item. */
public class ItemDecorationVerticalBottom extends RecyclerView.ItemDecoration {
    private final int space;
    public ItemDecorationVerticalBottom(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item also gets the gap below it and the first item sits
        // flush with the top.
        outRect.bottom = space;
    }
}
