/*
 * Adds a divider drawable after every item except the last: below it in a vertical list, to its
 * right otherwise. getItemOffsets reserves the drawable's intrinsic height or width, and onDraw
 * paints the drawable into that gap across the parent's width or height inside its padding. Both
 * rely on isLast, which reads the adapter's current item count.
 */
package info.valmelin.zssc.hpm.view.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable between the items of a list, none after the last one. orientation is the
 * list's (RecyclerView.VERTICAL: lines below items; HORIZONTAL: lines right of them).
 */
public class CustomerDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public CustomerDividerItemDecoration(Context context, int orientation, int drawableId) {
        // A missing drawable yields null, and then both callbacks add no space and draw nothing.
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, or a view not bound to a position, the view counts as last and gets no
        // divider. Example: with 5 items, positions 0 to 3 get dividers and position 4 does not.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || isLast(view, parent)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starts under the child's bottom margin and spans the parent's width inside its
                // padding.
                int top = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                // Starts right of the child's right margin and spans the parent's height inside
                // its padding.
                int left = child.getRight() + lp.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(),
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
