/*
 * Binds the rv_category_left_item layout. The LinearLayout root is also exposed as
 * llCategoryContent, and beneath it bind finds a TextView with id tv_category and a plain View
 * with id v_Select. Both inflate overloads end in bind, which returns the holder or throws a
 * NullPointerException naming the first id not found.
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

public final class RvCategoryLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryContent;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View vSelect;

  private RvCategoryLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryContent, @NonNull TextView tvCategory,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.llCategoryContent = llCategoryContent;
    this.tvCategory = tvCategory;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the parent only supplies layout params. A true
    // attachToParent is honoured by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_category_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoryLeftItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // The content field is the root itself. It is cast before any lookup, so a root that is not
      // a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout llCategoryContent = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.v_Select;
      // Declared as plain View, so the view with this id may be of any type.
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The first two arguments are the same object, so changes made through llCategoryContent
      // also show through getRoot.
      return new RvCategoryLeftItemBinding((LinearLayout) rootView, llCategoryContent, tvCategory,
          vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
