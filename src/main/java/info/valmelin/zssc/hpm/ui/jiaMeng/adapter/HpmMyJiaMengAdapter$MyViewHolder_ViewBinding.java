/*
 * Binds the four views of a joined-business row to the fields of HpmMyJiaMengAdapter.MyViewHolder
 * and releases them again. The constructor looks up each view by id in the row view and stores it
 * in the holder. unbind clears those fields and the target, so it may be called only once.
 */
package info.valmelin.zssc.hpm.ui.jiaMeng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmMyJiaMengAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmMyJiaMengAdapter.MyViewHolder target;

  public HpmMyJiaMengAdapter$MyViewHolder_ViewBinding(HpmMyJiaMengAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a view that is missing from the layout, or that has another type,
    // makes the binding fail with an exception.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_JoinTime, "field 'tvJoinTime'", TextView.class);
    target.tvOutBusiness = Utils.findRequiredViewAsType(source, R.id.tv_OutBusiness, "field 'tvOutBusiness'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmMyJiaMengAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBusiness = null;
    target.tvBusinessName = null;
    target.tvJoinTime = null;
    target.tvOutBusiness = null;
  }
}
