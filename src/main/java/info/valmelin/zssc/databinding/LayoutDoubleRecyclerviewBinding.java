/*
 * Binds layout_double_recyclerview, a LinearLayout root holding two RecyclerViews, one for
 * categories and one for subcategories, to typed fields. Callers inflate through either overload,
 * both of which end in bind, or call bind on a root they already have. bind fetches rvCategory and
 * then rvSubcategory by id and throws naming the first one it cannot find, so a binding never
 * carries a null list.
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

import info.valmelin.zssc.R;

public final class LayoutDoubleRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSubcategory;

  private LayoutDoubleRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSubcategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.rvSubcategory = rvSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the inflated root correct layout parameters, while false leaves
    // attaching to the branch below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_double_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleRecyclerviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the throw with id still naming the view just searched;
    // if rv_category is missing, rv_subcategory is never looked up and the message names
    // rv_category.
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_subcategory;
      RecyclerView rvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategory == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new LayoutDoubleRecyclerviewBinding((LinearLayout) rootView, rvCategory,
          rvSubcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
