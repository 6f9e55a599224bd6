/*
 * Gives typed access to the views of the activity_hpm_business_statistics layout: three
 * LinearLayout rows, a toolbar and one count text view. inflate builds the tree and delegates to
 * bind. bind looks up the five ids in order and either constructs the binding or throws naming the
 * first missing id. The instance keeps the root as a LinearLayout and exposes it through getRoot.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessStatisticsBinding implements ViewBinding {
  /**
   * The bound tree's root. It is set once in the constructor and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrowseGoods;

  @NonNull
  public final LinearLayout llBrowseUser;

  @NonNull
  public final LinearLayout llSalesStatistics;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrowseCount;

  /**
   * Reachable only from bind, which calls it after all five views are known to be non-null.
   */
  private ActivityHpmBusinessStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrowseGoods, @NonNull LinearLayout llBrowseUser,
      @NonNull LinearLayout llSalesStatistics, @NonNull Toolbar toolbar,
      @NonNull TextView tvBrowseCount) {
    this.rootView = rootView;
    this.llBrowseGoods = llBrowseGoods;
    this.llBrowseUser = llBrowseUser;
    this.llSalesStatistics = llSalesStatistics;
    this.toolbar = toolbar;
    this.tvBrowseCount = tvBrowseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and attaching is done below when asked for.
    View root = inflater.inflate(R.layout.activity_hpm_business_statistics, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id first, so the error path after this block reports whichever lookup
    // failed, and no later lookups run.
    missingId: {
      id = R.id.ll_BrowseGoods;
      LinearLayout llBrowseGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseGoods == null) {
        break missingId;
      }

      id = R.id.ll_BrowseUser;
      LinearLayout llBrowseUser = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseUser == null) {
        break missingId;
      }

      id = R.id.ll_SalesStatistics;
      LinearLayout llSalesStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llSalesStatistics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_BrowseCount;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHpmBusinessStatisticsBinding((LinearLayout) rootView, llBrowseGoods,
          llBrowseUser, llSalesStatistics, toolbar, tvBrowseCount);
    }
    // Example: with ll_BrowseGoods present but ll_BrowseUser absent, id is R.id.ll_BrowseUser
    // here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
