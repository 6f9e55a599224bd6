/*
 * Binds the subcategory_item layout, a LinearLayout root with one required TextView child. The
 * path is inflate, then bind, which finds the child by id and throws a NullPointerException
 * carrying the resource name if it is missing.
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

public final class SubcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subcategoryItem;

  private SubcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subcategoryItem) {
    this.rootView = rootView;
    this.subcategoryItem = subcategoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. The parent only lends layout params, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.subcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches beneath rootView, so this TextView must be a descendant of the root,
      // not the root carrying this id.
      id = R.id.subcategory_item;
      TextView subcategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryItem == null) {
        break missingId;
      }

      return new SubcategoryItemBinding((LinearLayout) rootView, subcategoryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
