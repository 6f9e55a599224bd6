/*
 * Wires the delivery-order row holder's eight view fields to views in the row layout, and clears
 * them on request. The fields are two rounded images and six text views used as labels or buttons.
 * Every lookup is required, so a layout missing any of the eight IDs, or holding a view of another
 * type, makes construction throw. unbind nulls the holder reference first, so it can run only once
 * and a second call throws.
 */
package info.valmelin.zssc.hpm.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmOrderSendAdapter$WaiMaiHolder_ViewBinding implements Unbinder {
  private HpmOrderSendAdapter.WaiMaiHolder target;

  public HpmOrderSendAdapter$WaiMaiHolder_ViewBinding(HpmOrderSendAdapter.WaiMaiHolder target,
      View source) {
    this.target = target;

    target.imagePortrait =
        Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName =
        Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    // Both image fields must be RoundedImageView in the layout, not a plain ImageView, or the
    // typed lookup fails.
    target.imageGoods =
        Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvOrderTime =
        Utils.findRequiredViewAsType(source, R.id.tv_OrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvCountPrice =
        Utils.findRequiredViewAsType(source, R.id.tv_CountPrice, "field 'tvCountPrice'", TextView.class);
    target.btnText1 =
        Utils.findRequiredViewAsType(source, R.id.btn_Text1, "field 'btnText1'", TextView.class);
    target.btnText2 =
        Utils.findRequiredViewAsType(source, R.id.btn_Text2, "field 'btnText2'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmOrderSendAdapter.WaiMaiHolder target = this.target;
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
