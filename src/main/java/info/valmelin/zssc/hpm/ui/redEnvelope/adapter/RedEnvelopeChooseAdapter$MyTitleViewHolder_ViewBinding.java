/*
 * Binds the title row holder's one text field to its view through ButterKnife, whose bind call in
 * the holder constructor finds this class by name, and clears that field on unbind.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class RedEnvelopeChooseAdapter$MyTitleViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeChooseAdapter.MyTitleViewHolder target;

  public RedEnvelopeChooseAdapter$MyTitleViewHolder_ViewBinding(
      RedEnvelopeChooseAdapter.MyTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeChooseAdapter.MyTitleViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
