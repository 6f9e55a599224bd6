/*
 * Binds a take-order row with a ConstraintLayout root to eleven typed child fields: one ImageView,
 * nine TextViews and one plain View. The inflate overloads build the tree from
 * R.layout.recyclerview_hpm_rider_take_order and pass it to bind. bind resolves every child by id
 * in a fixed order and returns a complete instance or throws naming the first id it could not
 * find. All fields are final, so the binding stays tied to the single row it was bound from.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmRiderTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View; callers needing anything beyond base View methods must cast it
   * themselves.
   */
  @NonNull
  public final View view;

  /**
   * Private and positional, so a new child must be added here, as a field and in the new call in
   * bind, all in the same order.
   */
  private RecyclerviewHpmRiderTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTime, @NonNull TextView tvConfirm, @NonNull TextView tvDistance,
      @NonNull TextView tvEndAddress, @NonNull TextView tvEndName, @NonNull TextView tvMoney,
      @NonNull TextView tvRequest, @NonNull TextView tvStartAddress, @NonNull TextView tvStartName,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.imageTime = imageTime;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndName = tvEndName;
    this.tvMoney = tvMoney;
    this.tvRequest = tvRequest;
    this.tvStartAddress = tvStartAddress;
    this.tvStartName = tvStartName;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmRiderTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and remains detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRiderTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater returns the row root, not the parent; the parent, if
    // any, only lends layout params.
    View root = inflater.inflate(R.layout.recyclerview_hpm_rider_take_order, parent, false);
    if (attachToParent) {
      // Only here does the row join the parent, which must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRiderTakeOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The block exits early on the first null lookup, leaving id set to that view's resource id
    // for the message after the block.
    missingId: {
      id = R.id.image_Time;
      ImageView imageTime = ViewBindings.findChildViewById(rootView, id);
      if (imageTime == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This id is in lower case, unlike most here, and must match the layout entry exactly for
      // the lookup to succeed.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_EndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_EndName;
      TextView tvEndName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndName == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_Request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_StartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_StartName;
      TextView tvStartName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartName == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast expects a ConstraintLayout root and
      // throws ClassCastException for any other root type.
      return new RecyclerviewHpmRiderTakeOrderBinding((ConstraintLayout) rootView, imageTime,
          tvConfirm, tvDistance, tvEndAddress, tvEndName, tvMoney, tvRequest, tvStartAddress,
          tvStartName, tvTime, view);
    }
    // The int id becomes its package:type/entry name, so the exception names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
