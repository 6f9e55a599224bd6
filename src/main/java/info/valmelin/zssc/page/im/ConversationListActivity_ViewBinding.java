/*
 * Binds the activity's message list and swipe-to-load layout by looking each one up by id under a
 * root view, then nulls both fields on unbind. Construction must come before unbind, and unbind
 * works once.
 */
package info.valmelin.zssc.page.im;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationListActivity_ViewBinding(ConversationListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the view is absent or has the wrong
    // type.
    target.messageList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'messageList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ConversationListActivity target = this.target;
    // Because target is cleared here, a second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageList = null;
    target.swipeToLoadLayout = null;
  }
}
