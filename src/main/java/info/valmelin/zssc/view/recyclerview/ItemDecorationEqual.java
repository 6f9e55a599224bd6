package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Grid: half the space on every side, so neighbouring items stand one full space apart. */
public class ItemDecorationEqual extends RecyclerView.ItemDecoration {
    private final int space;
    public ItemDecorationEqual(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
