/*
 * Draws six circles in a row, filled for entered digits and outlined for the rest; only the count
 * of digits is tracked, not the digits. setInputtedPinCount clamps the count to 0 to 6 and
 * redraws. forward and backward step the count by one through it. onComplete fires when forward
 * reaches six.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of six PIN dots: forward() fills the next one, backward() clears the last; the sixth calls onComplete. */
public class PinView extends View {
    public interface OnCompleteInputListener {
        void onComplete();
    }

    private static final int PIN_COUNT = 6;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int inputted;
    private OnCompleteInputListener listener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.parseColor("#212121"));
        empty.setColor(Color.parseColor("#BDBDBD"));
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnCompleteInputListener(OnCompleteInputListener listener) {
        this.listener = listener;
    }

    public void setInputtedPinCount(int count) {
        // Clamping means backward at 0 stays at 0 and any count above 6 stops at 6.
        inputted = Math.max(0, Math.min(PIN_COUNT, count));
        invalidate();
    }

    public void forward() {
        if (inputted < PIN_COUNT) {
            setInputtedPinCount(inputted + 1);
            // Fires only on the step that reaches six, since forward does nothing once all six are
            // in. Calling setInputtedPinCount(6) directly does not fire it.
            if (inputted == PIN_COUNT && listener != null) {
                listener.onComplete();
            }
        }
    }

    public void backward() {
        setInputtedPinCount(inputted - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot gets an equal column. Width 600 and height 100 give a step of 100 and a radius
        // of 25, with centers at 50, 150 and so on up to 550.
        float step = getWidth() / (float) PIN_COUNT;
        float r = Math.min(step, getHeight()) / 4;
        for (int i = 0; i < PIN_COUNT; i++) {
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, r, i < inputted ? filled : empty);
        }
    }
}
