/*
 * Copies the sub-category row's TextView, found by R.id.subcategory_item, into its holder's field.
 * On unbind it nulls that field and the target, so a repeated unbind throws IllegalStateException.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class SubCategoryAdapter$SubCategoryViewHolder_ViewBinding implements Unbinder {
  private SubCategoryAdapter.SubCategoryViewHolder target;

  public SubCategoryAdapter$SubCategoryViewHolder_ViewBinding(SubCategoryAdapter.SubCategoryViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the inflated layout lacks this id or if that view is not a
    // TextView.
    target.subcategory_item = Utils.findRequiredViewAsType(source, R.id.subcategory_item, "field 'subcategory_item'", TextView.class);
  }

  @Override
  public void unbind() {
    SubCategoryAdapter.SubCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subcategory_item = null;
  }
}
