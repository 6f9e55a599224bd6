/*
 * Binds an upload banner row, a LinearLayout root holding an ImageView and a RoundedImageView from
 * the makeramen library, to typed fields. Both inflate overloads build the tree from
 * R.layout.recyclerview_hpm_upload_banner and pass it to bind. bind resolves both children by id
 * and returns a complete binding or throws naming the first one absent. Fields are final, so each
 * binding stays with the row it came from.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmUploadBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Kept as a RoundedImageView so callers can use that class's own methods without casting.
   */
  @NonNull
  public final RoundedImageView imagePicture;

  /**
   * Private and positional; the argument order must match the new call in bind.
   */
  private RecyclerviewHpmUploadBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull RoundedImageView imagePicture) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imagePicture = imagePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmUploadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmUploadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the row root is returned and the parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.recyclerview_hpm_upload_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmUploadBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss: if both views were absent, id would hold R.id.btn_Delete and
    // only that name would be reported.
    missingId: {
      id = R.id.btn_Delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image_Picture;
      // findChildViewById returns the found view typed to the variable, so a view under this id
      // that is not a RoundedImageView fails with ClassCastException rather than a null.
      RoundedImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new RecyclerviewHpmUploadBannerBinding((LinearLayout) rootView, btnDelete,
          imagePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
