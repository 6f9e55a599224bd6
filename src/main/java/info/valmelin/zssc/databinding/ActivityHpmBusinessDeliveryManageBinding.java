/*
 * Gives typed access to the views of the activity_hpm_business_delivery_manage layout: a
 * LinearLayout root holding a Button, four EditTexts and a Toolbar. Every inflate path ends in
 * bind, which checks six ids in a fixed order and constructs the binding only if each view exists.
 * The fields are final and set once in the private constructor, so the same view objects stay
 * reachable for the life of the binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessDeliveryManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetermine;

  /**
   * The four EditText fields share a type and are told apart only by the ids checked in bind.
   */
  @NonNull
  public final EditText etCapitalCost;

  @NonNull
  public final EditText etIncreasingAmount;

  @NonNull
  public final EditText etIncreasingDistance;

  @NonNull
  public final EditText etInitialDistance;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmBusinessDeliveryManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDetermine, @NonNull EditText etCapitalCost,
      @NonNull EditText etIncreasingAmount, @NonNull EditText etIncreasingDistance,
      @NonNull EditText etInitialDistance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.etCapitalCost = etCapitalCost;
    this.etIncreasingAmount = etIncreasingAmount;
    this.etIncreasingDistance = etIncreasingDistance;
    this.etInitialDistance = etInitialDistance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessDeliveryManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a parent's layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessDeliveryManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView below attaches only on request and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_hpm_business_delivery_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessDeliveryManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id naming the earliest missing view, e.g.
    // btn_determine is reported before toolbar if both are absent.
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.et_capital_cost;
      EditText etCapitalCost = ViewBindings.findChildViewById(rootView, id);
      if (etCapitalCost == null) {
        break missingId;
      }

      id = R.id.et_increasing_amount;
      EditText etIncreasingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etIncreasingAmount == null) {
        break missingId;
      }

      id = R.id.et_increasing_distance;
      EditText etIncreasingDistance = ViewBindings.findChildViewById(rootView, id);
      if (etIncreasingDistance == null) {
        break missingId;
      }

      id = R.id.et_initial_distance;
      EditText etInitialDistance = ViewBindings.findChildViewById(rootView, id);
      if (etInitialDistance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown after
      // every child was found.
      return new ActivityHpmBusinessDeliveryManageBinding((LinearLayout) rootView, btnDetermine,
          etCapitalCost, etIncreasingAmount, etIncreasingDistance, etInitialDistance, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing et_capital_cost, for example, gives Missing required view with ID:
    // info.valmelin.zssc:id/et_capital_cost; no partial binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
