package info.valmelin.zssc.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The struck-through price text of hpm.utils under the name the util users import.
 */
public class DrawLineTextView extends info.valmelin.zssc.hpm.utils.DrawLineTextView {

    public DrawLineTextView(Context context) {
        super(context);
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
