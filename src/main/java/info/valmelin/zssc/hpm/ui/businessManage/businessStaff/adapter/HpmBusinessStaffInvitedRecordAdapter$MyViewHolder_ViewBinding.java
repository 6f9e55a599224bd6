/*
 * Connects the eight views of an invited-record row to the fields of its view holder, and later
 * releases them. The constructor looks up each view in the row by its resource ID and casts it to
 * the field's type. unbind nulls the same fields so the holder no longer keeps the row's views.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessStaffInvitedRecordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessStaffInvitedRecordAdapter.MyViewHolder target;

  public HpmBusinessStaffInvitedRecordAdapter$MyViewHolder_ViewBinding(
      HpmBusinessStaffInvitedRecordAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the ID or holds a different view type there,
    // construction fails, and the quoted field name appears in the message.
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.image_Delete, "field 'imageDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvInvitationTime = Utils.findRequiredViewAsType(source, R.id.tv_InvitationTime, "field 'tvInvitationTime'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_StatusText, "field 'tvStatusText'", TextView.class);
    target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_AcceptTime, "field 'tvAcceptTime'", TextView.class);
    target.tvRefuseReason = Utils.findRequiredViewAsType(source, R.id.tv_RefuseReason, "field 'tvRefuseReason'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmBusinessStaffInvitedRecordAdapter.MyViewHolder target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
    target.imageDelete = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvInvitationTime = null;
    target.tvStatusText = null;
    target.tvAcceptTime = null;
    target.tvRefuseReason = null;
  }
}
