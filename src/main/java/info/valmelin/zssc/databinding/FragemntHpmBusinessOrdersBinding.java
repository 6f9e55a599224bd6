/*
 * Binds the fragemnt_hpm_business_orders layout to typed fields: a LinearLayout root holding an
 * order RecyclerView, a SmartRefreshLayout and a no-data text. inflate creates the tree and calls
 * bind. bind finds the three views by id in order and throws, naming the first one it cannot find.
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

/**
 * View binding for fragemnt_hpm_business_orders.xml.
 */
public final class FragemntHpmBusinessOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Looked up by its own id, separately from rv_order, so the list may be nested inside this
   * refresh layout or sit beside it.
   */
  @NonNull
  public final SmartRefreshLayout smfOrder;

  @NonNull
  public final TextView tvNoData;

  private FragemntHpmBusinessOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrder, @NonNull SmartRefreshLayout smfOrder,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.smfOrder = smfOrder;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntHpmBusinessOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntHpmBusinessOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses only parent's layout params; adding to parent happens separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragemnt_hpm_business_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntHpmBusinessOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.smf_order;
      SmartRefreshLayout smfOrder = ViewBindings.findChildViewById(rootView, id);
      if (smfOrder == null) {
        break missingId;
      }

      // tv_no_data is required too, so a layout without it cannot be bound even if the list and
      // refresh views exist.
      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragemntHpmBusinessOrdersBinding((LinearLayout) rootView, rvOrder, smfOrder,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
