/*
 * Binds the upload_circle_image layout: a LinearLayout root with four required TextViews. inflate
 * creates the tree and calls bind. bind looks up tv_cancel, tv_takephoto, tv_upload and tv_uploads
 * in that order and constructs the binding only when all four are present; otherwise it throws a
 * NullPointerException with the first absent resource name.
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

public final class UploadCircleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakephoto;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploads;

  private UploadCircleImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTakephoto, @NonNull TextView tvUpload, @NonNull TextView tvUploads) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTakephoto = tvTakephoto;
    this.tvUpload = tvUpload;
    this.tvUploads = tvUploads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, while the parent, if any, sets
    // layout params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.upload_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadCircleImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through a break skips construction and goes straight to the throw.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_takephoto;
      TextView tvTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakephoto == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // tv_upload and tv_uploads are separate ids, and each must resolve to its own TextView.
      id = R.id.tv_uploads;
      TextView tvUploads = ViewBindings.findChildViewById(rootView, id);
      if (tvUploads == null) {
        break missingId;
      }

      return new UploadCircleImageBinding((LinearLayout) rootView, tvCancel, tvTakephoto, tvUpload,
          tvUploads);
    }
    // If tv_takephoto is missing, id still holds that id, so the message ends with its resource
    // name even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
