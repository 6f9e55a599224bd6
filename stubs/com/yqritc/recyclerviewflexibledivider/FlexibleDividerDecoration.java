// Stand-in for com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration (recyclerview-flexible-
// divider, not served): a line of a colour and size after each row (below it, or right of it in the
// vertical kind) but the last, inset by the margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
  private final Paint paint = new Paint();
  private final int size;
  /** Start and end insets: left/right for horizontal dividers, top/bottom for vertical ones. */
  protected final int marginStart;
  protected final int marginEnd;

  protected FlexibleDividerDecoration(Builder<?> builder) {
    paint.setColor(builder.color);
    size = builder.size;
    marginStart = builder.marginStart;
    marginEnd = builder.marginEnd;
  }

  /** The divider's rectangle beside child, size thick. */
  protected abstract Rect dividerBounds(RecyclerView parent, View child, int size);

  /** The offsets that make room for the divider. */
  protected abstract void setOffset(Rect outRect, int size);

  private boolean isLast(View child, RecyclerView parent) {
    RecyclerView.Adapter<?> adapter = parent.getAdapter();
    int position = parent.getChildAdapterPosition(child);
    return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    if (isLast(view, parent)) {
      outRect.set(0, 0, 0, 0);
    } else {
      setOffset(outRect, size);
    }
  }

  @Override
  public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    if (paint.getAlpha() == 0) {
      return;
    }
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      if (!isLast(child, parent)) {
        c.drawRect(dividerBounds(parent, child, size), paint);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class Builder<T extends Builder<T>> {
    protected final Context context;
    int color = 0xFFDDDDDD;
    int size = 2;
    int marginStart;
    int marginEnd;

    public Builder(Context context) {
      this.context = context;
    }

    public T color(int color) {
      this.color = color;
      return (T) this;
    }

    public T sizeResId(int sizeId) {
      size = context.getResources().getDimensionPixelSize(sizeId);
      return (T) this;
    }

    public T margin(int start, int end) {
      marginStart = start;
      marginEnd = end;
      return (T) this;
    }

    public T marginResId(int startId, int endId) {
      return margin(context.getResources().getDimensionPixelSize(startId),
          context.getResources().getDimensionPixelSize(endId));
    }
  }
}
