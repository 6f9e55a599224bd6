/*
 * Binds the recyclerview_hpm_business_tg layout and exposes its LinearLayout root, one ImageView
 * and five TextViews as final fields. inflate inflates the layout against an optional parent,
 * attaches it only on request, and then calls bind. bind looks up the six children in a fixed
 * order and constructs the binding only when all of them are present under the root. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so no instance ever has a
 * null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessTgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQg;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument reaching it has passed bind's null check.
   */
  private RecyclerviewHpmBusinessTgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageGoods, @NonNull TextView tvPreferentialPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvQg, @NonNull TextView tvSales,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvQg = tvQg;
    this.tvSales = tvSales;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessTgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams, so its layout_ sizes from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessTgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // If image_Goods and tv_Title are both absent, the message names image_Goods, because the
      // checks run top to bottom and stop at the first miss.
      id = R.id.image_Goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_Qg;
      TextView tvQg = ViewBindings.findChildViewById(rootView, id);
      if (tvQg == null) {
        break missingId;
      }

      id = R.id.tv_Sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmBusinessTgBinding((LinearLayout) rootView, imageGoods,
          tvPreferentialPrice, tvPrice, tvQg, tvSales, tvTitle);
    }
    // id still holds the id that failed, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
