/*
 * Draws a single arc in black_333, centred in the view, in a square half the view's height on a
 * side.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import info.valmelin.zssc.R;

public class HookBothSideLine extends View {

    private Context mContext;

    public HookBothSideLine(Context context) {
        super(context);
        mContext = context;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(mContext.getColor(R.color.black_333));
        // getWidth and getHeight are ints, so the division is integer division. For width 100 and
        // height 40: left 40, top 10, right 60, bottom 30. The arc starts at the 9 o'clock point
        // and sweeps 140 degrees clockwise over the top.
        float left = (getWidth() - getHeight() / 2) / 2;
        float top = getHeight() / 4;
        float right = getWidth() - left;
        float bottom = getHeight() - top;
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawArc(rectF, 180f, 140f, false, paint);
    }
}
