/*
 * Copies the six view references of a shop-cart row holder out of its inflated item view and
 * clears them on unbind. Each id is looked up under the source view and cast to the field's
 * declared type, so a missing or mistyped view fails when the holder is created. Unbind nulls the
 * stored holder before the fields, so a second call throws.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopCartContainer;
import info.valmelin.zssc.view.widget.ShopCartSelectView;

public class ShopCartAdapter$ShopCartViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.ShopCartViewHolder target;

  public ShopCartAdapter$ShopCartViewHolder_ViewBinding(ShopCartAdapter.ShopCartViewHolder target, View source) {
    this.target = target;

    // The layout id productSelectView feeds the field named shopCartSelectView; the quoted name
    // only appears in the lookup error message.
    target.shopCartSelectView = Utils.findRequiredViewAsType(source, R.id.productSelectView, "field 'shopCartSelectView'", ShopCartSelectView.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.shopCartContainer = Utils.findRequiredViewAsType(source, R.id.shopCartContainer, "field 'shopCartContainer'", ShopCartContainer.class);
    target.fl_allSelect = Utils.findRequiredViewAsType(source, R.id.fl_allSelect, "field 'fl_allSelect'", FrameLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopCartAdapter.ShopCartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCartSelectView = null;
    target.iv_portrait = null;
    target.tv_name = null;
    target.shopCartContainer = null;
    target.fl_allSelect = null;
    target.ll_shop = null;
  }
}
