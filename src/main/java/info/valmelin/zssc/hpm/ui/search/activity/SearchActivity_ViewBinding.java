/*
 * Binds the search screen's views to SearchActivity fields and routes clicks on the cancel and
 * clear-history views to its onViewClicked method. The constructor looks up each view by id, and
 * unbind later undoes all of it.
 */
package info.valmelin.zssc.hpm.ui.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f090d33;

  private View view7f090d3d;

  /**
   * With no root given, views are looked up under the window's decor view, so setContentView must
   * already have run.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, so the layout
   * must contain all six views.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_Cancel, "field 'tvCancel'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    view7f090d33 = view;
    // The debouncing listener drops extra clicks that come in quickly. Both clickable views call
    // the same onViewClicked, so the activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ClearHistory, "field 'tvClearHistory' and method 'onViewClicked'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_ClearHistory, "field 'tvClearHistory'", TextView.class);
    view7f090d3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_History, "field 'layoutHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tabLayout = null;
    target.tvClearHistory = null;
    target.recyclerView = null;
    target.layoutHistory = null;

    // The listeners are removed because they hold the activity, and would keep it alive through
    // the views.
    view7f090d33.setOnClickListener(null);
    view7f090d33 = null;
    view7f090d3d.setOnClickListener(null);
    view7f090d3d = null;
  }
}
