/*
 * Binds the activity_hpm_business_rider_group_detail layout to typed fields: a delete Button, four
 * ImageViews, a RecyclerView, a SmartRefreshLayout, the title TextView and the toolbar. Both
 * inflate overloads produce the tree with a LinearLayout root and pass it to bind. bind resolves
 * the nine ids in a fixed order and builds the object only when all are found. If any is missing,
 * it throws a NullPointerException naming the first one, so callers never receive a binding with a
 * null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/**
 * Every field refers to a view inside the tree returned by getRoot, because bind is the only path
 * to the private constructor.
 */
public final class ActivityHpmBusinessRiderGroupDetailBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to LinearLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivAddRider;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVerfity;

  @NonNull
  public final RecyclerView rvRiderGroupRiders;

  @NonNull
  public final SmartRefreshLayout srfRiderGroupRiders;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the nine views and the root once; fields are final, so a rebuilt layout needs a new
   * binding.
   */
  private ActivityHpmBusinessRiderGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivAddRider, @NonNull ImageView ivCancle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVerfity,
      @NonNull RecyclerView rvRiderGroupRiders, @NonNull SmartRefreshLayout srfRiderGroupRiders,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivAddRider = ivAddRider;
    this.ivCancle = ivCancle;
    this.ivDelete = ivDelete;
    this.ivVerfity = ivVerfity;
    this.rvRiderGroupRiders = rvRiderGroupRiders;
    this.srfRiderGroupRiders = srfRiderGroupRiders;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessRiderGroupDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessRiderGroupDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root, not parent; a
    // non-null parent only lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_hpm_business_rider_group_detail, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_delete, iv_add_rider, iv_cancle, iv_delete, iv_verfity,
   * rv_rider_group_riders, srf_rider_group_riders, title, toolbar; the first miss ends the search.
   */
  @NonNull
  public static ActivityHpmBusinessRiderGroupDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves the failing id in it for the
      // message below.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_add_rider;
      ImageView ivAddRider = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRider == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_verfity;
      ImageView ivVerfity = ViewBindings.findChildViewById(rootView, id);
      if (ivVerfity == null) {
        break missingId;
      }

      id = R.id.rv_rider_group_riders;
      RecyclerView rvRiderGroupRiders = ViewBindings.findChildViewById(rootView, id);
      if (rvRiderGroupRiders == null) {
        break missingId;
      }

      id = R.id.srf_rider_group_riders;
      SmartRefreshLayout srfRiderGroupRiders = ViewBindings.findChildViewById(rootView, id);
      if (srfRiderGroupRiders == null) {
        break missingId;
      }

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

      // All nine lookups returned views, so the constructor receives no null argument.
      return new ActivityHpmBusinessRiderGroupDetailBinding((LinearLayout) rootView, btnDelete,
          ivAddRider, ivCancle, ivDelete, ivVerfity, rvRiderGroupRiders, srfRiderGroupRiders, title,
          toolbar);
    }
    // Example: if the first four lookups succeed but iv_verfity is absent, id holds
    // R.id.iv_verfity and the message ends with a name of the form package:id/iv_verfity.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception; nothing partial is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
