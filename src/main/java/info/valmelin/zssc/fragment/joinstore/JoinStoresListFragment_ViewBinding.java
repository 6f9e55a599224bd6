/*
 * Binds the list fragment's views after its layout is inflated: the constructor looks up the
 * swipe-to-load container and the RecyclerView inside it and stores them on the target. unbind
 * drops both references, and may be called only once.
 */
package info.valmelin.zssc.fragment.joinstore;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class JoinStoresListFragment_ViewBinding implements Unbinder {
  private JoinStoresListFragment target;

  @UiThread
  public JoinStoresListFragment_ViewBinding(JoinStoresListFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinStoresListFragment target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
