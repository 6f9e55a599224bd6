/*
 * Binds the fragment_hpm_bills layout into typed fields. The layout is a LinearLayout root holding
 * a SmartRefreshLayout, a RecyclerView, two further LinearLayouts and three TextViews. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up the seven children in
 * order and returns a binding only when all are found. A missing child makes bind throw with that
 * child's resource name, so a returned binding holds all seven views.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHoverTitleBar;

  @NonNull
  public final LinearLayout llHoverYearMonth;

  @NonNull
  public final RecyclerView rvBill;

  /**
   * Typed as the SmartRefreshLayout class, so a view under srf_bills of another class fails in
   * bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout srfBills;

  @NonNull
  public final TextView tvHoverTotalAmount;

  @NonNull
  public final TextView tvHoverTotalQuantity;

  @NonNull
  public final TextView tvHoverYearMonth;

  private FragmentHpmBillsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHoverTitleBar, @NonNull LinearLayout llHoverYearMonth,
      @NonNull RecyclerView rvBill, @NonNull SmartRefreshLayout srfBills,
      @NonNull TextView tvHoverTotalAmount, @NonNull TextView tvHoverTotalQuantity,
      @NonNull TextView tvHoverYearMonth) {
    this.rootView = rootView;
    this.llHoverTitleBar = llHoverTitleBar;
    this.llHoverYearMonth = llHoverYearMonth;
    this.rvBill = rvBill;
    this.srfBills = srfBills;
    this.tvHoverTotalAmount = tvHoverTotalAmount;
    this.tvHoverTotalQuantity = tvHoverTotalQuantity;
    this.tvHoverYearMonth = tvHoverYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this overload adds root to parent itself, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hpm_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw with id left on that
    // view. A second missing view is named only once the first is present.
    missingId: {
      id = R.id.ll_hover_title_bar;
      LinearLayout llHoverTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llHoverTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_hover_year_month;
      LinearLayout llHoverYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llHoverYearMonth == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.srf_bills;
      SmartRefreshLayout srfBills = ViewBindings.findChildViewById(rootView, id);
      if (srfBills == null) {
        break missingId;
      }

      id = R.id.tv_hover_total_amount;
      TextView tvHoverTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_hover_total_quantity;
      TextView tvHoverTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverTotalQuantity == null) {
        break missingId;
      }

      id = R.id.tv_hover_year_month;
      TextView tvHoverYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHoverYearMonth == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after all seven lookups succeed.
      return new FragmentHpmBillsBinding((LinearLayout) rootView, llHoverTitleBar, llHoverYearMonth,
          rvBill, srfBills, tvHoverTotalAmount, tvHoverTotalQuantity, tvHoverYearMonth);
    }
    // Reached only through a break, e.g. id is tv_hover_total_amount when the first four views
    // were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
