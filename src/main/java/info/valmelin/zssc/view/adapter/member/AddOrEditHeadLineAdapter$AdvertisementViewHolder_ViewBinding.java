/*
 * Wires the six child views of one advertisement row into the holder's fields, looking each up by
 * resource id, and clears them again on unbind. The constructor must run before the holder's
 * setContent touches any of these fields. unbind can succeed only once, because it nulls target
 * and a second call then fails the check.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.member.AddOrEditHeadLineAdapter.AdvertisementViewHolder;

public class AddOrEditHeadLineAdapter$AdvertisementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null, which marks the binding as cleared.
   */
  private AdvertisementViewHolder target;

  @UiThread
  public AddOrEditHeadLineAdapter$AdvertisementViewHolder_ViewBinding(
      AdvertisementViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout without one of these ids fails when the holder is created.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_origanl_price = Utils.findRequiredViewAsType(source, R.id.tv_origanl_price, "field 'tv_origanl_price'", TextView.class);
    target.fl_delete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'fl_delete'", FrameLayout.class);
    // Kept as a plain View, so no class check is made for this one.
    target.v_add_bottom = Utils.findRequiredView(source, R.id.v_add_bottom, "field 'v_add_bottom'");
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call throws at the check above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_price = null;
    target.tv_origanl_price = null;
    target.fl_delete = null;
    target.v_add_bottom = null;
    target.iv_product = null;
  }
}
