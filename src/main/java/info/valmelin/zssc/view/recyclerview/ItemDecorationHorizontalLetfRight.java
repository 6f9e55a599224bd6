/*
 * Gives every item the same fixed left and right offsets in pixels, whatever its position; top and
 * bottom are left unchanged.
 */
package info.valmelin.zssc.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Horizontal list: the left and right offsets of every item. */
public class ItemDecorationHorizontalLetfRight extends RecyclerView.ItemDecoration {
    private final int left, right;
    public ItemDecorationHorizontalLetfRight(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours therefore stand left plus right apart; 8 and 8 give 16.
        outRect.left = left;
        outRect.right = right;
    }
}
