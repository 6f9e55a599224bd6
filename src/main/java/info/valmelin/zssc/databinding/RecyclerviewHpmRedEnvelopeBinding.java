/*
 * Wraps one inflated red-envelope list item so callers reach its eight child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, which searches under the
 * root for every required child and either returns a binding holding them all or throws naming the
 * first one absent. The root must be a ConstraintLayout, because bind casts it to that type.
 * Instances come only from bind, since the constructor is private and just stores what bind found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * A view binding for the recyclerview_hpm_red_envelope view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the whole item view that a parent or holder displays.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMinimumCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveEndTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUseRule;

  /**
   * Private so every instance comes from bind, which has already checked each view for null.
   */
  private RecyclerviewHpmRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvAmount, @NonNull TextView tvMinimumCharge,
      @NonNull TextView tvName, @NonNull TextView tvReceive, @NonNull TextView tvReceiveEndTime,
      @NonNull TextView tvText, @NonNull TextView tvUseRule) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvAmount = tvAmount;
    this.tvMinimumCharge = tvMinimumCharge;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvReceiveEndTime = tvReceiveEndTime;
    this.tvText = tvText;
    this.tvUseRule = tvUseRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching the view; the explicit addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it runs only
    // on failure; reaching the return means all eight views were found, in order from ll_bg to
    // tv_UseRule.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_MinimumCharge;
      TextView tvMinimumCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_ReceiveEndTime;
      TextView tvReceiveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_UseRule;
      TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for instance when bind is
      // handed a view inflated from another layout.
      return new RecyclerviewHpmRedEnvelopeBinding((ConstraintLayout) rootView, llBg, tvAmount,
          tvMinimumCharge, tvName, tvReceive, tvReceiveEndTime, tvText, tvUseRule);
    }
    // Example: if tv_Amount is absent, the block exits with id equal to R.id.tv_Amount, its
    // resource name is looked up and ends the exception message, and the six later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
