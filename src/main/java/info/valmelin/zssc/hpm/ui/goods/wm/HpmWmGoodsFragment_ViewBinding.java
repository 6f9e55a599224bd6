/*
 * Assigns the goods fragment's two RecyclerView fields from its inflated layout, with no click
 * handling. unbind nulls both fields and throws if it is called a second time.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmWmGoodsFragment_ViewBinding implements Unbinder {
  private HpmWmGoodsFragment target;

  public HpmWmGoodsFragment_ViewBinding(HpmWmGoodsFragment target, View source) {
    this.target = target;

    // A missing id, or a view that is not a RecyclerView, throws at bind time.
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'recyclerViewLeft'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsFragment target = this.target;
    // The first unbind nulls the target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLeft = null;
    target.recyclerViewRight = null;
  }
}
