/*
 * Binds the row layout recycle_item_title_hpm_goods_sales to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id and
 * either returns a holder with all of them or throws. The holder keeps only the final view
 * references, so callers work with the views directly after one inflate or bind call.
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

public final class RecycleItemTitleHpmGoodsSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llMonthTotal;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalQuantity;

  private RecycleItemTitleHpmGoodsSalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llMonthTotal, @NonNull TextView tvMonth,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalQuantity) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.llMonthTotal = llMonthTotal;
    this.tvMonth = tvMonth;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTitleHpmGoodsSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTitleHpmGoodsSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the parent only supplies layout
    // parameters. Attaching is done by the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_title_hpm_goods_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTitleHpmGoodsSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      // ll_month_total is not looked up: the root itself is cast to LinearLayout, so llMonthTotal
      // and rootView hold the same object. A root of any other type throws ClassCastException
      // here.
      LinearLayout llMonthTotal = (LinearLayout) rootView;

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_quantity;
      TextView tvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuantity == null) {
        break missingId;
      }

      return new RecycleItemTitleHpmGoodsSalesBinding((LinearLayout) rootView, llMonth,
          llMonthTotal, tvMonth, tvTotalMoney, tvTotalQuantity);
    }
    // Example: if tv_total_money is absent, id still holds R.id.tv_total_money at the break, so
    // the message names that resource, ending in id/tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
