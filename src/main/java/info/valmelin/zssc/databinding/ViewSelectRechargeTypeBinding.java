/*
 * Gives typed access to the recharge-type layout: a LinearLayout root holding three TextViews for
 * balance pay, cancel and wx pay. Both inflate overloads lead to bind, which looks up each view by
 * ID under the root. The binding is built only when all three views are present; otherwise bind
 * throws with the resource name of the first one missing.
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

public final class ViewSelectRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalancePay;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvWxPay;

  private ViewSelectRechargeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalancePay, @NonNull TextView tvCancle, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.tvBalancePay = tvBalancePay;
    this.tvCancle = tvCancle;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a parent and leaves it
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the addView below does the attaching. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_select_recharge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectRechargeTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found. If tvBalancePay is absent, that ID is reported even when
    // later views are also missing.
    missingId: {
      id = R.id.tv_balance_pay;
      TextView tvBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePay == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ViewSelectRechargeTypeBinding((LinearLayout) rootView, tvBalancePay, tvCancle,
          tvWxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
