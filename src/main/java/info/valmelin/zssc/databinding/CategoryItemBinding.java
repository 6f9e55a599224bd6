/*
 * Binds the category item layout, whose LinearLayout root holds a text view and a second view
 * looked up as v_selected. inflate produces the root and passes it to bind. bind finds the two
 * IDs, reuses the root as the container and builds an immutable binding, or throws naming the
 * first missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryItem;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an ID lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View vSelected;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryItem,
      @NonNull LinearLayout llContainer, @NonNull View vSelected) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.llContainer = llContainer;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.category_item;
      TextView categoryItem = ViewBindings.findChildViewById(rootView, id);
      if (categoryItem == null) {
        break missingId;
      }

      // No lookup or null check here; if the root is not a LinearLayout, the cast throws
      // ClassCastException before v_selected is searched.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new CategoryItemBinding((LinearLayout) rootView, categoryItem, llContainer, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
