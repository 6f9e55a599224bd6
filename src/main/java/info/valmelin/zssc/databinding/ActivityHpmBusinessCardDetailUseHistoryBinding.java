/*
 * Gives typed access to the views of the activity_hpm_business_card_detail_use_history layout: a
 * LinearLayout root holding a ListView, a SmartRefreshLayout and a Toolbar. Both inflate overloads
 * end in bind, so a caller that already has an inflated root may call bind directly and gets the
 * same checks. The binding either holds every view or is never created. Lookups happen once, so
 * the fields keep the same view objects for as long as the binding lives.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessCardDetailUseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUseHistory;

  @NonNull
  public final SmartRefreshLayout srfUseHistory;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmBusinessCardDetailUseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvUseHistory, @NonNull SmartRefreshLayout srfUseHistory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lvUseHistory = lvUseHistory;
    this.srfUseHistory = srfUseHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessCardDetailUseHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessCardDetailUseHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so a non-null parent only lends its layout
    // parameters. Attaching happens below, and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hpm_business_card_detail_use_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessCardDetailUseHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view, in the
    // order written, that findChildViewById could not find under rootView.
    missingId: {
      id = R.id.lv_use_history;
      ListView lvUseHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvUseHistory == null) {
        break missingId;
      }

      id = R.id.srf_use_history;
      SmartRefreshLayout srfUseHistory = ViewBindings.findChildViewById(rootView, id);
      if (srfUseHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here even though all children were found.
      return new ActivityHpmBusinessCardDetailUseHistoryBinding((LinearLayout) rootView,
          lvUseHistory, srfUseHistory, toolbar);
    }
    // This point is reached only through a break, so id holds the first id that was not found. The
    // message reads like "Missing required view with ID: info.valmelin.zssc:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
