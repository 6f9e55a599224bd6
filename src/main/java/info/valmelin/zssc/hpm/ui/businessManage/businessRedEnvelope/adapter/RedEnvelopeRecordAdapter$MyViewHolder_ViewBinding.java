/*
 * Binds the use-record row holder's user-name and receive-time TextViews by resource id and nulls
 * them on unbind. As with the other bindings, a second unbind throws, because the target has
 * already been cleared.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeRecordAdapter.MyViewHolder target;

  public RedEnvelopeRecordAdapter$MyViewHolder_ViewBinding(RedEnvelopeRecordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_UserName, "field 'tvUserName'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_ReceiveTime, "field 'tvReceiveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeRecordAdapter.MyViewHolder target = this.target;
    // The target is read before it is nulled, so the holder's fields can still be cleared after
    // the binding lets go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvReceiveTime = null;
  }
}
