/*
 * Binds a red-envelope settings row, exposing six TextViews, including an exclusion label and two
 * minimum-charge fields, as typed fields. inflate builds the row from its layout and hands it to
 * bind, which checks each required view in a fixed order and either builds the binding or throws
 * for the first one missing. The root must be a LinearLayout, since bind casts it.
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

/**
 * A view binding for the recyclerview_hpm_red_envelope_set view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExclude;

  @NonNull
  public final TextView tvMinimumCharge1;

  @NonNull
  public final TextView tvMinimumCharge2;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  private RecyclerviewHpmRedEnvelopeSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvEndTime, @NonNull TextView tvExclude,
      @NonNull TextView tvMinimumCharge1, @NonNull TextView tvMinimumCharge2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvExclude = tvExclude;
    this.tvMinimumCharge1 = tvMinimumCharge1;
    this.tvMinimumCharge2 = tvMinimumCharge2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row has no parent-derived layout params and is not attached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached below and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_set, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run tv_Amount, tv_EndTime, tv_Exclude, tv_MinimumCharge1, tv_MinimumCharge2, tv_name;
    // a break leaves id at the one that failed.
    missingId: {
      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_EndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_Exclude;
      TextView tvExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvExclude == null) {
        break missingId;
      }

      id = R.id.tv_MinimumCharge1;
      TextView tvMinimumCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCharge1 == null) {
        break missingId;
      }

      id = R.id.tv_MinimumCharge2;
      TextView tvMinimumCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCharge2 == null) {
        break missingId;
      }

      // tv_name is lower-case while the other ids here are not; the layout must use exactly this
      // spelling.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRedEnvelopeSetBinding((LinearLayout) rootView, tvAmount, tvEndTime,
          tvExclude, tvMinimumCharge1, tvMinimumCharge2, tvName);
    }
    // Example: with tv_Exclude missing, id is R.id.tv_Exclude at the break, the message names it,
    // and the last three views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
