/*
 * Both constructors call init, so the strike-through applies whether the view is built in code or
 * inflated from a layout.
 */
package info.valmelin.zssc.hpm.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with its text struck through, for a goods' original price.
 */
public class DrawLineTextView extends AppCompatTextView {

    public DrawLineTextView(Context context) {
        super(context);
        init();
    }

    public DrawLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The flags are OR-ed onto the current ones, so any flags already set are kept.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
