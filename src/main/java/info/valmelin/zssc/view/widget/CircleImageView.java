/*
 * A RoundedImageView drawn as an oval, which is a circle whenever width and height match.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/** An image clipped to a circle. */
public class CircleImageView extends RoundedImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any oval setting from XML.
        setOval(true);
    }
}
