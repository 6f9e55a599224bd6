/*
 * Binds the recyclerview_business_sales_total layout, rooted in a LinearLayout, to five typed
 * TextView fields. inflate builds the tree and passes the root to bind, which finds each text view
 * by id and wraps them with the root. A missing id makes bind throw before any instance exists, so
 * callers can set the row's texts through the fields without null checks.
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

public final class RecyclerviewBusinessSalesTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDaySales;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvWeekSales;

  private RecyclerviewBusinessSalesTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDaySales, @NonNull TextView tvGoodsName, @NonNull TextView tvId,
      @NonNull TextView tvMonthSales, @NonNull TextView tvWeekSales) {
    this.rootView = rootView;
    this.tvDaySales = tvDaySales;
    this.tvGoodsName = tvGoodsName;
    this.tvId = tvId;
    this.tvMonthSales = tvMonthSales;
    this.tvWeekSales = tvWeekSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBusinessSalesTotalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBusinessSalesTotalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root rather than parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_business_sales_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBusinessSalesTotalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. If both tv_MonthSales and tv_WeekSales are absent, only
    // tv_MonthSales is reported, because id was last set to it.
    missingId: {
      id = R.id.tv_DaySales;
      TextView tvDaySales = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySales == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_Id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_MonthSales;
      TextView tvMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_WeekSales;
      TextView tvWeekSales = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSales == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the bound root is some other layout
      // type.
      return new RecyclerviewBusinessSalesTotalBinding((LinearLayout) rootView, tvDaySales,
          tvGoodsName, tvId, tvMonthSales, tvWeekSales);
    }
    // Turns the int id back into its resource name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
