/*
 * Connects a MyViewHoder to its row views. The constructor finds each of four views in source by
 * id and type and stores it in the holder's matching field, and unbind sets those fields back to
 * null. findRequiredViewAsType throws if a view is missing or is of another type, naming the field
 * in its message.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmJoinGroupAdapter$MyViewHoder_ViewBinding implements Unbinder {
  private HpmJoinGroupAdapter.MyViewHoder target;

  public HpmJoinGroupAdapter$MyViewHoder_ViewBinding(HpmJoinGroupAdapter.MyViewHoder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvJionGroupName = Utils.findRequiredViewAsType(source, R.id.tv_JionGroupName, "field 'tvJionGroupName'", TextView.class);
    target.tvJionGroupGoodsGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_JionGroupGoodsGroupPrice, "field 'tvJionGroupGoodsGroupPrice'", TextView.class);
    target.tvJionGroupGoodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_JionGroupGoodsOriginalPrice, "field 'tvJionGroupGoodsOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmJoinGroupAdapter.MyViewHoder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvJionGroupName = null;
    target.tvJionGroupGoodsGroupPrice = null;
    target.tvJionGroupGoodsOriginalPrice = null;
  }
}
