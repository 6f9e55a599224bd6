/*
 * Draws a radar face in a square as wide as the display: four concentric rings, a horizontal and a
 * vertical line, and a translucent 90 degree wedge filled with a sweep gradient. Each draw rotates
 * the wedge 2 degrees further about the centre. A background thread started in the constructor
 * calls postInvalidate every 50 ms while running is true, and destroy clears that flag to stop it.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import info.valmelin.zssc.R;

public class RadarView extends View {
    /**
     * Holds a color resource id, resolved to an actual color in the constructor.
     */
    private final int radarColor = R.color.radar;

    /**
     * running is read by the animation thread's loop and cleared by destroy.
     */
    private boolean init = false, running = true;

    private RectF ovalRectF;
    /**
     * Rotation angle of the wedge in degrees, advanced by 2 per draw.
     */
    private int sweep = 0;

    private final Paint roundPaint;
    private final Paint ovalPaint;

    private SweepGradient sweepGradient;

    private final Matrix mMatrix;

    private final int screenWidth;
    private final int lineWidth;

    private AnimRunnable animRunnable;
    private Thread thread;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        lineWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);

        roundPaint = new Paint();
        roundPaint.setColor(ContextCompat.getColor(context, radarColor));
        roundPaint.setStrokeWidth(lineWidth);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.STROKE);

        ovalPaint = new Paint();
        ovalPaint.setColor(ContextCompat.getColor(context, radarColor));
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.FILL);
        // Alpha 100 of 255 makes the gradient wedge semi-transparent.
        ovalPaint.setAlpha(100);

        ovalRectF = new RectF(0, 0, screenWidth, screenWidth);

        int[] mColors = new int[]{

                0xFF00FF00, 0xFF999999, 0xFF111111, 0xFF000000, 0xFF999999, 0xFF999999

        };
        // The gradient is centred on the square's centre; the null positions array spreads the
        // colors evenly around the circle.
        sweepGradient = new SweepGradient(screenWidth / 2, screenWidth / 2, mColors, null);
        ovalPaint.setShader(sweepGradient);

        mMatrix = new Matrix();

        // The animation starts on construction, so every instance keeps redrawing until destroy is
        // called.
        animRunnable = new AnimRunnable();
        thread = new Thread(animRunnable);
        thread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerPosition = screenWidth / 2;

        canvas.drawCircle(centerPosition, centerPosition, centerPosition - lineWidth, roundPaint);

        // r is the gap between rings. For screenWidth 1080 and lineWidth 3, the centre is 540 and
        // r = (540 - 12) / 4 = 132, giving ring radii 537, 408, 276 and 144.
        int r = (centerPosition - lineWidth * 4) / 4;

        canvas.drawCircle(centerPosition, centerPosition, centerPosition - r, roundPaint);
        canvas.drawCircle(centerPosition, centerPosition, centerPosition - r * 2, roundPaint);
        canvas.drawCircle(centerPosition, centerPosition, centerPosition - r * 3, roundPaint);

        canvas.drawLine(lineWidth / 2, centerPosition, screenWidth - lineWidth / 2, centerPosition, roundPaint);
        canvas.drawLine(centerPosition, lineWidth / 2, centerPosition, screenWidth - lineWidth / 2, roundPaint);

        // sweep moves in steps of 2 from 0, so it lands exactly on 360 and wraps back to 0.
        if (sweep == 360) {
            sweep = 0;
        }

        mMatrix.reset();
        mMatrix.preRotate(sweep, centerPosition, centerPosition);
        // The rotation is applied after the rings and lines, so only the wedge turns.
        canvas.concat(mMatrix);

        // A filled wedge from 0 to 90 degrees that includes the centre point.
        canvas.drawArc(ovalRectF, 0, 90, true, ovalPaint);
        sweep += 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints and always takes a screenWidth by screenWidth square.
        int exactlyHeight = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY);
        int exactlyWidth = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY);

        super.onMeasure(exactlyWidth, exactlyHeight);
    }

    /**
     * Clearing running ends the loop, and interrupt wakes the thread from its sleep so it exits
     * without waiting the full 50 ms.
     */
    public void destroy() {
        running = false;
        if (thread != null) {
            thread.interrupt();

            animRunnable = null;
            thread = null;
        }
    }

    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(50);
                    postInvalidate();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
