/*
 * Fills the six view fields of the adapter's manager-row holder from its inflated row, and clears
 * them again on unbind. The constructor looks up each id in the source view and casts it to the
 * declared widget type, and the library throws if a view is missing or has another type. Unbind
 * may run only once for each binding.
 */
package info.valmelin.zssc.page.lsl.Bean.EnterPrise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class EnterPriseQyGlAdapter$EnterPriseQyGlViewHoler2_ViewBinding implements Unbinder {
  private EnterPriseQyGlAdapter.EnterPriseQyGlViewHoler2 target;

  public EnterPriseQyGlAdapter$EnterPriseQyGlViewHoler2_ViewBinding(
      EnterPriseQyGlAdapter.EnterPriseQyGlViewHoler2 target, View source) {
    this.target = target;

    target.imageQy = Utils.findRequiredViewAsType(source, R.id.image_qy, "field 'imageQy'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.tvQydz = Utils.findRequiredViewAsType(source, R.id.tv_qydz, "field 'tvQydz'", TextView.class);
    target.imageSc = Utils.findRequiredViewAsType(source, R.id.image_sc, "field 'imageSc'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second unbind finds null and throws instead of clearing twice.
    EnterPriseQyGlAdapter.EnterPriseQyGlViewHoler2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageQy = null;
    target.tvName = null;
    target.tvLxr = null;
    target.tvLxfs = null;
    target.tvQydz = null;
    target.imageSc = null;
  }
}
