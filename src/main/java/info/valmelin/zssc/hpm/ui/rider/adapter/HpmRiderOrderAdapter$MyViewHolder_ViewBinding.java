/*
 * Looks up each view that a rider order row needs, inside the inflated row, and stores it in the
 * matching field of the order adapter's view holder. unbind later sets those fields back to null.
 * All lookups happen in the constructor, so every listed id must exist in the row layout. unbind
 * may run only once per binding object.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmRiderOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder whose fields this object fills. unbind sets it to null, and that null is how a second
	 * unbind is detected.
	 */
	private HpmRiderOrderAdapter.MyViewHolder target;

	public HpmRiderOrderAdapter$MyViewHolder_ViewBinding(HpmRiderOrderAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup finds the view by id in source and casts it to the given class. The quoted
		// field name goes into the error raised when the view is missing or of another type.
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'tvState'", TextView.class);
		target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_OrderInfo, "field 'tvOrderInfo'", TextView.class);
		target.imageTime = Utils.findRequiredViewAsType(source, R.id.image_Time, "field 'imageTime'", ImageView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
		target.imageStart = Utils.findRequiredViewAsType(source, R.id.image_Start, "field 'imageStart'", ImageView.class);
		target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_Start, "field 'tvStart'", TextView.class);
		target.imageEnd = Utils.findRequiredViewAsType(source, R.id.image_End, "field 'imageEnd'", ImageView.class);
		target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_End, "field 'tvEnd'", TextView.class);
		target.btnText1 = Utils.findRequiredViewAsType(source, R.id.btn_Text1, "field 'btnText1'", TextView.class);
		target.btnText2 = Utils.findRequiredViewAsType(source, R.id.btn_Text2, "field 'btnText2'", TextView.class);
	}

	@Override
	public void unbind() {
		HpmRiderOrderAdapter.MyViewHolder target = this.target;
		// A second call finds target already null and throws, instead of quietly doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvState = null;
		target.tvOrderInfo = null;
		target.imageTime = null;
		target.tvTime = null;
		target.imageStart = null;
		target.tvStart = null;
		target.imageEnd = null;
		target.tvEnd = null;
		target.btnText1 = null;
		target.btnText2 = null;
	}
}
