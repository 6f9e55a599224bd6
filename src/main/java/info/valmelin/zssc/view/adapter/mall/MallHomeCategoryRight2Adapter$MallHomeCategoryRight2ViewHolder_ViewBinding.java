/*
 * Binds and releases the four views of one right-hand category section: the constructor looks up
 * each view by id in the inflated row and stores it in the holder, and unbind clears the fields
 * and the stored holder.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.MallHomeCategoryRightGridView;

/**
 *  商品类别适配器 - ViewHolder
 */
public class MallHomeCategoryRight2Adapter$MallHomeCategoryRight2ViewHolder_ViewBinding implements Unbinder {
  private MallHomeCategoryRight2Adapter.MallHomeCategoryRight2ViewHolder target;

  public MallHomeCategoryRight2Adapter$MallHomeCategoryRight2ViewHolder_ViewBinding(
      MallHomeCategoryRight2Adapter.MallHomeCategoryRight2ViewHolder target, View source) {
    this.target = target;

    // The name field is filled from the view whose id is tv_product_name, so that id must exist in
    // the row layout.
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_category_name'", TextView.class);
    target.tv_lookmore = Utils.findRequiredViewAsType(source, R.id.tv_lookmore, "field 'tv_lookmore'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", MallHomeCategoryRightGridView.class);
    target.ll_lookmore = Utils.findRequiredViewAsType(source, R.id.ll_lookmore, "field 'll_lookmore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallHomeCategoryRight2Adapter.MallHomeCategoryRight2ViewHolder target = this.target;
    // Unbinding twice throws, because the holder reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_name = null;
    target.tv_lookmore = null;
    target.gridLayout = null;
    target.ll_lookmore = null;
  }
}
