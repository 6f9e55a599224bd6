/*
 * Connects ShareBusinessCardDialogFragment to its layout by finding the ll_wxhy and ll_pyq views
 * and forwarding their debounced clicks to the fragment's onClick, which tells them apart by id.
 * unbind detaches both listeners and drops the fragment reference, and it throws if called twice.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ShareBusinessCardDialogFragment_ViewBinding implements Unbinder {
  private ShareBusinessCardDialogFragment target;

  private View viewWxhy;

  private View viewPyq;

  public ShareBusinessCardDialogFragment_ViewBinding(
      final ShareBusinessCardDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.ll_wxhy, "method 'onClick'");
    viewWxhy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pyq, "method 'onClick'");
    viewPyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareBusinessCardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners are cleared here, since this binding assigns no fields on the fragment.
    viewWxhy.setOnClickListener(null);
    viewWxhy = null;
    viewPyq.setOnClickListener(null);
    viewPyq = null;
  }
}
