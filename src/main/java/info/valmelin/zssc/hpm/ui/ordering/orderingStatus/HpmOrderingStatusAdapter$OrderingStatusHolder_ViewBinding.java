/*
 * Connects the eight views of one order row to the holder's fields and later clears them. The
 * constructor looks up each view by id in the row and sets the matching field; unbind nulls the
 * same fields and drops the holder reference.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmOrderingStatusAdapter$OrderingStatusHolder_ViewBinding implements Unbinder {
  private HpmOrderingStatusAdapter.OrderingStatusHolder target;

  public HpmOrderingStatusAdapter$OrderingStatusHolder_ViewBinding(
      HpmOrderingStatusAdapter.OrderingStatusHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field when the id is absent from
    // the row layout or its view has another type.
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.btnText1 = Utils.findRequiredViewAsType(source, R.id.btn_Text1, "field 'btnText1'", TextView.class);
    target.btnText2 = Utils.findRequiredViewAsType(source, R.id.btn_Text2, "field 'btnText2'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmOrderingStatusAdapter.OrderingStatusHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing again.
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
