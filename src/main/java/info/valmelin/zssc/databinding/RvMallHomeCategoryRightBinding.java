/*
 * Binds the rv_mall_home_category_right layout: a LinearLayout root with a
 * MallHomeCategoryRightGridView, a LinearLayout and two TextViews, all of them required. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each child by id and
 * builds the instance, or throws if any child is absent, so a returned binding has all four fields
 * non-null.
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
import info.valmelin.zssc.view.widget.MallHomeCategoryRightGridView;

public final class RvMallHomeCategoryRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MallHomeCategoryRightGridView gridLayout;

  @NonNull
  public final LinearLayout llLookmore;

  @NonNull
  public final TextView tvLookmore;

  @NonNull
  public final TextView tvProductName;

  private RvMallHomeCategoryRightBinding(@NonNull LinearLayout rootView,
      @NonNull MallHomeCategoryRightGridView gridLayout, @NonNull LinearLayout llLookmore,
      @NonNull TextView tvLookmore, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.llLookmore = llLookmore;
    this.tvLookmore = tvLookmore;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMallHomeCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes set on the root in XML are not applied, so the
    // caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMallHomeCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mall_home_category_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMallHomeCategoryRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are checked in field order, and id keeps the last one tried, so the exception names
      // the first missing view. For example, if gridLayout and ll_lookmore are found but
      // tv_lookmore is absent, the message carries tv_lookmore's resource name and tv_product_name
      // is never looked up.
      id = R.id.gridLayout;
      MallHomeCategoryRightGridView gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.ll_lookmore;
      LinearLayout llLookmore = ViewBindings.findChildViewById(rootView, id);
      if (llLookmore == null) {
        break missingId;
      }

      id = R.id.tv_lookmore;
      TextView tvLookmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookmore == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new RvMallHomeCategoryRightBinding((LinearLayout) rootView, gridLayout, llLookmore,
          tvLookmore, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
