/*
 * Maps list_item_verification_vouchers_detial, a FrameLayout root with one rounded image and two
 * TextViews, onto final fields. bind looks up the image, then tv_distance, then tv_name, and stops
 * at the first one missing. Callers get either a fully populated holder or a NullPointerException
 * that names the id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ListItemVerificationVouchersDetialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivVerificationVouchersDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ListItemVerificationVouchersDetialBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivVerificationVouchersDetail, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivVerificationVouchersDetail = rivVerificationVouchersDetail;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVerificationVouchersDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVerificationVouchersDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false. With attachToParent true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_verification_vouchers_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVerificationVouchersDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.riv_verification_vouchers_detail;
      RoundedImageView rivVerificationVouchersDetail = ViewBindings.findChildViewById(rootView, id);
      if (rivVerificationVouchersDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // Reached only if the image lookup succeeded, so from here a failure reports tv_distance
      // rather than the image.
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is another type, even though
      // every child was found.
      return new ListItemVerificationVouchersDetialBinding((FrameLayout) rootView,
          rivVerificationVouchersDetail, tvDistance, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
