/*
 * Binds the choose-delivery dialog layout, whose root is a LinearLayout holding three TextViews,
 * to typed fields. Both inflate methods end in bind, and a caller holding an already inflated root
 * can call bind directly. bind either returns a binding with every field set or throws, so no
 * binding it returns has a missing child.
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
 * Holds the root and its three child views; every reference is final and set once in the private
 * constructor, which only bind calls.
 */
public final class VewDlgChooseDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRiderDelivery;

  @NonNull
  public final TextView tvSelfDelivery;

  private VewDlgChooseDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvRiderDelivery, @NonNull TextView tvSelfDelivery) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRiderDelivery = tvRiderDelivery;
    this.tvSelfDelivery = tvSelfDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VewDlgChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VewDlgChooseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters and
    // the addView below does any attaching; passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.vew_dlg_choose_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VewDlgChooseDeliveryBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_rider_delivery;
      TextView tvRiderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderDelivery == null) {
        break missingId;
      }

      id = R.id.tv_self_delivery;
      TextView tvSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDelivery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new VewDlgChooseDeliveryBinding((LinearLayout) rootView, tvCancel, tvRiderDelivery,
          tvSelfDelivery);
    }
    // Example: if tv_cancel is found but tv_rider_delivery is not, id still holds
    // R.id.tv_rider_delivery, so the message names that view and tv_self_delivery is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
