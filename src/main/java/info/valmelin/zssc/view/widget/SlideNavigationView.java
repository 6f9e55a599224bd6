/*
 * Draws 27 index labels from top to bottom in equal bands and maps the height of a touch to a
 * band. While a finger is down or moving within the bands, the letter under it goes to the
 * listener, and to a preview TextView when one is set. Lifting or cancelling hides the preview.
 */
package info.valmelin.zssc.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** The A-Z (and #) index bar beside a contact list: touching a letter reports it and shows it large. */
public class SlideNavigationView extends View {
    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterListener listener;
    private TextView letterView;

    public SlideNavigationView(Context context) {
        this(context, null);
    }

    public SlideNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#616161"));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView letterView) {
        this.letterView = letterView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each label gets an equal band, and a baseline at 80% of the band places the text near
        // the band's bottom.
        float h = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + h * 0.8f, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch Y maps to a band: height 540 gives 20px bands, so y 45 is index 2, "C". Indices
        // outside 0 to 26, such as a drag far below the view, are ignored further down.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        // Up and cancel only hide the preview; they report no letter.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (letterView != null) {
                letterView.setVisibility(GONE);
            }
            return true;
        }
        if (i >= 0 && i < LETTERS.length) {
            if (letterView != null) {
                letterView.setText(LETTERS[i]);
                letterView.setVisibility(VISIBLE);
            }
            if (listener != null) {
                // The listener fires on every down and move inside a band, so it can get the same
                // letter many times while the finger stays there.
                listener.onTouchLetter(LETTERS[i]);
            }
        }
        // Returning true on down keeps the following move events coming.
        return true;
    }
}
