/*
 * Maps the dialog_group_array layout to eight typed views: four LinearLayout rows and four
 * ImageViews, paired by the suffixes company, group, name and time. inflate produces the tree, and
 * bind walks the eight IDs in a fixed order, stopping at the first one that is absent. Success
 * returns an immutable holder whose getRoot is the LinearLayout root. Failure throws a
 * NullPointerException carrying the resource name of the missing ID. Callers use the fields
 * directly and never repeat the ID lookups.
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

/**
 * Fields are public and final, so callers read the views directly but can never swap them once
 * bind has built the instance.
 */
public final class DialogGroupArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  private DialogGroupArrayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ImageView ivGroup, @NonNull ImageView ivName, @NonNull ImageView ivTime,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llGroup, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivGroup = ivGroup;
    this.ivName = ivName;
    this.ivTime = ivTime;
    this.llCompany = llCompany;
    this.llGroup = llGroup;
    this.llName = llName;
    this.llTime = llTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root; the caller must add the returned root view somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the optional attach happens as a separate
    // step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_group_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupArrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four images are checked before the four rows. A layout missing both an image and a row
      // therefore reports the image.
      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // Reached only after all four ImageViews were found, so from here a failure can only concern
      // a row.
      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // All eight lookups succeeded. The constructor argument order must match the parameter list,
      // because several neighbouring parameters share a type and a swap would still compile.
      return new DialogGroupArrayBinding((LinearLayout) rootView, ivCompany, ivGroup, ivName,
          ivTime, llCompany, llGroup, llName, llTime);
    }
    // Example: if iv_company and iv_group exist but iv_name does not, the block breaks with id
    // equal to R.id.iv_name, and the message names package:id/iv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
