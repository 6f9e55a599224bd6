/*
 * Binds and releases the three views of a category chooser row. The constructor looks each view up
 * under the given source view and stores it on the holder, and unbind clears them once.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CategoryDetailActivity$CategoryChooseAdapter$CategoryChooseViewHolder_ViewBinding implements Unbinder {
  private CategoryDetailActivity.CategoryChooseAdapter.CategoryChooseViewHolder target;

  public CategoryDetailActivity$CategoryChooseAdapter$CategoryChooseViewHolder_ViewBinding(
      CategoryDetailActivity.CategoryChooseAdapter.CategoryChooseViewHolder target, View source) {
    this.target = target;

    target.ll_categoryContent = Utils.findRequiredViewAsType(source, R.id.ll_categoryContent, "field 'll_categoryContent'", LinearLayout.class);
    // The holder's tv_category_name field is filled from the view whose id is tv_product_name in
    // the row layout.
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_category_name'", TextView.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    CategoryDetailActivity.CategoryChooseAdapter.CategoryChooseViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_categoryContent = null;
    target.tv_category_name = null;
    target.v_line = null;
  }
}
