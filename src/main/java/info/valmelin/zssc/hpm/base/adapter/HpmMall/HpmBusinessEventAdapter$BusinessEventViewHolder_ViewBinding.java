/*
 * Connects an event list holder's four view fields to the views with matching ids inside one row,
 * and clears them when unbound; each lookup fails at construction if an id is missing or its view
 * has the wrong type.
 */
package info.valmelin.zssc.hpm.base.adapter.HpmMall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessEventAdapter$BusinessEventViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessEventAdapter.BusinessEventViewHolder target;

  public HpmBusinessEventAdapter$BusinessEventViewHolder_ViewBinding(
      HpmBusinessEventAdapter.BusinessEventViewHolder target, View source) {
    this.target = target;

    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.image_Picture, "field 'imagePicture'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_Preview, "field 'tvPreview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessEventAdapter.BusinessEventViewHolder target = this.target;
    // Clearing target first makes any later unbind throw here, so a binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePicture = null;
    target.tvName = null;
    target.tvPay = null;
    target.tvPreview = null;
  }
}
