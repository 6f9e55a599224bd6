/*
 * Binds MallHomeCategoryFragment's views with ButterKnife: the constructor finds the two
 * RecyclerViews and two LinearLayouts in the inflated layout, stores them on the fragment, and
 * sends taps on ll_search to the fragment's onClick. unbind reverses this by clearing each field
 * and the click listener, and it may run only once.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class MallHomeCategoryFragment_ViewBinding implements Unbinder {
  private MallHomeCategoryFragment target;

  private View llSearchView;

  public MallHomeCategoryFragment_ViewBinding(final MallHomeCategoryFragment target, View source) {
    this.target = target;

    // findRequiredView and its typed variant throw an exception naming the field if the id is
    // missing or the view has another type.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_subcategory = Utils.findRequiredViewAsType(source, R.id.rv_subcategory, "field 'rv_subcategory'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The debounced listener forwards taps to onClick and drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallHomeCategoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.rv_subcategory = null;
    target.ll_search = null;
    target.ll_container = null;

    // The listener is removed as well, so the view no longer refers back to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
