package info.valmelin.zssc.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    protected int mSpace = 10;
    private boolean mIncludeEdge = true;

    public GridItemDecoration(int space) {
        this.mSpace = space;
    }

    public GridItemDecoration(int space, boolean includeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = mSpace;
        // Assumes two columns. With includeEdge, even positions get space on both sides and odd
        // positions only on the right, so edge and middle gaps are equal; without it, only the
        // middle gap is kept. NO_POSITION (-1) matches neither branch
        // and gets only top space.
        if (parent.getChildAdapterPosition(view) % 2 == 0) // item 在第一列
        {
            outRect.left = mIncludeEdge ? mSpace : 0;
            outRect.right = mSpace;
        } else if (parent.getChildAdapterPosition(view) % 2 == 1) // item 在第二列
        {
            outRect.left = 0;
            outRect.right = mIncludeEdge ? mSpace : 0;
        }

    }
}
