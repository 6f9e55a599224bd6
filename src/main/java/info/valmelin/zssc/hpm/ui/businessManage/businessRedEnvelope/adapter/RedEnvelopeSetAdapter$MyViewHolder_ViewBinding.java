/*
 * Binds the six TextViews of the red-envelope setting row holder, including the exclude toggle, by
 * resource id, and clears them all on unbind. A missing or wrongly typed view makes construction
 * throw. Calling unbind twice throws, because the target is already null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeSetAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeSetAdapter.MyViewHolder target;

  public RedEnvelopeSetAdapter$MyViewHolder_ViewBinding(RedEnvelopeSetAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    target.tvMinimumCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge1, "field 'tvMinimumCharge1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMinimumCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge2, "field 'tvMinimumCharge2'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tvEndTime'", TextView.class);
    // The tvExclude view is the one extra field compared with the management row binding, and it
    // carries the exclude toggle handled by the adapter.
    target.tvExclude = Utils.findRequiredViewAsType(source, R.id.tv_Exclude, "field 'tvExclude'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeSetAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvMinimumCharge1 = null;
    target.tvName = null;
    target.tvMinimumCharge2 = null;
    target.tvEndTime = null;
    target.tvExclude = null;
  }
}
