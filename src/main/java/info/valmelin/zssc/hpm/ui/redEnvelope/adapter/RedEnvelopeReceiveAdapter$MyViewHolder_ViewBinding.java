/*
 * Looks up the eight views of an envelope row in the receive list by id, casts each to its
 * declared widget type and stores it in the holder's fields. ButterKnife.bind in the holder
 * constructor finds this class by name; unbind clears every field once and throws on a repeat.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeReceiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeReceiveAdapter.MyViewHolder target;

  public RedEnvelopeReceiveAdapter$MyViewHolder_ViewBinding(RedEnvelopeReceiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_Amount, "field 'tvAmount'", TextView.class);
    target.tvMinimumCharge = Utils.findRequiredViewAsType(source, R.id.tv_MinimumCharge, "field 'tvMinimumCharge'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_UseRule, "field 'tvUseRule'", TextView.class);
    target.tvReceiveEndTime = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveEndTime, "field 'tvReceiveEndTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    // Only this receive button lookup is added beyond the choose list's row, so the shared layout
    // must contain tv_Receive or binding fails here.
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_Receive, "field 'tvReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeReceiveAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind hit the null check and throw.
    this.target = null;

    target.tvAmount = null;
    target.tvMinimumCharge = null;
    target.llBg = null;
    target.tvName = null;
    target.tvUseRule = null;
    target.tvReceiveEndTime = null;
    target.tvText = null;
    target.tvReceive = null;
  }
}
