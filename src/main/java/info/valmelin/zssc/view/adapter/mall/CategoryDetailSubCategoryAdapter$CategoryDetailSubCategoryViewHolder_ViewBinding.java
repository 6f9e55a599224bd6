/*
 * ButterKnife binding for the sub-category row holder. The constructor finds three views in the
 * row by id and assigns them to the holder's fields, failing if one is missing or has the wrong
 * type. unbind clears those fields and can run only once.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CategoryDetailSubCategoryAdapter$CategoryDetailSubCategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryDetailSubCategoryAdapter.CategoryDetailSubCategoryViewHolder target;

  public CategoryDetailSubCategoryAdapter$CategoryDetailSubCategoryViewHolder_ViewBinding(CategoryDetailSubCategoryAdapter.CategoryDetailSubCategoryViewHolder target,
      View source) {
    this.target = target;

    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    // The tv_category_name field is bound to the tv_product_name id, matching the holder's
    // @BindView annotation.
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_category_name'", TextView.class);
    target.ll_categoryContent = Utils.findRequiredViewAsType(source, R.id.ll_categoryContent, "field 'll_categoryContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CategoryDetailSubCategoryAdapter.CategoryDetailSubCategoryViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_line = null;
    target.tv_category_name = null;
    target.ll_categoryContent = null;
  }
}
