/*
 * Wraps the views of layout product_view_list_item_simple in one object: a RelativeLayout root, a
 * RoundedImageViewCompat and four TextViews, each held as a typed, non-null field. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each child by ID and
 * either calls the private constructor with all five or throws, so every instance is fully
 * populated.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.RoundedImageViewCompat;

import info.valmelin.zssc.R;

/**
 * Product View ListItem Simple
 */
public final class ProductViewListItemSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageViewCompat imgProduct;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtSpecification;

  private ProductViewListItemSimpleBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RoundedImageViewCompat imgProduct,
      @NonNull TextView txtName,
      @NonNull TextView txtPrice,
      @NonNull TextView txtQuantity,
      @NonNull TextView txtSpecification) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSpecification = txtSpecification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewListItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent to resolve LayoutParams against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewListItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind needs; parent still supplies layout parameters. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_view_list_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewListItemSimpleBinding bind(@NonNull View rootView) {
    int id;
    // The block exits on the first null lookup with id still holding that view's ID, so the error
    // names the first missing child, e.g. txt_name gives a resource name of the form
    // package:id/txt_name.
    missingId: {
      id = R.id.img_product;
      RoundedImageViewCompat imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_specification;
      TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ProductViewListItemSimpleBinding((RelativeLayout) rootView, imgProduct, txtName,
          txtPrice, txtQuantity, txtSpecification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
