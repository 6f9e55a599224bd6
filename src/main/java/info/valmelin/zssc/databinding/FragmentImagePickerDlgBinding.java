/*
 * Binds the views of the fragment_image_picker_dlg layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up the three required children and stores them with the
 * LinearLayout root in an immutable holder. Once an instance exists, every field is non-null,
 * because bind throws before construction if any child is absent.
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

public final class FragmentImagePickerDlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTakingPictures;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvFromPhotoAlbum;

  private FragmentImagePickerDlgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTakingPictures, @NonNull TextView tvCancle,
      @NonNull TextView tvFromPhotoAlbum) {
    this.rootView = rootView;
    this.llTakingPictures = llTakingPictures;
    this.tvCancle = tvCancle;
    this.tvFromPhotoAlbum = tvFromPhotoAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePickerDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePickerDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes root the layout's own top view rather
    // than the parent, so bind always gets the inflated root; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_image_picker_dlg, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePickerDlgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ll_taking_pictures;
      LinearLayout llTakingPictures = ViewBindings.findChildViewById(rootView, id);
      if (llTakingPictures == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_from_photo_album;
      TextView tvFromPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPhotoAlbum == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type ends in
      // a ClassCastException rather than the missing-view error.
      return new FragmentImagePickerDlgBinding((LinearLayout) rootView, llTakingPictures, tvCancle,
          tvFromPhotoAlbum);
    }
    // id still holds the failed lookup's ID: if ll_taking_pictures resolves but tv_cancle does
    // not, the message names tv_cancle in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
