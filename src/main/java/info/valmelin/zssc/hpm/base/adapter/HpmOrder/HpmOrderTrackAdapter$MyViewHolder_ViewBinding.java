/*
 * Connects an order track holder's five view fields to the views with matching ids inside one row,
 * and clears them when unbound.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderTrackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmOrderTrackAdapter.MyViewHolder target;

  public HpmOrderTrackAdapter$MyViewHolder_ViewBinding(HpmOrderTrackAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_Top, "field 'tvTop'", TextView.class);
    // The two connector views are found without a type check because the holder declares them as
    // plain View; the other three must match their declared classes.
    target.viewLeft = Utils.findRequiredView(source, R.id.view_Left, "field 'viewLeft'");
    target.imageOval = Utils.findRequiredViewAsType(source, R.id.image_Oval, "field 'imageOval'", ImageView.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_Right, "field 'viewRight'");
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_Bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmOrderTrackAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.viewLeft = null;
    target.imageOval = null;
    target.viewRight = null;
    target.tvBottom = null;
  }
}
