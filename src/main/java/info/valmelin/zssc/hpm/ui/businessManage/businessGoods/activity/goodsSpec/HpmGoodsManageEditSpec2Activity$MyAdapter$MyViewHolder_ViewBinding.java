/*
 * Connects the four TextViews of a spec row (name, preferential price, price and count) from the
 * row view to the holder's fields, and clears them again on unbind. If an id is missing or its
 * view is not a TextView, findRequiredViewAsType throws, and the message names the field.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmGoodsManageEditSpec2Activity$MyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmGoodsManageEditSpec2Activity.MyAdapter.MyViewHolder target;

  @UiThread
  public HpmGoodsManageEditSpec2Activity$MyAdapter$MyViewHolder_ViewBinding(HpmGoodsManageEditSpec2Activity.MyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_SpecName, "field 'tvSpecName'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    // The tv_Count view is stored in the field named tvNum.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmGoodsManageEditSpec2Activity.MyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind reach the null check above and
    // throw.
    this.target = null;

    target.tvSpecName = null;
    target.tvPreferentialPrice = null;
    target.tvPrice = null;
    target.tvNum = null;
  }
}
