/*
 * Binds a category entry laid out as a LinearLayout holding an ImageView and a TextView. Both
 * inflate overloads end in bind, which requires iv_category and tv_category beneath the root and
 * builds the binding only when both are present. A failed lookup leaves its ID in id, and the
 * method ends in a NullPointerException carrying that ID's resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MallIndexCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  private MallIndexCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, and the binding keeps the whole tree reachable
    // for as long as it is held.
    return rootView;
  }

  @NonNull
  public static MallIndexCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIndexCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_index_category_item, parent, false);
    // Attaching needs a container: with attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIndexCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_category;
      // A view found with this ID but of a class other than ImageView fails the generic assignment
      // with ClassCastException.
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new MallIndexCategoryItemBinding((LinearLayout) rootView, ivCategory, tvCategory);
    }
    // The labelled block's break jumps past the return, so this code runs only after a null
    // lookup. For example, a missing caption yields a message ending in id/tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
