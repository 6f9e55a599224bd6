/*
 * Binds and releases the rounded image view of an upload-image row holder. The constructor finds
 * the view by id in the row and throws if it is missing or is not a RoundedImageView. unbind sets
 * the field back to null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmUploadGoodsImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmUploadGoodsImageAdapter.MyViewHolder target;

  @UiThread
  public HpmUploadGoodsImageAdapter$MyViewHolder_ViewBinding(
      HpmUploadGoodsImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imagePicture = Utils.findRequiredViewAsType(source, R.id.image_Picture, "field 'imagePicture'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmUploadGoodsImageAdapter.MyViewHolder target = this.target;
    // The target reference is cleared before the field is, so calling unbind a second time fails
    // here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePicture = null;
  }
}
