/*
 * Binds the recyclerview_business_hpm_goods layout to typed fields. inflate builds the
 * ConstraintLayout tree and passes its root to bind, which looks up six required children: a check
 * image, a rounded goods image, three text views and a plain View. bind is the only caller of the
 * private constructor, so every field is non-null once an instance exists.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewBusinessHpmGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  /**
   * This field is typed as RoundedImageView, so image_Goods in this layout must be that widget.
   * Otherwise the generic lookup in bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final View view;

  private RecyclerviewBusinessHpmGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull RoundedImageView imageGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsStock,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBusinessHpmGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBusinessHpmGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sizes the root's LayoutParams. attachToRoot false makes inflate
    // return the item root itself, which bind needs, and attaching happens only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.recyclerview_business_hpm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBusinessHpmGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The six lookups run in field order and stop at the first null. id is reassigned before each
    // one, so the throw below reports the first missing view; for example, it names
    // R.id.tv_GoodsPrice when the check, image and name views exist but the price view does not.
    missingId: {
      id = R.id.image_Check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_GoodsStock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerviewBusinessHpmGoodsBinding((ConstraintLayout) rootView, imageCheck,
          imageGoods, tvGoodsName, tvGoodsPrice, tvGoodsStock, view);
    }
    // getResourceName returns the package:id/entry form, so the exception text names the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
