/*
 * Draws the scanner's overlay and animates it by redrawing itself. getFramingRect centres a square
 * two thirds of the shorter side. onDraw dims the four strips around that square and paints a
 * 4-pixel green line at laserY, which moves 8 pixels per draw and wraps to the top once it leaves
 * the square.
 */
package info.valmelin.zssc.model.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner's window: a dim mask around a square frame in the middle of the preview, with a
 * line sweeping down it.
 */
public final class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int laserY;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame, in view coordinates. */
    public Rect getFramingRect() {
        // For example, on a 1080 × 1920 view the side is 720, and the square spans 180..900 across
        // and 600..1320 down.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        frame.set(left, top, left + size, top + size);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect f = getFramingRect();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, getWidth(), f.top, paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, paint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), paint);
        paint.setColor(Color.GREEN);
        if (laserY < f.top || laserY > f.bottom) {
            laserY = f.top;
        }
        canvas.drawRect(f.left, laserY, f.right, laserY + 4, paint);
        laserY += 8;
        // Only the square is invalidated, every 30 ms, so the sweep keeps running for as long as
        // the view is drawn.
        postInvalidateDelayed(30, f.left, f.top, f.right, f.bottom);
    }
}
