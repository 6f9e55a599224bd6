/*
 * Binds R.layout.activity_image_view_touch: a LinearLayout root holding a title TextView, a
 * Toolbar and a MatrixImageView with id view_img. inflate creates the tree, and bind resolves the
 * three views in that order. The first missing one stops the search and raises
 * NullPointerException with its resource name, so the three public fields are never null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.MatrixImageView;

public final class ActivityImageViewTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MatrixImageView viewImg;

  private ActivityImageViewTouchBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull MatrixImageView viewImg) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true; a
   * null parent works unless that flag is set.
   */
  @NonNull
  public static ActivityImageViewTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_view_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewTouchBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_img;
      // The generic lookup is cast to MatrixImageView on assignment, so a view_img of another
      // class throws ClassCastException here rather than the missing-view error.
      MatrixImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      return new ActivityImageViewTouchBinding((LinearLayout) rootView, title, toolbar, viewImg);
    }
    // Reached only through a break, with id holding title, toolbar or view_img, whichever was
    // first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
