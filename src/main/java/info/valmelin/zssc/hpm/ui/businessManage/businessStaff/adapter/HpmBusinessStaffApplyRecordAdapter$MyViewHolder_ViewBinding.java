/*
 * Wires the views of one apply-record list row to the fields of its holder, and later releases
 * them. The constructor looks up eleven views in the row's root view by id and stores each one on
 * the holder. unbind drops those references and works only once per binding, because it clears its
 * own target first.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessStaffApplyRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HpmBusinessStaffApplyRecordAdapter.MyViewHolder target;

  @UiThread
  public HpmBusinessStaffApplyRecordAdapter$MyViewHolder_ViewBinding(
      HpmBusinessStaffApplyRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from source or the view has another type, so the row layout must contain all eleven ids with
    // these widget types.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_Delete, "field 'imageDelete'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_ApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_StatusText, "field 'tvStatusText'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_AcceptTime, "field 'tvAcceptTime'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_Agree, "field 'tvAgree'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_Refuse, "field 'tvRefuse'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_RefuseReason, "field 'tvRefuseReason'", TextView.class);
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_Accept, "field 'llAccept'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessStaffApplyRecordAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above instead of running
    // again.
    this.target = null;

    target.imageBusiness = null;
    target.tvName = null;
    target.imageDelete = null;
    target.tvPhone = null;
    target.tvApplyTime = null;
    target.tvStatusText = null;
    target.tvAcceptTime = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.tvRefuseReason = null;
    target.llAccept = null;
  }
}
