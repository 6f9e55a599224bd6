/*
 * Attaches a category page fragment to its pull-to-refresh container and to the product list
 * inside it, and detaches both on unbind. Each lookup throws with the quoted field name if the
 * view is missing from the inflated layout.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class CategoryDetailActivity$CategoryFragment_ViewBinding implements Unbinder {
  private CategoryDetailActivity.CategoryFragment target;

  public CategoryDetailActivity$CategoryFragment_ViewBinding(CategoryDetailActivity.CategoryFragment target,
      View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryDetailActivity.CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the fragment again.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
