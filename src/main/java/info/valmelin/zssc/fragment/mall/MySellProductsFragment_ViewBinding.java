/*
 * Looks up the fragment's swipe layout and its RecyclerView in the inflated layout and assigns
 * them to its fields; unbind clears both fields and can run only once.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MySellProductsFragment_ViewBinding implements Unbinder {
  private MySellProductsFragment target;

  @UiThread
  public MySellProductsFragment_ViewBinding(MySellProductsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the expected type, naming the field in the
    // message.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySellProductsFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
