/*
 * Zooms and pans an image by editing one Matrix, which is then applied as the image matrix. A
 * ScaleGestureDetector sees every touch first and scales the matrix about the pinch focus, keeping
 * the running scale between 1 and 4. A one-finger move translates the matrix only while the image
 * is zoomed in and no pinch is running. The first touch switches the view to the MATRIX scale
 * type, starting from whatever matrix the view was already showing.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that can be pinched to zoom (between 1x and 4x) and dragged.
 */
public class ZoomImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    /**
     * Total zoom relative to the starting matrix; onScale updates it and the pan check reads it.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the new total scale, then divides by the current scale to get the step to
                // apply. Example: scale 3.5 and a pinch factor of 1.5 give 5.25, which is clamped
                // to 4, so the step is 4/3.5 ≈ 1.14.
                float factor = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getScaleType() != ScaleType.MATRIX) {
                    // Copies the matrix the old scale type produced, so switching to MATRIX does
                    // not move the image.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on with the finger that stays, which the next move reports first.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                // The last position is recorded even when the move does not pan, so the first pan
                // after a pinch does not jump.
                if (!detector.isInProgress() && scale > 1f) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returns true for every event, including ACTION_DOWN, so the rest of the gesture keeps
        // arriving here.
        return true;
    }
}
