/*
 * Wraps the recycle_item_hpm_fanlide_audit_rejected layout under a LinearLayout root, using the
 * same six child ids and view types as the audit-pass binding; only the inflated layout and the
 * class differ. inflate produces the tree, then bind resolves iv_img and the five tv_ ids in
 * order. bind throws naming the first one not found, so a returned binding has all six views.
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

public final class RecycleItemHpmFanlideAuditRejectedBinding implements ViewBinding {
  /**
   * Root passed to bind after its LinearLayout cast; getRoot returns this object.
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

  private RecycleItemHpmFanlideAuditRejectedBinding(@NonNull LinearLayout rootView,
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
  public static RecycleItemHpmFanlideAuditRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params. Adding to parent happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_hpm_fanlide_audit_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditRejectedBinding bind(@NonNull View rootView) {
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

      // Only reached once all six views are found; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new RecycleItemHpmFanlideAuditRejectedBinding((LinearLayout) rootView, ivImg, tvAmount,
          tvApplyTime, tvBusinessName, tvStatus, tvUsername);
    }
    // Example: if every view up to tv_status is found but tv_username is not, id holds
    // R.id.tv_username when the block is left, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
