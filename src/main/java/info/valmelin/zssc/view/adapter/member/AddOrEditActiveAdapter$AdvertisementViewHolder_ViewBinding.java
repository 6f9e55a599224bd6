/*
 * Finds each view an AdvertisementViewHolder needs inside its item view and stores it in the
 * holder's matching field, then sets those fields back to null on unbind. The constructor does
 * every lookup at once, so the holder is fully wired as soon as it is built. unbind must come
 * after the constructor and may run only once.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class AddOrEditActiveAdapter$AdvertisementViewHolder_ViewBinding implements Unbinder {
  private AddOrEditActiveAdapter.AdvertisementViewHolder target;

  public AddOrEditActiveAdapter$AdvertisementViewHolder_ViewBinding(
      AddOrEditActiveAdapter.AdvertisementViewHolder target, View source) {
    this.target = target;

    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_origanl_price = Utils.findRequiredViewAsType(source, R.id.tv_origanl_price, "field 'tv_origanl_price'", TextView.class);
    target.fl_delete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'fl_delete'", FrameLayout.class);
    // v_add_bottom is a plain View field, so it is fetched without a type check.
    target.v_add_bottom = Utils.findRequiredView(source, R.id.v_add_bottom, "field 'v_add_bottom'");
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddOrEditActiveAdapter.AdvertisementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind fail the check above and
    // throw.
    this.target = null;

    target.tv_product_name = null;
    target.tv_price = null;
    target.tv_origanl_price = null;
    target.fl_delete = null;
    target.v_add_bottom = null;
    target.iv_product = null;
  }
}
