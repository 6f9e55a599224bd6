/*
 * Binds DialogDuiHuanTongHua's input and label fields and routes clicks on the confirm view,
 * through a debouncing listener, to its onClick. unbind clears those fields and the listener, and
 * it throws if called again.
 */
package info.valmelin.zssc.view.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class DialogDuiHuanTongHua_ViewBinding implements Unbinder {
  private DialogDuiHuanTongHua target;

  /**
   * Kept so that unbind can detach the confirm listener.
   */
  private View tvConfirmView;

  @UiThread
  public DialogDuiHuanTongHua_ViewBinding(final DialogDuiHuanTongHua target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or the view has a different type.
    target.et_shue =
        Utils.findRequiredViewAsType(source, R.id.et_shue, "field 'et_shue'", EditText.class);
    target.tv_shue =
        Utils.findRequiredViewAsType(source, R.id.tv_shue, "field 'tv_shue'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDuiHuanTongHua target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_shue = null;
    target.tv_shue = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
