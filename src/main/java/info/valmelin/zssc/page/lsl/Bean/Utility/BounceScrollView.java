package info.valmelin.zssc.page.lsl.Bean.Utility;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

/** The enterprise home page body: a ScrollView that overscrolls with a bounce at both ends. */
public class BounceScrollView extends ScrollView {
    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
}
