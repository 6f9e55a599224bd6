/*
 * Connects the image and name fields of HpmHotSaleGoodsGridViewAdapter's grid cell holder to views
 * in the inflated cell, and nulls them when unbinding. The holder's ButterKnife.bind call is what
 * runs these lookups.
 */
package info.valmelin.zssc.hpm.ui.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmHotSaleGoodsGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpmHotSaleGoodsGridViewAdapter.ViewHolder target;

  @UiThread
  public HpmHotSaleGoodsGridViewAdapter$ViewHolder_ViewBinding(HpmHotSaleGoodsGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the cell layout lacks the id or holds a view of another type, naming
    // the field in the error.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmHotSaleGoodsGridViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
  }
}
