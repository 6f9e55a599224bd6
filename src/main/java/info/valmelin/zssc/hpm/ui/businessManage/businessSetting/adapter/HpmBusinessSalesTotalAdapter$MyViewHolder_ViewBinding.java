/*
 * Looks up the five text views of a sales-total row by resource id and stores them in the holder's
 * fields, then clears them again on unbind so the holder no longer refers to the views.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessSalesTotalAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessSalesTotalAdapter.MyViewHolder target;

  public HpmBusinessSalesTotalAdapter$MyViewHolder_ViewBinding(
      HpmBusinessSalesTotalAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view is
    // not a TextView, so a layout change shows up as soon as the holder is built.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_Id, "field 'tvId'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_MonthSales, "field 'tvMonthSales'", TextView.class);
    target.tvWeekSales = Utils.findRequiredViewAsType(source, R.id.tv_WeekSales, "field 'tvWeekSales'", TextView.class);
    target.tvDaySales = Utils.findRequiredViewAsType(source, R.id.tv_DaySales, "field 'tvDaySales'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmBusinessSalesTotalAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvGoodsName = null;
    target.tvMonthSales = null;
    target.tvWeekSales = null;
    target.tvDaySales = null;
  }
}
