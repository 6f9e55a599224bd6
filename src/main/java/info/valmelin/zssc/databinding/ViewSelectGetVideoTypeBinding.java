/*
 * Binds a picker layout, a LinearLayout root with three TextViews, to typed fields. Both inflate
 * methods finish in bind, which can also be called on a root a caller already has. bind looks up
 * tv_camera, tv_cancle and tv_local_photo in that order and returns a binding only when all three
 * exist, throwing otherwise.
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

/**
 * Holds the root and three TextViews, each final and set once by the private constructor.
 */
public final class ViewSelectGetVideoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  /**
   * Bound to the id tv_cancle exactly as spelled; a layout using any other id for this view makes
   * bind throw.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLocalPhoto;

  private ViewSelectGetVideoTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancle, @NonNull TextView tvLocalPhoto) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancle = tvCancle;
    this.tvLocalPhoto = tvLocalPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectGetVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectGetVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the view through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_select_get_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectGetVideoTypeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after a break it names the first child not
      // found.
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_local_photo;
      TextView tvLocalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPhoto == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a LinearLayout throws ClassCastException
      // at this cast.
      return new ViewSelectGetVideoTypeBinding((LinearLayout) rootView, tvCamera, tvCancle,
          tvLocalPhoto);
    }
    // Example: if tv_camera is present but tv_cancle is missing, id is R.id.tv_cancle here and
    // tv_local_photo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
