/*
 * Binds the title holder's single text view from its row view by id and sets it back to null on
 * unbind; the first unbind clears the target, and any later call throws IllegalStateException.
 */
package info.valmelin.zssc.hpm.ui.goods.adapter.wm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmWmGoodsRightAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HpmWmGoodsRightAdapter.TitleViewHolder target;

  public HpmWmGoodsRightAdapter$TitleViewHolder_ViewBinding(HpmWmGoodsRightAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsRightAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
