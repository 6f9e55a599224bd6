/*
 * Finds the selection marker, the tab container and the name label of a left-hand category row by
 * resource id and stores them in the holder. Unbind drops all three references.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmCategoryDetailListLeftAdapter$SubCategoryDetailListViewHolder_ViewBinding implements Unbinder {
  private HpmCategoryDetailListLeftAdapter.SubCategoryDetailListViewHolder target;

  public HpmCategoryDetailListLeftAdapter$SubCategoryDetailListViewHolder_ViewBinding(
      HpmCategoryDetailListLeftAdapter.SubCategoryDetailListViewHolder target, View source) {
    this.target = target;

    // vSelect is kept as a plain View because only its visibility is changed.
    target.vSelect = Utils.findRequiredView(source, R.id.v_Select, "field 'vSelect'");
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tabItem, "field 'llTabItem'", LinearLayout.class);
    target.tvCategoryDetialName = Utils.findRequiredViewAsType(source, R.id.tv_CategoryDetialName, "field 'tvCategoryDetialName'", TextView.class);
  }

  @Override
  public void unbind() {
    HpmCategoryDetailListLeftAdapter.SubCategoryDetailListViewHolder target = this.target;
    // A second unbind call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSelect = null;
    target.llTabItem = null;
    target.tvCategoryDetialName = null;
  }
}
