/*
 * Binds the rv_mall_home_tuijian layout: a LinearLayout root with eight CircleImageView children,
 * exposed as iv11 through iv42, plus the root again as llHomeTuijian. Either inflate overload
 * builds the tree and passes it to bind. bind looks up all eight images in a fixed order and
 * throws a NullPointerException naming the first absent id. A returned binding therefore has every
 * field non-null, and no field changes after the private constructor sets it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.CircleImageView;

public final class RvMallHomeTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each image field maps to the id with an underscore after iv, for example iv11 to iv_11 and
   * iv42 to iv_42.
   */
  @NonNull
  public final CircleImageView iv11;

  @NonNull
  public final CircleImageView iv12;

  @NonNull
  public final CircleImageView iv21;

  @NonNull
  public final CircleImageView iv22;

  @NonNull
  public final CircleImageView iv31;

  @NonNull
  public final CircleImageView iv32;

  @NonNull
  public final CircleImageView iv41;

  @NonNull
  public final CircleImageView iv42;

  /**
   * This refers to the same LinearLayout as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout llHomeTuijian;

  private RvMallHomeTuijianBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView iv11,
      @NonNull CircleImageView iv12, @NonNull CircleImageView iv21, @NonNull CircleImageView iv22,
      @NonNull CircleImageView iv31, @NonNull CircleImageView iv32, @NonNull CircleImageView iv41,
      @NonNull CircleImageView iv42, @NonNull LinearLayout llHomeTuijian) {
    this.rootView = rootView;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.llHomeTuijian = llHomeTuijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMallHomeTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMallHomeTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below attaches only when asked, and with a null parent it throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.rv_mall_home_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMallHomeTuijianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_31 is missing, id still holds iv_31 when the block is left, so the message names it
      // and iv_32 to iv_42 are not checked.
      id = R.id.iv_11;
      CircleImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      CircleImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_21;
      CircleImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_22;
      CircleImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_31;
      CircleImageView iv31 = ViewBindings.findChildViewById(rootView, id);
      if (iv31 == null) {
        break missingId;
      }

      id = R.id.iv_32;
      CircleImageView iv32 = ViewBindings.findChildViewById(rootView, id);
      if (iv32 == null) {
        break missingId;
      }

      id = R.id.iv_41;
      CircleImageView iv41 = ViewBindings.findChildViewById(rootView, id);
      if (iv41 == null) {
        break missingId;
      }

      id = R.id.iv_42;
      CircleImageView iv42 = ViewBindings.findChildViewById(rootView, id);
      if (iv42 == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it adds no missing-id case. A root that is not a
      // LinearLayout throws a ClassCastException here, after all eight images were found.
      LinearLayout llHomeTuijian = (LinearLayout) rootView;

      return new RvMallHomeTuijianBinding((LinearLayout) rootView, iv11, iv12, iv21, iv22, iv31,
          iv32, iv41, iv42, llHomeTuijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
