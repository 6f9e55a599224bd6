/*
 * Wires the seven MyViewHolder fields to the views of a card row by id and type, and releases them
 * again. The constructor fills the fields on the UI thread from the given root view. unbind first
 * drops its reference to the holder, so a repeated call throws, then nulls every field.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeAdapter.MyViewHolder target;

  @UiThread
  public RedEnvelopeAdapter$MyViewHolder_ViewBinding(RedEnvelopeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the view is missing or has another
    // type.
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
    RedEnvelopeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
