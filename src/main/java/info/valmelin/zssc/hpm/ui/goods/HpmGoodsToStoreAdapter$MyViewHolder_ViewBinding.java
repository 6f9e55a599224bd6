/*
 * Fills the store-goods holder's image, name and price fields from its row view by id, and clears
 * them on unbind.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmGoodsToStoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmGoodsToStoreAdapter.MyViewHolder target;

  public HpmGoodsToStoreAdapter$MyViewHolder_ViewBinding(HpmGoodsToStoreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups: a row layout missing an id, or holding another view type, fails
    // when the holder is built.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmGoodsToStoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running again.
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
  }
}
