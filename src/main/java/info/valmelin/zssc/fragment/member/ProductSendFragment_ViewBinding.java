/*
 * Binds the fragment's views: the constructor looks up the two views by id in the inflated layout
 * and stores them on the fragment, and unbind sets those fields back to null.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class ProductSendFragment_ViewBinding implements Unbinder {
  private ProductSendFragment target;

  public ProductSendFragment_ViewBinding(ProductSendFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the error names the field.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductSendFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
