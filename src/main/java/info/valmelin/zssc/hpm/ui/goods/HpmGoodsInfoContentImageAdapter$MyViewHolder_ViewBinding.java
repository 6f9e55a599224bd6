/*
 * Fills the content-image holder's single image field from its row view by id, and nulls it on
 * unbind.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmGoodsInfoContentImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmGoodsInfoContentImageAdapter.MyViewHolder target;

  public HpmGoodsInfoContentImageAdapter$MyViewHolder_ViewBinding(
      HpmGoodsInfoContentImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    // This is a required lookup, so a row without this id, or with a non-ImageView there, fails
    // when the holder is built.
    target.imageGoodsContent = Utils.findRequiredViewAsType(source, R.id.image_GoodsContent, "field 'imageGoodsContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    HpmGoodsInfoContentImageAdapter.MyViewHolder target = this.target;
    // Stops a second unbind from running on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoodsContent = null;
  }
}
