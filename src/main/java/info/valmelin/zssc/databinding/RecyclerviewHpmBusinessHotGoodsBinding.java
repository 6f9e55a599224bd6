/*
 * Exposes the five required views of a hot goods list item: a check image, a goods image, name and
 * price texts, and a plain View. Both inflate overloads inflate the layout into a ConstraintLayout
 * root and delegate to bind. bind resolves each id in turn and constructs the binding through the
 * private constructor only when every lookup succeeds, so each public field is non-null after
 * construction.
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

public final class RecyclerviewHpmBusinessHotGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * The declared type is plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  private RecyclerviewHpmBusinessHotGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull ImageView imageGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull View view) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the view stays detached; the addView below attaches it.
    // A null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessHotGoodsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The five lookups run in the order the fields are declared. The first null ends the block
    // early, leaving id on that view: if image_Check and image_Goods resolve but tv_GoodsName does
    // not, the error names tv_GoodsName and later ids are never checked.
    missingId: {
      id = R.id.image_Check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_GoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // A View-typed lookup accepts any widget carrying this id, so only the view's presence is
      // checked, not its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all five views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RecyclerviewHpmBusinessHotGoodsBinding((ConstraintLayout) rootView, imageCheck,
          imageGoods, tvGoodsName, tvGoodsPrice, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
