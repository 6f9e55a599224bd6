/*
 * Binds the fragment_hpm_statistical layout, a LinearLayout root with nine named children: an
 * arrow ImageView, a LineChart, two LinearLayouts, a RecyclerView and four TextViews. Callers
 * inflate through either inflate overload, which leaves attaching to the caller's flag and then
 * calls bind. bind resolves the nine children in constructor order and builds the binding only
 * when all are present. Otherwise it throws, naming the first id it could not find, so no instance
 * is ever built with a missing view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import info.valmelin.zssc.R;

/**
 * Holds view references only; it sets no listeners, data or chart settings.
 */
public final class FragmentHpmStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LineChart lcStatistical;

  /**
   * A child LinearLayout, separate from the root kept in rootView.
   */
  @NonNull
  public final LinearLayout llOpenall;

  @NonNull
  public final LinearLayout llYearMonth;

  @NonNull
  public final RecyclerView rvStatistical;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTxtOpen;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, so instances come only from bind, either directly or through inflate.
   */
  private FragmentHpmStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LineChart lcStatistical,
      @NonNull LinearLayout llOpenall, @NonNull LinearLayout llYearMonth,
      @NonNull RecyclerView rvStatistical, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTxtOpen,
      @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lcStatistical = lcStatistical;
    this.llOpenall = llOpenall;
    this.llYearMonth = llYearMonth;
    this.rvStatistical = rvStatistical;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
    this.tvTxtOpen = tvTxtOpen;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hpm_statistical, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmStatisticalBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message.
    int id;
    // Each null lookup breaks to the throw with id naming that view. For example, if only
    // tv_total_money is absent, the first five lookups succeed, id stays R.id.tv_total_money, and
    // the last three are skipped.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lc_statistical;
      // A view under this id that is not a LineChart fails the implicit cast with
      // ClassCastException rather than giving null.
      LineChart lcStatistical = ViewBindings.findChildViewById(rootView, id);
      if (lcStatistical == null) {
        break missingId;
      }

      id = R.id.ll_openall;
      LinearLayout llOpenall = ViewBindings.findChildViewById(rootView, id);
      if (llOpenall == null) {
        break missingId;
      }

      id = R.id.ll_year_month;
      LinearLayout llYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llYearMonth == null) {
        break missingId;
      }

      id = R.id.rv_statistical;
      RecyclerView rvStatistical = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistical == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_txt_open;
      TextView tvTxtOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOpen == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; llOpenall and llYearMonth are both
      // LinearLayouts and four arguments are TextViews, so a swap among those would compile yet
      // bind the wrong views.
      return new FragmentHpmStatisticalBinding((LinearLayout) rootView, ivArrow, lcStatistical,
          llOpenall, llYearMonth, rvStatistical, tvTotalMoney, tvTotalNum, tvTxtOpen, tvYearMonth);
    }
    // The message carries the full package:id/name string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
