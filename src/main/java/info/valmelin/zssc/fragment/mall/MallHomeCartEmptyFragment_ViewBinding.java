/*
 * Binds the empty-cart fragment's ll_sy layout and sends taps on two views, ll_portrait and
 * tv_manager, to the same onClick. The fragment must therefore tell the views apart by ID. Both
 * views are kept so unbind can detach their listeners.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class MallHomeCartEmptyFragment_ViewBinding implements Unbinder {
  private MallHomeCartEmptyFragment target;

  /**
   * Kept for unbind; it is the ll_portrait view.
   */
  private View view7f0907a5;

  /**
   * Kept for unbind; it is the tv_manager view.
   */
  private View view7f090f37;

  @UiThread
  public MallHomeCartEmptyFragment_ViewBinding(final MallHomeCartEmptyFragment target,
      View source) {
    this.target = target;

    target.ll_sy = Utils.findRequiredViewAsType(source, R.id.ll_sy, "field 'll_sy'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onClick'");
    view7f0907a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same view local is reused; each view's reference is saved in its own field before it is
    // overwritten.
    view = Utils.findRequiredView(source, R.id.tv_manager, "method 'onClick'");
    view7f090f37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallHomeCartEmptyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above instead of touching the
    // views again.
    this.target = null;

    target.ll_sy = null;

    // Both listeners are removed so neither view keeps a path back to the fragment.
    view7f0907a5.setOnClickListener(null);
    view7f0907a5 = null;
    view7f090f37.setOnClickListener(null);
    view7f090f37 = null;
  }
}
