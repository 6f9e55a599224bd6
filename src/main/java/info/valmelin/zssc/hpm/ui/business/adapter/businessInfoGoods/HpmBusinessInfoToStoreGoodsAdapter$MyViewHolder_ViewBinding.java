/*
 * Looks up the six views of a to-store goods row by id and assigns them to MyViewHolder fields
 * when the holder is built; unbind nulls them again.
 */
package info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.DrawLineTextView;

public class HpmBusinessInfoToStoreGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessInfoToStoreGoodsAdapter.MyViewHolder target;

  @UiThread
  public HpmBusinessInfoToStoreGoodsAdapter$MyViewHolder_ViewBinding(
      HpmBusinessInfoToStoreGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The row layout therefore needs all six ids with matching view types, including a
    // DrawLineTextView for the price.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_SalesVolume, "field 'tvSalesVolume'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", DrawLineTextView.class);
  }

  @Override
  public void unbind() {
    HpmBusinessInfoToStoreGoodsAdapter.MyViewHolder target = this.target;
    // Unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled only after this.target is cleared, so the holder no longer keeps any
    // reference to them.
    target.imageGoods = null;
    target.tvFullReduction = null;
    target.tvGoodsName = null;
    target.tvSalesVolume = null;
    target.tvPreferentialPrice = null;
    target.tvPrice = null;
  }
}
