// Stand-in for com.xujiaji.happybubble.BubbleLayout (happy-bubble, not served): a FrameLayout drawn as
// a white rounded bubble whose arrow, on its top edge, points at setLookPosition's x.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int arrow;
  private int lookPosition;

  public BubbleLayout(Context context) {
    this(context, null);
  }

  public BubbleLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    arrow = (int) (8 * getResources().getDisplayMetrics().density);
    paint.setColor(0xFFFFFFFF);
    setWillNotDraw(false);
    setPadding(arrow, 2 * arrow, arrow, arrow);
  }

  /** The x, in this view, that the arrow points at. */
  public void setLookPosition(int lookPosition) {
    this.lookPosition = lookPosition;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float radius = arrow;
    canvas.drawRoundRect(new RectF(0, arrow, getWidth(), getHeight()), radius, radius, paint);
    float x = Math.max(radius + arrow, Math.min(getWidth() - radius - arrow, lookPosition));
    Path tip = new Path();
    tip.moveTo(x - arrow, arrow);
    tip.lineTo(x, 0);
    tip.lineTo(x + arrow, arrow);
    tip.close();
    canvas.drawPath(tip, paint);
    super.onDraw(canvas);
  }
}
