/*
 * Binds recycle_view_spec, whose root view is a RecyclerView with nothing else to find. bind
 * null-checks and casts that root, then stores it both as the value getRoot returns and as the
 * public field rvSpec.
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

public final class RecycleViewSpecBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSpec;

  /**
   * When called from bind, both arguments are the same RecyclerView object.
   */
  private RecycleViewSpecBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSpec) {
    this.rootView = rootView;
    this.rvSpec = rvSpec;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_view_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewSpecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call because the root is the only view. A root that is not a
    // RecyclerView fails here with ClassCastException rather than with a missing-ID message.
    RecyclerView rvSpec = (RecyclerView) rootView;

    return new RecycleViewSpecBinding((RecyclerView) rootView, rvSpec);
  }
}
