/*
 * Adds space pixels above every item except the one at adapter position 0.
 */
package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Vertical list: the space between items (none above the first). */
public class ItemDecorationLinearSpace extends RecyclerView.ItemDecoration {
    private final int space;
    public ItemDecorationLinearSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top is set, so the gap between two neighbours is exactly space, and nothing is
        // added after the last item.
        if (position > 0) {
            outRect.top = space;
        }
    }
}
