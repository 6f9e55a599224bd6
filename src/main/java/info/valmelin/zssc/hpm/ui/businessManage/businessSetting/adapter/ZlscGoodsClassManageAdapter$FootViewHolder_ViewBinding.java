/*
 * Finds the four footer views in the inflated row by id, casts each to its widget type and stores
 * it in the FootViewHolder fields; unbind later clears those fields. Every lookup is required, so
 * a missing id or a wrong widget type makes construction fail.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ZlscGoodsClassManageAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private ZlscGoodsClassManageAdapter.FootViewHolder target;

  public ZlscGoodsClassManageAdapter$FootViewHolder_ViewBinding(ZlscGoodsClassManageAdapter.FootViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_Icon, "field 'ivIcon'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'etName'", EditText.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_CategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_Add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ZlscGoodsClassManageAdapter.FootViewHolder target = this.target;
    // A second unbind is rejected rather than ignored, and the target reference is cleared before
    // the fields so this instance cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.etName = null;
    target.tvCategoryName = null;
    target.tvAdd = null;
  }
}
