/*
 * Binds the title text view of a section header holder from its row view and clears it on unbind;
 * each binding can be unbound only once.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmWmGoodsRightAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private HpmWmGoodsRightAdapter.TitleViewHolder target;

  @UiThread
  public HpmWmGoodsRightAdapter$TitleViewHolder_ViewBinding(HpmWmGoodsRightAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the row view has no text view with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmWmGoodsRightAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
