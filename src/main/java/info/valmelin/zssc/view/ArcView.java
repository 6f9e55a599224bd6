/*
 * Draws a band whose bottom edge curves downward, filled with a vertical gradient between the two
 * colors given to setColor. Setting the colors also redraws the view.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/** A band whose lower edge bows down in an arc, filled with a top-to-bottom gradient (banner backdrop). */
public class ArcView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Both colors start at 0, so nothing visible is drawn until setColor is called.
     */
    private int startColor, endColor;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The curve's depth is one fifth of the height. For h=100 the straight sides run down to
        // y=80.
        int arc = h / 5;
        // The shader is rebuilt on every draw so it follows the current height and colors.
        paint.setShader(new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        // The control point lies at h+arc, so the curve's lowest point is exactly h. For h=100:
        // 0.25·80 + 0.5·120 + 0.25·80 = 100.
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
