/*
 * Connects the five annotated fields of HpmProductLabelFragment to views in the inflated layout,
 * and later clears them. The constructor looks up each view by id and casts it to the field's
 * type; ButterKnife's findRequiredViewAsType throws an exception naming the field when the view is
 * missing or has another type. unbind releases the fragment and sets every field to null.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmProductLabelFragment_ViewBinding implements Unbinder {
  private HpmProductLabelFragment target;

  public HpmProductLabelFragment_ViewBinding(HpmProductLabelFragment target, View source) {
    this.target = target;

    target.rvLeftProductLable = Utils.findRequiredViewAsType(source, R.id.rv_leftProductLable, "field 'rvLeftProductLable'", RecyclerView.class);
    target.rvRightRvProtect = Utils.findRequiredViewAsType(source, R.id.rv_rightRvProtect, "field 'rvRightRvProtect'", RecyclerView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.btn_addGoodsLable = Utils.findRequiredViewAsType(source, R.id.btn_addGoodsLable, "field 'btn_addGoodsLable'", Button.class);
    target.btn_addGoods = Utils.findRequiredViewAsType(source, R.id.btn_addGoods, "field 'btn_addGoods'", Button.class);
  }

  @Override
  public void unbind() {
    HpmProductLabelFragment target = this.target;
    // Because target is set to null right after this check, a second unbind call finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftProductLable = null;
    target.rvRightRvProtect = null;
    target.ll_container = null;
    target.btn_addGoodsLable = null;
    target.btn_addGoods = null;
  }
}
