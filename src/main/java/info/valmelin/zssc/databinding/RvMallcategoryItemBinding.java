/*
 * Binds the rv_mallcategory_item layout: a LinearLayout root with two ImageViews, two
 * LinearLayouts and two TextViews, whose field names end in 1 or 2, plus the root again as
 * llCategoryContent. Inflation ends in bind, which checks the six children in a fixed order and
 * throws a NullPointerException naming the first missing id. A returned binding therefore has
 * every field non-null.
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

public final class RvMallcategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory1;

  @NonNull
  public final ImageView ivCategory2;

  @NonNull
  public final LinearLayout llCategory1;

  @NonNull
  public final LinearLayout llCategory2;

  /**
   * This is the same object as rootView and is not looked up by id.
   */
  @NonNull
  public final LinearLayout llCategoryContent;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvCategory2;

  private RvMallcategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory1, @NonNull ImageView ivCategory2,
      @NonNull LinearLayout llCategory1, @NonNull LinearLayout llCategory2,
      @NonNull LinearLayout llCategoryContent, @NonNull TextView tvCategory1,
      @NonNull TextView tvCategory2) {
    this.rootView = rootView;
    this.ivCategory1 = ivCategory1;
    this.ivCategory2 = ivCategory2;
    this.llCategory1 = llCategory1;
    this.llCategory2 = llCategory2;
    this.llCategoryContent = llCategoryContent;
    this.tvCategory1 = tvCategory1;
    this.tvCategory2 = tvCategory2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMallcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes set on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMallcategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mallcategory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMallcategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is iv_category1, iv_category2, ll_category1, ll_category2, tv_category1,
    // tv_category2, and id keeps the last one tried. So if ll_category2 is absent, the message
    // names ll_category2 and neither text view is looked up.
    missingId: {
      id = R.id.iv_category1;
      ImageView ivCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory1 == null) {
        break missingId;
      }

      id = R.id.iv_category2;
      ImageView ivCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory2 == null) {
        break missingId;
      }

      id = R.id.ll_category1;
      LinearLayout llCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (llCategory1 == null) {
        break missingId;
      }

      id = R.id.ll_category2;
      LinearLayout llCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (llCategory2 == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws a
      // ClassCastException before tv_category1 is checked, even if the text views exist.
      LinearLayout llCategoryContent = (LinearLayout) rootView;

      id = R.id.tv_category1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tv_category2;
      TextView tvCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory2 == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null views.
      return new RvMallcategoryItemBinding((LinearLayout) rootView, ivCategory1, ivCategory2,
          llCategory1, llCategory2, llCategoryContent, tvCategory1, tvCategory2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
