/*
 * Wraps a picture item layout whose LinearLayout root holds a delete button image and a
 * RoundedImageView from the makeramen library. inflate creates the view and hands it to bind,
 * which finds both children or throws NullPointerException naming the missing id. Callers use the
 * two typed fields, for example to load a picture and attach a delete handler, without their own
 * lookups.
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

public final class RecyclerviewHpmBusinessImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RoundedImageView imagePicture;

  private RecyclerviewHpmBusinessImageBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerviewHpmBusinessImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. The root is inflated detached with
    // parent's layout params and attached by addView, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // btn_Delete is resolved before image_Picture. When either lookup returns null, control leaves
    // the block with id naming that view, and the throw below reports it.
    missingId: {
      id = R.id.btn_Delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image_Picture;
      // findChildViewById infers its return type from the assignment, so the view found under
      // image_Picture must actually be a RoundedImageView or the assignment fails with
      // ClassCastException.
      RoundedImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // The LinearLayout cast matches this layout's root; a root of any other type makes bind
      // throw instead of returning.
      return new RecyclerviewHpmBusinessImageBinding((LinearLayout) rootView, btnDelete,
          imagePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
