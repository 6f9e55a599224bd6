/*
 * Binds the four views of a goods row holder from its row view and clears them again on unbind.
 * The constructor fills the holder's fields, and unbind nulls them and drops the holder, so a
 * binding can be unbound only once.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public class HpmWmGoodsRightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HpmWmGoodsRightAdapter.ItemViewHolder target;

  @UiThread
  public HpmWmGoodsRightAdapter$ItemViewHolder_ViewBinding(HpmWmGoodsRightAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.pvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.pv_GoodsPrice, "field 'pvGoodsPrice'", PriceView.class);
    target.tvChooseSpec = Utils.findRequiredViewAsType(source, R.id.tv_choose_spec, "field 'tvChooseSpec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmWmGoodsRightAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.pvGoodsPrice = null;
    target.tvChooseSpec = null;
  }
}
