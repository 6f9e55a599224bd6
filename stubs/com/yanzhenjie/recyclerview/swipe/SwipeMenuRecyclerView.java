// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView (recyclerview-swipe, not served):
// a RecyclerView that puts each row of the adapter, with the right-hand menu the SwipeMenuCreator makes,
// into a swipeable row (the SwipeDelMenuLayout stand-in) and reports menu clicks to the listener.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.lang.reflect.Field;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
  private SwipeMenuCreator menuCreator;
  private SwipeMenuItemClickListener menuItemClickListener;

  public SwipeMenuRecyclerView(Context context) {
    super(context);
  }

  public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setSwipeMenuCreator(SwipeMenuCreator creator) {
    menuCreator = creator;
  }

  public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
    menuItemClickListener = listener;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    super.setAdapter(adapter == null ? null : new Wrapper(adapter));
  }

  private SwipeMenuLayout wrapRow(ViewHolder holder, int viewType) {
    SwipeMenu left = new SwipeMenu();
    SwipeMenu right = new SwipeMenu();
    menuCreator.onCreateMenu(left, right, viewType);
    if (right.items.isEmpty()) {
      return null;
    }
    Context context = getContext();
    final SwipeMenuLayout row = new SwipeMenuLayout(context);
    View content = holder.itemView;
    ViewGroup.LayoutParams contentParams = content.getLayoutParams();
    int height = contentParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : contentParams.height;
    row.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    List<SwipeMenuItem> items = right.items;
    for (int i = 0; i < items.size(); i++) {
      SwipeMenuItem item = items.get(i);
      TextView button = new TextView(context);
      button.setText(item.text);
      button.setGravity(Gravity.CENTER);
      button.setBackgroundColor(item.backgroundColor);
      button.setTextColor(item.textColor);
      button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
      final int menuPosition = i;
      button.setOnClickListener(v -> {
        int adapterPosition = holder.getAdapterPosition();
        if (menuItemClickListener != null && adapterPosition != NO_POSITION) {
          menuItemClickListener.onItemClick(new SwipeMenuBridge(row, menuPosition), adapterPosition);
        }
      });
      row.addView(button, new ViewGroup.LayoutParams(item.width, item.height));
    }
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    return row;
  }

  /** Passes everything to the app's adapter; only the row views it makes are put into menu rows. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private final class Wrapper extends Adapter<ViewHolder> {
    private final Adapter inner;

    Wrapper(Adapter inner) {
      this.inner = inner;
      setHasStableIds(inner.hasStableIds());
      inner.registerAdapterDataObserver(new AdapterDataObserver() {
        @Override
        public void onChanged() {
          notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
          notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
          notifyDataSetChanged();
        }
      });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
      SwipeMenuLayout row = menuCreator == null ? null : wrapRow(holder, viewType);
      if (row != null) {
        try {
          Field itemView = ViewHolder.class.getDeclaredField("itemView");
          itemView.setAccessible(true);
          itemView.set(holder, row);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
      return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
      if (holder.itemView instanceof SwipeMenuLayout) {
        ((SwipeMenuLayout) holder.itemView).quickClose();
      }
      inner.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
      return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
      return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
      return inner.getItemId(position);
    }
  }
}
