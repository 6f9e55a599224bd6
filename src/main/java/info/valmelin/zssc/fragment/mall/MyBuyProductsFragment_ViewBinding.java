/*
 * Binds MyBuyProductsFragment's two view fields to views found by id in the inflated layout, and
 * clears them again. The constructor does the lookups, and unbind nulls the fields and rejects a
 * second call.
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

public class MyBuyProductsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards marks the bindings as cleared.
   */
  private MyBuyProductsFragment target;

  @UiThread
  public MyBuyProductsFragment_ViewBinding(MyBuyProductsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyProductsFragment target = this.target;
    // A second unbind is rejected, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
