// Stand-in for com.chad.library.adapter.base.listener.OnItemChildClickListener (BaseRecyclerViewAdapter-
// Helper 2.x, not served): a RecyclerView touch listener that reports a tap on a row's child view whose
// id the row's BaseViewHolder registered with addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Only single taps on registered child views are reported. The real listener, built on
 * SimpleClickListener, also handles item clicks and long clicks and shows pressed states.
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
  private GestureDetector gestureDetector;

  public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

  @Override
  public boolean onInterceptTouchEvent(@NonNull final RecyclerView rv, @NonNull MotionEvent e) {
    if (gestureDetector == null) {
      gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
          onTap(rv, event);
          return false;
        }
      });
    }
    gestureDetector.onTouchEvent(e);
    return false;
  }

  private void onTap(RecyclerView rv, MotionEvent e) {
    View row = rv.findChildViewUnder(e.getX(), e.getY());
    if (row == null || !(rv.getChildViewHolder(row) instanceof BaseViewHolder)
        || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
      return;
    }
    BaseViewHolder holder = (BaseViewHolder) rv.getChildViewHolder(row);
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    int x = (int) e.getRawX();
    int y = (int) e.getRawY();
    for (int id : holder.getChildClickViewIds()) {
      View child = row.findViewById(id);
      Rect rect = new Rect();
      if (child != null && child.isShown() && child.getGlobalVisibleRect(rect) && rect.contains(x, y)) {
        onSimpleItemChildClick((BaseQuickAdapter) rv.getAdapter(), child, position);
        return;
      }
    }
  }

  @Override
  public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
