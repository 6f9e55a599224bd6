/*
 * Draws a run of text with a two-color linear gradient instead of a flat color, as a
 * ReplacementSpan inside a layout. getSize measures the text and keeps the width in mSize, and
 * draw builds the shader from that width, so draw relies on getSize having run for the same text
 * first. The constructor flag picks a horizontal gradient across that width or a vertical one over
 * a line height. The color setters take effect on the next draw.
 */
package info.valmelin.zssc.view.decorator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinearGradientFontSpan extends ReplacementSpan {
    public static final int COLOR_DIRECTIONS_LEFT_TO_RIGHT = 0;
    public static final int COLOR_DIRECTIONS_TOP_TO_BOTTOM = 1;
    private int mStartColor = Color.BLUE;
    private int mEndColor = Color.RED;
    private int mSize;
    private int mColorDirections = COLOR_DIRECTIONS_LEFT_TO_RIGHT;
    private boolean mIsLeftToRight;

    public LinearGradientFontSpan(int startColor, int endColor, boolean isLeftToRight) {
        mStartColor = startColor;
        mEndColor = endColor;
        mIsLeftToRight = isLeftToRight;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Only the width is reported; fm is left untouched, so the line keeps the paint's own
        // height.
        mSize = (int) paint.measureText(text, start, end);
        return mSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
       Shader mShader;
        // Vertical example: ascent -30 and descent 8 give a 38-pixel band measured from canvas y
        // 0, not from the line's top, and REPEAT repeats it downward.
        if (mIsLeftToRight){
            // The gradient runs from the span's x over the measured width, and REPEAT tiles it beyond that.
            // The vertical case below spans one line height (descent minus ascent).
            mShader = new LinearGradient(x,0,x + mSize,0,mStartColor,mEndColor, Shader.TileMode.REPEAT);
        }else
            mShader = new LinearGradient(0,0,0,paint.descent() - paint.ascent(),mStartColor,mEndColor,
                    Shader.TileMode.REPEAT);
        paint.setShader(mShader);
        canvas.drawText(text, start, end, x,y,paint);
    }

    public void setEndColor(int mEndColor) {
        this.mEndColor = mEndColor;
    }

    public void setStartColor(int mStartColor) {
        this.mStartColor = mStartColor;
    }
}
