/*
 * Binds the four view fields of a left-list row holder to the views found by id in the inflated
 * row, and clears them again on unbind. Each required lookup throws if the id is missing from the
 * row, so a layout change surfaces as soon as the holder is built. The binding keeps the holder
 * only until unbind is called, and allows that call once.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmProductLabelLeftAdapter$HpmProductLabelLeftViewHolder_ViewBinding implements Unbinder {
  private HpmProductLabelLeftAdapter.HpmProductLabelLeftViewHolder target;

  @UiThread
  public HpmProductLabelLeftAdapter$HpmProductLabelLeftViewHolder_ViewBinding(HpmProductLabelLeftAdapter.HpmProductLabelLeftViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'llItem'", LinearLayout.class);
    target.vSelect = Utils.findRequiredView(source, R.id.v_Select, "field 'vSelect'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_Delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmProductLabelLeftAdapter.HpmProductLabelLeftViewHolder target = this.target;
    // The first unbind nulls target, so any later call lands here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.llItem = null;
    target.vSelect = null;
    target.tvContent = null;
    target.tvDelete = null;
  }
}
