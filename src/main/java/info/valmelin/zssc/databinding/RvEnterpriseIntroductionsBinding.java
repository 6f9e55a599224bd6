/*
 * Inflates the rv_enterprise_introductions layout, or wraps an existing tree from it, and holds an
 * ImageView and a TextView from beneath its LinearLayout root. The inflate overloads both end in
 * bind, which looks up iv_image and then tv_text and builds the binding only when both are
 * present. A missing child produces a NullPointerException whose message names its resource ID
 * instead of a binding with a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvEnterpriseIntroductionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * Called only by bind, once both lookups have returned views.
   */
  private RvEnterpriseIntroductionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEnterpriseIntroductionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and attachToParent false, so the root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEnterpriseIntroductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root's layout attributes are resolved against it here; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.rv_enterprise_introductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEnterpriseIntroductionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // iv_image is checked first, so if both children are missing, the error names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RvEnterpriseIntroductionsBinding((LinearLayout) rootView, ivImage, tvText);
    }
    // getResourceName turns the integer ID from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
