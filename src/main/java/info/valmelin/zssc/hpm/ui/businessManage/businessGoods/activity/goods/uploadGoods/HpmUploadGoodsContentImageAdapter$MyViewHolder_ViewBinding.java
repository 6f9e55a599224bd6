/*
 * Binds and releases the image view of a content-image row holder. The constructor finds the view
 * by id in the inflated row and stores it on the holder, and unbind sets that field back to null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmUploadGoodsContentImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmUploadGoodsContentImageAdapter.MyViewHolder target;

  @UiThread
  public HpmUploadGoodsContentImageAdapter$MyViewHolder_ViewBinding(
      HpmUploadGoodsContentImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageGoodsContent = Utils.findRequiredViewAsType(source, R.id.image_GoodsContent, "field 'imageGoodsContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmUploadGoodsContentImageAdapter.MyViewHolder target = this.target;
    // Target is cleared before the field is, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageGoodsContent = null;
  }
}
