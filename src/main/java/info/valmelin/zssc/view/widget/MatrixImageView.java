/*
 * An image view drawn through its own Matrix. A pinch scales the image around the fingers' focus
 * point, and a one-finger drag pans it once it is zoomed in. The scale field tracks the total zoom
 * held in the matrix and decides whether panning is allowed.
 */
package info.valmelin.zssc.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image the user can pinch to zoom (1x to 4x) and drag. */
public class MatrixImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f, lastX, lastY;

    public MatrixImageView(Context context) {
        this(context, null);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The factor is clamped so total zoom stays within 1 to 4. At scale 3, a gesture
                // factor of 2 would reach 6, so f becomes 4/3 and scale ends at 4.
                float f = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                scale *= f;
                matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is up to date when move events are
        // checked below.
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When a finger lifts, tracking switches to the pointer that remains at index 0 or 1,
            // so the next move does not jump by the distance between the fingers.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Panning is off at 1x and during a pinch, but lastX and lastY are still updated so a
            // later pan starts from the current finger position.
            if (!scaleDetector.isInProgress() && scale > 1f) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
