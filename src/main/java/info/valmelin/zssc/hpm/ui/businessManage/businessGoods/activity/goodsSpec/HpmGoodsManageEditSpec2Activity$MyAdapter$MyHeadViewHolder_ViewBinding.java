/*
 * Binds and releases the one TextView of a spec list's header row. The constructor finds
 * tv_SpecName in the row view and stores it on the holder. unbind clears that field and the stored
 * target.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmGoodsManageEditSpec2Activity$MyAdapter$MyHeadViewHolder_ViewBinding implements Unbinder {
  private HpmGoodsManageEditSpec2Activity.MyAdapter.MyHeadViewHolder target;

  @UiThread
  public HpmGoodsManageEditSpec2Activity$MyAdapter$MyHeadViewHolder_ViewBinding(HpmGoodsManageEditSpec2Activity.MyAdapter.MyHeadViewHolder target,
      View source) {
    this.target = target;

    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_SpecName, "field 'tvSpecName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmGoodsManageEditSpec2Activity.MyAdapter.MyHeadViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpecName = null;
  }
}
