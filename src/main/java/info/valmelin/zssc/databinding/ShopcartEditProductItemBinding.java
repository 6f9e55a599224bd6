/*
 * Binds the shopcart_edit_product_item layout: a LinearLayout root holding nine required children.
 * They include the app's own NumberPicker and ShopCartSelectView widgets, plain frames, an image
 * and four TextViews. inflate builds the tree and hands it to bind, and bind can also wrap a view
 * that is already inflated. Lookups run in declaration order, and the object is constructed only
 * after every one has returned a view, so a binding never holds a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.NumberPicker;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public final class ShopcartEditProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProductSelect;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ShopCartSelectView productSelectView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpace;

  private ShopcartEditProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProductSelect, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llSpace, @NonNull NumberPicker numberPicker,
      @NonNull ShopCartSelectView productSelectView, @NonNull TextView tvComplete,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.flProductSelect = flProductSelect;
    this.ivProduct = ivProduct;
    this.llSpace = llSpace;
    this.numberPicker = numberPicker;
    this.productSelectView = productSelectView;
    this.tvComplete = tvComplete;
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
  public static ShopcartEditProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcartEditProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when not null, only supplies layout params here. Attaching happens in the next
    // step, so bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.shopcart_edit_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcartEditProductItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: a break carries id, which is set just before
    // each lookup, to the throw below.
    missingId: {
      id = R.id.fl_productSelect;
      FrameLayout flProductSelect = ViewBindings.findChildViewById(rootView, id);
      if (flProductSelect == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // findChildViewById is generic, so this assignment casts the found view to NumberPicker. A
      // view of another class under this id throws a ClassCastException instead of reaching the
      // null check.
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.productSelectView;
      ShopCartSelectView productSelectView = ViewBindings.findChildViewById(rootView, id);
      if (productSelectView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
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

      // Reached only after all nine lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ShopcartEditProductItemBinding((LinearLayout) rootView, flProductSelect, ivProduct,
          llSpace, numberPicker, productSelectView, tvComplete, tvNumber, tvPrice, tvSpace);
    }
    // If, say, both numberPicker and tv_price are absent, only numberPicker is named, because the
    // block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
