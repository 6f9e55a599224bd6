/*
 * Binds activity_charge, a LinearLayout root with a confirm Button, an amount TextView and two
 * LinearLayouts, each paired with a ToggleImageButton. The inflate overloads create the views and
 * call bind, which resolves all six children in a set order. The immutable binding is constructed
 * only when every child is present; otherwise bind throws with the resource name of the first
 * absent id.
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
import info.valmelin.zssc.view.ToggleImageButton;

/**
 * Binding for activity_charge. ibTl and ibWx are ToggleImageButton from info.valmelin.zssc.view,
 * looked up like any other view.
 */
public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ToggleImageButton ibTl;

  @NonNull
  public final ToggleImageButton ibWx;

  @NonNull
  public final LinearLayout llTl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so every instance comes from bind with all six references already checked as
   * non-null.
   */
  private ActivityChargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ToggleImageButton ibTl, @NonNull ToggleImageButton ibWx,
      @NonNull LinearLayout llTl, @NonNull LinearLayout llWx, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ibTl = ibTl;
    this.ibWx = ibWx;
    this.llTl = llTl;
    this.llWx = llWx;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; because addView is done by hand afterwards, bind receives the
    // layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ib_tl;
      // The generic lookup assigned to a ToggleImageButton local casts the result, so a view of
      // another class carrying ib_tl throws ClassCastException.
      ToggleImageButton ibTl = ViewBindings.findChildViewById(rootView, id);
      if (ibTl == null) {
        break missingId;
      }

      id = R.id.ib_wx;
      ToggleImageButton ibWx = ViewBindings.findChildViewById(rootView, id);
      if (ibWx == null) {
        break missingId;
      }

      id = R.id.ll_tl;
      LinearLayout llTl = ViewBindings.findChildViewById(rootView, id);
      if (llTl == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast, and the cast happens only after all six
      // children are found.
      return new ActivityChargeBinding((LinearLayout) rootView, btnConfirm, ibTl, ibWx, llTl, llWx,
          tvAmount);
    }
    // If both ib_tl and ll_wx are missing, the search stops at ib_tl, so the message names that id
    // and not ll_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
