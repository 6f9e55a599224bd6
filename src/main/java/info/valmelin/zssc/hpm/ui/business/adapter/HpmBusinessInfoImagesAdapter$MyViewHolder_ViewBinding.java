/*
 * Connects the butterknife-annotated image field of the business-info image row holder to its view
 * in the inflated row, and clears that field again on unbind.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmBusinessInfoImagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessInfoImagesAdapter.MyViewHolder target;

  @UiThread
  public HpmBusinessInfoImagesAdapter$MyViewHolder_ViewBinding(HpmBusinessInfoImagesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id, or if that view is not a
    // RoundedImageView; the quoted field name appears in the error.
    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessInfoImagesAdapter.MyViewHolder target = this.target;
    // A second unbind call fails because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBusiness = null;
  }
}
