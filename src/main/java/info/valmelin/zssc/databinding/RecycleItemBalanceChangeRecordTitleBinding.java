/*
 * Holds the views of a list title row so callers can use them without looking each one up. inflate
 * builds the layout and passes its root to bind, which finds the year-month container and text,
 * checks that both are present, and stores them with the root in final fields. Each instance is
 * set once and never changes.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemBalanceChangeRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHoverTitleBar;

  @NonNull
  public final LinearLayout llYearMonth;

  @NonNull
  public final TextView tvYearMonth;

  private RecycleItemBalanceChangeRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHoverTitleBar, @NonNull LinearLayout llYearMonth,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.llHoverTitleBar = llHoverTitleBar;
    this.llYearMonth = llYearMonth;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBalanceChangeRecordTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBalanceChangeRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters. Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_balance_change_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBalanceChangeRecordTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout llHoverTitleBar = (LinearLayout) rootView;

    // llHoverTitleBar above is rootView itself, not one of its children, so it and getRoot return
    // the same object.
    int id;
    missingId: {
      LinearLayout llYearMonth = ViewBindings.findChildViewById(rootView, R.id.ll_year_month);
      if (llYearMonth == null) {
        id = R.id.ll_year_month;
        break missingId;
      }

      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, R.id.tv_year_month);
      if (tvYearMonth == null) {
        id = R.id.tv_year_month;
        break missingId;
      }

      return new RecycleItemBalanceChangeRecordTitleBinding((LinearLayout) rootView,
          llHoverTitleBar, llYearMonth, tvYearMonth);
    }
    // This point is reached only through a break. id holds the first view found missing in lookup
    // order, so if both ll_year_month and tv_year_month are absent the message names
    // ll_year_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
