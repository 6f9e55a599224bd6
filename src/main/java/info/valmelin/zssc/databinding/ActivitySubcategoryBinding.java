/*
 * Holds typed references to the four views of the activity_subcategory layout, whose root is a
 * LinearLayout. inflate builds that tree and passes its root to bind, which looks up empty,
 * rv_product, title and toolbar in that order. It constructs the binding only if all four are
 * found; the first missing id ends the search and is reported in a NullPointerException that names
 * it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivitySubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id empty; the binding only holds this TextView and never changes its text or
   * visibility.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubcategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView rvProduct, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.rvProduct = rvProduct;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; any attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubcategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded; a layout with
      // another root type would throw ClassCastException here.
      return new ActivitySubcategoryBinding((LinearLayout) rootView, empty, rvProduct, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
