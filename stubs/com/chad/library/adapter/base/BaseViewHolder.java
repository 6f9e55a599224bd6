// Stand-in for com.chad.library.adapter.base.BaseViewHolder (BaseRecyclerViewAdapterHelper 2.x, not
// served): a ViewHolder with chained setters for its row's views and the ids whose clicks go to the
// adapter's OnItemChildClickListener.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class BaseViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
  BaseQuickAdapter<?, ?> adapter;

  public BaseViewHolder(View view) {
    super(view);
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  /**
   * Only the CharSequence form exists. The real holder also takes a string resource id.
   */
  public BaseViewHolder setText(int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value);
    return this;
  }

  public BaseViewHolder setVisible(int viewId, boolean visible) {
    getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    return this;
  }

  public BaseViewHolder setBackgroundColor(int viewId, int color) {
    getView(viewId).setBackgroundColor(color);
    return this;
  }

  public BaseViewHolder setChecked(int viewId, boolean checked) {
    View view = getView(viewId);
    if (view instanceof Checkable) {
      ((Checkable) view).setChecked(checked);
    }
    return this;
  }

  /** Sends clicks on the child views with these ids to the adapter's OnItemChildClickListener. */
  public BaseViewHolder addOnClickListener(int... viewIds) {
    for (int viewId : viewIds) {
      childClickViewIds.add(viewId);
      View view = getView(viewId);
      if (view != null) {
        if (!view.isClickable()) {
          view.setClickable(true);
        }
        view.setOnClickListener(v -> {
          BaseQuickAdapter.OnItemChildClickListener listener =
              adapter == null ? null : adapter.getOnItemChildClickListener();
          int position = getAdapterPosition();
          if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemChildClick(adapter, v, position);
          }
        });
      }
    }
    return this;
  }

  public LinkedHashSet<Integer> getChildClickViewIds() {
    return childClickViewIds;
  }
}
