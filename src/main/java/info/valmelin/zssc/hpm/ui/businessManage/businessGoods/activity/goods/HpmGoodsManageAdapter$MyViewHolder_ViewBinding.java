/*
 * Butter Knife binding for the manage adapter's row holder. The constructor finds the holder's
 * five views by id under the row's root and assigns them to its fields; unbind clears those fields
 * once and throws on a second call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmGoodsManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmGoodsManageAdapter.MyViewHolder target;

  public HpmGoodsManageAdapter$MyViewHolder_ViewBinding(HpmGoodsManageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the row layout or the view is not the expected
    // type.
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.image_Check, "field 'imageCheck'", ImageView.class);
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsStock = Utils.findRequiredViewAsType(source, R.id.tv_GoodsStock, "field 'tvGoodsStock'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target field is cleared before the views, so a repeated unbind is caught by the null
    // check.
    HpmGoodsManageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCheck = null;
    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsStock = null;
  }
}
