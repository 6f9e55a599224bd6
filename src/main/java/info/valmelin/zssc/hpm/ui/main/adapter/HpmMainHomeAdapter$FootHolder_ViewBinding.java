/*
 * Copies the six views of a home-list footer row from its inflated layout into the holder's
 * fields, and clears them again on unbind. The constructor must run once per holder before any of
 * those fields is read. unbind() may then run only once, because the target reference it clears is
 * also its check for an earlier call.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields of HpmMainHomeAdapter$FootHolder. */
public class HpmMainHomeAdapter$FootHolder_ViewBinding implements Unbinder {
  private HpmMainHomeAdapter.FootHolder target;

  /**
   * Each lookup throws if the id is missing or the view has another class. A layout without any
   * one of these ids therefore fails when the holder is bound, not when the field is first used.
   */
  public HpmMainHomeAdapter$FootHolder_ViewBinding(final HpmMainHomeAdapter.FootHolder target, View source) {
    this.target = target;
    target.rivImgBusiness = Utils.findRequiredViewAsType(source, R.id.riv_img_business, "field 'rivImgBusiness'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", android.widget.TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", android.widget.TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", android.widget.TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", android.widget.TextView.class);
    target.llItemBusiness = Utils.findRequiredViewAsType(source, R.id.ll_item_business, "field 'llItemBusiness'", android.widget.LinearLayout.class);
  }

  @Override
  public void unbind() {
    HpmMainHomeAdapter.FootHolder target = this.target;
    // A second call finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rivImgBusiness = null;
    target.tvName = null;
    target.tvScore = null;
    target.tvSales = null;
    target.tvDistance = null;
    target.llItemBusiness = null;
  }
}
