// Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (ChipsLayoutManager, not served):
// lays the items out in rows of at most setMaxViewsInRow items (a GridLayoutManager); gravity settings
// are taken and not applied.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

/**
 * Rows here are a fixed count of equal-width grid cells, unlike the library, which fits as many
 * chips in a row as their widths allow, up to the maximum.
 */
public class ChipsLayoutManager extends GridLayoutManager {
  private final boolean scrollingEnabled;

  ChipsLayoutManager(Context context, int maxViewsInRow, boolean scrollingEnabled) {
    super(context, maxViewsInRow);
    this.scrollingEnabled = scrollingEnabled;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  @Override
  public boolean canScrollVertically() {
    return scrollingEnabled && super.canScrollVertically();
  }

  public static class Builder {
    private final Context context;
    private int maxViewsInRow = 1;
    private boolean scrollingEnabled = true;

    Builder(Context context) {
      this.context = context;
    }

    /**
     * This stub ignores the gravity, unlike the library, which applies it to each chip in its row.
     */
    public Builder setChildGravity(int gravity) {
      return this;
    }

    public Builder setScrollingEnabled(boolean enabled) {
      scrollingEnabled = enabled;
      return this;
    }

    public Builder setMaxViewsInRow(int max) {
      maxViewsInRow = Math.max(1, max);
      return this;
    }

    public Builder setGravityResolver(IChildGravityResolver resolver) {
      return this;
    }

    public ChipsLayoutManager build() {
      return new ChipsLayoutManager(context, maxViewsInRow, scrollingEnabled);
    }
  }
}
