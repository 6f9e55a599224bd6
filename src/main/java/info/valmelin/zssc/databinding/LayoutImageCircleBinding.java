/*
 * Binds layout_image_circle, a FrameLayout root with the app's ZoomImageView and two TextViews,
 * one for a number and one for saving, to typed fields. Both inflate overloads inflate the layout
 * and call bind, which also works on a root obtained elsewhere. bind resolves iv_circle, tv_num
 * and tv_save in that order and throws naming the first one absent, so an existing binding has all
 * three views set.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ZoomImageView;

public final class LayoutImageCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView ivCircle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  private LayoutImageCircleBinding(@NonNull FrameLayout rootView, @NonNull ZoomImageView ivCircle,
      @NonNull TextView tvNum, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the view is attached below when
    // attachToParent is true, and that path throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.layout_image_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the id just searched; with iv_circle and tv_num found but tv_save missing,
    // id is R.id.tv_save and the message ends in its resource name.
    missingId: {
      id = R.id.iv_circle;
      // The view found under iv_circle must be a ZoomImageView, otherwise this assignment throws
      // ClassCastException.
      ZoomImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a root of any other type throws
      // ClassCastException here.
      return new LayoutImageCircleBinding((FrameLayout) rootView, ivCircle, tvNum, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
