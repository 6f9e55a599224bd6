/*
 * Binds the ry_qygl_2 layout with the same six ids and view types as the ry_qygl_1 binding: two
 * ImageViews and four TextViews under a LinearLayout root. Both inflate overloads inflate this
 * layout and call bind. bind checks every view exists before the private constructor stores them
 * in final fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RyQygl2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageQy;

  public final ImageView imageSc;

  public final TextView tvLxfs;

  public final TextView tvLxr;

  public final TextView tvName;

  public final TextView tvQydz;

  private RyQygl2Binding(LinearLayout rootView, ImageView imageQy, ImageView imageSc,
      TextView tvLxfs, TextView tvLxr, TextView tvName, TextView tvQydz) {
    this.rootView = rootView;
    this.imageQy = imageQy;
    this.imageSc = imageSc;
    this.tvLxfs = tvLxfs;
    this.tvLxr = tvLxr;
    this.tvName = tvName;
    this.tvQydz = tvQydz;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RyQygl2Binding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static RyQygl2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. The addView below does the attach and
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ry_qygl_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RyQygl2Binding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first missing view. If image_sc is absent, the message names image_sc
    // whatever the state of the four TextViews.
    missingId: {
      id = R.id.image_qy;
      ImageView imageQy = ViewBindings.findChildViewById(rootView, id);
      if (imageQy == null) {
        break missingId;
      }

      id = R.id.image_sc;
      ImageView imageSc = ViewBindings.findChildViewById(rootView, id);
      if (imageSc == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = ViewBindings.findChildViewById(rootView, id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qydz;
      TextView tvQydz = ViewBindings.findChildViewById(rootView, id);
      if (tvQydz == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // NullPointerException used for missing views.
      return new RyQygl2Binding((LinearLayout) rootView, imageQy, imageSc, tvLxfs, tvLxr, tvName,
          tvQydz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
