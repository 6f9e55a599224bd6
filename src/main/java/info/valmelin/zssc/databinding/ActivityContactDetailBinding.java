/*
 * Binds the contact detail layout, whose root is a RelativeLayout, to typed fields for two
 * ImageViews, two RelativeLayout rows and the toolbar. inflate builds
 * R.layout.activity_contact_detail and delegates to bind. bind constructs an instance only after
 * all five lookups succeed, so none of the fields is ever null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityContactDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings here; getRoot
   * returns this type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTh;

  @NonNull
  public final ImageView ivYyth;

  /**
   * bind requires the views with ids rl_th and rl_yyth to be RelativeLayouts; any other type fails
   * at the assignment with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlTh;

  @NonNull
  public final RelativeLayout rlYyth;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContactDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTh,
      @NonNull ImageView ivYyth, @NonNull RelativeLayout rlTh, @NonNull RelativeLayout rlYyth,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivTh = ivTh;
    this.ivYyth = ivYyth;
    this.rlTh = rlTh;
    this.rlYyth = rlYyth;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so the result is always the RelativeLayout root
   * rather than the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block by break leaves id on the failed view.
    // For example, id is R.id.rl_th when iv_th and iv_yyth were found but rl_th was not.
    missingId: {
      id = R.id.iv_th;
      ImageView ivTh = ViewBindings.findChildViewById(rootView, id);
      if (ivTh == null) {
        break missingId;
      }

      id = R.id.iv_yyth;
      ImageView ivYyth = ViewBindings.findChildViewById(rootView, id);
      if (ivYyth == null) {
        break missingId;
      }

      id = R.id.rl_th;
      RelativeLayout rlTh = ViewBindings.findChildViewById(rootView, id);
      if (rlTh == null) {
        break missingId;
      }

      id = R.id.rl_yyth;
      RelativeLayout rlYyth = ViewBindings.findChildViewById(rootView, id);
      if (rlYyth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all five views present; the cast fails if the layout root is not a
      // RelativeLayout.
      return new ActivityContactDetailBinding((RelativeLayout) rootView, ivTh, ivYyth, rlTh, rlYyth,
          toolbar);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "info.valmelin.zssc:id/rl_yyth" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
