/*
 * A LinearLayout that centers whatever children it is given; it adds no views or behaviour of its
 * own.
 */
package info.valmelin.zssc.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The load-more footer that SwipeToLoadLayout shows below its list. */
public class LoadMoreFooterView extends LinearLayout {
    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any gravity the XML attributes gave.
        setGravity(Gravity.CENTER);
    }
}
