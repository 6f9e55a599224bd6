/*
 * Looks up the seven views of an envelope row in the choose list by id, casts each to its declared
 * widget type and stores it in the holder's package-visible fields. Unbind drops those references
 * once and rejects any repeat call.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeChooseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeChooseAdapter.MyViewHolder target;

  public RedEnvelopeChooseAdapter$MyViewHolder_ViewBinding(RedEnvelopeChooseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is of another type,
    // and the quoted field name goes into that error.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    target.tvMinimumCharge = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge, "field 'tvMinimumCharge'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_UseRule, "field 'tvUseRule'", TextView.class);
    target.tvReceiveEndTime = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveEndTime, "field 'tvReceiveEndTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeChooseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind hits the check above and throws.
    this.target = null;

    target.tvAmount = null;
    target.tvMinimumCharge = null;
    target.llBg = null;
    target.tvName = null;
    target.tvUseRule = null;
    target.tvReceiveEndTime = null;
    target.tvText = null;
  }
}
