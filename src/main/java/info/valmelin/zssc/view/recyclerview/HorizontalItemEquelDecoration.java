package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemEquelDecoration extends RecyclerView.ItemDecoration {
    private int itemSpaceLeft;
    private int itemSpaceCenter;
    private int itemNum;

    public HorizontalItemEquelDecoration(int itemSpaceLeft, int itemSpaceCenter, int itemNum) {
        this.itemSpaceLeft = itemSpaceLeft;
        this.itemSpaceCenter = itemSpaceCenter;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets depend on the item's adapter position modulo itemNum, so the first and last
        // item of each group get the edge spacing. An itemNum of 0 throws ArithmeticException.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getChildCount() > 0) {
            int itemNum = this.itemNum;
            // Example: position 4, itemNum 4 gives remainder 0, so left is itemSpaceLeft and right
            // is itemSpaceCenter / 5 (12 becomes 2 by integer division).
            if (position % itemNum == 0) {
                outRect.left = itemSpaceLeft;
                outRect.right = itemSpaceCenter / 5;
            } else if (position % itemNum == --itemNum) {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceLeft;
            } else {
                outRect.left = itemSpaceCenter / 5;
                outRect.right = itemSpaceCenter / 5;
            }
        }
    }
}
