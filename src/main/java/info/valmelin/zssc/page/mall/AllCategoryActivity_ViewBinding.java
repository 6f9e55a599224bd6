/*
 * Binds AllCategoryActivity's views by ID and routes taps on the search bar to the activity's
 * onClick; unbind undoes all of it. The one-argument constructor looks the views up in the
 * window's decor view, and each required lookup fails if its view is missing or of the wrong type.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class AllCategoryActivity_ViewBinding implements Unbinder {
  private AllCategoryActivity target;

  /**
   * Holds the search bar view so unbind can detach its click listener.
   */
  private View view7f090160;

  public AllCategoryActivity_ViewBinding(AllCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllCategoryActivity_ViewBinding(final AllCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_subcategory = Utils.findRequiredViewAsType(source, R.id.rv_subcategory, "field 'rv_subcategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view7f090160 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllCategoryActivity target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.rv_subcategory = null;
    target.ll_search = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
  }
}
