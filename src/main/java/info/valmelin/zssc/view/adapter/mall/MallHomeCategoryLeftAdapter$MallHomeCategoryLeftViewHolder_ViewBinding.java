/*
 * Binds and releases the three views of one left-hand category row: the constructor looks up each
 * view by id in the inflated row and stores it in the holder's fields, and unbind clears them
 * again.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/**
 *  商品类别适配器 - ViewHolder
 */
public class MallHomeCategoryLeftAdapter$MallHomeCategoryLeftViewHolder_ViewBinding implements Unbinder {
  private MallHomeCategoryLeftAdapter.MallHomeCategoryLeftViewHolder target;

  public MallHomeCategoryLeftAdapter$MallHomeCategoryLeftViewHolder_ViewBinding(
      MallHomeCategoryLeftAdapter.MallHomeCategoryLeftViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type, so the
    // layout and the holder fields must stay in step.
    target.ll_categoryContent = Utils.findRequiredViewAsType(source, R.id.ll_categoryContent, "field 'll_categoryContent'", LinearLayout.class);
    target.v_select = Utils.findRequiredView(source, R.id.v_Select, "field 'v_select'");
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  public void unbind() {
    MallHomeCategoryLeftAdapter.MallHomeCategoryLeftViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_categoryContent = null;
    target.v_select = null;
    target.tv_category = null;
  }
}
