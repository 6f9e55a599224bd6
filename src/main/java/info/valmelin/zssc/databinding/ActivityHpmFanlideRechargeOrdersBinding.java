/*
 * Gives typed access to the views of the activity_hpm_fanlide_recharge_orders layout: a
 * RecyclerView, a SmartRefreshLayout, a title and a toolbar. The two inflate overloads produce the
 * view tree and pass its root to bind. bind looks each view up by id, in a fixed order, and wraps
 * them with the root in one immutable holder. Any absent view stops the binding with an exception
 * naming its id.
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

public final class ActivityHpmFanlideRechargeOrdersBinding implements ViewBinding {
  /**
   * Final, and set once by the private constructor. getRoot hands back this same instance on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRechargeOrder;

  @NonNull
  public final SmartRefreshLayout srfRechargeOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmFanlideRechargeOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRechargeOrder, @NonNull SmartRefreshLayout srfRechargeOrder,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvRechargeOrder = rvRechargeOrder;
    this.srfRechargeOrder = srfRechargeOrder;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmFanlideRechargeOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a root used on its own, with no container to take LayoutParams from and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmFanlideRechargeOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build LayoutParams for the root from it. The false
    // flag leaves the attaching to the step below.
    View root = inflater.inflate(R.layout.activity_hpm_fanlide_recharge_orders, parent, false);
    // When true, parent may not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmFanlideRechargeOrdersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.rv_recharge_order;
      // The unchecked generic return is cast on assignment. A view with this id that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView rvRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeOrder == null) {
        break missingId;
      }

      id = R.id.srf_recharge_order;
      SmartRefreshLayout srfRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (srfRechargeOrder == null) {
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

      // Arguments are positional, so their order must match the constructor's parameter list.
      return new ActivityHpmFanlideRechargeOrdersBinding((LinearLayout) rootView, rvRechargeOrder,
          srfRechargeOrder, title, toolbar);
    }
    // If both srf_recharge_order and title were absent, only srf_recharge_order is named, because
    // the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
