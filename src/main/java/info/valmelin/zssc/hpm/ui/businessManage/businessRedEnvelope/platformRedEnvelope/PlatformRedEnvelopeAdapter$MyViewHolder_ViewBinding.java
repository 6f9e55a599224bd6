/*
 * Binds the six TextViews of a platform card row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row view and assigns it to the matching
 * holder field; unbind may run only once.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.platformRedEnvelope;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class PlatformRedEnvelopeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlatformRedEnvelopeAdapter.MyViewHolder target;

  public PlatformRedEnvelopeAdapter$MyViewHolder_ViewBinding(PlatformRedEnvelopeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, naming the field in the message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    target.tvMinimumCharge1 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge1, "field 'tvMinimumCharge1'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMinimumCharge2 = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge2, "field 'tvMinimumCharge2'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_EndTime, "field 'tvEndTime'", TextView.class);
    target.tvExclude = Utils.findRequiredViewAsType(source, R.id.tv_Exclude, "field 'tvExclude'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformRedEnvelopeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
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
