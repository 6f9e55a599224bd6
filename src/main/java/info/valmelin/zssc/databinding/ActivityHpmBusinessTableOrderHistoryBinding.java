/*
 * Holds typed references to the views of the activity_hpm_business_table_order_history layout: a
 * RecyclerView, the SmartRefreshLayout around it, a title, a toolbar and a no-data text view.
 * Inflating through this class always ends in bind. bind resolves the five ids in order and
 * creates the binding only when none is missing. Otherwise it throws with the missing id's
 * resource name. The LinearLayout root is kept and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessTableOrderHistoryBinding implements ViewBinding {
  /**
   * Root view of the tree. It is stored as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTabaleHistory;

  @NonNull
  public final SmartRefreshLayout smfTableHistory;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private ActivityHpmBusinessTableOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTabaleHistory, @NonNull SmartRefreshLayout smfTableHistory,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvTabaleHistory = rvTabaleHistory;
    this.smfTableHistory = smfTableHistory;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessTableOrderHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessTableOrderHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach. Parent only supplies the root's layout params, and
    // the optional attach follows.
    View root = inflater.inflate(R.layout.activity_hpm_business_table_order_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessTableOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, so the throw below reports
    // the first missing view.
    missingId: {
      id = R.id.rv_tabale_history;
      RecyclerView rvTabaleHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTabaleHistory == null) {
        break missingId;
      }

      id = R.id.smf_table_history;
      SmartRefreshLayout smfTableHistory = ViewBindings.findChildViewById(rootView, id);
      if (smfTableHistory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityHpmBusinessTableOrderHistoryBinding((LinearLayout) rootView,
          rvTabaleHistory, smfTableHistory, title, toolbar, tvNoData);
    }
    // Example: if rv_tabale_history and smf_table_history are found but title is not, the message
    // names the title resource, and toolbar and tv_no_data are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
