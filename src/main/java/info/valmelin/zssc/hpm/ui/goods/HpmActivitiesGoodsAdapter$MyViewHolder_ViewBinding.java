/*
 * Fills the activities-goods holder's image and name fields from its row view by id, and nulls
 * them on unbind.
 */
package info.valmelin.zssc.hpm.ui.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmActivitiesGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmActivitiesGoodsAdapter.MyViewHolder target;

  public HpmActivitiesGoodsAdapter$MyViewHolder_ViewBinding(HpmActivitiesGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail here if the row lacks the id or holds another view type.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmActivitiesGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
  }
}
