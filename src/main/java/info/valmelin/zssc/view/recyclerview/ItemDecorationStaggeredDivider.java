/*
 * Gives each item of a staggered grid a dp-based gap above and below, and a left gap only for
 * items in odd-numbered spans, so with two columns the space falls between the columns and not at
 * the left edge.
 */
package info.valmelin.zssc.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDecorationStaggeredDivider extends RecyclerView.ItemDecoration {
    private int interval;
    private Context context;


    public ItemDecorationStaggeredDivider(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = parent.getChildAdapterPosition(view);
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other layout
        // params throw ClassCastException.
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        DisplayMetrics dm=context.getResources().getDisplayMetrics();
        // Converts interval from dp to pixels on every call, truncating the result; for example
        // interval 8 at density 2 gives 16.
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,interval,dm);
        outRect.top = value;
        if (spanIndex % 2 == 0) {
            outRect.left  = 0 ;
        }else {
            outRect.left = value;
        }
        outRect.bottom = value;
        Log.d("spanIndex","spanIndex:" + spanIndex + " position:" + p + " left:" + outRect.left + " right:" + outRect.right);
    }
}
