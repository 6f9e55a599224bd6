/*
 * Connects HpmBusinessStatisticsActivity to its layout. The constructor looks up the toolbar and
 * browse-count label and stores them in the activity's fields. It also attaches debouncing click
 * listeners to the three rows, and all three forward to onViewClicked, which tells them apart by
 * view id. The row views are kept in fields so unbind can detach their listeners and drop every
 * reference.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessStatisticsActivity_ViewBinding implements Unbinder {
  private HpmBusinessStatisticsActivity target;

  private View view7f090670;

  private View view7f09066f;

  private View view7f09069a;

  @UiThread
  public HpmBusinessStatisticsActivity_ViewBinding(HpmBusinessStatisticsActivity target) {
    // Binding against the window's decor view lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpmBusinessStatisticsActivity_ViewBinding(final HpmBusinessStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail, naming the given field or method, when an id is missing from
    // the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_BrowseCount, "field 'tvBrowseCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_BrowseUser, "method 'onViewClicked'");
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_BrowseGoods, "method 'onViewClicked'");
    view7f09066f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SalesStatistics, "method 'onViewClicked'");
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpmBusinessStatisticsActivity target = this.target;
    // A second unbind call throws because target is cleared on the first, and the fields are
    // nulled only after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvBrowseCount = null;

    view7f090670.setOnClickListener(null);
    view7f090670 = null;
    view7f09066f.setOnClickListener(null);
    view7f09066f = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
  }
}
