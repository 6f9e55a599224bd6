/*
 * Inflates the gridview_hpm_multipart_photo layout and binds an image, a delete icon and the
 * LinearLayout around that icon. inflate passes the root to bind, which looks up image,
 * image_Delete and ll_Delete in that order. It builds the binding only if all three are present,
 * and otherwise throws naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class GridviewHpmMultipartPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Private, reached only from bind once all three views have been found.
   */
  private GridviewHpmMultipartPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageDelete, @NonNull LinearLayout llDelete) {
    this.rootView = rootView;
    this.image = image;
    this.imageDelete = imageDelete;
    this.llDelete = llDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewHpmMultipartPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewHpmMultipartPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachToParent stays false so that the inflated root
    // is what bind receives.
    View root = inflater.inflate(R.layout.gridview_hpm_multipart_photo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewHpmMultipartPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Spelled with a capital D, so this is a separate id from image_delete and ll_delete; the
      // layout must match this case exactly.
      id = R.id.image_Delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.ll_Delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GridviewHpmMultipartPhotoBinding((LinearLayout) rootView, image, imageDelete,
          llDelete);
    }
    // id names the failed lookup. For example, a missing ll_Delete gives a message ending in
    // package:id/ll_Delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
