/*
 * Copies the header row's add container, found by R.id.ll_add in the inflated view, into the
 * header holder's ll_add field, and clears that field again on unbind. ButterKnife.bind in the
 * holder's constructor creates this binding.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ShopSettingBackgroundsAdapter$ShopSettingBackgroundsHeadViewHolder_ViewBinding implements Unbinder {
  private ShopSettingBackgroundsAdapter.ShopSettingBackgroundsHeadViewHolder target;

  public ShopSettingBackgroundsAdapter$ShopSettingBackgroundsHeadViewHolder_ViewBinding(ShopSettingBackgroundsAdapter.ShopSettingBackgroundsHeadViewHolder target,
      View source) {
    this.target = target;

    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSettingBackgroundsAdapter.ShopSettingBackgroundsHeadViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add = null;
  }
}
