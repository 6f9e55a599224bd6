/*
 * Binds a layout whose root is itself a RecyclerView. bind stores that one view twice, as the
 * private root returned by getRoot and as the public rvCategory field, so both references point to
 * the same object.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecyclerviewMallHomeIndexShopeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private RecyclerviewMallHomeIndexShopeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMallHomeIndexShopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMallHomeIndexShopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the view is added to the parent afterwards,
    // and that parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_mall_home_index_shope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMallHomeIndexShopeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root is cast directly, so a root that is not a RecyclerView
    // throws ClassCastException here.
    RecyclerView rvCategory = (RecyclerView) rootView;

    return new RecyclerviewMallHomeIndexShopeBinding((RecyclerView) rootView, rvCategory);
  }
}
