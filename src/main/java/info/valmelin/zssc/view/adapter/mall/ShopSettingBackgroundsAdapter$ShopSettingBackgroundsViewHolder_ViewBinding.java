/*
 * Copies the image row's two views into its holder: the add container by R.id.ll_add, and the
 * image view, which is found by R.id.image even though its field is named iv_image. Unbind nulls
 * both fields and the target, so the holder stops referencing the views.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ShopSettingBackgroundsAdapter$ShopSettingBackgroundsViewHolder_ViewBinding implements Unbinder {
  private ShopSettingBackgroundsAdapter.ShopSettingBackgroundsViewHolder target;

  public ShopSettingBackgroundsAdapter$ShopSettingBackgroundsViewHolder_ViewBinding(ShopSettingBackgroundsAdapter.ShopSettingBackgroundsViewHolder target,
      View source) {
    this.target = target;

    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    // Fails with an exception if the row layout lacks R.id.image or if that view is not an
    // ImageView.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopSettingBackgroundsAdapter.ShopSettingBackgroundsViewHolder target = this.target;
    // A repeated unbind throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add = null;
    target.iv_image = null;
  }
}
