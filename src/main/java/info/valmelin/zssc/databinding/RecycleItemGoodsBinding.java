/*
 * Binds a small list-item layout with a ConstraintLayout root, one rounded image and one text
 * view. inflate builds the tree and calls bind, which finds both children by ID and wraps them
 * with the root. If either child is absent, bind throws with the missing ID's name instead of
 * returning a holder.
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

public final class RecycleItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private, so a holder exists only after both lookups succeed.
   */
  private RecycleItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.recycle_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image_Goods is found but tv_GoodsName is not, id ends as R.id.tv_GoodsName and
    // the exception names it.
    missingId: {
      // The ID is matched with its exact mixed-case name; findChildViewById searches only below
      // the root.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecycleItemGoodsBinding((ConstraintLayout) rootView, imageGoods, tvGoodsName);
    }
    // getResourceName gives the text name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
