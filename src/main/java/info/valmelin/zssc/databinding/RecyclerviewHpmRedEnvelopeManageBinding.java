/*
 * Binds a red-envelope manage row, turning seven child views, among them two separate
 * minimum-charge TextViews, into typed fields. inflate builds the view from its layout and passes
 * it to bind; bind checks each required view in a fixed order and either builds the binding or
 * throws for the first one missing. The LinearLayout root is exposed through getRoot.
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
 * A view binding for the recyclerview_hpm_red_envelope_manage view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested inside the row, distinct from the root view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMinimumCharge1;

  @NonNull
  public final TextView tvMinimumCharge2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseRedEnvelope;

  /**
   * Private; bind is the one caller and passes only views it has already checked for null.
   */
  private RecyclerviewHpmRedEnvelopeManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvAmount, @NonNull TextView tvEndTime,
      @NonNull TextView tvMinimumCharge1, @NonNull TextView tvMinimumCharge2,
      @NonNull TextView tvName, @NonNull TextView tvUseRedEnvelope) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvMinimumCharge1 = tvMinimumCharge1;
    this.tvMinimumCharge2 = tvMinimumCharge2;
    this.tvName = tvName;
    this.tvUseRedEnvelope = tvUseRedEnvelope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_manage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run ll_bg, tv_Amount, tv_EndTime, tv_MinimumCharge1, tv_MinimumCharge2, tv_name,
    // tv_UseRedEnvelope; a break leaves id at the one that failed.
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

      id = R.id.tv_EndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_UseRedEnvelope;
      TextView tvUseRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRedEnvelope == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRedEnvelopeManageBinding((LinearLayout) rootView, llBg, tvAmount,
          tvEndTime, tvMinimumCharge1, tvMinimumCharge2, tvName, tvUseRedEnvelope);
    }
    // Example: with tv_EndTime missing but ll_bg and tv_Amount found, id is R.id.tv_EndTime at the
    // break, so the message reports tv_EndTime and the four later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
