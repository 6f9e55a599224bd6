/*
 * Binds the toolbar and recycler view into the chat group activity, searching either the window's
 * decor view or a given root. Unbind nulls both fields and clears target, so a second unbind
 * throws.
 */
package info.valmelin.zssc.hpm.ui.chat.activity.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChatGroupActivity_ViewBinding implements Unbinder {
  private HpmChatGroupActivity target;

  @UiThread
  public HpmChatGroupActivity_ViewBinding(HpmChatGroupActivity target) {
    // The single-argument form searches the whole window, so setContentView must already have run
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpmChatGroupActivity_ViewBinding(HpmChatGroupActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmChatGroupActivity target = this.target;
    // target is cleared below, so calling unbind twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
