/*
 * Connects a rider list holder's seven view fields to the views with matching ids inside one row,
 * and detaches them again on request. The constructor fills every field at once, and unbind clears
 * them all and may run only once per binding.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessRiderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessRiderAdapter.MyViewHolder target;

  /**
   * Each lookup throws when the row lacks that id or the view is not of the given class, naming
   * the field in the error, so the layout must keep all seven ids with these types, tv_Push
   * included as an ImageView.
   */
  public HpmBusinessRiderAdapter$MyViewHolder_ViewBinding(HpmBusinessRiderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_Score, "field 'tvScore'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_Push, "field 'tvPush'", ImageView.class);
    target.imageMsg = Utils.findRequiredViewAsType(source, R.id.image_Msg, "field 'imageMsg'", ImageView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.image_Phone, "field 'imagePhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessRiderAdapter.MyViewHolder target = this.target;
    // Clearing target below makes a second unbind land here and throw, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvScore = null;
    target.tvPush = null;
    target.imageMsg = null;
    target.imagePhone = null;
  }
}
