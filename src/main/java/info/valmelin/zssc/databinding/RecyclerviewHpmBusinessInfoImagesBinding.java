/*
 * Binds an item layout holding a single rounded business image inside a ConstraintLayout root. The
 * inflate overloads inflate the layout and delegate to bind, which needs only one lookup and so
 * throws directly when the image is missing instead of using a labelled block.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessInfoImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivImgBusiness;

  private RecyclerviewHpmBusinessInfoImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivImgBusiness) {
    this.rootView = rootView;
    this.rivImgBusiness = rivImgBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached with parent's layout params. It is attached by addView only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_info_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessInfoImagesBinding bind(@NonNull View rootView) {
    // With a single required view, id never changes, so the error message can only name
    // riv_img_business.
    int id = R.id.riv_img_business;
    RoundedImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no view with this id. The NullPointerException carries
    // its full resource name, for example a package:id/riv_img_business form.
    if (rivImgBusiness == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown here.
    return new RecyclerviewHpmBusinessInfoImagesBinding((ConstraintLayout) rootView,
        rivImgBusiness);
  }
}
