package info.valmelin.zssc.page.lsl.Bean.Utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The enterprise home list: a RecyclerView that overscrolls with a bounce at both ends. */
public class BounceScrollView extends RecyclerView {
    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
