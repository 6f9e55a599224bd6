/*
 * Wraps the recycle_item_hpm_order_goods layout in an object with typed fields for a price view, a
 * rounded image and four text views. inflate creates the tree from the layout resource and calls
 * bind on its root. bind searches the root for six children in a fixed order and stops at the
 * first that is not found, throwing with its resource name. Only when all six are present does it
 * cast the root to LinearLayout and build the instance.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * Holds references only; it stores no data and keeps no state beyond the views found by bind.
 */
public final class RecycleItemHpmOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceView pvPrice;

  @NonNull
  public final RoundedImageView rivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSpecName;

  @NonNull
  public final TextView tvSpecNumber;

  private RecycleItemHpmOrderGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull PriceView pvPrice, @NonNull RoundedImageView rivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOption, @NonNull TextView tvSpecName,
      @NonNull TextView tvSpecNumber) {
    this.rootView = rootView;
    this.pvPrice = pvPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvOption = tvOption;
    this.tvSpecName = tvSpecName;
    this.tvSpecNumber = tvSpecNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a container and nothing is attached; the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind expects; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.recycle_item_hpm_order_goods, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmOrderGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups in this order: pv_price, riv_goods_img, tv_goods_name, tv_option, tv_spec_name,
    // tv_spec_number.
    missingId: {
      id = R.id.pv_price;
      // The result type is inferred from the variable, so a child with this id but of another
      // class would fail with ClassCastException here.
      PriceView pvPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvPrice == null) {
        break missingId;
      }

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

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tv_spec_number;
      TextView tvSpecNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what lets the fields be non-null.
      return new RecycleItemHpmOrderGoodsBinding((LinearLayout) rootView, pvPrice, rivGoodsImg,
          tvGoodsName, tvOption, tvSpecName, tvSpecNumber);
    }
    // If tv_option and tv_spec_name are both absent, id is tv_option when the break happens, so
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
