/*
 * Spaces the items of a horizontal RecyclerView: the first and last items get leftRightSpace on
 * their outer side, and each inner edge gets half of centerSpace, so neighbours sit centerSpace
 * apart.
 */
package info.valmelin.zssc.hpm.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 水平间距
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRightSpace;
    private int centerSpace;


    public HorizontalSpaceItemDecoration(int leftRightSpace, int centerSpace) {
        this.leftRightSpace = leftRightSpace;
        this.centerSpace = centerSpace;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // With leftRightSpace 20 and centerSpace 10, the first item gets 20 left and 5 right, and
        // middle items get 5 on each side. A one-item list only reaches this branch, so its right
        // side gets 5.
        if (position == 0) {
            outRect.left = leftRightSpace;
            outRect.right = centerSpace / 2;
        } else if (position == count - 1) {
            outRect.right = leftRightSpace;
            outRect.left = centerSpace / 2;
        } else {
            outRect.right = centerSpace / 2;
            outRect.left = centerSpace / 2;
        }
    }
}
