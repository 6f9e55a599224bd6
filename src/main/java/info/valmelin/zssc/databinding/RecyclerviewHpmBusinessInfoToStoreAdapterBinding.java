/*
 * Gives typed access to the seven views of a store goods row under a ConstraintLayout root: a
 * rounded goods image, the name, full reduction, preferential price, sales volume and symbol
 * texts, and a price shown through the app's DrawLineTextView. Both inflate overloads create the
 * tree and pass it to bind. bind resolves the seven ids one after another and builds the binding
 * only when none is missing, otherwise it throws NullPointerException naming the first absent
 * view. The longest lookup sequence in this group of bindings lives here, so adding a view to the
 * layout means a new field, constructor parameter and lookup step in matching positions.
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
import info.valmelin.zssc.util.DrawLineTextView;

public final class RecyclerviewHpmBusinessInfoToStoreAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPreferentialPrice;

  /**
   * Unlike the other texts this field has the app's own DrawLineTextView type, so the view under
   * tv_Price must be that class.
   */
  @NonNull
  public final DrawLineTextView tvPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvTextSymbolPp;

  private RecyclerviewHpmBusinessInfoToStoreAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull TextView tvFullReduction,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPreferentialPrice,
      @NonNull DrawLineTextView tvPrice, @NonNull TextView tvSalesVolume,
      @NonNull TextView tvTextSymbolPp) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvFullReduction = tvFullReduction;
    this.tvGoodsName = tvGoodsName;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvTextSymbolPp = tvTextSymbolPp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoToStoreAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoToStoreAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields correct layout params for the detached root. The
    // explicit addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_info_to_store_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoToStoreAdapterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The lookups follow field declaration order, and the first failure stops the chain. For
    // example, with the first four views present and tv_Price missing, the block breaks with id
    // equal to R.id.tv_Price, so the last two views are never checked and the error names
    // tv_Price.
    missingId: {
      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction;
      TextView tvFullReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReduction == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      // The return type is inferred from the assignment. A plain TextView under tv_Price would
      // therefore fail the cast with ClassCastException rather than return null.
      DrawLineTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_SalesVolume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_text_symbol_pp;
      TextView tvTextSymbolPp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSymbolPp == null) {
        break missingId;
      }

      // All seven views are non-null here. The arguments must stay in the constructor's parameter
      // order, since several share the TextView type and a swap would still compile.
      return new RecyclerviewHpmBusinessInfoToStoreAdapterBinding((ConstraintLayout) rootView,
          imageGoods, tvFullReduction, tvGoodsName, tvPreferentialPrice, tvPrice, tvSalesVolume,
          tvTextSymbolPp);
    }
    // Only the id that failed is reported, so a layout missing several views shows just the
    // earliest one in lookup order; each further missing view appears only after the earlier ones
    // are added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
