/*
 * Binds the title row of a user's red-envelope list, exposing a rounded business image and a
 * business-name TextView as typed fields. inflate builds the row from its layout and passes it to
 * bind, which looks up riv_img_business, then tv_BusinessName, and returns the binding or throws
 * naming the first one missing. The root must be a LinearLayout, since bind casts it.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * A view binding for the recyclerview_hpm_red_envelope_user_title view XML file.
 */
public final class RecyclerviewHpmRedEnvelopeUserTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the roundedimageview library's RoundedImageView, so the layout must declare that
   * class under riv_img_business or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivImgBusiness;

  @NonNull
  public final TextView tvBusinessName;

  private RecyclerviewHpmRedEnvelopeUserTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImgBusiness, @NonNull TextView tvBusinessName) {
    this.rootView = rootView;
    this.rivImgBusiness = rivImgBusiness;
    this.tvBusinessName = tvBusinessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is neither given parent layout params nor attached.
   */
  @NonNull
  public static RecyclerviewHpmRedEnvelopeUserTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeUserTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.recyclerview_hpm_red_envelope_user_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRedEnvelopeUserTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id naming the failed lookup; reaching the return means both views were found.
    missingId: {
      id = R.id.riv_img_business;
      RoundedImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rivImgBusiness == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmRedEnvelopeUserTitleBinding((LinearLayout) rootView, rivImgBusiness,
          tvBusinessName);
    }
    // Example: if the image is found but tv_BusinessName is not, id is R.id.tv_BusinessName and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
