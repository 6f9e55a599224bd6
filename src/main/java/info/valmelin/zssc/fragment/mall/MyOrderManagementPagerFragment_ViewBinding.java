/*
 * Looks up the order pager fragment's swipe layout and list by view id when constructed, and
 * clears both fields on unbind.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MyOrderManagementPagerFragment_ViewBinding implements Unbinder {
  private MyOrderManagementPagerFragment target;

  public MyOrderManagementPagerFragment_ViewBinding(MyOrderManagementPagerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'orderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderManagementPagerFragment target = this.target;
    // A second unbind is rejected because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.orderList = null;
  }
}
