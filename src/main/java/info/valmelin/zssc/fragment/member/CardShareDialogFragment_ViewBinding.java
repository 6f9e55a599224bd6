/*
 * Hooks up the two share buttons of CardShareDialogFragment, sending both clicks to the fragment's
 * onClick with the tapped view. Unbind detaches both listeners and may run only once.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class CardShareDialogFragment_ViewBinding implements Unbinder {
  private CardShareDialogFragment target;

  /**
   * The buttons are kept only so unbind can remove their listeners. No fragment fields are bound
   * here.
   */
  private View tvSharePyq;

  private View tvShareHaoyou;

  public CardShareDialogFragment_ViewBinding(final CardShareDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_to_pyq, "method 'onClick'");
    tvSharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_to_haoyou, "method 'onClick'");
    tvShareHaoyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is the only guard against a repeated unbind. Once it is null, the buttons have
    // already been cleared and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSharePyq.setOnClickListener(null);
    tvSharePyq = null;
    tvShareHaoyou.setOnClickListener(null);
    tvShareHaoyou = null;
  }
}
