/*
 * Links the recycle_item_hpm_fanlide_auditing layout, rooted in a LinearLayout, to four text
 * views: tv_amount, tv_apply_time, tv_business_name and tv_status. Unlike the pass and rejected
 * bindings, it looks up no image or username view. inflate creates the tree and passes its root to
 * bind, which returns a binding only when all four are found.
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

public final class RecycleItemHpmFanlideAuditingBinding implements ViewBinding {
  /**
   * Root after the LinearLayout cast in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvStatus;

  private RecycleItemHpmFanlideAuditingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvApplyTime, @NonNull TextView tvBusinessName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvApplyTime = tvApplyTime;
    this.tvBusinessName = tvBusinessName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the check below rather than by inflate, so bind receives the layout's
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_hpm_fanlide_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmFanlideAuditingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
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

      // Reached with all four views non-null; a root of any other type throws ClassCastException
      // at the cast.
      return new RecycleItemHpmFanlideAuditingBinding((LinearLayout) rootView, tvAmount, tvApplyTime,
          tvBusinessName, tvStatus);
    }
    // Example: a missing tv_business_name leaves id at R.id.tv_business_name, so tv_status is not
    // searched and the message names tv_business_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
