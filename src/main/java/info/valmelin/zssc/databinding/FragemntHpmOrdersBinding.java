/*
 * Binds the fragemnt_hpm_orders layout to typed fields for an order RecyclerView, a
 * SmartRefreshLayout and a no-data text under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the three ids in order and either returns a new instance or
 * throws, naming the first missing one.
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
 * View binding for fragemnt_hpm_orders.xml.
 */
public final class FragemntHpmOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout smfOrder;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after every lookup returned a view, so no field is null.
   */
  private FragemntHpmOrdersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull SmartRefreshLayout smfOrder, @NonNull TextView tvNoData) {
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
  public static FragemntHpmOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are dropped, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntHpmOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true then relies on addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragemnt_hpm_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntHpmOrdersBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root has a different
      // type.
      return new FragemntHpmOrdersBinding((LinearLayout) rootView, rvOrder, smfOrder, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
