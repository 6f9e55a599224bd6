/*
 * Looks up PhoneTimeActivity's toolbar and three text views in a source view and assigns them to
 * the activity's fields. When no source is given, the window's decor view is used. unbind nulls
 * the same four fields, and a second call throws.
 */
package info.valmelin.zssc.page.phone;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class PhoneTimeActivity_ViewBinding implements Unbinder {
  private PhoneTimeActivity target;

  public PhoneTimeActivity_ViewBinding(PhoneTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneTimeActivity_ViewBinding(PhoneTimeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has the wrong type, so the layout must contain all
    // four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_cancall = Utils.findRequiredViewAsType(source, R.id.tv_cancall, "field 'tv_cancall'", TextView.class);
    target.tv_djq_now = Utils.findRequiredViewAsType(source, R.id.tv_djq_now, "field 'tv_djq_now'", TextView.class);
    target.tv_th_now = Utils.findRequiredViewAsType(source, R.id.tv_th_now, "field 'tv_th_now'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneTimeActivity target = this.target;
    // Clearing target first means a repeated unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_cancall = null;
    target.tv_djq_now = null;
    target.tv_th_now = null;
  }
}
