/*
 * Finds the four text views of one referee rebate row by resource id and stores them in the
 * holder's fields. It remembers the holder so that unbind can null those fields later. The holder
 * may use its fields only after construction, and unbind works only once.
 */
package info.valmelin.zssc.hpm.ui.daRen.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmDarenRefereeRebatesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmDarenRefereeRebatesAdapter.MyViewHolder target;

  @UiThread
  public HpmDarenRefereeRebatesAdapter$MyViewHolder_ViewBinding(HpmDarenRefereeRebatesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView.
    target.tvDarenName = Utils.findRequiredViewAsType(source, R.id.tv_DarenName, "field 'tvDarenName'", TextView.class);
    target.tvDarenPhone = Utils.findRequiredViewAsType(source, R.id.tv_DarenPhone, "field 'tvDarenPhone'", TextView.class);
    target.tvRecommendRebate = Utils.findRequiredViewAsType(source, R.id.tv_RecommendRebate, "field 'tvRecommendRebate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmDarenRefereeRebatesAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDarenName = null;
    target.tvDarenPhone = null;
    target.tvRecommendRebate = null;
    target.tvStatus = null;
  }
}
