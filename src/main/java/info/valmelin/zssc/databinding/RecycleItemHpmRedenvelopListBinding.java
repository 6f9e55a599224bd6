/*
 * Binds the recycle_item_hpm_redenvelop_list layout to an object with typed fields for a
 * CircularProgressView and seven text views. inflate creates the tree from the layout and calls
 * bind on its root. bind searches for eight children in a fixed order and stops at the first
 * absent one, throwing with its resource name. When all eight are found it casts the root to
 * LinearLayout and returns an instance whose fields are all non-null.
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
import info.valmelin.zssc.view.CircularProgressView;

/**
 * Holds references only, no data; the constructor is private so bind is the single place instances
 * are made.
 */
public final class RecycleItemHpmRedenvelopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularProgressView, so the view with cp_robbed_percentage must be that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final CircularProgressView cpRobbedPercentage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCardTypeText;

  @NonNull
  public final TextView tvFullReductionConditions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperationText;

  @NonNull
  public final TextView tvRobbedPercentage;

  private RecycleItemHpmRedenvelopListBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressView cpRobbedPercentage, @NonNull TextView tvAmount,
      @NonNull TextView tvBusinessName, @NonNull TextView tvCardTypeText,
      @NonNull TextView tvFullReductionConditions, @NonNull TextView tvName,
      @NonNull TextView tvOperationText, @NonNull TextView tvRobbedPercentage) {
    this.rootView = rootView;
    this.cpRobbedPercentage = cpRobbedPercentage;
    this.tvAmount = tvAmount;
    this.tvBusinessName = tvBusinessName;
    this.tvCardTypeText = tvCardTypeText;
    this.tvFullReductionConditions = tvFullReductionConditions;
    this.tvName = tvName;
    this.tvOperationText = tvOperationText;
    this.tvRobbedPercentage = tvRobbedPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmRedenvelopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmRedenvelopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; false returns the inflated root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.recycle_item_hpm_redenvelop_list, parent, false);
    // Needs a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmRedenvelopListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run cp_robbed_percentage, tv_amount, tv_business_name, tv_card_type_text,
    // tv_full_reduction_conditions, tv_name, tv_operation_text, tv_robbed_percentage.
    missingId: {
      id = R.id.cp_robbed_percentage;
      // The first lookup; if it is null, none of the seven text views are searched for.
      CircularProgressView cpRobbedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cpRobbedPercentage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_card_type_text;
      TextView tvCardTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeText == null) {
        break missingId;
      }

      id = R.id.tv_full_reduction_conditions;
      TextView tvFullReductionConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReductionConditions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation_text;
      TextView tvOperationText = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationText == null) {
        break missingId;
      }

      id = R.id.tv_robbed_percentage;
      TextView tvRobbedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRobbedPercentage == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a wrong root type with every child
      // present throws ClassCastException rather than the missing-view error.
      return new RecycleItemHpmRedenvelopListBinding((LinearLayout) rootView, cpRobbedPercentage,
          tvAmount, tvBusinessName, tvCardTypeText, tvFullReductionConditions, tvName,
          tvOperationText, tvRobbedPercentage);
    }
    // With tv_name absent, id was last set to tv_name, so the message ends in that name and the
    // two lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
