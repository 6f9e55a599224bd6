/*
 * Binds the rv_top_image layout: a LinearLayout root and a single ImageView under id iv_topimage.
 * The inflate overloads inflate the layout and call bind, which checks the ImageView exists before
 * storing it with the root in final fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvTopImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTopimage;

  private RvTopImageBinding(LinearLayout rootView, ImageView ivTopimage) {
    this.rootView = rootView;
    this.ivTopimage = ivTopimage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvTopImageBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static RvTopImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the root below attaches it only once. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_top_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvTopImageBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only possible failure is a missing iv_topimage, reported by its resource name.
    missingId: {
      id = R.id.iv_topimage;
      ImageView ivTopimage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopimage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RvTopImageBinding((LinearLayout) rootView, ivTopimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
