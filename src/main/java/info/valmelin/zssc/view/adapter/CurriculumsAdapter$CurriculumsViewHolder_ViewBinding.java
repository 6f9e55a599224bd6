/*
 * Connects a CurriculumsViewHolder to the views in its item layout. The constructor looks up four
 * views by id in source and stores them on the holder's fields, and unbind clears those fields
 * again. Utils.findRequiredViewAsType fails when an id is missing or the view has another type, so
 * the layout ids and the holder's field types must agree.
 */
package info.valmelin.zssc.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CurriculumsAdapter$CurriculumsViewHolder_ViewBinding implements Unbinder {
  private CurriculumsAdapter.CurriculumsViewHolder target;

  public CurriculumsAdapter$CurriculumsViewHolder_ViewBinding(
      CurriculumsAdapter.CurriculumsViewHolder target, View source) {
    this.target = target;

    target.ll_curriculums_item = Utils.findRequiredViewAsType(source, R.id.ll_curriculums_item, "field 'll_curriculums_item'", LinearLayout.class);
    target.tv_curriculums_head = Utils.findRequiredViewAsType(source, R.id.tv_curriculums_head, "field 'tv_curriculums_head'", TextView.class);
    target.tv_curriculums_item = Utils.findRequiredViewAsType(source, R.id.tv_curriculums_item, "field 'tv_curriculums_item'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    CurriculumsAdapter.CurriculumsViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_curriculums_item = null;
    target.tv_curriculums_head = null;
    target.tv_curriculums_item = null;
    target.iv_select = null;
  }
}
