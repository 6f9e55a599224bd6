/*
 * Connects MyTitleViewHolder's fields to views in its header layout, and clears them again. The
 * constructor looks up the business image and the business name views by id, and each must exist
 * with the given type. unbind nulls both fields and may run only once.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class RedEnvelopeAdapter$MyTitleViewHolder_ViewBinding implements Unbinder {
  private RedEnvelopeAdapter.MyTitleViewHolder target;

  @UiThread
  public RedEnvelopeAdapter$MyTitleViewHolder_ViewBinding(RedEnvelopeAdapter.MyTitleViewHolder target,
      View source) {
    this.target = target;

    target.imageBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'imageBusiness'", RoundedImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeAdapter.MyTitleViewHolder target = this.target;
    // Because the target reference is cleared below, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBusiness = null;
    target.tvBusinessName = null;
  }
}
