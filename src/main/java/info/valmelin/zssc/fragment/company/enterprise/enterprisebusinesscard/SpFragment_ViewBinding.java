/*
 * Finds the fragment's swipe layout and RecyclerView by id in the inflated view and assigns them
 * to its fields, and fails if either view is missing or has the wrong type. unbind() nulls both
 * fields and drops the fragment reference.
 */
package info.valmelin.zssc.fragment.company.enterprise.enterprisebusinesscard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class SpFragment_ViewBinding implements Unbinder {
  private SpFragment target;

  public SpFragment_ViewBinding(SpFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
