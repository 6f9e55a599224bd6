/*
 * Fills the take-order adapter's view holder fields with the nine views found by id in its
 * inflated row, and sets them back to null on unbind. All lookups happen in the constructor, so a
 * row layout missing any of these ids fails as soon as the holder is built, not later when a view
 * is used.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmRiderTakeOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled. It becomes null after unbind, which marks the binding as cleared.
	 */
	private HpmRiderTakeOrderAdapter.MyViewHolder target;

	public HpmRiderTakeOrderAdapter$MyViewHolder_ViewBinding(HpmRiderTakeOrderAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Looks up the view by id and casts it to TextView. The quoted name appears in the error
		// if the view is missing.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
		target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
		target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_StartName, "field 'tvStartName'", TextView.class);
		target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_StartAddress, "field 'tvStartAddress'", TextView.class);
		target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_EndName, "field 'tvEndName'", TextView.class);
		target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_EndAddress, "field 'tvEndAddress'", TextView.class);
		target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_Request, "field 'tvRequest'", TextView.class);
		target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_Money, "field 'tvMoney'", TextView.class);
		target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_Confirm, "field 'tvConfirm'", TextView.class);
	}

	@Override
	public void unbind() {
		HpmRiderTakeOrderAdapter.MyViewHolder target = this.target;
		// Guards against a second unbind. The holder reference is dropped before its fields are
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTime = null;
		target.tvDistance = null;
		target.tvStartName = null;
		target.tvStartAddress = null;
		target.tvEndName = null;
		target.tvEndAddress = null;
		target.tvRequest = null;
		target.tvMoney = null;
		target.tvConfirm = null;
	}
}
