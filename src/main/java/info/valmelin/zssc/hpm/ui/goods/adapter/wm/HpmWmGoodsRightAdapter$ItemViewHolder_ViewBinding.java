/*
 * Fills the four view fields of a goods-item holder (picture, name, price and the choose-spec
 * label) from its row view and clears them on unbind. Each lookup uses findRequiredViewAsType,
 * which throws if the id is missing from the row layout.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter.wm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmWmGoodsRightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HpmWmGoodsRightAdapter.ItemViewHolder target;

  public HpmWmGoodsRightAdapter$ItemViewHolder_ViewBinding(HpmWmGoodsRightAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvChooseSpec = Utils.findRequiredViewAsType(source, R.id.tv_choose_spec, "field 'tvChooseSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsRightAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvChooseSpec = null;
  }
}
