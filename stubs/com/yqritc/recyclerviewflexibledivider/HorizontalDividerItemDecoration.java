// Stand-in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration (recyclerview-
// flexibledivider, not served): dividers below the rows of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
  HorizontalDividerItemDecoration(Builder builder) {
    super(builder);
  }

  @Override
  protected Rect dividerBounds(RecyclerView parent, View child, int size) {
    int top = child.getBottom() + (int) child.getTranslationY();
    return new Rect(parent.getPaddingLeft() + marginStart, top,
        parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
  }

  @Override
  protected void setOffset(Rect outRect, int size) {
    outRect.set(0, 0, 0, size);
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
    public Builder(Context context) {
      super(context);
    }

    public HorizontalDividerItemDecoration build() {
      return new HorizontalDividerItemDecoration(this);
    }
  }
}
