/*
 * Binds six child views of fragment_hpm_wm_goods_spec to a LinearLayout root: a RoundedImageView,
 * a NumberPicker, a ShoppingSelectView and three TextViews. Both inflate overloads end in bind.
 * bind looks up each view by R.id in declaration order and constructs the binding only when all
 * six exist; otherwise it reports the first missing id in a NullPointerException.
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
import info.valmelin.zssc.hpm.view.ShoppingSelectView;
import info.valmelin.zssc.view.widget.NumberPicker;

public final class FragmentHpmWmGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageGoods;

  /**
   * This is the imported view.widget.NumberPicker, not android.widget.NumberPicker, so the view
   * under R.id.numberPicker must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ShoppingSelectView selectView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsStock;

  /**
   * Reached only from bind, after every argument has been checked for null; three arguments are
   * TextViews, so their order must match bind's final call or the fields would hold each other's
   * views without a compile error.
   */
  private FragmentHpmWmGoodsSpecBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageGoods, @NonNull NumberPicker numberPicker,
      @NonNull ShoppingSelectView selectView, @NonNull TextView tvConfirm,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsStock) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.numberPicker = numberPicker;
    this.selectView = selectView;
    this.tvConfirm = tvConfirm;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsStock = tvGoodsStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmWmGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no layout params until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmWmGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hpm_wm_goods_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflate above used attachToRoot false, root is the layout's own LinearLayout, which
    // is what bind and its cast expect.
    return bind(root);
  }

  @NonNull
  public static FragmentHpmWmGoodsSpecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if selectView is missing, id holds R.id.selectView at the break, and
    // tv_Confirm, tv_GoodsPrice and tv_GoodsStock are never looked up.
    missingId: {
      id = R.id.image_Goods;
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.selectView;
      ShoppingSelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      return new FragmentHpmWmGoodsSpecBinding((LinearLayout) rootView, imageGoods, numberPicker,
          selectView, tvConfirm, tvGoodsPrice, tvGoodsStock);
    }
    // Turns the int id into a readable package:id/entry name, so a missing price view gives a
    // message ending in id/tv_GoodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
