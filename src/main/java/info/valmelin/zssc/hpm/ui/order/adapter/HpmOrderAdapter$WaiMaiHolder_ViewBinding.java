/*
 * Wires the eight view fields of the takeaway order row holder to views found by resource id in
 * its item layout, and clears them again. The constructor stores the holder and fills every field
 * at once. unbind may run only once, because it drops the stored holder before nulling the fields.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmOrderAdapter$WaiMaiHolder_ViewBinding implements Unbinder {
  private HpmOrderAdapter.WaiMaiHolder target;

  public HpmOrderAdapter$WaiMaiHolder_ViewBinding(HpmOrderAdapter.WaiMaiHolder target, View source) {
    this.target = target;

    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    // This row binds an order-time field where the group-buying row binds a goods count, so each
    // holder needs its own layout.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.btnText1 = Utils.findRequiredViewAsType(source, R.id.btn_Text1, "field 'btnText1'", TextView.class);
    target.btnText2 = Utils.findRequiredViewAsType(source, R.id.btn_Text2, "field 'btnText2'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmOrderAdapter.WaiMaiHolder target = this.target;
    // A second unbind finds the holder already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
    target.tvName = null;
    target.tvStatus = null;
    target.imageGoods = null;
    target.tvOrderTime = null;
    target.tvCountPrice = null;
    target.btnText1 = null;
    target.btnText2 = null;
  }
}
