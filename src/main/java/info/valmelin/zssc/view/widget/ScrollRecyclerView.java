package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.fragment.mall.MallHomeIndexFragment;

/**
 * A RecyclerView that tells a listener when its content has scrolled past the height of the
 * toolbar above it, and when it has come back above it.
 */
public class ScrollRecyclerView extends RecyclerView {
    private MallHomeIndexFragment.OnRvScrollToBarHeight onScrollBarHeight;
    private int scrolled;

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollBarHeight(MallHomeIndexFragment.OnRvScrollToBarHeight listener) {
        this.onScrollBarHeight = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolled = Math.max(0, scrolled + dy);
        if (onScrollBarHeight != null) {
            int barHeight = (int) (56 * getResources().getDisplayMetrics().density);
            if (scrolled > barHeight) {
                onScrollBarHeight.onScrollOverBarHeight();
            } else {
                onScrollBarHeight.onScrollTopBarHeight();
            }
        }
    }
}
