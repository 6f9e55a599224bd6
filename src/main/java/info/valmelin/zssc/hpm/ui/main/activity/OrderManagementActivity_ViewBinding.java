/*
 * Links the five view fields of OrderManagementActivity to views in its layout by id, and releases
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any root view it is given. unbind() sets the fields back to null and may run only
 * once.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class OrderManagementActivity_ViewBinding implements Unbinder {
  private OrderManagementActivity target;

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderManagementActivity_ViewBinding(OrderManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type, so a layout change shows up as soon as binding runs.
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llTableSpaceStatus = Utils.findRequiredViewAsType(source, R.id.ll_table_space_status, "field 'llTableSpaceStatus'", LinearLayout.class);
    target.llPredetermineStatus = Utils.findRequiredViewAsType(source, R.id.ll_predetermine_status, "field 'llPredetermineStatus'", LinearLayout.class);
    target.llCheckoutStatus = Utils.findRequiredViewAsType(source, R.id.ll_checkout_status, "field 'llCheckoutStatus'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderManagementActivity target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrderStatus = null;
    target.llTableSpaceStatus = null;
    target.llPredetermineStatus = null;
    target.llCheckoutStatus = null;
    target.back = null;
  }
}
