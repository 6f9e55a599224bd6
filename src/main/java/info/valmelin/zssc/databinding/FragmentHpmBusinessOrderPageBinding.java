/*
 * Gives typed access to a RecyclerView, a SmartRefreshLayout and a text view in the
 * fragment_hpm_business_order_page layout. Either inflate overload builds the tree and hands the
 * root to bind. bind finds rv_business_order, smf_business_order and tv_no_data in that order. It
 * returns a binding only if all three exist; otherwise it throws, naming the first missing one.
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

public final class FragmentHpmBusinessOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBusinessOrder;

  @NonNull
  public final SmartRefreshLayout smfBusinessOrder;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so each instance holds views bind already checked for null.
   */
  private FragmentHpmBusinessOrderPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBusinessOrder, @NonNull SmartRefreshLayout smfBusinessOrder,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvBusinessOrder = rvBusinessOrder;
    this.smfBusinessOrder = smfBusinessOrder;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes do not become layout params and the view is
   * not attached.
   */
  @NonNull
  public static FragmentHpmBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_hpm_business_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessOrderPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_business_order;
      RecyclerView rvBusinessOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessOrder == null) {
        break missingId;
      }

      id = R.id.smf_business_order;
      // The generic lookup takes its type from the variable; a view with this id of another type
      // throws ClassCastException here rather than yielding null.
      SmartRefreshLayout smfBusinessOrder = ViewBindings.findChildViewById(rootView, id);
      if (smfBusinessOrder == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentHpmBusinessOrderPageBinding((LinearLayout) rootView, rvBusinessOrder,
          smfBusinessOrder, tvNoData);
    }
    // Example: if only tv_no_data is absent, id is R.id.tv_no_data, the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
