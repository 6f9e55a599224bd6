/*
 * Binds the rv_enterprise_model layout, exposing an ImageView and a TextView under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * searches for image and then tv_text and returns a binding only if both exist, so its fields are
 * never null. If one is missing, bind throws a NullPointerException naming that ID.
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

public final class RvEnterpriseModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvText;

  /**
   * Private; instances are created only in bind, after both children have been found.
   */
  private RvEnterpriseModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.image = image;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEnterpriseModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEnterpriseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true, it is added just
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_enterprise_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEnterpriseModelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      // image is looked up before tv_text, so the first missing one of the two is the one
      // reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RvEnterpriseModelBinding((LinearLayout) rootView, image, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: info.valmelin.zssc:id/image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
