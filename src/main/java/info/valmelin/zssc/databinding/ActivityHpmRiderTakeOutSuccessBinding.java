/*
 * Binds the activity_hpm_rider_take_out_success layout to two typed fields, an image view and a
 * toolbar, with the LinearLayout root kept behind getRoot. inflate builds the view tree and hands
 * it to bind. bind checks image_OrderInfo first and toolbar second, and builds an instance only
 * when both are present; otherwise it throws with the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmRiderTakeOutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOrderInfo;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmRiderTakeOutSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageOrderInfo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageOrderInfo = imageOrderInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmRiderTakeOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmRiderTakeOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so that the layout
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_hpm_rider_take_out_success, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmRiderTakeOutSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_OrderInfo;
      ImageView imageOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast, and only after
      // both lookups have passed.
      return new ActivityHpmRiderTakeOutSuccessBinding((LinearLayout) rootView, imageOrderInfo,
          toolbar);
    }
    // Reports the id from the lookup that failed, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
