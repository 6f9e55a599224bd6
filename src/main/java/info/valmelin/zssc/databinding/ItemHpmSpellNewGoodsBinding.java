/*
 * Binds the item_hpm_spell_new_goods layout to six children: a nested ConstraintLayout, a
 * PriceView, an image view and three text views. The inflate overloads inflate the tree and pass
 * its root to bind, which resolves the children in order. It builds the binding only when all six
 * are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

/**
 * A view binding class for the layout file R.layout.item_hpm_spell_new_goods,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemHpmSpellNewGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root ConstraintLayout; bind looks it up by delete_check like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout deleteCheck;

  @NonNull
  public final PriceView pvGoodsPrice;

  /**
   * Declared as a plain ImageView, so any ImageView subclass at riv_goods_img passes the lookup's
   * cast.
   */
  @NonNull
  public final ImageView rivGoodsImg;

  @NonNull
  public final TextView specifications;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView undercarriage;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemHpmSpellNewGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteCheck, @NonNull PriceView pvGoodsPrice,
      @NonNull ImageView rivGoodsImg, @NonNull TextView specifications,
      @NonNull TextView tvGoodsName, @NonNull TextView undercarriage) {
    this.rootView = rootView;
    this.deleteCheck = deleteCheck;
    this.pvGoodsPrice = pvGoodsPrice;
    this.rivGoodsImg = rivGoodsImg;
    this.specifications = specifications;
    this.tvGoodsName = tvGoodsName;
    this.undercarriage = undercarriage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHpmSpellNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHpmSpellNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; adding to parent happens in the
    // branch below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hpm_spell_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHpmSpellNewGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With delete_check and pv_goods_price found but riv_goods_img missing, id equals
    // R.id.riv_goods_img at the break, and specifications, tv_goods_name and undercarriage are
    // never searched.
    missingId: {
      id = R.id.delete_check;
      ConstraintLayout deleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheck == null) {
        break missingId;
      }

      // The view at pv_goods_price must be the app's PriceView, or the cast on assignment throws.
      id = R.id.pv_goods_price;
      PriceView pvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.riv_goods_img;
      ImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rivGoodsImg == null) {
        break missingId;
      }

      id = R.id.specifications;
      TextView specifications = ViewBindings.findChildViewById(rootView, id);
      if (specifications == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.undercarriage;
      TextView undercarriage = ViewBindings.findChildViewById(rootView, id);
      if (undercarriage == null) {
        break missingId;
      }

      // Only reached when each of the six lookups returned a view.
      return new ItemHpmSpellNewGoodsBinding((ConstraintLayout) rootView, deleteCheck, pvGoodsPrice,
          rivGoodsImg, specifications, tvGoodsName, undercarriage);
    }
    // The resource name of the failed id goes into the exception message; for an id it cannot
    // resolve, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
