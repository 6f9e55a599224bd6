/*
 * Connects a MySendGroupNotifyFragment to its inflated layout by storing the swipe container and
 * its RecyclerView in the fragment. unbind nulls both fields and can run only once; a second call
 * throws IllegalStateException.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MySendGroupNotifyFragment_ViewBinding implements Unbinder {
  private MySendGroupNotifyFragment target;

  public MySendGroupNotifyFragment_ViewBinding(MySendGroupNotifyFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, naming the quoted field.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySendGroupNotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
