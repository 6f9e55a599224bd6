/*
 * Binds the three views of a hot-goods row (image, name, price) to MyViewHolder fields by resource
 * id, and clears those fields again in unbind, which may run only once.
 */
package info.valmelin.zssc.hpm.ui.business.adapter.businessInfoGoods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmBusinessInfoGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmBusinessInfoGoodsAdapter.MyViewHolder target;

  @UiThread
  public HpmBusinessInfoGoodsAdapter$MyViewHolder_ViewBinding(HpmBusinessInfoGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmBusinessInfoGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoods = null;
    target.tvGoodsName = null;
    target.tvPreferentialPrice = null;
  }
}
