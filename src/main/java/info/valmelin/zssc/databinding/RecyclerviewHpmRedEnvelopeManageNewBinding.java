/*
 * Binds the newer red-envelope manage row, exposing a record Button and five TextViews as typed
 * fields. Both inflate overloads feed bind, which finds every required child in a fixed order and
 * returns the binding or throws a NullPointerException naming the first absent id. bind casts the
 * root to LinearLayout, so the layout's root must be one.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * A view binding for the recyclerview_hpm_red_envelope_manage_new view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeManageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view of another type under btn_record makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnRecord;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConditions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValidDate;

  private RecyclerviewHpmRedEnvelopeManageNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecord, @NonNull TextView tvAmount, @NonNull TextView tvConditions,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvValidDate) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.tvAmount = tvAmount;
    this.tvConditions = tvConditions;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValidDate = tvValidDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the row is neither given parent layout params nor attached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the view is attached below and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_manage_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeManageNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id naming the failed lookup; reaching the return means all six views were
    // found.
    missingId: {
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // These ids are lower-case, such as tv_amount, unlike tv_Amount in other rows;
      // R.id.tv_amount and R.id.tv_Amount are different ids, so the layout must use this exact
      // spelling.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRedEnvelopeManageNewBinding((LinearLayout) rootView, btnRecord,
          tvAmount, tvConditions, tvName, tvNum, tvValidDate);
    }
    // Example: if only tv_valid_date is missing, the five earlier lookups succeed, id is
    // R.id.tv_valid_date at the break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
