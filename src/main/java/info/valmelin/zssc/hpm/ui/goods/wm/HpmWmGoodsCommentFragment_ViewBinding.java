/*
 * ButterKnife binding for HpmWmGoodsCommentFragment that takes the comment list and the no-data
 * label from the fragment's root view, and clears both on unbind.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields of HpmWmGoodsCommentFragment. */
public class HpmWmGoodsCommentFragment_ViewBinding implements Unbinder {
  private HpmWmGoodsCommentFragment target;

  /**
   * There is no one-argument form: a fragment has no window of its own, so the caller passes its
   * inflated root view; either lookup throws if its id is missing.
   */
  public HpmWmGoodsCommentFragment_ViewBinding(final HpmWmGoodsCommentFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_NoData, "field 'tvNoData'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    HpmWmGoodsCommentFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tvNoData = null;
  }
}
