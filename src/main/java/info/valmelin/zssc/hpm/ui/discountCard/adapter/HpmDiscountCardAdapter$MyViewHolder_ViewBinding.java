/*
 * Wires the four text views of a discount-card row to the holder's fields. Each view is looked up
 * by id in the row view, and binding fails if one is missing or of another type; unbind clears
 * them again.
 */
package info.valmelin.zssc.hpm.ui.discountCard.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmDiscountCardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmDiscountCardAdapter.MyViewHolder target;

  public HpmDiscountCardAdapter$MyViewHolder_ViewBinding(HpmDiscountCardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_CardName, "field 'tvCardName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_Money, "field 'tvMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_Use, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmDiscountCardAdapter.MyViewHolder target = this.target;
    // A second unbind is refused, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvMoney = null;
    target.tvPay = null;
    target.tvUse = null;
  }
}
