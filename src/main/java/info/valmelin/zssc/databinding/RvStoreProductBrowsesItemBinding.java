/*
 * Binds the rv_store_product_browses_item layout: a LinearLayout root plus an ImageView and two
 * TextViews with the same ids as the top-item binding. The two inflate overloads inflate the
 * layout and pass the root to bind. bind can also be given a root that was inflated elsewhere, and
 * it fills the final fields only once all three views are found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvStoreProductBrowsesItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivProduct;

  public final TextView tvBrowsesTotal;

  public final TextView tvName;

  private RvStoreProductBrowsesItemBinding(LinearLayout rootView, ImageView ivProduct,
      TextView tvBrowsesTotal, TextView tvName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvBrowsesTotal = tvBrowsesTotal;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvStoreProductBrowsesItemBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps its own layout params.
    return inflate(inflater, null, false);
  }

  public static RvStoreProductBrowsesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView attaches the root once. Doing it this way
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_store_product_browses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvStoreProductBrowsesItemBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the first lookup fails, the later ones never run, so the exception names iv_product even
    // when every view is missing.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_browses_total;
      TextView tvBrowsesTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsesTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvStoreProductBrowsesItemBinding((LinearLayout) rootView, ivProduct,
          tvBrowsesTotal, tvName);
    }
    // getResourceName turns the int id into a readable package:id/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
