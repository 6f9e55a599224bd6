/*
 * Looks up the goods image and four text views of one rebate row by resource id and assigns them
 * to the holder's fields. It keeps a reference to the holder so that unbind can clear the same
 * five fields afterwards. The holder may read its fields only after this constructor has run, and
 * unbind may be called once.
 */
package info.valmelin.zssc.hpm.ui.daRen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmDarenRebatesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmDarenRebatesAdapter.MyViewHolder target;

  @UiThread
  public HpmDarenRebatesAdapter$MyViewHolder_ViewBinding(HpmDarenRebatesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not the requested
    // type, so the layout and holder must match.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPlatformRebateFee = Utils.findRequiredViewAsType(source, R.id.tv_PlatformRebateFee, "field 'tvPlatformRebateFee'", TextView.class);
    target.tvDarenName = Utils.findRequiredViewAsType(source, R.id.tv_DarenName, "field 'tvDarenName'", TextView.class);
    target.tvRebateTime = Utils.findRequiredViewAsType(source, R.id.tv_RebateTime, "field 'tvRebateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmDarenRebatesAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvPlatformRebateFee = null;
    target.tvDarenName = null;
    target.tvRebateTime = null;
  }
}
