/*
 * Gives typed access to an ImageView and four text views in the fragment_hpm_business_info layout.
 * Inflation always ends in bind, which looks up image_phone, tv_Address, tv_BusinessLicense,
 * tv_BusinessTime and tv_Notice beneath the root. It stops at the first id that yields null and
 * throws. Only a complete set produces an instance, so every public field of a returned binding
 * refers to a view of that layout.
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

public final class FragmentHpmBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private; reached only from bind once all five lookups have returned views.
   */
  private FragmentHpmBusinessInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePhone, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.imagePhone = imagePhone;
    this.tvAddress = tvAddress;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessTime = tvBusinessTime;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentHpmBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_hpm_business_info, parent, false);
    // Requires a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmBusinessInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_BusinessLicense;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_BusinessTime;
      TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_Notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FragmentHpmBusinessInfoBinding((LinearLayout) rootView, imagePhone, tvAddress,
          tvBusinessLicense, tvBusinessTime, tvNotice);
    }
    // Example: if image_phone is found but tv_Address is not, id is R.id.tv_Address and the
    // message carries that resource's full name; the other three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
