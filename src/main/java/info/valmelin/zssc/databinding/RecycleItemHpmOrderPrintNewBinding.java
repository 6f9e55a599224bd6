/*
 * Binds the recycle_item_hpm_order_print_new layout, whose root is a ConstraintLayout, to typed
 * fields for a rounded image, a text view and a price view. inflate builds the tree and calls
 * bind, which looks up the three children in order. It returns an instance only when all three are
 * present, and throws naming the first missing one otherwise.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * Unlike the layouts bound nearby, the root here is held and returned as a ConstraintLayout.
 */
public final class RecycleItemHpmOrderPrintNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Typed as PriceView, so the view with tv_goods_price must be that class.
   */
  @NonNull
  public final PriceView tvGoodsPrice;

  private RecycleItemHpmOrderPrintNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivGoodsImg, @NonNull TextView tvGoodsName,
      @NonNull PriceView tvGoodsPrice) {
    this.rootView = rootView;
    this.rivGoodsImg = rivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmOrderPrintNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmOrderPrintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; false makes the inflated root the return value bind
    // needs.
    View root = inflater.inflate(R.layout.recycle_item_hpm_order_print_new, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmOrderPrintNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.riv_goods_img;
      RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      // A tv_goods_price view of another class throws ClassCastException here rather than reaching
      // the missing-view error.
      PriceView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException here.
      return new RecycleItemHpmOrderPrintNewBinding((ConstraintLayout) rootView, rivGoodsImg,
          tvGoodsName, tvGoodsPrice);
    }
    // With tv_goods_name absent, tv_goods_price is never looked up and tv_goods_name is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
