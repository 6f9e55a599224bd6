/*
 * Binds DiscountCardDialogFragment's views and click handler. The constructor looks up the three
 * text views by id into the fragment's fields and wires the claim button to onViewClicked. Each
 * lookup throws if the view is missing from the layout. unbind clears those fields and the
 * listener.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class DiscountCardDialogFragment_ViewBinding implements Unbinder {
  private DiscountCardDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0a0a01;

  @UiThread
  public DiscountCardDialogFragment_ViewBinding(final DiscountCardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_CardName, "field 'tvCardName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Receive, "method 'onViewClicked'");
    view7f0a0a01 = view;
    // The debouncing listener ignores taps that follow too quickly after one it has handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCardDialogFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardName = null;
    target.tvDate = null;
    target.tvTitle = null;

    view7f0a0a01.setOnClickListener(null);
    view7f0a0a01 = null;
  }
}
