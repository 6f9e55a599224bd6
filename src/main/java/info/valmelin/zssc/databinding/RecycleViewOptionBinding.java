/*
 * Binds recycle_view_option, a layout whose root is itself a RecyclerView, so there are no
 * children to look up. bind checks the root for null, casts it, and stores that one object twice:
 * as the root returned by getRoot and as the public field rvOption.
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

public final class RecycleViewOptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOption;

  private RecycleViewOptionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOption) {
    this.rootView = rootView;
    this.rvOption = rvOption;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_view_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewOptionBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView before
    // either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView. rvOption and rootView
    // are the same instance.
    RecyclerView rvOption = (RecyclerView) rootView;

    return new RecycleViewOptionBinding((RecyclerView) rootView, rvOption);
  }
}
