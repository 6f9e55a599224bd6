/*
 * Binds the fragment_mall_home_search layout, whose root is a LinearLayout, to a RecyclerView and
 * a TabLayout found by id. inflate builds the layout and hands its root to bind. bind either
 * returns a filled instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class FragmentMallHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMallHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistory, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.rvHistory = rvHistory;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout's own root comes back, then adds it to the
    // parent by hand only when asked. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_mall_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If rv_history is missing, the block exits with id still set to rv_history and tabLayout is
    // never searched. The root is cast to LinearLayout only once both children are found.
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentMallHomeSearchBinding((LinearLayout) rootView, rvHistory, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
