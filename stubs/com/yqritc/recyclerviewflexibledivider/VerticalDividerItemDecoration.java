// Stand-in for com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration (recyclerview-
// flexibledivider, not served): dividers to the right of the items.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
  VerticalDividerItemDecoration(Builder builder) {
    super(builder);
  }

  @Override
  protected Rect dividerBounds(RecyclerView parent, View child, int size) {
    int left = child.getRight() + (int) child.getTranslationX();
    return new Rect(left, child.getTop() + marginStart, left + size, child.getBottom() - marginEnd);
  }

  @Override
  protected void setOffset(Rect outRect, int size) {
    outRect.set(0, 0, size, 0);
  }

  public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
    public Builder(Context context) {
      super(context);
    }

    public VerticalDividerItemDecoration build() {
      return new VerticalDividerItemDecoration(this);
    }
  }
}
