/*
 * Binds the recycle_item_hpm_beer_kittles_tabhandle layout, whose root view is itself the
 * TabLayout, so bind needs no child lookup and only casts the root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class RecycleItemHpmBeerKittlesTabhandleBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the one root.
   */
  @NonNull
  public final TabLayout tabLayout;

  private RecycleItemHpmBeerKittlesTabhandleBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesTabhandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesTabhandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.recycle_item_hpm_beer_kittles_tabhandle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmBeerKittlesTabhandleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard for a null root, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the inflated root is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new RecycleItemHpmBeerKittlesTabhandleBinding((TabLayout) rootView, tabLayout);
  }
}
