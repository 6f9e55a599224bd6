package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Vertical list: every item gets the space on its top, left and right. */
public class ItemDecorationNormalTlr extends RecyclerView.ItemDecoration {
    private final int space;
    public ItemDecorationNormalTlr(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
    }
}
