/*
 * Looks up the SchoolKCContainer by id in the tab row's layout and assigns it to a
 * ScrollItemViewHolder, which then sizes and fills it. unbind nulls the field.
 */
package info.valmelin.zssc.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.SchoolKCContainer;

public class CurriculumsAdapter$ScrollItemViewHolder_ViewBinding implements Unbinder {
  private CurriculumsAdapter.ScrollItemViewHolder target;

  public CurriculumsAdapter$ScrollItemViewHolder_ViewBinding(
      CurriculumsAdapter.ScrollItemViewHolder target, View source) {
    this.target = target;

    target.ll_kc_container = Utils.findRequiredViewAsType(source, R.id.ll_kc_container, "field 'll_kc_container'", SchoolKCContainer.class);
  }

  @Override
  public void unbind() {
    CurriculumsAdapter.ScrollItemViewHolder target = this.target;
    // Calling unbind after the target was cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_kc_container = null;
  }
}
