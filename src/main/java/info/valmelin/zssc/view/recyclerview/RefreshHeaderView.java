/*
 * A LinearLayout that centers whatever children it is given; it adds no views or behaviour of its
 * own.
 */
package info.valmelin.zssc.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/** The pull-to-refresh header that SwipeToLoadLayout shows above its list. */
public class RefreshHeaderView extends LinearLayout {
    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any gravity the XML attributes gave.
        setGravity(Gravity.CENTER);
    }
}
