/*
 * onDraw splits the height into 27 equal rows and draws one centred letter in each, highlighting
 * row choose. dispatchTouchEvent maps the touch Y to a row, fires the listener when the row
 * differs from choose, and resets choose when the finger lifts. choose is the state the two share.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside the city list: "#" and A to Z drawn top to bottom. Touching or
 * sliding over a letter reports it to the listener, once per change of letter.
 */
public class CityListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CityListView(Context context) {
        super(context);
    }

    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (height == 0) {
            return;
        }
        float single = (float) height / LETTERS.length;
        // For example, a height of 540 gives rows of 20 and a text size of 16, unless 0.8 of the
        // width is smaller.
        paint.setTextSize(Math.min(single * 0.8f, width * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF6600") : Color.parseColor("#666666"));
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits at the bottom of each row, so letter i is drawn at single * (i +
            // 1).
            canvas.drawText(LETTERS[i], x, single * i + single, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For example, y 100 on a height of 540 gives 100 / 540 * 27 = 5, which is "E". The cast
        // truncates toward zero, so a touch just above the top still gives 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // Rows past either end are ignored, and moves within the same row do not call the
                // listener again.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    choose = index;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }
}
