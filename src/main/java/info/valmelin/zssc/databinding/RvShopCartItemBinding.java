/*
 * Holds typed references to the six child views of rv_shop_cart_item, two of which are the app's
 * own widget types, ShopCartSelectView and ShopCartContainer. The static inflate overloads build
 * the tree and pass it to bind, which resolves every child under the root before it constructs the
 * binding. A returned instance therefore never has a null field, and getRoot gives back the
 * LinearLayout to place in a list.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopCartContainer;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public final class RvShopCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAllSelect;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llShop;

  /**
   * The lookup result is assigned to this custom type, so a layout that declares another class
   * under productSelectView fails with ClassCastException during bind.
   */
  @NonNull
  public final ShopCartSelectView productSelectView;

  @NonNull
  public final ShopCartContainer shopCartContainer;

  @NonNull
  public final TextView tvName;

  private RvShopCartItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAllSelect,
      @NonNull RoundedImageView ivPortrait, @NonNull LinearLayout llShop,
      @NonNull ShopCartSelectView productSelectView, @NonNull ShopCartContainer shopCartContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flAllSelect = flAllSelect;
    this.ivPortrait = ivPortrait;
    this.llShop = llShop;
    this.productSelectView = productSelectView;
    this.shopCartContainer = shopCartContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvShopCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShopCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. When it is true, the root is added below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_shop_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShopCartItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still holding that
    // view's id. For example, a missing ll_shop is reported as ll_shop even if shopCartContainer
    // and tv_name are also absent.
    missingId: {
      id = R.id.fl_allSelect;
      FrameLayout flAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (flAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.productSelectView;
      ShopCartSelectView productSelectView = ViewBindings.findChildViewById(rootView, id);
      if (productSelectView == null) {
        break missingId;
      }

      id = R.id.shopCartContainer;
      ShopCartContainer shopCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopCartContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new RvShopCartItemBinding((LinearLayout) rootView, flAllSelect, ivPortrait, llShop,
          productSelectView, shopCartContainer, tvName);
    }
    // Only reached through a break, so id is always the id of a view that findChildViewById could
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
