/*
 * Binds the single name label of a right-hand subcategory row by resource id and clears it on
 * unbind. A second unbind throws because the stored target is already null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmCategoryDetailListRightAdapter$SubRightListViewHolder_ViewBinding implements Unbinder {
  private HpmCategoryDetailListRightAdapter.SubRightListViewHolder target;

  public HpmCategoryDetailListRightAdapter$SubRightListViewHolder_ViewBinding(
      HpmCategoryDetailListRightAdapter.SubRightListViewHolder target, View source) {
    this.target = target;

    // Throws an exception if the row layout lacks this id or the view is not a TextView.
    target.tvCategoryDetialName = Utils.findRequiredViewAsType(source, R.id.tv_CategoryDetialName, "field 'tvCategoryDetialName'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmCategoryDetailListRightAdapter.SubRightListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryDetialName = null;
  }
}
