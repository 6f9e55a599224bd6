/*
 * Binds the dialog_qrcode_share layout, a FrameLayout root with two ImageViews, iv_qrbtn and
 * iv_qrcode. Both inflate overloads end in bind, which looks up the two ids in that order and
 * builds the binding only when both exist.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DialogQrcodeShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQrbtn;

  @NonNull
  public final ImageView ivQrcode;

  private DialogQrcodeShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivQrbtn,
      @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.ivQrbtn = ivQrbtn;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, so the thrown
    // message reports iv_qrbtn if both images are missing.
    missingId: {
      id = R.id.iv_qrbtn;
      ImageView ivQrbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivQrbtn == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, after both child
      // lookups have passed.
      return new DialogQrcodeShareBinding((FrameLayout) rootView, ivQrbtn, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
