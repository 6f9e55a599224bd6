/*
 * Binds and releases the image and text views of one shop cell on the home page: the constructor
 * finds both by id and stores them in the holder, and unbind clears them.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/**
 *  商城首页 - 商鋪板块 - viewholder
 */
public class MallHomeIndexShoppesAdapter$MallHomeShoppesViewHolder_ViewBinding implements Unbinder {
  private MallHomeIndexShoppesAdapter.MallHomeShoppesViewHolder target;

  public MallHomeIndexShoppesAdapter$MallHomeShoppesViewHolder_ViewBinding(
      MallHomeIndexShoppesAdapter.MallHomeShoppesViewHolder target, View source) {
    this.target = target;

    // Both lookups fail at once if the id is absent or the view has another type.
    target.shoppe_img = Utils.findRequiredViewAsType(source, R.id.shoppe_img, "field 'shoppe_img'", ImageView.class);
    target.shoppe_txt = Utils.findRequiredViewAsType(source, R.id.shoppe_txt, "field 'shoppe_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MallHomeIndexShoppesAdapter.MallHomeShoppesViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppe_img = null;
    target.shoppe_txt = null;
  }
}
