/*
 * Fills a cart row holder's seven view fields from its inflated row view, and clears them again
 * later. The constructor looks up each view by resource id with ButterKnife's
 * findRequiredViewAsType, which throws if the id is absent from the source view. ButterKnife.bind
 * in the holder's constructor creates this binding. unbind nulls the same seven fields, so the
 * holder no longer references the row's views.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmGoodsWmShopCartsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private HpmGoodsWmShopCartsAdapter.MyViewHolder target;

  public HpmGoodsWmShopCartsAdapter$MyViewHolder_ViewBinding(
      HpmGoodsWmShopCartsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpace = Utils.findRequiredViewAsType(source, R.id.tv_GoodsSpace, "field 'tvGoodsSpace'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.imageDel = Utils.findRequiredViewAsType(source, R.id.image_Del, "field 'imageDel'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
    target.imageAdd = Utils.findRequiredViewAsType(source, R.id.image_Add, "field 'imageAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    HpmGoodsWmShopCartsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpace = null;
    target.tvGoodsPrice = null;
    target.imageDel = null;
    target.tvGoodsCount = null;
    target.imageAdd = null;
  }
}
