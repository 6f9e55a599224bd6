/*
 * Inflates the gd_img_hbgl layout, whose root is a FrameLayout, and binds its two image views,
 * imageDelete and imageGrid. inflate passes the inflated root to bind, which looks them up in that
 * order and throws naming the first one missing.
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

public final class GdImgHbglBinding implements ViewBinding {
  /**
   * A FrameLayout, not a LinearLayout as in the other bindings here, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageGrid;

  private GdImgHbglBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageDelete,
      @NonNull ImageView imageGrid) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageGrid = imageGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdImgHbglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdImgHbglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself is returned; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.gd_img_hbgl, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdImgHbglBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_grid;
      ImageView imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GdImgHbglBinding((FrameLayout) rootView, imageDelete, imageGrid);
    }
    // If image_delete is missing, the loop stops there, so the message names
    // package:id/image_delete even when image_grid is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
