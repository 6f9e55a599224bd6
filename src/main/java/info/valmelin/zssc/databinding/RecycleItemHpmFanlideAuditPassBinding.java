/*
 * Exposes the recycle_item_hpm_fanlide_audit_pass layout, rooted in a LinearLayout, as a rounded
 * image plus five text views: tv_amount, tv_apply_time, tv_business_name, tv_status and
 * tv_username. Either inflate overload produces the view tree and passes its root to bind. bind
 * checks the six ids in order and returns a binding only when all six are present, throwing for
 * the first one that is not.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemHpmFanlideAuditPassBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUsername;

  private RecycleItemHpmFanlideAuditPassBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvAmount, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBusinessName, @NonNull TextView tvStatus, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvBusinessName = tvBusinessName;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditPassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than in this call, so bind gets the inflated
    // root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_hpm_fanlide_audit_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditPassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Every lookup returned non-null before this point; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new RecycleItemHpmFanlideAuditPassBinding((LinearLayout) rootView, ivImg, tvAmount,
          tvApplyTime, tvBusinessName, tvStatus, tvUsername);
    }
    // Example: with iv_img missing, the block is left at the first check and id equals
    // R.id.iv_img. None of the five text views are searched, and the message names iv_img's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
