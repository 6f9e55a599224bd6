/*
 * Binds a BusinessManageFragment's views to its fields and routes clicks on the business switch to
 * its onViewClicked, then clears all of this on unbind. The constructor looks up every view by id
 * in the given source view and casts it to the field's type. The Utils.findRequired* lookups fail
 * if an id is missing from the layout. unbind may run only once, because the target reference is
 * cleared on the first call.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import info.valmelin.zssc.R;

public class BusinessManageFragment_ViewBinding implements Unbinder {
  private BusinessManageFragment target;

  /**
   * Held apart from target.tvBusinessSwitch so unbind can still reach the view and detach its
   * listener after the target's fields are nulled.
   */
  private View tvBusinessSwitchView;

  public BusinessManageFragment_ViewBinding(final BusinessManageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_BusinessSwitch, "field 'tvBusinessSwitch' and method 'onViewClicked'");
    target.tvBusinessSwitch = Utils.castView(view, R.id.tv_BusinessSwitch, "field 'tvBusinessSwitch'", TextView.class);
    tvBusinessSwitchView = view;
    // The debouncing listener drops repeated rapid taps before they reach onViewClicked, so one
    // burst of taps does not fire the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_Year, "field 'tvYear'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_Sales, "field 'tvSales'", TextView.class);
    target.tvDayPageviews = Utils.findRequiredViewAsType(source, R.id.tv_DayPageviews, "field 'tvDayPageviews'", TextView.class);
    target.tvWeekPageviews = Utils.findRequiredViewAsType(source, R.id.tv_WeekPageviews, "field 'tvWeekPageviews'", TextView.class);
    target.tvMonthPageviews = Utils.findRequiredViewAsType(source, R.id.tv_MonthPageviews, "field 'tvMonthPageviews'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessManageFragment target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lineChart = null;
    target.nestedScrollView = null;
    target.tvBusinessSwitch = null;
    target.tvYear = null;
    target.tvDate = null;
    target.tvSales = null;
    target.tvDayPageviews = null;
    target.tvWeekPageviews = null;
    target.tvMonthPageviews = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    tvBusinessSwitchView.setOnClickListener(null);
    tvBusinessSwitchView = null;
  }
}
