// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 2.x, not
// served): a RecyclerView adapter over a list that inflates one row layout, lets convert() bind each
// item, shows an optional empty-view row and delivers item and child clicks to the app's listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  private static final int EMPTY_VIEW = 0x00000555;

  protected Context mContext;
  protected int mLayoutResId;
  protected LayoutInflater mLayoutInflater;
  protected List<T> mData;
  private int emptyLayoutResId;
  private OnItemClickListener onItemClickListener;
  private OnItemChildClickListener onItemChildClickListener;

  public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
  }

  public BaseQuickAdapter(int layoutResId, List<T> data) {
    mData = data == null ? new ArrayList<>() : data;
    mLayoutResId = layoutResId;
  }

  public BaseQuickAdapter(int layoutResId) {
    this(layoutResId, null);
  }

  protected abstract void convert(K helper, T item);

  public List<T> getData() {
    return mData;
  }

  public void setNewData(List<T> data) {
    mData = data == null ? new ArrayList<>() : data;
    notifyDataSetChanged();
  }

  /**
   * Refreshes the whole list. The real addData notifies only the inserted range, so no insert
   * animation runs here.
   */
  public void addData(Collection<? extends T> newData) {
    mData.addAll(newData);
    notifyDataSetChanged();
  }

  /** The row to show while the list is empty. */
  public void setEmptyView(int layoutResId) {
    emptyLayoutResId = layoutResId;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  public final OnItemClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  public void setOnItemChildClickListener(OnItemChildClickListener listener) {
    onItemChildClickListener = listener;
  }

  public final OnItemChildClickListener getOnItemChildClickListener() {
    return onItemChildClickListener;
  }

  private boolean showsEmptyView() {
    return emptyLayoutResId != 0 && mData.isEmpty();
  }

  @Override
  public int getItemCount() {
    // There are no header, footer or load-more rows as in the real adapter, so positions map
    // straight to mData indices.
    return showsEmptyView() ? 1 : mData.size();
  }

  @Override
  public int getItemViewType(int position) {
    return showsEmptyView() ? EMPTY_VIEW : super.getItemViewType(position);
  }

  @NonNull
  @Override
  public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    mLayoutInflater = LayoutInflater.from(mContext);
    K holder = createBaseViewHolder(getItemView(viewType == EMPTY_VIEW ? emptyLayoutResId : mLayoutResId, parent));
    holder.adapter = this;
    if (viewType != EMPTY_VIEW) {
      holder.itemView.setOnClickListener(v -> {
        int position = holder.getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
          onItemClickListener.onItemClick(this, v, position);
        }
      });
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull K holder, int position) {
    holder.adapter = this;
    if (holder.getItemViewType() != EMPTY_VIEW) {
      convert(holder, mData.get(position));
    }
  }

  protected View getItemView(int layoutResId, ViewGroup parent) {
    if (mLayoutInflater == null) {
      mLayoutInflater = LayoutInflater.from(parent.getContext());
    }
    return mLayoutInflater.inflate(layoutResId, parent, false);
  }

  /** Makes the adapter's holder type K (found from the subclass's type arguments) around the row view. */
  @SuppressWarnings("unchecked")
  protected K createBaseViewHolder(View view) {
    for (Class<?> cls = getClass(); cls != null && cls != BaseQuickAdapter.class; cls = cls.getSuperclass()) {
      Type type = cls.getGenericSuperclass();
      if (!(type instanceof ParameterizedType)) {
        continue;
      }
      for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
        if (argument instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) argument)
            && argument != BaseViewHolder.class) {
          try {
            Class<?> holderClass = (Class<?>) argument;
            if (holderClass.isMemberClass() && !java.lang.reflect.Modifier.isStatic(holderClass.getModifiers())) {
              Constructor<?> constructor =
                  holderClass.getDeclaredConstructor(holderClass.getDeclaringClass(), View.class);
              constructor.setAccessible(true);
              return (K) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + argument, e);
          }
        }
      }
    }
    return (K) new BaseViewHolder(view);
  }
}
