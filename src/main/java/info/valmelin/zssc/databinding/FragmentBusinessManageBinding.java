/*
 * Binds the fragment_business_manage layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each of the fourteen required
 * children by id in a fixed order and stops at the first absent one with an exception. Only a
 * fully resolved set reaches the private constructor, so every public field of a returned binding
 * is non-null and lives inside the tree that getRoot returns.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import info.valmelin.zssc.R;

public final class FragmentBusinessManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the passed view to
   * LinearLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBusinessSwitch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayPageviews;

  @NonNull
  public final TextView tvMonthPageviews;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeekPageviews;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, which passes each argument after its null check; the
   * constructor itself checks nothing.
   */
  private FragmentBusinessManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDays, @NonNull LinearLayout layoutMonth,
      @NonNull LinearLayout layoutWeek, @NonNull LineChart lineChart,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBusinessSwitch, @NonNull TextView tvDate, @NonNull TextView tvDayPageviews,
      @NonNull TextView tvMonthPageviews, @NonNull TextView tvSales, @NonNull TextView tvText,
      @NonNull TextView tvWeekPageviews, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.layoutDays = layoutDays;
    this.layoutMonth = layoutMonth;
    this.layoutWeek = layoutWeek;
    this.lineChart = lineChart;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.tvBusinessSwitch = tvBusinessSwitch;
    this.tvDate = tvDate;
    this.tvDayPageviews = tvDayPageviews;
    this.tvMonthPageviews = tvMonthPageviews;
    this.tvSales = tvSales;
    this.tvText = tvText;
    this.tvWeekPageviews = tvWeekPageviews;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_business_manage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessManageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the child that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside and never reaches it.
    missingId: {
      id = R.id.layout_days;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches, which is the only case that takes the break.
      LinearLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.layout_week;
      LinearLayout layoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeek == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_BusinessSwitch;
      TextView tvBusinessSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSwitch == null) {
        break missingId;
      }

      id = R.id.tv_Date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_DayPageviews;
      TextView tvDayPageviews = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPageviews == null) {
        break missingId;
      }

      id = R.id.tv_MonthPageviews;
      TextView tvMonthPageviews = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPageviews == null) {
        break missingId;
      }

      id = R.id.tv_Sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_WeekPageviews;
      TextView tvWeekPageviews = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPageviews == null) {
        break missingId;
      }

      id = R.id.tv_Year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentBusinessManageBinding((LinearLayout) rootView, layoutDays, layoutMonth,
          layoutWeek, lineChart, nestedScrollView, recyclerView, tvBusinessSwitch, tvDate,
          tvDayPageviews, tvMonthPageviews, tvSales, tvText, tvWeekPageviews, tvYear);
    }
    // The name comes from whichever step broke. For example, if layout_days and layout_month
    // resolve but layout_week does not, id still holds the layout_week id, so the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than a layout-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
