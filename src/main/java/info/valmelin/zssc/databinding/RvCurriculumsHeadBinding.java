/*
 * Inflates the rv_curriculums_head layout, or wraps a view already inflated from it, and keeps its
 * LinearLayout root and one required ImageView. Each inflate overload routes through bind, which
 * is the only place the private constructor is called, so a binding always has both views.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvCurriculumsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBanner;

  /**
   * Private, so ivTopBanner is never null in any instance.
   */
  private RvCurriculumsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopBanner) {
    this.rootView = rootView;
    this.ivTopBanner = ivTopBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCurriculumsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, leaving the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCurriculumsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when it is requested, because the add is done below by
    // addView on the same parent.
    View root = inflater.inflate(R.layout.rv_curriculums_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCurriculumsHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      id = R.id.iv_top_banner;
      // A null result means no view with iv_top_banner was found under rootView, which sends
      // control to the error path below.
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new RvCurriculumsHeadBinding((LinearLayout) rootView, ivTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: info.valmelin.zssc:id/iv_top_banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
