/*
 * Binds the rv_mall_home_tejia_item layout: a LinearLayout root with one ImageView and two
 * TextViews, each found by id. Inflation ends in bind, which throws a NullPointerException naming
 * the first missing id. Otherwise it returns a binding whose llTejiacontent field is the root
 * itself.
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

public final class RvMallHomeTejiaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * field affect one view.
   */
  @NonNull
  public final LinearLayout llTejiacontent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private RvMallHomeTejiaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llTejiacontent, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llTejiacontent = llTejiacontent;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMallHomeTejiaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not applied; use the
    // three-argument overload with the container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMallHomeTejiaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_mall_home_tejia_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMallHomeTejiaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root becomes llTejiacontent without any lookup, so it cannot cause a missing-id
      // failure. The root must be a LinearLayout, or this cast throws a ClassCastException before
      // tv_num is checked.
      LinearLayout llTejiacontent = (LinearLayout) rootView;

      // Ids are checked in the order iv_product, tv_num, tv_price; a miss on tv_num reports tv_num
      // and skips tv_price.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RvMallHomeTejiaItemBinding((LinearLayout) rootView, ivProduct, llTejiacontent,
          tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
