/*
 * Binds a category block whose LinearLayout root contains one required androidx GridLayout.
 * inflate loads R.layout.recyclerview_mall_home_category, and bind locates the grid under the
 * root, returning both in a new binding or throwing when the grid is missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewMallHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  private RecyclerviewMallHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout gridLayout) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here. Attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_mall_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMallHomeCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.gridLayout;
    // The generic lookup is assigned to the androidx GridLayout type, so a view with this id of
    // any other class fails with ClassCastException instead of reaching the null check.
    GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
    if (gridLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RecyclerviewMallHomeCategoryBinding((LinearLayout) rootView, gridLayout);
  }
}
