/*
 * Binds and releases the image and text views of one sub-category cell: the constructor finds both
 * by id in the inflated cell and stores them in the holder, and unbind sets them back to null.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/**
 *  商品類別适配器 - ViewHolder
 */
public class MallHomeCategoryRightAdapter$MallHomeCategoryRightViewHolder_ViewBinding implements Unbinder {
  private MallHomeCategoryRightAdapter.MallHomeCategoryRightViewHolder target;

  public MallHomeCategoryRightAdapter$MallHomeCategoryRightViewHolder_ViewBinding(
      MallHomeCategoryRightAdapter.MallHomeCategoryRightViewHolder target, View source) {
    this.target = target;

    target.shoppe_img = Utils.findRequiredViewAsType(source, R.id.shoppe_img, "field 'shoppe_img'", ImageView.class);
    target.shoppe_txt = Utils.findRequiredViewAsType(source, R.id.shoppe_txt, "field 'shoppe_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MallHomeCategoryRightAdapter.MallHomeCategoryRightViewHolder target = this.target;
    // Calling unbind a second time throws, as the holder was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppe_img = null;
    target.shoppe_txt = null;
  }
}
