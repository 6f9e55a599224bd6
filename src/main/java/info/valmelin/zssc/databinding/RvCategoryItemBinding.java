/*
 * Binds the rv_category_item layout. The LinearLayout root doubles as the llCategoryContent view,
 * and bind looks up a TextView and a plain View line beneath it. Both inflate overloads end in
 * bind, which returns the holder or throws a NullPointerException naming the first missing id.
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

public final class RvCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCategoryContent;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vLine;

  private RvCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategoryContent, @NonNull TextView tvProductName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llCategoryContent = llCategoryContent;
    this.tvProductName = tvProductName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_category_item, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent. Calling with attachToParent true and no parent fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      // The content view is the root itself, so no lookup is made for it. This cast runs before
      // any lookup, so a root that is not a LinearLayout fails here with ClassCastException rather
      // than with the missing-view error.
      LinearLayout llCategoryContent = (LinearLayout) rootView;

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so any kind of view with id v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView and llCategoryContent are the same object, reachable both through getRoot and
      // through the field.
      return new RvCategoryItemBinding((LinearLayout) rootView, llCategoryContent, tvProductName,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
