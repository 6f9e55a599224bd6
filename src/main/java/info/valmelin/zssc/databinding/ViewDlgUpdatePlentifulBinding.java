/*
 * Binds the update dialog layout, a FrameLayout root with two buttons, two AppCompatImageViews, a
 * LinearLayout and three TextViews, to typed fields. Views reach bind either from one of the
 * inflate methods or from a caller's own root. bind fetches the eight children one after another
 * in the same order as the constructor's parameters and stops at the first absent one with an
 * exception. A binding that is returned therefore always has all eight fields set.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Eight public child references plus the private root, all final and fixed at construction.
 */
public final class ViewDlgUpdatePlentifulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBackgroundUpdate;

  @NonNull
  public final Button btnUpdateSure;

  /**
   * Typed as AppCompatImageView, so a plain ImageView carrying the iv_top id would fail at the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivUpdateCancel;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  private ViewDlgUpdatePlentifulBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnBackgroundUpdate, @NonNull Button btnUpdateSure,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatImageView ivUpdateCancel,
      @NonNull LinearLayout llClose, @NonNull TextView tvIgnore,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.btnBackgroundUpdate = btnBackgroundUpdate;
    this.btnUpdateSure = btnUpdateSure;
    this.ivTop = ivTop;
    this.ivUpdateCancel = ivUpdateCancel;
    this.llClose = llClose;
    this.tvIgnore = tvIgnore;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDlgUpdatePlentifulBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDlgUpdatePlentifulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dlg_update_plentiful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDlgUpdatePlentifulBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups go in parameter order, so the first missing view in that order decides the message
      // even when several are absent.
      id = R.id.btn_background_update;
      Button btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_sure;
      Button btnUpdateSure = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSure == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // The generic lookup is cast to the variable's type at this assignment, so a view found
      // under this id that is not an AppCompatImageView throws ClassCastException rather than
      // breaking out.
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_update_cancel;
      AppCompatImageView ivUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateCancel == null) {
        break missingId;
      }

      id = R.id.ll_close;
      // The close area is a LinearLayout, so a view under ll_close that is not a LinearLayout
      // fails at this assignment.
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a FrameLayout
      // fails at this cast.
      return new ViewDlgUpdatePlentifulBinding((FrameLayout) rootView, btnBackgroundUpdate,
          btnUpdateSure, ivTop, ivUpdateCancel, llClose, tvIgnore, tvUpdateContent, tvUpdateTitle);
    }
    // Example: with btn_background_update and btn_update_sure present but iv_top missing, id is
    // R.id.iv_top here and the remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
