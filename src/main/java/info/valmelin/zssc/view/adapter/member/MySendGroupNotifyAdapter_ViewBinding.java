/*
 * Connects the adapter's RecyclerView and SwipeToLoadLayout fields to the views with ids
 * swipe_target and swipeToLoadLayout inside the source view. unbind sets those fields back to
 * null. Unlike the holder bindings in this package, the target here is the adapter object itself.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MySendGroupNotifyAdapter_ViewBinding implements Unbinder {
  private MySendGroupNotifyAdapter target;

  public MySendGroupNotifyAdapter_ViewBinding(MySendGroupNotifyAdapter target, View source) {
    this.target = target;

    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    MySendGroupNotifyAdapter target = this.target;
    // Throws on a second unbind because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_target = null;
    target.swipeToLoadLayout = null;
  }
}
