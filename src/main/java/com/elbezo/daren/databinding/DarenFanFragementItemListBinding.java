/*
 * Wraps the daren_fan_fragement_item_list layout, whose root is itself a RecyclerView, so callers
 * reach that view through a typed field. Both inflate overloads end in bind, which casts the root
 * instead of searching for a child.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbezo.daren.R;

public final class DarenFanFragementItemListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private DarenFanFragementItemListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DarenFanFragementItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarenFanFragementItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards. A non-null parent still supplies
    // layout params, and the root is added at most once. attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.daren_fan_fragement_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarenFanFragementItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView are the same object, so getRoot() and list return one RecyclerView. A root
    // of any other type throws ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new DarenFanFragementItemListBinding((RecyclerView) rootView, list);
  }
}
