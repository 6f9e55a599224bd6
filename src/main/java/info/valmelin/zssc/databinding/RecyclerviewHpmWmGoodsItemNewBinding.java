/*
 * Binds a goods row with a ConstraintLayout root to six typed child fields: a RoundedImageView, a
 * LinearLayout, a PriceView and three TextViews. The inflate overloads build the tree from
 * R.layout.recyclerview_hpm_wm_goods_item_new and hand it to bind. bind looks each child up once
 * in a fixed order, then returns a binding whose fields are all non-null or throws naming the
 * first id it could not find. Fields are final, so one binding maps one row for its whole life.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecyclerviewHpmWmGoodsItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  /**
   * Named llGoodsPrince and looked up under R.id.ll_goods_prince; references to it must use this
   * spelling exactly.
   */
  @NonNull
  public final LinearLayout llGoodsPrince;

  /**
   * Typed as the app's own PriceView, so the layout must place a view of that class under
   * R.id.pv_GoodsPrice.
   */
  @NonNull
  public final PriceView pvGoodsPrice;

  @NonNull
  public final TextView tvChooseSpec;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpace;

  /**
   * Private and positional; a new child needs a field, a parameter here and an argument in bind,
   * all in the same order.
   */
  private RecyclerviewHpmWmGoodsItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull LinearLayout llGoodsPrince,
      @NonNull PriceView pvGoodsPrice, @NonNull TextView tvChooseSpec,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpace) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.llGoodsPrince = llGoodsPrince;
    this.pvGoodsPrice = pvGoodsPrice;
    this.tvChooseSpec = tvChooseSpec;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpace = tvGoodsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root is returned; when a parent is given it only supplies layout
    // params until the explicit add below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_wm_goods_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmWmGoodsItemNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; with both
    // R.id.pv_GoodsPrice and R.id.tv_GoodsName absent, pv_GoodsPrice is reported because it is
    // checked first.
    missingId: {
      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods_prince;
      LinearLayout llGoodsPrince = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrince == null) {
        break missingId;
      }

      id = R.id.pv_GoodsPrice;
      // A view under this id of another class fails with ClassCastException here, not with the
      // missing-view exception.
      PriceView pvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_choose_spec;
      TextView tvChooseSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSpec == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsSpace;
      TextView tvGoodsSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpace == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new RecyclerviewHpmWmGoodsItemNewBinding((ConstraintLayout) rootView, imageGoods,
          llGoodsPrince, pvGoodsPrice, tvChooseSpec, tvGoodsName, tvGoodsSpace);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
