/*
 * Binds the shopcart_product_item layout: a LinearLayout root with nine required children. They
 * include two FrameLayouts, a makeramen RoundedImageView, the app's ShopCartSelectView and four
 * TextViews. Either inflate overload creates the tree and passes it to bind, which resolves every
 * child by id before constructing the object, so each public field is non-null once a binding
 * exists. Several ids, such as iv_product and tv_price, also appear in
 * ShopcartEditProductItemBinding. Each lookup searches only under the given root, so the two
 * layouts do not interfere.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public final class ShopcartProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEditShopcart;

  @NonNull
  public final FrameLayout flProductSelect;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final ShopCartSelectView productSelectView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpace;

  private ShopcartProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flEditShopcart, @NonNull FrameLayout flProductSelect,
      @NonNull RoundedImageView ivProduct, @NonNull LinearLayout llProduct,
      @NonNull ShopCartSelectView productSelectView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.flEditShopcart = flEditShopcart;
    this.flProductSelect = flProductSelect;
    this.ivProduct = ivProduct;
    this.llProduct = llProduct;
    this.productSelectView = productSelectView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopcartProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row whose root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcartProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the row root that bind needs;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shopcart_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcartProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block with id naming the view that was missing.
    missingId: {
      id = R.id.fl_edit_shopcart;
      FrameLayout flEditShopcart = ViewBindings.findChildViewById(rootView, id);
      if (flEditShopcart == null) {
        break missingId;
      }

      id = R.id.fl_productSelect;
      FrameLayout flProductSelect = ViewBindings.findChildViewById(rootView, id);
      if (flProductSelect == null) {
        break missingId;
      }

      id = R.id.iv_product;
      // The view with id iv_product must be a RoundedImageView here, whereas
      // ShopcartEditProductItemBinding reads the same id as a plain ImageView. A mismatched type
      // fails on this assignment with a ClassCastException.
      RoundedImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.productSelectView;
      ShopCartSelectView productSelectView = ViewBindings.findChildViewById(rootView, id);
      if (productSelectView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's top element is a LinearLayout.
      return new ShopcartProductItemBinding((LinearLayout) rootView, flEditShopcart, flProductSelect,
          ivProduct, llProduct, productSelectView, tvName, tvNumber, tvPrice, tvSpace);
    }
    // getResourceName maps the int back to a name such as package:id/tv_name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
