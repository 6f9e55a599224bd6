/*
 * Binds the referee-rebate list item, four TextViews for name, phone, rebate and status under a
 * LinearLayout. The inflate overloads create the tree from the layout resource and defer to bind.
 * bind verifies each TextView exists under the root in a fixed order, then holds them in final
 * fields for the caller. Binding fails with a NullPointerException naming the first absent ID, so
 * the layout and this class must declare the same IDs.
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

public final class RecyclerviewHpmDarenRefereeRebatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDarenName;

  @NonNull
  public final TextView tvDarenPhone;

  @NonNull
  public final TextView tvRecommendRebate;

  @NonNull
  public final TextView tvStatus;

  private RecyclerviewHpmDarenRefereeRebatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDarenName, @NonNull TextView tvDarenPhone,
      @NonNull TextView tvRecommendRebate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDarenName = tvDarenName;
    this.tvDarenPhone = tvDarenPhone;
    this.tvRecommendRebate = tvRecommendRebate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmDarenRefereeRebatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmDarenRefereeRebatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. Attachment follows
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.recyclerview_hpm_daren_referee_rebates, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmDarenRefereeRebatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Acts as a failure exit. id is set before each lookup, so breaking out preserves exactly
    // which ID was not found.
    missingId: {
      id = R.id.tv_DarenName;
      // Each result must be a TextView. The assignment cast throws a ClassCastException for any
      // other view class found under the ID.
      TextView tvDarenName = ViewBindings.findChildViewById(rootView, id);
      if (tvDarenName == null) {
        break missingId;
      }

      id = R.id.tv_DarenPhone;
      TextView tvDarenPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDarenPhone == null) {
        break missingId;
      }

      id = R.id.tv_RecommendRebate;
      TextView tvRecommendRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRebate == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed, and it needs a LinearLayout root for the cast.
      return new RecyclerviewHpmDarenRefereeRebatesBinding((LinearLayout) rootView, tvDarenName,
          tvDarenPhone, tvRecommendRebate, tvStatus);
    }
    // Example: if tv_Status is the only absent view, the first three lookups pass and the
    // exception text carries tv_Status's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
