/*
 * Binds each view field of the red-envelope management row holder to its TextView in the row
 * layout, and clears those fields again on unbind. The constructor looks up all six views by
 * resource id and stores them on the holder. unbind may run only once, because a second call finds
 * the target already cleared and throws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeManageAdapter.MyViewHolder target;

  public RedEnvelopeManageAdapter$MyViewHolder_ViewBinding(RedEnvelopeManageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and the
    // quoted field name is used in that error message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    target.tvMinimumCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge1, "field 'tvMinimumCharge1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMinimumCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge2, "field 'tvMinimumCharge2'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tvEndTime'", TextView.class);
    target.tvUseRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_UseRedEnvelope, "field 'tvUseRedEnvelope'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeManageAdapter.MyViewHolder target = this.target;
    // A null target means an earlier unbind already ran, so this guard turns a repeated unbind
    // into an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvMinimumCharge1 = null;
    target.tvName = null;
    target.tvMinimumCharge2 = null;
    target.tvEndTime = null;
    target.tvUseRedEnvelope = null;
  }
}
