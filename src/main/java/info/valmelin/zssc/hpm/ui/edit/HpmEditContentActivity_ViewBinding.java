/*
 * Binds HpmEditContentActivity's views: the text field is assigned to etContent, and the Cancel
 * and Confirm views both route clicks to onViewClicked through debouncing listeners. The clicked
 * views are kept so unbind can detach their listeners.
 */
package info.valmelin.zssc.hpm.ui.edit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmEditContentActivity_ViewBinding implements Unbinder {
  private HpmEditContentActivity target;

  private View view7f090d33;

  private View view7f090d40;

  @UiThread
  public HpmEditContentActivity_ViewBinding(HpmEditContentActivity target) {
    // With no explicit source, the activity's decor view is searched, so the layout must already
    // be set, as the activity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpmEditContentActivity_ViewBinding(final HpmEditContentActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_Content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "method 'onViewClicked'");
    view7f090d33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Confirm, "method 'onViewClicked'");
    view7f090d40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmEditContentActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // Removing the listeners stops them from calling back into the activity after it is unbound.
    view7f090d33.setOnClickListener(null);
    view7f090d33 = null;
    view7f090d40.setOnClickListener(null);
    view7f090d40 = null;
  }
}
