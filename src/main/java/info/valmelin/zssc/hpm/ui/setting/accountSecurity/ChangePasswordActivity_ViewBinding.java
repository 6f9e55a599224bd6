/*
 * Looks up the activity's six views by id, stores them in its fields, and routes clicks on the
 * confirm and code buttons to its onClick through debouncing listeners. It must be constructed
 * after the layout is set. unbind undoes all of it and may run only once.
 */
package info.valmelin.zssc.hpm.ui.setting.accountSecurity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the @BindView fields and @OnClick methods of ChangePasswordActivity. */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChangePasswordActivity target;
  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View btn_confirmView;
  private View btn_codeView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error.
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", android.widget.EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", android.widget.EditText.class);
    target.et_repeat_password = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'et_repeat_password'", android.widget.EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", android.widget.EditText.class);
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.btn_code, "field 'btn_code'", android.widget.Button.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", android.widget.TextView.class);
    // Same id as the btn_confirm field, looked up again to attach the listener.
    btn_confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // The debouncing listener drops a click that follows another too quickly. Both buttons call
    // the same onClick, which receives the view that was tapped.
    btn_confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    btn_codeView = Utils.findRequiredView(source, R.id.btn_code, "method 'onClick'");
    btn_codeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.et_old_password = null;
    target.et_password = null;
    target.et_repeat_password = null;
    target.et_code = null;
    target.btn_code = null;
    target.btn_confirm = null;
    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    btn_confirmView.setOnClickListener(null);
    btn_confirmView = null;
    btn_codeView.setOnClickListener(null);
    btn_codeView = null;
  }
}
