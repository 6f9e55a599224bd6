/*
 * Binds the confirmation fragment's list and total text, and sends taps on the confirm button to
 * the fragment's onClick. The button view is kept so unbind can detach its listener; unbind also
 * nulls the target's fields and fails if called twice.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ConfirmOrderFragment_ViewBinding implements Unbinder {
  private ConfirmOrderFragment target;

  /**
   * Holds the confirm button so unbind can remove its listener.
   */
  private View view7f090144;

  @UiThread
  public ConfirmOrderFragment_ViewBinding(final ConfirmOrderFragment target, View source) {
    this.target = target;

    target.rv_confirm_order = Utils.findRequiredViewAsType(source, R.id.rv_confirm_order, "field 'rv_confirm_order'", RecyclerView.class);
    target.txt_total_amount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txt_total_amount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "method 'onClick'");
    view7f090144 = view;
    // DebouncingOnClickListener drops a tap that arrives too soon after the last one, which limits
    // duplicate order submissions from quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_confirm_order = null;
    target.txt_total_amount = null;

    // The listener is cleared before the reference is dropped, so the button no longer calls into
    // the released fragment.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
  }
}
