/*
 * Looks up the banner ImageView by id in the head row's layout and stores it on a HeadViewHolder.
 * unbind nulls that field and forgets the target, so it may run only once.
 */
package info.valmelin.zssc.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CurriculumsAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private CurriculumsAdapter.HeadViewHolder target;

  public CurriculumsAdapter$HeadViewHolder_ViewBinding(CurriculumsAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // Binding fails here if the layout lacks this id.
    target.iv_top_banner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'iv_top_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurriculumsAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top_banner = null;
  }
}
