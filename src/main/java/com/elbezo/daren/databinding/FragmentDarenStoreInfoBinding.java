/*
 * Binds fragment_daren_store_info, a ConstraintLayout root holding an image, two buttons and two
 * EditText fields. inflate builds the tree and hands its root to bind. bind resolves the five
 * children by ID in a fixed order and fails on the first absent one, naming its resource.
 * frameLayout is the root itself rather than a child.
 */
package com.elbezo.daren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elbezo.daren.R;

public final class FragmentDarenStoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bg;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * Same object as rootView. It is cast from the root in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final EditText storeIntro;

  @NonNull
  public final EditText storeName;

  /**
   * bind calls this only after all five lookups succeed, so every argument is non-null.
   */
  private FragmentDarenStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bg, @NonNull MaterialButton changeBtn,
      @NonNull MaterialButton confirmBtn, @NonNull ConstraintLayout frameLayout,
      @NonNull EditText storeIntro, @NonNull EditText storeName) {
    this.rootView = rootView;
    this.bg = bg;
    this.changeBtn = changeBtn;
    this.confirmBtn = confirmBtn;
    this.frameLayout = frameLayout;
    this.storeIntro = storeIntro;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDarenStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDarenStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added once, only on request. attachToParent true with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_daren_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDarenStoreInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in order bg, changeBtn, confirmBtn, storeIntro, storeName. If bg resolves but
    // changeBtn does not, the exception names changeBtn and the later views are never searched.
    missingId: {
      id = R.id.bg;
      RoundedImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // No lookup is done, so id still holds R.id.confirmBtn, which has already resolved. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.storeIntro;
      // An EditText is expected. A view of another class under this ID fails with
      // ClassCastException rather than the missing-ID message.
      EditText storeIntro = ViewBindings.findChildViewById(rootView, id);
      if (storeIntro == null) {
        break missingId;
      }

      id = R.id.storeName;
      EditText storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new FragmentDarenStoreInfoBinding((ConstraintLayout) rootView, bg, changeBtn,
          confirmBtn, frameLayout, storeIntro, storeName);
    }
    // getResourceName converts the failing ID into its resource name for the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
