/*
 * Finds the list fragment's swipe layout and RecyclerView by id and assigns them to its fields,
 * and fails if either view is missing or has the wrong type. unbind() nulls both fields and
 * releases the fragment, and calling it again throws IllegalStateException.
 */
package info.valmelin.zssc.fragment.joinstore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class JoinStoreListFragment_ViewBinding implements Unbinder {
  private JoinStoreListFragment target;

  public JoinStoreListFragment_ViewBinding(JoinStoreListFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
